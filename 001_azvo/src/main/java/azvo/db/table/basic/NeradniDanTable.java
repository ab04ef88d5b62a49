package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Prikazuje tablicu neradniDan koja sadrzi neradne dane.
 * 
 */
public class NeradniDanTable extends DbTable {
	
	/**
	 * Konstruktor tablice.
	 */
	public NeradniDanTable() {
		super();
		
		setName("neradniDan");
		
		addDbField(new DbField(91, "datum", false));
		addDbField(new DbField(1, "opis", false, 40, 0, true));
		
		// The date alone is the key, so each day holds at most one description.
		addPrimKey("datum");
	}
}

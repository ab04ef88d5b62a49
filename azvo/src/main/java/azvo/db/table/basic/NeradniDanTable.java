/*
 * Registers the neradniDan table with DbTable: a date column and a description column.
 */
package azvo.db.table.basic;

import java.sql.Types;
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
		
		addDbField(new DbField(Types.DATE, "datum", false));
		addDbField(new DbField(Types.CHAR, "opis", false, 40, 0, true));
		
		// Keyed on datum alone, so each date appears at most once.
		addPrimKey("datum");
	}
}

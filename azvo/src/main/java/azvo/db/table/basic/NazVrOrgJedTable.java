/*
 * Registers the nazVrOrgJed table with DbTable: code, language and name columns, a primary key
 * over code and language, and foreign keys to vrOrgJed and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Declares no fields of its own; everything it describes is pushed into the DbTable base through
 * the calls in the constructor.
 */
public class NazVrOrgJedTable extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public NazVrOrgJedTable() {
		super();
		
		setName("nazVrOrgJed");
		
		addDbField(new DbField(Types.SMALLINT,
				"sifVrOrgJed", false, 2, "#", false));
		addDbField(new DbField(Types.CHAR,
				"oznJezik", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR,
				"nazVrOrgJed", false, 15, 0, true));
		
		// The two-part key allows one name per sifVrOrgJed code for each language value.
		addPrimKey("sifVrOrgJed");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkNazVrOrgJedVrOrgJed",
				"nazVrOrgJed", "vrOrgJed", "vrOrgJed");
		fk.addKeyPair(new KeyPair("sifVrOrgJed",
				"sifVrOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkNazVrOrgJedJezik",
				"nazVrOrgJed", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);
	}

}

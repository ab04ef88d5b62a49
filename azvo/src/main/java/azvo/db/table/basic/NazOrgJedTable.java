/*
 * Defines nazOrgJed, names of orgJed units per language, keyed by sifOrgJed and oznJezik, with a
 * foreign key from each to orgJed and to jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazOrgJedTable extends DbTable {
	public NazOrgJedTable() {
		setName("nazOrgJed");
		addDbField( new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, 0, true) );
		addDbField( new DbField(Types.CHAR, "nazOrgJed", false, 75, 0, true) );

		// A unit can have one nazOrgJed per language, e.g. sifOrgJed 10 with two different
		// oznJezik values gives two rows.
		addPrimKey("sifOrgJed");
		addPrimKey("oznJezik");
	
		ForeignKey fk = new ForeignKey("fkNazOrgJedOrgJed", "nazOrgJed", "orgJed", "orgJed");
		fk.addKeyPair( new KeyPair("sifOrgJed", "sifOrgJed") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNazOrgJedJezik", "nazOrgJed", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}

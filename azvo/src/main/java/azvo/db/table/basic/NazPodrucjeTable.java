/*
 * Declares the nazPodrucje table to the DbTable framework: three columns, a two-column key, and
 * two foreign keys that tie each name row to a podrucje row and a jezik row.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Names for podrucje rows, keyed by sifPodrucje and oznJezik, so each podrucje has at most one
 * name per language.
 */
public class NazPodrucjeTable extends DbTable {
	public NazPodrucjeTable() {
		setName("nazPodrucje");
		addDbField( new DbField(Types.SMALLINT, "sifPodrucje", false, 2, "#0", false) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, -1, true) );
		addDbField( new DbField(Types.CHAR, "nazPodrucje", false, 60, 0, true) );

		addPrimKey("sifPodrucje");
		addPrimKey("oznJezik");
	
		// A podrucje row with the same sifPodrucje must exist before any name for it is added.
		ForeignKey fk = new ForeignKey("fkNazPodrucjePodrucje", "nazPodrucje", "podrucje", "podrucje");
		fk.addKeyPair( new KeyPair("sifPodrucje", "sifPodrucje") );
		addForKey(fk);
		
		// A name can only be stored for a language already listed in jezik.
		fk = new ForeignKey("fkNazPodrucjeJezik", "nazPodrucje", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}

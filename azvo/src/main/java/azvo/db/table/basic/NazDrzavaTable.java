/*
 * Defines nazDrzava, country names per language. oznDrzava and oznJezik together form the primary
 * key, and each has its own foreign key, to drzava and to jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazDrzavaTable extends DbTable {
	public NazDrzavaTable() {
		setName("nazDrzava");
		addDbField( new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, -1, true) );
		addDbField( new DbField(Types.CHAR, "nazDrzava", false, 50, 0, true) );
		
		// Keying on both codes gives one name per country per language, e.g. the same oznDrzava
		// with two different oznJezik values.
		addPrimKey("oznDrzava");
		addPrimKey("oznJezik");
		
		ForeignKey fk = new ForeignKey("fkNazDrzavaDrzava", "nazDrzava", "drzava", "drzava");
		fk.addKeyPair( new KeyPair("oznDrzava", "oznDrzava") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNazDrzavaJezik", "nazDrzava", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}

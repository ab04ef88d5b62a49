/*
 * Defines a table of polje names per language, keyed by sifPolje, sifPodrucje and oznJezik, with
 * foreign keys to polje and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazPoljeTable extends DbTable {
	public NazPoljeTable() {
		setName("nazpolje");
		addDbField( new DbField(Types.SMALLINT, "sifPolje", false, 2, "#0", false) );
		addDbField( new DbField(Types.SMALLINT, "sifPodrucje", false, 2, "#0", false) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, -1, true) );
		addDbField( new DbField(Types.CHAR, "nazPolje", false, 250, 0, true) );

		addPrimKey("sifPolje");
		addPrimKey("sifPodrucje");
		addPrimKey("oznJezik");
	
		// polje is matched on sifPolje and sifPodrucje together, so a name row needs the exact
		// pair, e.g. sifPolje 1 under sifPodrucje 2 is a different parent from sifPolje 1 under
		// sifPodrucje 3.
		ForeignKey fk = new ForeignKey("fkNazPoljePolje", "nazPolje", "polje", "polje");
		fk.addKeyPair( new KeyPair("sifPolje", "sifPolje") );
		fk.addKeyPair( new KeyPair("sifPodrucje", "sifPodrucje") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNazPoljeJezik", "nazPolje", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}

/*
 * Defines nazMjestoIzvStudProg, which holds nazStudProg text per language for each
 * mjestoIzvStudProg row. The four-column primary key is the three mjestoIzvStudProg key columns
 * plus oznJezik, and each part is covered by a foreign key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazMjestoIzvStudProgTable extends DbTable {
	public NazMjestoIzvStudProgTable() {
		setName("nazMjestoIzvStudProg");
		addDbField( new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false) );
		addDbField( new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true) );
		addDbField( new DbField(Types.CHAR, "postOzn", false, 12, 1, true) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, 0, true) );
		addDbField( new DbField(Types.CHAR, "nazStudProg", false, 1000, 0, true) );

		addPrimKey("sifStudProg");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		addPrimKey("oznJezik");
	
		// These three pairs are the same columns that nastRadiliste uses for its link to
		// mjestoIzvStudProg, so both tables attach to a parent row in the same way.
		ForeignKey fk = new ForeignKey("fkNazMjestoIzvStudProgMjestoIzvStudProg", "nazMjestoIzvStudProg", "mjestoIzvStudProg", "mjestoIzvStudProg");
		fk.addKeyPair( new KeyPair("sifStudProg", "sifStudProg") );
		fk.addKeyPair( new KeyPair("oznDrzava", "oznDrzava") );
		fk.addKeyPair( new KeyPair("postOzn", "postOzn") );
		addForKey(fk);
		
		// oznJezik, the only key column outside the parent link, is checked against jezik.
		fk = new ForeignKey("fkNazMjestoIzvStudProgJezik", "nazMjestoIzvStudProg", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}

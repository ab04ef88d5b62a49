/*
 * Defines nazMjesto, place names per language, keyed by postOzn, oznDrzava and oznJezik, with
 * foreign keys to mjesto and jezik.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NazMjestoTable extends DbTable {
	public NazMjestoTable() {
		setName("nazMjesto");
		addDbField( new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true) );
		addDbField( new DbField(Types.CHAR, "postOzn", false, 12, 0, true) );
		addDbField( new DbField(Types.CHAR, "oznJezik", false, 2, -1, true) );
		addDbField( new DbField(Types.CHAR, "nazMjesto", false, 40, 0, true) );

		// Keys are listed with postOzn first even though oznDrzava was added first among the
		// fields; the mjesto link below uses the same postOzn, oznDrzava order.
		addPrimKey("postOzn");
		addPrimKey("oznDrzava");
		addPrimKey("oznJezik");
	
		ForeignKey fk = new ForeignKey("fkNazMjestoMjesto", "nazMjesto", "mjesto", "mjesto");
		fk.addKeyPair( new KeyPair("postOzn", "postOzn") );
		fk.addKeyPair( new KeyPair("oznDrzava", "oznDrzava") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNazMjestoJezik", "nazMjesto", "jezik", "jezik");
		fk.addKeyPair( new KeyPair("oznJezik", "oznJezik") );
		addForKey(fk);
	}
}

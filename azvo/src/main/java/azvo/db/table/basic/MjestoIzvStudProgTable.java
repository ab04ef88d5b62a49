/*
 * Describes the mjestoIzvStudProg table, which pairs a study programme with a place given by
 * country and postal code. All three columns form the primary key. Foreign keys tie sifStudProg to
 * studProg and the place pair to mjesto.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class MjestoIzvStudProgTable extends DbTable {
	public MjestoIzvStudProgTable(){
		setName("mjestoIzvStudProg");
		
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 1, true));
		
		addPrimKey("sifStudProg");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkMjestoIzvStudProgStudProg", "mjestoIzvStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);
		
		fk = new ForeignKey("fkMjestoIzvStudProgMjesto", "mjestoIzvStudProg", "mjesto", "mjesto");
		// As in the other place links, postOzn comes before oznDrzava, matching MjestoTable's
		// primary key order.
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
	}
}

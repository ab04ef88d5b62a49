/*
 * Describes the mjestoIzvPred table, which records a subject's places by country and postal code.
 * It has a four-column primary key, a composite foreign key to pred and another to mjesto.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class MjestoIzvPredTable extends DbTable {
	public MjestoIzvPredTable(){
		setName("mjestoIzvPred");
		
		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 1, true));
		addDbField(new DbField(Types.CHAR, "imaNast", false, 1, 1, true));

		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkMjestoIzvPredPred", "mjestoIzvPred", "pred", "pred");
		// pred is referenced by sifPred and sifOrgJed together, so a row must match a pred row on
		// both values.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkMjestoIzvPredMjesto", "mjestoIzvPred", "mjesto", "mjesto");
		// Listed postOzn then oznDrzava, matching the order of MjestoTable's primary key.
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
	}
}

/*
 * Declares the orgJedKoristiPred table, which links a pred row to a further orgJed row; selects
 * use orgJedKoristiPred, and inserts, updates and deletes all use uOrgJedKoristiPred.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OrgJedKoristiPredTable extends DbTable {
	public OrgJedKoristiPredTable() {
		setName("orgJedKoristiPred");
		setSelectName("orgJedKoristiPred");
		setInsertName("uOrgJedKoristiPred");
		setUpdateName("uOrgJedKoristiPred");
		setDeleteName("uOrgJedKoristiPred");

		addDbField(new DbField(Types.CHAR,	"sifPred", false, 8, 0, false));
		addDbField(new DbField(Types.INTEGER,	"sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER,	"sifOrgJedKoristi", false, 6, "#####0", false));

		// All three columns together form the key, so each triple of sifPred, sifOrgJed and
		// sifOrgJedKoristi appears at most once.
		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		addPrimKey("sifOrgJedKoristi");

		// The pred link is composite: sifPred and sifOrgJed must together match one pred row,
		// while sifOrgJedKoristi is tied separately to orgJed.sifOrgJed.
		ForeignKey fk = new ForeignKey("fkOrgJedKoristiPred", "orgJedKoristiPred", "pred", "pred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);

		fk = new ForeignKey("fkOrgJedKoristiPredOrgJed", "orgJedKoristiPred", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJedKoristi", "sifOrgJed"));
		addForKey(fk);
	}

}

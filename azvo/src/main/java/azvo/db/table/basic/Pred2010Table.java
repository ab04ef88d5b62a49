/*
 * Describes pred2010, the courses of an organisational unit, keyed by course code and unit with a
 * foreign key to orgJed. It has the columns of PredTable plus sifPredIsvu. Insert, update and
 * delete all use the single name uPred2010.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja sluzi za spremanje predmeta pojedine organizacijske jedinice.
 */
public class Pred2010Table extends DbTable {

	public Pred2010Table(){
		setName("pred2010");
		setInsertName("uPred2010");
		setUpdateName("uPred2010");
		setDeleteName("uPred2010");
		setSelectName("pred2010");
		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));		
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
                addDbField(new DbField(Types.CHAR, "nazPred", false, 240, 0, true));
                addDbField(new DbField(Types.CHAR, "kratPred", true, 8, 0, true));
                addDbField(new DbField(Types.DECIMAL, "ECTSBod", true, 4, 1, "##0.0", false));
                addDbField(new DbField(Types.CHAR, "komentarPred", true, 60, 0, true));
                addDbField(new DbField(Types.INTEGER, "sifPredIsvu", true, 6, "#####0", false));
		// A course code is unique only within its unit, so the same sifPred may exist under
		// several sifOrgJed values.
		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");

		ForeignKey fk;
		fk = new ForeignKey("fkPred2010OrgJed", "pred2010", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
	}
}

/*
 * Describes pred, the courses of an organisational unit, keyed by course code and unit with a
 * foreign key to orgJed. The select name equals the table name, while insert, update and delete
 * use uPred.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja opisuje predmete na pojedinoj organizacijskoj jedinici.
 */
public class PredTable extends DbTable {
	
	public PredTable(){
		setName("pred");
		setSelectName("pred");
		setInsertName("uPred");
		setUpdateName("uPred");
		setDeleteName("uPred");
		
		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "nazPred", false, 240, 0, true));
		addDbField(new DbField(Types.CHAR, "kratPred", true, 8, 0, true));
		addDbField(new DbField(Types.DECIMAL, "ECTSBod", true, 4, 1, "##0.0", false));
		addDbField(new DbField(Types.CHAR, "komentarPred", true, 60, 0, true));
		
		// As in pred2010, sifPred is unique only together with sifOrgJed.
		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");

		ForeignKey fk;
		fk = new ForeignKey("fkPredOrgJed", "pred", "orgJed", "orgJed");
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);
	}
}

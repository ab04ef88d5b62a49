/*
 * Registers optPred with DbTable, naming optPred for reads and uOptPred for writes, over a
 * three-column key of sifPred, sifOrgJed and oznVrNast, with foreign keys to pred and vrNast.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Opterecenje nastavnika.
 *
 */
public class OptPredTable extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public OptPredTable() {
		super();
		setName("optPred");
		setSelectName("optPred");
		// Insert, update and delete all use the name uOptPred, while select keeps optPred.
		setInsertName("uOptPred");
		setUpdateName("uOptPred");
		setDeleteName("uOptPred");

		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.SMALLINT, "satiUkupno", false, 4, "###0", false));
		// satiSuradnik is the only column passing true as its third argument, and this table has
		// no counterpart column in the other tables shown.
		addDbField(new DbField(Types.SMALLINT, "satiSuradnik", true, 4, "###0", false));

		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		// The key allows, for example, sifPred with sifOrgJed 10 to appear once for each oznVrNast
		// value.
		addPrimKey("oznVrNast");

		// Potencijalno nastavnik - fkOptPredPred
		ForeignKey fk = new ForeignKey("fkOptPredPred", 
				"optPred", "pred", "pred");
		// sifPred and sifOrgJed are paired in key order, so the link to pred matches on both
		// columns together.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);

		// Vrsta Nastave - fkOptPredVrNast
		fk = new ForeignKey("fkOptPredVrNast", 
				"optPred", "vrNast", "vrNast");
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		addForKey(fk);
	}

}

/*
 * Describes isvuOptPred with columns sifPred, sifOrgJed, oznVrNast and satiUkupno, keyed by
 * sifPred with oznVrNast, and foreign keys to isvuPred and vrNast.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class IsvuOptPredTable extends DbTable {

	public IsvuOptPredTable() {
		setName("isvuOptPred");
		addDbField(new DbField(Types.INTEGER, "sifPred", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.SMALLINT, "satiUkupno", false, 4, "###0", false));

		// Each sifPred can appear once per oznVrNast; sifOrgJed is outside the key and has no
		// foreign key here.
		addPrimKey("sifPred");		
		addPrimKey("oznVrNast");

    ForeignKey fk = new ForeignKey("fkIsvuOptPredIsvuPred", "isvuOptPred", "isvuPred", "isvuPred");
    fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
    addForKey(fk);
	
    // oznVrNast is both part of the key and a reference into vrNast.
    fk = new ForeignKey("fkIsvuOptPredVrNast", "isvuOptPred", "vrNast", "vrNast");
    fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
    addForKey(fk);

	} // constructor

} // klasa IsvuOptPredTable

/*
 * Registers optPred2010 with DbTable, naming optPred2010 for select and uOptPred2010 for insert,
 * update and delete, with sifPred, sifOrgJed and oznVrNast as the key and foreign keys to pred and
 * vrNast.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Izvedena tablica optPred.
 * Sadrzi opterecenja za 2010. godinu; insert, update i delete idu preko uOptPred2010.
 *
 */
public class OptPred2010Table extends DbTable {

	/**
	 * Konstruktor tablice.
	 */
	public OptPred2010Table() {
		super();
		setName("optPred2010");
		// All three write operations get the same name, which differs from the select name set
		// below.
		setInsertName("uOptPred2010");
		setUpdateName("uOptPred2010");
		setDeleteName("uOptPred2010");
		setSelectName("optPred2010");

		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.SMALLINT, "satiUkupno", false, 4, "###0", false));

		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		// With a three-column key, the same sifPred and sifOrgJed may hold one row for each
		// oznVrNast value.
		addPrimKey("oznVrNast");

		// Potencijalno nastavnik - fkOptPredPred
		ForeignKey fk = new ForeignKey("fkOptPred2010Pred2010", 
				"optPred", "pred", "pred");
		// The pred link needs both sifPred and sifOrgJed, so a row must match a pred entry on the
		// pair, not on sifPred alone.
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk);

		// Vrsta Nastave - fkOptPredVrNast
		fk = new ForeignKey("fkOptPred2010VrNast", 
				"optPred", "vrNast", "vrNast");
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		addForKey(fk);
	}

}

/*
 * Links teachers to courses for a given oznDrzava and postOzn, with a jeNositelj flag, and keys
 * the table by those five columns. Insert, update and delete use uPredNastavnik, and foreign keys
 * tie each row to nastavnik and mjestoIzvPred.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja pobliže opisuje koji nastavnik izvodi koji predmet na kojem
 * mjestu izvodjenja predmeta i je li nositelj predmeta.
 */
public class PredNastavnikTable extends DbTable {
	public PredNastavnikTable() {
		setName("predNastavnik");
		setUpdateName("uPredNastavnik");
		setInsertName("uPredNastavnik");
		setDeleteName("uPredNastavnik");		

		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 5, 1, true));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 0, true));
		addDbField(new DbField(Types.CHAR, "jeNositelj", false, 1, 0, true));
		
		// predNastavnikOpt refers to this whole five-column key, so a change here must be matched
		// by a change to its fkPredNastavnikOptPredNastavnik pairs.
		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		addPrimKey("oznNastavnik");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkPredNastavnikNastavnik", "predNastavnik", "nastavnik", "nastavnik");
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		addForKey(fk);
		
		// This reference uses four of the key columns and leaves out oznNastavnik. Because
		// oznNastavnik is in the key, several teachers can share the same mjestoIzvPred row.
		fk = new ForeignKey("fkPredNastavnikMjestoIzvPred", "predNastavnik", "mjestoIzvPred", "mjestoIzvPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		addForKey(fk);
	}
}

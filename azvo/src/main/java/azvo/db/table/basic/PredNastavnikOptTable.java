/*
 * Records the hours (sati) for each combination of course, unit, teacher, teaching type, oznDrzava
 * and postOzn. Its six-column key extends the five-column key of predNastavnik with oznVrNast. Two
 * foreign keys tie each row to a predNastavnik row and to an optPred row, and insert, update and
 * delete all use uPredNastavnikOpt.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja za pojedini predmet oznacava broj sati rada pojedinog
 * nastavnika po vrsti nastave.
 */
public class PredNastavnikOptTable extends DbTable {
	public PredNastavnikOptTable() {
		setName("predNastavnikOpt");
		setUpdateName("uPredNastavnikOpt");
		setInsertName("uPredNastavnikOpt");
		setDeleteName("uPredNastavnikOpt");
		
		
		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 5, 0, true));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 0, true));
                // sati is the only column outside the key.
                addDbField(new DbField(Types.SMALLINT, "sati", false, 4, "###0", false));
		
		addPrimKey("sifPred");		
		addPrimKey("sifOrgJed");
		addPrimKey("oznNastavnik"); 
		addPrimKey("oznVrNast");
		addPrimKey("postOzn");
		addPrimKey("oznDrzava");
		
		ForeignKey fk;
		// These five pairs cover every column of the predNastavnik primary key. A row here
		// therefore refers to one exact teacher assignment for that course, unit, oznDrzava and
		// postOzn.
		fk = new ForeignKey("fkPredNastavnikOptPredNastavnik", "predNastavnikOpt", "predNastavnik", "predNastavnik");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		fk.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		addForKey(fk);
		
		// This reference shares sifPred and sifOrgJed with the one above and adds oznVrNast.
		fk = new ForeignKey("fkPredNastavnikOptOptPred", "predNastavnikOpt", "optPred", "optPred");
		fk.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		fk.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		addForKey(fk);

	}
}

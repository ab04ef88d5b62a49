/*
 * Declares the nastavnikStudProgPred2010 table through DbTable calls in the constructor: eight
 * columns, a seven-column primary key and two named foreign keys. The key covers every column
 * except postoNastave, so each combination of sifStudProg, oznDrzava, postOzn, sifPred, sifOrgJed,
 * oznVrNast and oznNastavnik carries exactly one postoNastave value.
 */
package azvo.db.table.studProg;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class TablicaNastavnikStudProgPred2010Table extends DbTable {

	public TablicaNastavnikStudProgPred2010Table() {
		setName("nastavnikStudProgPred2010");

		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 0, true));
		addDbField(new DbField(Types.CHAR, "sifPred", false, 8, 0, true));
		addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true));
		addDbField(new DbField(Types.CHAR, "oznNastavnik", false, 5, 0, true));
		addDbField(new DbField(Types.DECIMAL, "postoNastave", false, 5, 2, "##0.00", false));
		
		// Key columns are added in the same order as the fields above; postoNastave is the one
		// column left out of the key.
		addPrimKey("sifStudProg");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");
		
		// Ties oznNastavnik and sifOrgJed to nastavnikUst as a pair, so both values must match
		// together in a single nastavnikUst row rather than each on its own.
		ForeignKey fk1 = new ForeignKey("fkNastavnikStudProgPredNastavnikUst2010", "nastavnikStudProgPred2010", "nastavnikUst", "nastavnikUst");
		fk1.addKeyPair(new KeyPair("oznNastavnik", "oznNastavnik"));
		fk1.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		addForKey(fk1);
		
		// Uses the six key columns other than oznNastavnik, so many rows that differ only in
		// oznNastavnik can point to the same studProgPredVrNast2010 row.
		ForeignKey fk2 = new ForeignKey("fkNastavnikStudProgPredStudProgPredVrNast2010", "nastavnikStudProgPred2010", "studProgPredVrNast2010", "studProgPredVrNast2010");
		fk2.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk2.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		fk2.addKeyPair(new KeyPair("postOzn", "postOzn"));
		fk2.addKeyPair(new KeyPair("sifPred", "sifPred"));
		fk2.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
		fk2.addKeyPair(new KeyPair("oznVrNast", "oznVrNast"));
		addForKey(fk2);
	}
}

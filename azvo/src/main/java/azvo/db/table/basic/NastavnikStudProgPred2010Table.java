/*
 * Defines nastavnikStudProgPred2010, which ties a nastavnik to one studProgPredVrNast2010 row and
 * records a postoNastave share. It sets one name for all writes and a separate select name,
 * declares eight columns, keys seven of them and adds two foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NastavnikStudProgPred2010Table extends DbTable {
	public NastavnikStudProgPred2010Table() {
		setName("nastavnikStudProgPred2010");
		// The three write operations share uNastavnikStudProgPred2010, while the select name below
		// is the table name itself.
		setInsertName("uNastavnikStudProgPred2010");
		setUpdateName("uNastavnikStudProgPred2010");
		setDeleteName("uNastavnikStudProgPred2010");
		setSelectName("nastavnikStudProgPred2010");

		addDbField( new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false) );
		addDbField( new DbField(Types.CHAR, "oznDrzava", false, 2, 0, true) );
		addDbField( new DbField(Types.CHAR, "postOzn", false, 12, 0, true) );
		addDbField( new DbField(Types.CHAR, "sifPred", false, 8, 0, true) );
		addDbField( new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false) );
		addDbField( new DbField(Types.CHAR, "oznVrNast", false, 3, 1, true) );
		addDbField( new DbField(Types.CHAR, "oznNastavnik", false, 5, 0, true) );
		// postoNastave is the only column left out of the primary key; its 5 and 2 agree with the
		// pattern ##0.00, which has two places after the point.
		addDbField( new DbField(Types.DECIMAL, "postoNastave", false, 5, 2, "##0.00", false) );

		addPrimKey("sifStudProg");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		addPrimKey("sifPred");
		addPrimKey("sifOrgJed");
		addPrimKey("oznVrNast");
		addPrimKey("oznNastavnik");

		ForeignKey fk = new ForeignKey("fkNastavnikStudProgPredNastavnik2010", "nastavnikStudProgPred2010", "nastavnik", "nastavnik");
		fk .addKeyPair( new KeyPair("oznNastavnik", "oznNastavnik") );
		addForKey(fk);

		// These six pairs are the primary key without oznNastavnik, so a teacher row must match
		// one studProgPredVrNast2010 row on all six, e.g. the same sifPred given by the same
		// sifOrgJed in the same oznVrNast.
		fk = new ForeignKey("fkNastavnikStudProgPredStudProgPredVrNast2010", "nastavnikStudProgPred2010", "studProgPredVrNast2010", "studProgPredVrNast2010");
		fk .addKeyPair( new KeyPair("sifStudProg", "sifStudProg") );
		fk .addKeyPair( new KeyPair("oznDrzava", "oznDrzava") );
		fk .addKeyPair( new KeyPair("postOzn", "postOzn") );
		fk .addKeyPair( new KeyPair("sifPred", "sifPred") );
		fk .addKeyPair( new KeyPair("sifOrgJed", "sifOrgJed") );
		fk .addKeyPair( new KeyPair("oznVrNast", "oznVrNast") );
		addForKey(fk);
	}
}

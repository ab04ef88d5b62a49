/*
 * Defines nastavnikUst, one row per teacher per org unit, keyed by oznNastavnik and sifOrgJed. It
 * has four single-column foreign keys, to nastavnik, orgJed, zvanje and radniOdnos, and all writes
 * use the name uNastavnikUst.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NastavnikUstTable extends DbTable {
	public NastavnikUstTable() {
		setName("nastavnikUst");
		setInsertName("uNastavnikUst");
		setUpdateName("uNastavnikUst");
		setDeleteName("uNastavnikUst");

		addDbField( new DbField(Types.CHAR, "oznNastavnik", false, 5, 0, true) );
		addDbField( new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false) );
		addDbField( new DbField(Types.SMALLINT, "sifZvanje", false, 4, "###0", false) );
		addDbField( new DbField(Types.INTEGER, "godinaIzbor", true, 4, "###0", false) );
		addDbField( new DbField(Types.SMALLINT, "sifRadniOdnos", false, 2, "#0", false) );
		addDbField( new DbField(Types.DECIMAL, "postoRadniOdnos", true, 7, 3, "###0.00", false) );

		// With this two-column key, a teacher can have rows at several org units but only one per
		// unit, e.g. one oznNastavnik at sifOrgJed 10 and at sifOrgJed 20, each row with its own
		// sifZvanje and sifRadniOdnos.
		addPrimKey("oznNastavnik");
		addPrimKey("sifOrgJed");

		ForeignKey fk = new ForeignKey("fkNastavnikUstNastavnik", "nastavnikUst", "nastavnik", "nastavnik");
		fk .addKeyPair( new KeyPair("oznNastavnik", "oznNastavnik") );
		addForKey(fk);
		
		// The orgJed link uses the same sifOrgJed column that is in the primary key.
		fk = new ForeignKey("fkNastavnikUstOrgJed", "nastavnikUst", "orgJed", "orgJed");
		fk .addKeyPair( new KeyPair("sifOrgJed", "sifOrgJed") );
		addForKey(fk);

		fk = new ForeignKey("fkNastavnikUstZvanje", "nastavnikUst", "zvanje", "zvanje");
		fk .addKeyPair( new KeyPair("sifZvanje", "sifZvanje") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNastavnikUstRadniOdnos", "nastavnikUst", "radniOdnos", "radniOdnos");
		fk .addKeyPair( new KeyPair("sifRadniOdnos", "sifRadniOdnos") );
		addForKey(fk);
	}
}

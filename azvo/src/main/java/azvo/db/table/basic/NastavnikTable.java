/*
 * Defines nastavnik, the teacher table that four other tables in this package point to. It has
 * sixteen columns keyed by oznNastavnik alone and sets per-operation write names and a select
 * name. It then adds seven foreign keys: to akStup, to strucniNaziv, two to orgJed, to drzava, to
 * podrucje and to polje.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class NastavnikTable extends DbTable {
	public NastavnikTable() {
		setName("nastavnik");
		// Write names differ by operation, and the select name is the table name.
		setInsertName("iNastavnik");
		setUpdateName("uNastavnik");
		setDeleteName("iNastavnik");
		setSelectName("nastavnik");

		addDbField( new DbField(Types.CHAR, "oznNastavnik", false, 5, 1, true) );
		addDbField( new DbField(Types.CHAR, "uSustavZnanIObr", false, 1, 1, true) );
		addDbField( new DbField(Types.CHAR, "mbrIstrazivac", true, 10, 0, true) );
		addDbField( new DbField(Types.CHAR, "imeNastavnik", false, 40, 0, true) );
		addDbField( new DbField(Types.CHAR, "prezNastavnik", false, 40, 0, true) );
		addDbField( new DbField(Types.INTEGER, "sifMatUstanova", true, 6, "#####0", false) );
		addDbField( new DbField(Types.INTEGER, "sifIzmjenaUstanova", false, 6, "#####0", false) );
		addDbField( new DbField(Types.SMALLINT, "sifAkStup", true, 4, "###0", false) );
		addDbField( new DbField(Types.INTEGER, "sifStrucniNaziv", true, 4, "###0", false) );
		addDbField( new DbField(Types.CHAR, "eMailNastavnik", true, 60, 0, true) );
		addDbField( new DbField(Types.CHAR, "urlNastavnik", true, 60, 0, true) );
		addDbField( new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true) );
		addDbField( new DbField(Types.SMALLINT, "sifPodrucje", true, 2, "#0", false) );
		addDbField( new DbField(Types.SMALLINT, "sifPolje", true, 2, "#0", false) );
		addDbField( new DbField(Types.LONGVARCHAR , "zivotopis", true, 0) );
		addDbField( new DbField(Types.CHAR , "oznOsobaIsvu", true, 5, 1, true) );

		addPrimKey("oznNastavnik");

		ForeignKey fk = new ForeignKey("fkNastavnikAkStup", "nastavnik", "akStup", "akStup");
		fk .addKeyPair( new KeyPair("sifAkStup", "sifAkStup") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNastavnikStrucniNaziv", "nastavnik", "strucniNaziv", "strucniNaziv");
		fk .addKeyPair( new KeyPair("sifStrucniNaziv", "sifStrucniNaziv") );
		addForKey(fk);
		
		// orgJed is referenced twice. The two keys share a target table but take different fourth
		// arguments, matOrgJed and izmjenaOrgJed, and each maps its own differently named local
		// column onto sifOrgJed.
		fk = new ForeignKey("fkNastavnikMatOrgJed", "nastavnik", "orgJed", "matOrgJed");
		fk .addKeyPair( new KeyPair("sifMatUstanova", "sifOrgJed") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNastavnikIzmjenaOrgJed", "nastavnik", "orgJed", "izmjenaOrgJed");
		fk .addKeyPair( new KeyPair("sifIzmjenaUstanova", "sifOrgJed") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNastavnikDrzava", "nastavnik", "drzava", "drzava");
		fk .addKeyPair( new KeyPair("oznDrzava", "oznDrzava") );
		addForKey(fk);
		
		fk = new ForeignKey("fkNastavnikPodrucje", "nastavnik", "podrucje", "podrucje");
		fk .addKeyPair( new KeyPair("sifPodrucje", "sifPodrucje") );
		addForKey(fk);
		
		// polje is matched on sifPolje together with sifPodrucje, the same pair nazPolje uses for
		// its link to polje, so a sifPolje only counts within its sifPodrucje. sifPodrucje thus
		// feeds both this key and the podrucje key above.
		fk = new ForeignKey("fkNastavnikPolje", "nastavnik", "polje", "polje");
		fk .addKeyPair( new KeyPair("sifPolje", "sifPolje") );
		fk .addKeyPair( new KeyPair("sifPodrucje", "sifPodrucje") );
		addForKey(fk);
	}
}

/*
 * Declares the osoba table with twenty-six columns keyed by oznOsoba, and nine foreign keys to
 * akStup, zvanje, strucniNaziv, mjesto, orgJed (twice), _sysuser, drzava and grana. Only the base
 * name is set, with no separate select, insert, update or delete names.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class OsobaTable extends DbTable {
	public OsobaTable() {
		setName("osoba");

		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, true));
		addDbField(new DbField(Types.CHAR, "imeOsoba", false, 40, 0, true));
		addDbField(new DbField(Types.CHAR, "prezOsoba", false, 40, 0, true));
		addDbField(new DbField(Types.CHAR, "JMBG", true, 13, 1, true));
		addDbField(new DbField(Types.CHAR, "OIB", true, 11, 0, true));
		addDbField(new DbField(Types.CHAR, "spol", false, 1, 1, true));
		addDbField(new DbField(Types.SMALLINT, "sifAkStup", true, 2, "#0", false));
		addDbField(new DbField(Types.INTEGER, "sifStrucniNaziv", true, 4, "###0", false));
		addDbField(new DbField(Types.INTEGER, "sifMatUstanova", true, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifIzmjenaUstanova", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifZvanje", true, 3, "#0", false));
		addDbField(new DbField(Types.CHAR, "login_name", true, 32, 0, true));
		addDbField(new DbField(Types.CHAR, "telOsoba", true, 20, 0, true));
		addDbField(new DbField(Types.CHAR, "mobitelOsoba", true, 20, 0, true));
		addDbField(new DbField(Types.CHAR, "emailOsoba", false, 60, 0, true));
		addDbField(new DbField(Types.CHAR, "urlOsoba", true, 60, 0, true));
		addDbField(new DbField(Types.CHAR, "postOznOsoba", true, 12, 1, true));
		addDbField(new DbField(Types.CHAR, "oznDrzavaOsoba", true, 2, 0, true));
		addDbField(new DbField(Types.CHAR, "ulicaBrOsoba", true, 120, 0, true));
		addDbField(new DbField(Types.CHAR, "recenzent", true, 1, 1, true));
		addDbField(new DbField(Types.CHAR, "izvjestitelj", true, 1, 1, true));
		// oznDrzava is separate from oznDrzavaOsoba: oznDrzava alone links to drzava, while
		// oznDrzavaOsoba serves only as half of the mjesto key.
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.SMALLINT, "sifGrana", true, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifPolje", true, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifPodrucje", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "osobaAktivna", false, 1, 1, true));

		addPrimKey("oznOsoba");

		ForeignKey fk = new ForeignKey("fkOsobaAkStup", "osoba", "akStup", "akStup");
		fk.addKeyPair(new KeyPair("sifAkStup", "sifAkStup"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOsobaZvanje", "osoba", "zvanje", "zvanje");
		fk.addKeyPair(new KeyPair("sifZvanje", "sifZvanje"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOsobaStrucniNaziv", "osoba", "strucniNaziv", "strucniNaziv");
		fk.addKeyPair(new KeyPair("sifStrucniNaziv", "sifStrucniNaziv"));
		addForKey(fk);
		
		// Composite place link: postOznOsoba maps to mjesto.postOzn and oznDrzavaOsoba to
		// mjesto.oznDrzava, so the two columns must together name an existing mjesto row.
		fk = new ForeignKey("fkOsobaMjesto", "osoba", "mjesto", "mjesto");
		fk.addKeyPair(new KeyPair("postOznOsoba", "postOzn"));
		fk.addKeyPair(new KeyPair("oznDrzavaOsoba", "oznDrzava"));
		addForKey(fk);
		
		// sifMatUstanova and sifIzmjenaUstanova both point at orgJed.sifOrgJed; the last arguments
		// matOrgJed and izmjenaOrgJed keep the two links to the same table apart.
		fk = new ForeignKey("fkOsobaMatOrgJed", "osoba", "orgJed", "matOrgJed");
		fk.addKeyPair(new KeyPair("sifMatUstanova", "sifOrgJed"));
		addForKey(fk);
		
		fk = new ForeignKey("fkOsobaIzmjenaOrgJed", "osoba", "orgJed", "izmjenaOrgJed");
		fk.addKeyPair(new KeyPair("sifIzmjenaUstanova", "sifOrgJed"));
		addForKey(fk);
		
		// login_name links to login_name in the _sysuser table, registered under the name sysuser
		// without the underscore.
		fk = new ForeignKey("fkOsobaSysUser", "osoba", "_sysuser", "sysuser");
		fk.addKeyPair(new KeyPair("login_name", "login_name"));
		addForKey(fk);

		fk = new ForeignKey("fkOsobaDrzava", "osoba", "drzava", "drzava");
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		addForKey(fk);
		
		// grana is matched on three columns at once, so sifGrana, sifPolje and sifPodrucje must
		// together name one grana row; a sifGrana paired with a different sifPolje or sifPodrucje
		// breaks the key even if that sifGrana exists in another row.
		fk = new ForeignKey("fkOsobaGrana", "osoba", "grana", "grana");
		fk.addKeyPair(new KeyPair("sifGrana", "sifGrana"));
		fk.addKeyPair(new KeyPair("sifPolje", "sifPolje"));
		fk.addKeyPair(new KeyPair("sifPodrucje", "sifPodrucje"));
		addForKey(fk);
	}
}

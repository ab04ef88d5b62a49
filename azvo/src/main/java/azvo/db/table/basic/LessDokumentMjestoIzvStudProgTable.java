/*
 * Describes the lessDokumentMjestoIzvStudProg table. It has eleven columns, a six-column primary
 * key and six foreign keys. Its columns are those of LessDokumentStudProgTable with oznDrzava and
 * postOzn added. Both added columns join the primary key and lead to a mjestoIzvStudProg row. The
 * constructor also sets a table property next to the name.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class LessDokumentMjestoIzvStudProgTable extends DbTable {
	public LessDokumentMjestoIzvStudProgTable(){
		setName("lessDokumentMjestoIzvStudProg");
		// Stores a table property under the key "lock procedure name". The framework reads it
		// apart from the name passed to setName.
		setTableProperty("lock procedure name", "_3dokumentMjestoIzvStudProg");
		addDbField(
				new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0",false));
		addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
		addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 1, true));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0",
				false));
		addDbField(new DbField(Types.SMALLINT, "rbrOsoba", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatVerzija", true, 2, "#0",
				false));
		addDbField(new DbField(Types.CHAR, "oznOsobaDokument", false, 5, 1, true));
		addDbField(new DbField(Types.DATE, "datumDokument", false));
		addDbField(new DbField(Types.CHAR, "imeDatoteka", true, 120, 0, false));
		addDbField(new DbField(Types.CHAR, "vuGledaDokument", false, 1, 1, true));

		// A row is identified by all six of these values together, so one document row exists per
		// study programme, country code, postal code, language, sifVrDokument and rbrOsoba.
		addPrimKey("sifStudProg");
		addPrimKey("oznDrzava");
		addPrimKey("postOzn");
		addPrimKey("oznJezik");
		addPrimKey("sifVrDokument");
		addPrimKey("rbrOsoba");

		ForeignKey fk;

		// Every foreign key in this constructor gives dokumentMjestoIzvStudProg as its own table,
		// not the name passed to setName.
		fk = new ForeignKey("fkDokumentMjestoIzvStudProgStudProg",
				"dokumentMjestoIzvStudProg", "studProg", "studProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgMjestoIzvStudProg",
				"dokumentMjestoIzvStudProg", "mjestoIzvStudProg", "mjestoIzvStudProg");
		fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
		fk.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
		fk.addKeyPair(new KeyPair("postOzn", "postOzn"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgJezik",
				"dokumentMjestoIzvStudProg", "jezik", "jezik");
		fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgVrDokument",
				"dokumentMjestoIzvStudProg", "vrDokument", "vrDokument");
		fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgStatVerzija",
				"dokumentMjestoIzvStudProg", "statVerzija", "statVerzija");
		fk.addKeyPair(new KeyPair("sifStatVerzija", "sifStatVerzija"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentMjestoIzvStudProgOsoba",
				"dokumentMjestoIzvStudProg", "osoba", "osoba");
		// Only oznOsobaDokument is linked to osoba, through osoba's oznOsoba column. rbrOsoba is
		// part of the primary key but has no foreign key.
		fk.addKeyPair(new KeyPair("oznOsobaDokument", "oznOsoba"));
		addForKey(fk);
	}
}

/*
 * Describes the dokumentStudProg table to the DbTable base class in the constructor: ten columns,
 * a four-column primary key and five foreign keys. Reads use the name given to setName, while
 * insert, update and delete all use uDokumentStudProg. Each foreign key gets its column pairs and
 * is passed to addForKey before the fk variable is reused for the next one.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentStudProg2Table extends DbTable {

	public DokumentStudProg2Table() {
		setName("dokumentStudProg");
    // Update, delete and insert share one target name, which differs from the name passed to
    // setName.
    setUpdateName("uDokumentStudProg");
    setDeleteName("uDokumentStudProg");
    setInsertName("uDokumentStudProg");
		// In every numeric column the mask has as many characters as the number before it, for
		// example 6 and #####0, or 2 and #0.
		addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
		addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "rbrOsoba", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatVerzija", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "oznOsobaDokument", false, 5, 1, true));
		addDbField(new DbField(Types.LONGVARBINARY, "dokument", false, true));
		addDbField(new DbField(Types.DATE, "datumDokument", false));
		addDbField(new DbField(Types.CHAR, "imeDatoteka", true, 120, 0, false));
		addDbField(new DbField(Types.CHAR, "vuGledaDokument", true, 1, 0, false));

		// A row is identified by sifStudProg, oznJezik, sifVrDokument and rbrOsoba together;
		// dokument, datumDokument and the other columns are outside the key.
		addPrimKey("sifStudProg");
		addPrimKey("oznJezik");
		addPrimKey("sifVrDokument");
		addPrimKey("rbrOsoba");

    ForeignKey fk = new ForeignKey("fkDokumentStudProgStudProg", "dokumentStudProg", "studProg", "studProg");
    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
    addForKey(fk);

    fk = new ForeignKey("fkDokumentStudProgJezik", "dokumentStudProg", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);

    fk = new ForeignKey("fkDokumentStudProgVrDokument", "dokumentStudProg", "vrDokument", "vrDokument");
    fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(fk);

    fk = new ForeignKey("fkDokumentStudProgStatVerzija", "dokumentStudProg", "statVerzija", "statVerzija");
    fk.addKeyPair(new KeyPair("sifStatVerzija", "sifStatVerzija"));
    addForKey(fk);

    // The column names differ here: the first KeyPair argument is this table's oznOsobaDokument
    // and the second is oznOsoba in osoba.
    fk = new ForeignKey("fkDokumentStudProgOsoba", "dokumentStudProg", "osoba", "osoba");
    fk.addKeyPair(new KeyPair("oznOsobaDokument", "oznOsoba"));
    addForKey(fk);
	} // constructor

} // klasa DokumentStudProg2Table

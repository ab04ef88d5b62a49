/*
 * Describes the dokumentStudProg table to the DbTable base class: ten columns, a four-column
 * primary key and four foreign keys to studProg, jezik, vrDokument and statVerzija. Queries use
 * the setName name, while insert, update and delete target uDokumentStudProg. All the setup
 * happens in the constructor, so every instance carries the same layout.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentStudProgTable extends DbTable {

	public DokumentStudProgTable() {
		setName("dokumentStudProg");
    setUpdateName("uDokumentStudProg");
    setDeleteName("uDokumentStudProg");
    setInsertName("uDokumentStudProg");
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

		// The key is sifStudProg, oznJezik, sifVrDokument and rbrOsoba, in that order; dokument,
		// datumDokument and the remaining columns stay outside it.
		addPrimKey("sifStudProg");
		addPrimKey("oznJezik");
		addPrimKey("sifVrDokument");
		addPrimKey("rbrOsoba");

    // Each KeyPair in this class uses the same column name on both sides.
    ForeignKey fk = new ForeignKey("fkDokumentStudProgStudProg", "dokumentStudProg", "studProg", "studProg");
    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
    addForKey(fk);
    
    fk = new ForeignKey("fkDokumentStudProgJezik", "dokumentStudProg", "jezik", "jezik");
    fk.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(fk);

    fk = new ForeignKey("fkDokumentStudProgVrDokument", "dokumentStudProg", "vrDokument", "vrDokument");
    fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(fk);

    // sifStatVerzija lies outside the primary key, so this reference plays no part in identifying
    // a row.
    fk = new ForeignKey("fkDokumentStudProgStatVerzija", "dokumentStudProg", "statVerzija", "statVerzija");
    fk.addKeyPair(new KeyPair("sifStatVerzija", "sifStatVerzija"));
    addForKey(fk);
	} // constructor

} // klasa DokumentStudProgTable

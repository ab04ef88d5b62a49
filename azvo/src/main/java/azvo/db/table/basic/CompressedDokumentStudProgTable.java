/*
 * Declares the dokumentStudProg table, but the name given to setUpdateName, setDeleteName and
 * setInsertName is uDokumentStudProg instead. Each row stores one binary document with its date,
 * file name, sifStatVerzija and a one-character zipped column. The four-column key is sifStudProg,
 * oznJezik, sifVrDokument and rbrOsoba, and four foreign keys link to studProg, jezik, vrDokument
 * and statVerzija.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class CompressedDokumentStudProgTable extends DbTable {
  public CompressedDokumentStudProgTable() {
    super();
    setName("dokumentStudProg");
    // All three write names are set to the same value; changing only one would make update, delete
    // and insert use different names.
    setUpdateName("uDokumentStudProg");
    setDeleteName("uDokumentStudProg");
    setInsertName("uDokumentStudProg");
    
    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
    addDbField(new DbField(Types.CHAR, "oznJezik", false, 2, -1, true));
    addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
    addDbField(new DbField(Types.SMALLINT, "rbrOsoba", false, 2, "#0", false));
    addDbField(new DbField(Types.SMALLINT, "sifStatVerzija", true, 2, "#0", false));
    addDbField(new DbField(Types.CHAR, "oznOsobaDokument", false, 5, 1, true));
    addDbField(new DbField(Types.LONGVARBINARY, "dokument", false));
    addDbField(new DbField(Types.DATE, "datumDokument", false));
    addDbField(new DbField(Types.CHAR, "imeDatoteka", true, 120, 0, false));
    addDbField(new DbField(Types.CHAR, "vuGledaDokument", true, 1, 0, false));
    addDbField(new DbField(Types.CHAR, "zipped", true, 1, 1, false));
    
    addPrimKey("sifStudProg");
    addPrimKey("oznJezik");
    addPrimKey("sifVrDokument");
    // rbrOsoba comes last in the key, so it numbers documents that share one sifStudProg, oznJezik
    // and sifVrDokument, e.g. (5, xx, 2, 1) and (5, xx, 2, 2).
    addPrimKey("rbrOsoba");
    
    ForeignKey forKey = new ForeignKey("fkDokumentStudProgStudProg", "dokumentStudProg", "studProg", "studProg");
    forKey.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
    addForKey(forKey);
    forKey = new ForeignKey("fkDokumentStudProgJezik", "dokumentStudProg", "jezik", "jezik");
    forKey.addKeyPair(new KeyPair("oznJezik", "oznJezik"));
    addForKey(forKey);
    forKey = new ForeignKey("fkDokumentStudProgVrDokument", "dokumentStudProg", "vrDokument", "vrDokument");
    forKey.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(forKey);
    // sifStatVerzija is outside the key, yet it still links to statVerzija through its own foreign
    // key.
    forKey = new ForeignKey("fkDokumentStudProgStatVerzija", "dokumentStudProg", "statVerzija", "statVerzija");
    forKey.addKeyPair(new KeyPair("sifStatVerzija", "sifStatVerzija"));
    addForKey(forKey);
  }
}

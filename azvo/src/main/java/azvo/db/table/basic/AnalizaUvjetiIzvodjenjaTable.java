/*
 * Declares analizaUvjetiIzvodjenja, which holds numbered binary documents per orgJed code, each
 * with a date, file name, person, comment and sifVrDokument kind. The key is sifOrgJed plus
 * rbrAnaliza. Four foreign keys link each row to orgJed, osoba, the analizaUvjetiIzvodjenjaGlava
 * header row and vrDokumentVU.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AnalizaUvjetiIzvodjenjaTable extends DbTable {

  public AnalizaUvjetiIzvodjenjaTable() {
    super();
    setName("analizaUvjetiIzvodjenja");

    addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));
    // Each numeric pattern has as many characters as the width before it, so width 2 pairs with #0
    // here and width 3 with ##0 for sifVrDokument.
    addDbField(new DbField(Types.SMALLINT, "rbrAnaliza", false, 2, "#0", false));
    addDbField(new DbField(Types.LONGVARBINARY, "dokument", false));
    addDbField(new DbField(Types.DATE, "datumDokument", false));
    addDbField(new DbField(Types.CHAR, "imeDatoteka", true, 120, 0, false));
    addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, false));
    addDbField(new DbField(Types.CHAR, "komentar", true, 200, 0, false));
    addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 3, "##0", false));

    addPrimKey("sifOrgJed");
    // With two key columns, rbrAnaliza only has to be unique within one sifOrgJed; for example,
    // rows (10, 1) and (11, 1) can both exist.
    addPrimKey("rbrAnaliza");

    ForeignKey forKey = new ForeignKey("fkAnalizaUvjetiIzvodjenjaVUOrgJed", "analizaUvjetiIzvodjenja", "orgJed", "orgJed");
    forKey.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(forKey);

    forKey = new ForeignKey("fkAnalizaUvjetiIzvodjenjaVUOsoba", "analizaUvjetiIzvodjenja", "osoba", "osoba");
    forKey.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
    addForKey(forKey);

    // sifOrgJed sits in two foreign keys, to orgJed and to the header table, so a value must match
    // both; the header table itself references orgJed by the same column.
    forKey = new ForeignKey("fkAnalizaUvjetiIzvodjenjaVUGlava", "analizaUvjetiIzvodjenja", "analizaUvjetiIzvodjenjaGlava",
                            "analizaUvjetiIzvodjenjaGlava");
    forKey.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(forKey);

    forKey = new ForeignKey("fkAnalizaUvjetiIzvodjenjaVrDokumentVU", "analizaUvjetiIzvodjenja", "vrDokumentVU", "vrDokumentVU");
    forKey.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
    addForKey(forKey);
  }
}

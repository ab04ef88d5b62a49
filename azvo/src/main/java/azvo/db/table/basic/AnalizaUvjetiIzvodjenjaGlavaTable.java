/*
 * Declares analizaUvjetiIzvodjenjaGlava, whose only column, sifOrgJed, is both its primary key and
 * a foreign key to orgJed, so there is at most one row per orgJed code.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AnalizaUvjetiIzvodjenjaGlavaTable extends DbTable {

  public AnalizaUvjetiIzvodjenjaGlavaTable() {
    super();
    setName("analizaUvjetiIzvodjenjaGlava");

    addDbField(new DbField(Types.INTEGER, "sifOrgJed", false, 6, "#####0", false));

    addPrimKey("sifOrgJed");
    ForeignKey forKey = new ForeignKey("fkAnalizaUvjetiIzvodjenjaGlavaVUOrgJed", "analizaUvjetiIzvodjenjaGlava", "orgJed",
                                       "orgJed");
    // analizaUvjetiIzvodjenja points back here by the same sifOrgJed column.
    forKey.addKeyPair(new KeyPair("sifOrgJed", "sifOrgJed"));
    addForKey(forKey);
  }
}

/*
 * Declares the brojStudMjestoIzvStudProg table, which holds two counts for each study programme,
 * location and academic year. The constructor names the table, adds six fields, and builds a
 * four-column key. A foreign key on the first three key columns ties each row to a
 * mjestoIzvStudProg row.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class BrojStudMjestoIzvStudProgTable extends DbTable {

  public BrojStudMjestoIzvStudProgTable() {
    super();
    setName("brojStudMjestoIzvStudProg");

    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
    addDbField(new DbField(Types.CHAR, "oznDrzava", false, 2, 1, true));
    addDbField(new DbField(Types.CHAR, "postOzn", false, 12, 1, true));
    // akGodina has width 4 and the four positions of ###0, so the year stays within 0 to 9999.
    addDbField(new DbField(Types.SMALLINT, "akGodina", false, 4, "###0", false));
    // Both counts have width 6 and the pattern #####0, so each stays within 0 to 999999.
    addDbField(new DbField(Types.INTEGER, "brojIzvanrednihStudenata", true, 6, "#####0", false));
    addDbField(new DbField(Types.INTEGER, "brojRedovnihStudenata", true, 6, "#####0", false));

    // Counts are kept per programme, location and academic year.
    addPrimKey("sifStudProg");
    addPrimKey("oznDrzava");
    addPrimKey("postOzn");
    addPrimKey("akGodina");

    // akGodina is left out of this key, so one location row can hold a count row for each year.
    ForeignKey forKey = new ForeignKey("fkBrojStudMjestoIzvStudProgMjestoIzvStudProg", "brojStudMjestoIzvStudProg", "mjestoIzvStudProg",
                                       "mjestoIzvStudProg");
    // Each pair maps a column to the column of the same name in mjestoIzvStudProg.
    forKey.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
    forKey.addKeyPair(new KeyPair("oznDrzava", "oznDrzava"));
    forKey.addKeyPair(new KeyPair("postOzn", "postOzn"));
    addForKey(forKey);
  }
}

/*
 * Declares anketaStudProg, a link table that pairs one sifAnketa with one sifStudProg and carries
 * a one-character statusAnketa. The pair is the primary key, and each half is a foreign key to its
 * own table, anketa or studProg.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AnketaStudProgTable extends DbTable  {

  /**
   * There is no explicit super() call here, but Java inserts the implicit no-argument super()
   * before setName, so setup matches the sibling tables.
   */
  public AnketaStudProgTable() {
    setName("anketaStudProg");

    addDbField(new DbField(Types.INTEGER, "sifAnketa", false, 6, "#####0", false));
    addDbField(new DbField(Types.INTEGER, "sifStudProg", false, 6, "#####0", false));
    addDbField(new DbField(Types.CHAR, "statusAnketa", false, 1, 0, true));

    addPrimKey("sifAnketa");
    addPrimKey("sifStudProg");

    ForeignKey fk;
    fk = new ForeignKey("fkAnketaStudProgStudProg", "anketaStudProg", "studProg", "studProg");
    fk.addKeyPair(new KeyPair("sifStudProg", "sifStudProg"));
    addForKey(fk);

    fk = new ForeignKey("fkAnketaStudProgAnketa", "anketaStudProg", "anketa", "anketa");
    fk.addKeyPair(new KeyPair("sifAnketa", "sifAnketa"));
    addForKey(fk);
  }
}

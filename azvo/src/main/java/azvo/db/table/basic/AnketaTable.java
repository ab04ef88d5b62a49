/*
 * Declares the anketa table: a sifAnketa key typed DbConstants.SERIAL, a description, a
 * one-character objavljenaAnketa column, and vrijediOd and vrijediDo timestamps that share one
 * day-to-minute display pattern.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class AnketaTable extends DbTable {

  public AnketaTable() {
    super();
    setName("anketa");

    // anketaStudProg refers to this key with a plain Types.INTEGER column of the same width and
    // pattern.
    addDbField(new DbField(DbConstants.SERIAL, "sifAnketa", false, 6, "#####0", false));
    addDbField(new DbField(Types.CHAR, "opisAnketa", false, 100, 0, true));
    addDbField(new DbField(Types.CHAR, "objavljenaAnketa", false, 1, 0, true));
    addDbField(new DbField(Types.TIMESTAMP, "vrijediOd", false, "dd.MM.yyyy HH:mm", 0, 4));
    addDbField(new DbField(Types.TIMESTAMP, "vrijediDo", false, "dd.MM.yyyy HH:mm", 0, 4));

    addPrimKey("sifAnketa");
  }
}

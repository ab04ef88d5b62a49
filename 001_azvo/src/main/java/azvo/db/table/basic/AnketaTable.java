package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class AnketaTable extends DbTable {

  public AnketaTable() {
    super();
    setName("anketa");

    addDbField(new DbField(542734, "sifAnketa", false, 6, "#####0", false));
    addDbField(new DbField(1, "opisAnketa", false, 100, 0, true));
    addDbField(new DbField(1, "objavljenaAnketa", false, 1, 0, true));
    // Both bounds use the same dd.MM.yyyy HH:mm pattern, which has no seconds field, so keep the
    // two in step.
    addDbField(new DbField(93, "vrijediOd", false, "dd.MM.yyyy HH:mm", 0, 4));
    addDbField(new DbField(93, "vrijediDo", false, "dd.MM.yyyy HH:mm", 0, 4));

    addPrimKey("sifAnketa");
  }
}

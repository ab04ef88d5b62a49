/*
 * Declares the akStup table for the DbTable framework. The constructor sets the table name, adds a
 * SMALLINT column sifAkStup and two CHAR columns, and makes sifAkStup the only primary key column;
 * it declares no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class AkStupTable extends DbTable {

  public AkStupTable() {
    super();
    setName("akStup");
    
    // PRIMARNA POLJA:
    // ---------------
    addDbField(new DbField(Types.SMALLINT, "sifAkStup", false, 4, "###0", false));

    // OSTALA POLJA:
    // -------------
    addDbField(new DbField(Types.CHAR, "kratAkStup", false, 10, -1, true));
    addDbField(new DbField(Types.CHAR, "nazAkStup", false, 30, 0, true));

    // PRIMARNI KLJUC:
    // ---------------
    addPrimKey("sifAkStup");
  }
}

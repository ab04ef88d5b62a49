/*
 * Declares the auditor table, one row per osoba code. oznOsoba is both its only primary key column
 * and a foreign key to osoba. Each row also holds a sifStatus linked to statusAuditor, a
 * godinaCertifikat year and a one-character aktivan column.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditorTable extends DbTable {

  public AuditorTable() {
    super();
    setName("auditor");
    
    addDbField(new DbField(Types.CHAR, "oznOsoba", false,5, 1, false));
    addDbField(new DbField(Types.SMALLINT, "sifStatus", false,2, "#0", false));
    addDbField(new DbField(Types.SMALLINT, "godinaCertifikat", true,4, "###0", false));
    addDbField(new DbField(Types.CHAR, "aktivan", false,1, 0, false));
    
    addPrimKey("oznOsoba");
    
    ForeignKey forKey = new ForeignKey("fkAuditorOsoba", "auditor", "osoba", "osoba");
    // Because this key reuses osoba's own key, a row here can exist only for an existing osoba
    // row, and other tables reach it under the column name oznAuditor.
    forKey.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
    addForKey(forKey);
    forKey = new ForeignKey("fkAuditorStatusAuditor", "auditor", "statusAuditor", "statusAuditor");
    forKey.addKeyPair(new KeyPair("sifStatus", "sifStatus"));
    addForKey(forKey);
  }
}

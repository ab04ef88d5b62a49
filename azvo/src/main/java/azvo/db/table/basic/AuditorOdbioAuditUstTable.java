/*
 * Declares auditorOdbioAuditUst, keyed like auditorAuditUst by (sifAuditUst, oznAuditor) but
 * holding only a razlog text of up to 128 characters. Its two foreign keys tie the pair to an
 * auditUst row and an auditor row.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditorOdbioAuditUstTable extends DbTable {
  
  public AuditorOdbioAuditUstTable() {
    super();
    setName("auditorOdbioAuditUst");
    
    // PRIMARNA POLJA:
    // ---------------
    addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4, "###0", false));
    addDbField(new DbField(Types.CHAR, "oznAuditor", false,5, 1, false));
    
    // OSTALA POLJA:
    // -------------
    addDbField(new DbField(Types.CHAR, "razlog", true, 128, 0, false));
 
    // PRIMARNI KLJUC:
    // ---------------
    addPrimKey("sifAuditUst");
    addPrimKey("oznAuditor");
    
    // STRANI KLJUCEVI:
    // ---------------
    ForeignKey forKey = new ForeignKey("fkAuditorOdbioAuditUstAuditUst", "auditorOdbioAuditUst", "auditUst", "auditUst");
    forKey.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
    addForKey(forKey);
    forKey =new ForeignKey("fkAuditorOdbioAuditUstAuditor", "auditorOdbioAuditUst", "auditor", "auditor");
    // As in auditorAuditUst, oznAuditor maps to oznOsoba, the auditor key column.
    forKey.addKeyPair(new KeyPair("oznAuditor","oznOsoba"));
    addForKey(forKey);
    
  }
}

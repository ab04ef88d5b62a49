/*
 * Declares auditorAuditUst, which links one auditUst row to one auditor and is keyed by the pair
 * (sifAuditUst, oznAuditor). Each row also carries per-link columns: a status, three one-character
 * columns and a naknada code. The key columns are foreign keys to auditUst and auditor; statusPov
 * links to statusAuditor and sifNaknada to naknada.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditorAuditUstTable extends DbTable {
  
  public AuditorAuditUstTable() {
    super();
    setName("auditorAuditUst");

    // PRIMARNA POLJA:
    // ---------------
    addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4, "###0", false));
    addDbField(new DbField(Types.CHAR, "oznAuditor", false,5, 1, false));

    // OSTALA POLJA:
    // -------------
    addDbField(new DbField(Types.SMALLINT, "statusPov", true,2, "#0", false));
    addDbField(new DbField(Types.CHAR, "predsjednikPov", false,1, 0, false));
    addDbField(new DbField(Types.CHAR, "oznPovjerenstvo", true,1, 0, false));
    addDbField(new DbField(Types.CHAR, "zaduzenZaFUF", false,1, 0, false));
    addDbField(new DbField(Types.INTEGER, "sifNaknada", true,6, "#####0", false));
    
    // PRIMARNI KLJUC:
    // ---------------
    addPrimKey("sifAuditUst");
    // Together these two calls make the pair the key, so one auditor appears at most once per
    // auditUst.
    addPrimKey("oznAuditor");
    
    // STRANI KLJUCEVI:
    // ---------------
    ForeignKey forKey = new ForeignKey("fkauditorauditustauditust", "auditorAuditUst", "auditUst", "auditUst");
    forKey.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
    addForKey(forKey);
    forKey =new ForeignKey("fkauditorauditustauditor", "auditorAuditUst", "auditor", "auditor");
    // The key column is named oznAuditor here but oznOsoba in auditor, and this KeyPair maps one
    // to the other.
    forKey.addKeyPair(new KeyPair("oznAuditor","oznOsoba"));
    addForKey(forKey);
    forKey =new ForeignKey("fkauditoraudituststatusauditor", "auditorAuditUst", "statusAuditor", "statusAuditor");
    // statusPov matches sifStatus in statusAuditor, the same table that auditor.sifStatus
    // references, so both status columns draw on one code list.
    forKey.addKeyPair(new KeyPair("statusPov", "sifStatus"));
    addForKey(forKey);
    // The honorarium paid to the member for this audit (AuditorAuditUstWrapper's naknada).
    forKey =new ForeignKey("fkauditorauditustnaknada", "auditorAuditUst", "naknada", "naknada");
    forKey.addKeyPair(new KeyPair("sifNaknada", "sifNaknada"));
    addForKey(forKey);

  }
}

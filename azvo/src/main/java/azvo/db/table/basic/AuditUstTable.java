/*
 * Declares auditUst, the row that several tables shown here hang off through its SERIAL key
 * sifAuditUst. Each row holds a sifUstanova code, a kind, a status, two coordinator codes, a year,
 * a one-character porukeSeSalju column and a language code. Seven foreign keys tie these columns
 * to vrAudit, statAudit, orgJed, osoba twice, godisnjiPlanAudit and jezik. The forKey variable is
 * reused, so each key is passed to addForKey before the next assignment replaces it.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditUstTable extends DbTable {
  
  public AuditUstTable() {
    super();
    setName("auditUst");
    
    addDbField(new DbField(DbConstants.SERIAL, "sifAuditUst", false,4, "###0", false));
    addDbField(new DbField(Types.INTEGER, "sifUstanova", false,6, "#####0", false));
    addDbField(new DbField(Types.SMALLINT, "sifVrAudit", false,2, "#0", false));
    addDbField(new DbField(Types.SMALLINT, "sifStatAudit", false,2, "#0", false));
    addDbField(new DbField(Types.CHAR, "oznKoordinator", true,5, 1, false));
    addDbField(new DbField(Types.CHAR, "oznKoordinatorUst", true,5, 1, false));
    addDbField(new DbField(Types.SMALLINT, "godina", false,4, "###0", false));
    addDbField(new DbField(Types.CHAR, "porukeSeSalju", false,1, 0, false));
    addDbField(new DbField(Types.CHAR, "oznJezik", false,2, 0, false));
    
    addPrimKey("sifAuditUst");
    
    ForeignKey forKey = new ForeignKey("fkauditustvraudit", "auditUst", "vrAudit", "vrAudit");
    forKey.addKeyPair(new KeyPair("sifVrAudit", "sifVrAudit"));
    addForKey(forKey);
    forKey = new ForeignKey("fkaudituststataudit", "auditUst", "statAudit", "statAudit");
    forKey.addKeyPair(new KeyPair("sifStatAudit", "sifStatAudit"));
    addForKey(forKey);
    forKey = new ForeignKey("fkauditustorgjed", "auditUst", "orgJed", "orgJed");
    // The first KeyPair argument is this table's column, so sifUstanova here must match sifOrgJed
    // in orgJed even though the names differ.
    forKey.addKeyPair(new KeyPair("sifUstanova", "sifOrgJed"));
    addForKey(forKey);
    // Both coordinator keys target osoba; only their key names and the last constructor argument,
    // osobaKoordinatorOOK versus osobaKoordinatorUst, tell them apart.
    forKey =new ForeignKey("fkAuditUstKoordinatorOOKOsoba", "auditUst", "osoba", "osobaKoordinatorOOK");
    forKey.addKeyPair(new KeyPair("oznKoordinator","oznOsoba"));
    addForKey(forKey);
    forKey =new ForeignKey("fkAuditUstKoordinatorUstOsoba", "auditUst", "osoba", "osobaKoordinatorUst");
    forKey.addKeyPair(new KeyPair("oznKoordinatorUst","oznOsoba"));
    addForKey(forKey);
    // godina must match a godina in godisnjiPlanAudit, so that year has to exist there before an
    // auditUst row for it can be stored.
    forKey = new ForeignKey("fkauditust", "auditUst", "godisnjiPlanAudit", "godisnjiPlanAudit");
        forKey.addKeyPair(new KeyPair("godina", "godina"));
        addForKey(forKey);
    forKey =new ForeignKey("fkAuditUstJezik", "auditUst", "jezik","jezik");
        forKey.addKeyPair(new KeyPair("oznJezik","oznJezik"));
        addForKey(forKey);
  }
}

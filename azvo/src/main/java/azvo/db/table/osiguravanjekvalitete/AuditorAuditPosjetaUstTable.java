/*
 * Describes the auditorAuditPosjetaUst table, which ties an auditor to one audit visit. Its
 * composite primary key is sifAuditUst, datumPosjetaOd and oznAuditor.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditorAuditPosjetaUstTable  extends DbTable{
    public AuditorAuditPosjetaUstTable(){
        setName("auditorAuditPosjetaUst");
        
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        // datumPosjetaOd uses the shorter DbField constructor with no width or pattern, as the
        // other DATE columns do.
        addDbField(new DbField(Types.DATE, "datumPosjetaOd", false));
        addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 0, false));
        
        addPrimKey("sifAuditUst");
        addPrimKey("datumPosjetaOd");
        addPrimKey("oznAuditor");
        
        ForeignKey fk;
        
        fk = new ForeignKey("fkauditorauditposjetaustauditor", "auditorAuditPosjetaUst", "auditor", "auditor");
        fk.addKeyPair(new KeyPair("oznAuditor","oznOsoba"));
        addForKey(fk);
        
        // The visit is referenced by sifAuditUst and datumPosjetaOd together, while the auditor
        // link above maps oznAuditor to oznOsoba in auditor.
        fk = new ForeignKey("fkauditorauditposjetaustposjetaust", "auditorAuditPosjetaUst", "posjetaAuditUst", "posjetaAuditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        fk.addKeyPair(new KeyPair("datumPosjetaOd","datumPosjetaOd"));
        addForKey(fk);
        
    }
}

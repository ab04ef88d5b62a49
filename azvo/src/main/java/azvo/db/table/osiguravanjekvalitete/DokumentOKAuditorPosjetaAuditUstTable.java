/*
 * Describes dokumentOKAuditorPosjetaAuditUst, which attaches a document to one auditor on one
 * visit. The four columns together form the primary key. sifDokumentOK references dokumentOKLight,
 * and the other three columns reference auditorAuditPosjetaUst as a single three-column foreign
 * key. Writes go through the name uDokumentOKAuditorPosjetaAuditUst.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKAuditorPosjetaAuditUstTable extends DbTable{
    
    public DokumentOKAuditorPosjetaAuditUstTable(){
        setName("dokumentOKAuditorPosjetaAuditUst");
        setInsertName("uDokumentOKAuditorPosjetaAuditUst");
        setUpdateName("uDokumentOKAuditorPosjetaAuditUst");
        setDeleteName("uDokumentOKAuditorPosjetaAuditUst");
                        
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.DATE, "datumPosjetaOd", false));
        addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 0, false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
        
        addPrimKey("sifAuditUst");
        addPrimKey("datumPosjetaOd");
        addPrimKey("oznAuditor");
        addPrimKey("sifDokumentOK");
        
        ForeignKey fk = new ForeignKey("fkDokumentKOAuditorPosjetaAuditUstDokumentOKLight", "dokumentOKAuditorPosjetaAuditUst", "dokumentOKLight", "dokumentOKLight");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        // The three key pairs follow the primary key of auditorAuditPosjetaUst column for column:
        // sifAuditUst, datumPosjetaOd, oznAuditor. Each document row therefore has to name an
        // auditor and visit row defined there.
        fk = new ForeignKey("fkdokumentokauditorposjetaauditustauditorauditposjetaust", "dokumentOKAuditorPosjetaAuditUst", "auditorAuditPosjetaUst", "auditorAuditPosjetaUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        fk.addKeyPair(new KeyPair("datumPosjetaOd","datumPosjetaOd"));
        fk.addKeyPair(new KeyPair("oznAuditor","oznAuditor"));
        addForKey(fk);
    
    }
}

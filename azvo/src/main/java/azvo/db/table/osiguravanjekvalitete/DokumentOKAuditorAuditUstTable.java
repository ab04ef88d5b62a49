/*
 * Describes dokumentOKAuditorAuditUst, which assigns a document to an audit and auditor pair. All
 * three columns form the primary key. The document code references dokumentOKLight, while
 * sifAuditUst and oznAuditor together reference auditorAuditUst.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKAuditorAuditUstTable extends DbTable{
    
    public DokumentOKAuditorAuditUstTable(){
        setName("dokumentOKAuditorAuditUst");
        // As in dokumentOKAuditUst, all three write operations point at a separate name prefixed
        // with u rather than at the name from setName.
        setInsertName("uDokumentOKAuditorAuditUst");
        setUpdateName("uDokumentOKAuditorAuditUst");
        setDeleteName("uDokumentOKAuditorAuditUst");
                
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 0, false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
        
        addPrimKey("sifAuditUst");
        addPrimKey("oznAuditor");
        addPrimKey("sifDokumentOK");
        
        ForeignKey fk = new ForeignKey("fkDokumentKOAuditorAuditUstDokumentOKLight", "dokumentOKAuditorAuditUst", "dokumentOKLight", "dokumentOKLight");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        // Both key pairs belong to one constraint, so the audit and auditor combination must
        // already exist as a row in auditorAuditUst.
        fk = new ForeignKey("fkdokumentokauditorauditustauditorauditust", "dokumentOKAuditorAuditUst", "auditorAuditUst", "auditorAuditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        fk.addKeyPair(new KeyPair("oznAuditor","oznAuditor"));
        addForKey(fk);
    
    }
}

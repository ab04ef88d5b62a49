/*
 * Describes dokumentOKAuditUst, a link table whose composite key pairs an audit code with a
 * document code. Each of the two codes references its own table, auditUst and dokumentOKLight.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKAuditUstTable extends DbTable{
    
    public DokumentOKAuditUstTable(){
        setName("dokumentOKAuditUst");
        // Inserts, updates and deletes are given the name uDokumentOKAuditUst, so write operations
        // are addressed by a different name than the one set with setName.
        setInsertName("uDokumentOKAuditUst");
        setUpdateName("uDokumentOKAuditUst");
        setDeleteName("uDokumentOKAuditUst");
        
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
        
        addPrimKey("sifAuditUst");
        addPrimKey("sifDokumentOK");
        
        ForeignKey fk = new ForeignKey("fkDokumentKOAuditUstDokumentOKLight", "dokumentOKAuditUst", "dokumentOKLight", "dokumentOKLight");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        fk = new ForeignKey("fkdokumentokauditustauditust", "dokumentOKAuditUst", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        addForKey(fk);
    }
}

/*
 * Describes dokumentOKFUFAuditUst, keyed on an audit code plus the report date datumIzvjestajDo.
 * Its document code references dokumentOKLight, and its audit code references auditUst.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKFUFAuditUstTable extends DbTable{
    
    public DokumentOKFUFAuditUstTable(){
        setName("dokumentOKFUFAuditUst");
        // Writes use uDokumentOKFUFAuditUst, following the same pattern as the other dokumentOK
        // link tables.
        setInsertName("uDokumentOKFUFAuditUst");
        setUpdateName("uDokumentOKFUFAuditUst");
        setDeleteName("uDokumentOKFUFAuditUst");
                
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.DATE, "datumIzvjestajDo", false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", true, 5, "####0", false));

        // The document code is not part of the key, so each audit has at most one row per report
        // date, and sifDokumentOK names the document for that date.
        addPrimKey("sifAuditUst");
        addPrimKey("datumIzvjestajDo");
                
        ForeignKey fk = new ForeignKey("fkDokumentKOFUFAuditUstDokumentOKLight", "dokumentOKFUFAuditUst", "dokumentOKLight", "dokumentOKLight");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        fk = new ForeignKey("fkdokumentokfufauditustauditust", "dokumentOKFUFAuditUst", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        addForKey(fk);
    } 
}

/*
 * Describes the auditUstVrDokumentOKZaPotvrdaArhiva table, keyed on the pair sifAuditUst and
 * sifParamPotvrda. It has a SMALLINT sifVrDokumentOK linked to vrDokumentOK, and sifAuditUst
 * linked to auditUst.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditUstVrDokumentOKZaPotvrdaArhivaTable extends DbTable{
    
    public AuditUstVrDokumentOKZaPotvrdaArhivaTable(){
        setName("auditUstVrDokumentOKZaPotvrdaArhiva");
        
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.INTEGER, "sifParamPotvrda", false, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));
        
        // This two-column key is what arhivaOdgovorPotvrdaDokument references through its matching
        // key pair. Changing the key therefore also means changing that foreign key.
        addPrimKey("sifAuditUst");
        addPrimKey("sifParamPotvrda");
        
        ForeignKey fk = new ForeignKey("fkAuditUstPotvrdaVrDokumentOKZaPotvrdaArhivaVrDokumentOK", "auditUstVrDokumentOKZaPotvrdaArhiva", "vrDokumentOK", "vrDokumentOK");
        fk.addKeyPair(new KeyPair("sifVrDokumentOK","sifVrDokumentOK"));
        addForKey(fk);
        
        fk = new ForeignKey("fkAuditUstPotvrdaVrDokumentOKZaPotvrdaArhivaAuditUst", "auditUstVrDokumentOKZaPotvrdaArhiva", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        addForKey(fk);

    }
}

/*
 * Describes the auditUstVrDokumentOKZaPotvrda table, keyed on sifAuditUst and sifParamPotvrda like
 * its archive counterpart. Instead of a document type, it holds a document code sifDokumentOK and
 * two one-character columns, dokumentPotvrdjen and postojiNegativnaPotvrda.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class AuditUstVrDokumentOKZaPotvrdaTable extends DbTable{
    
    public AuditUstVrDokumentOKZaPotvrdaTable(){
        setName("auditUstVrDokumentOKZaPotvrda");
        
        // sifParamPotvrda is part of the primary key, but unlike sifAuditUst and sifDokumentOK it
        // gets no foreign key in this table.
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.INTEGER, "sifParamPotvrda", false, 2, "#0", false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", true, 5, "####0", false));
        addDbField(new DbField(Types.CHAR, "dokumentPotvrdjen", false, 1, 0, false));
        addDbField(new DbField(Types.CHAR, "postojiNegativnaPotvrda", false, 1, 0, false));
        
        addPrimKey("sifAuditUst");
        addPrimKey("sifParamPotvrda");
        
        ForeignKey fk = new ForeignKey("fkAuditUstPotvrdaVrDokumentOKZaPotvrdaDokumentOK", "auditUstVrDokumentOKZaPotvrda", "dokumentOK", "dokumentOK");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        fk = new ForeignKey("fkAuditUstPotvrdaVrDokumentOKZaPotvrdaAuditUst", "auditUstVrDokumentOKZaPotvrda", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        addForKey(fk);

    }
}

/*
 * Declares the dokumentAuditUstLight table in its constructor: six columns, a primary key built
 * from two columns, and two foreign keys, each created, given one key pair and then registered.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Document view per audit, keyed by audit and document. Its timestamp pattern carries seconds,
 * unlike the request timestamps.
 */
public class DokumentAuditUstLightTable extends DbTable{
    
    public DokumentAuditUstLightTable(){
        setName("dokumentAuditUstLight");
        
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));
        addDbField(new DbField(Types.TIMESTAMP, "datumDokument", false, "dd.MM.yyyy HH:mm:ss", 0, 5));
        addDbField(new DbField(Types.CHAR, "imeDatoteke", false, 40, 0, false));
        addDbField(new DbField(Types.VARCHAR, "opis", true, 128, 0, false));

        
        // Both calls add to the key, so it is composite and one document code can appear under
        // different audits.
        addPrimKey("sifAuditUst");
        addPrimKey("sifDokumentOK");
        

        // Each key pair links a column to the column of the same name in the referenced table.
        ForeignKey fk = new ForeignKey("fkDokumentAuditUstVrDokumentOK", "dokumentAuditUstLight", "vrDokumentOK", "vrDokumentOK");
        fk.addKeyPair(new KeyPair("sifVrDokumentOK","sifVrDokumentOK"));
        addForKey(fk);
        
        // The fk variable is reused once the first key has been handed to addForKey.
        fk = new ForeignKey("fkDokumentAuditUstAuditUst", "dokumentAuditUstLight", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        addForKey(fk);
    }
}

/*
 * Describes the arhivaOdgovorPotvrdaDokument table, whose rows are identified by four columns
 * together: sifParamPotvrda, sifAuditUst, oznAuditor and rbr. Four foreign keys tie each row to
 * paramPotvrdaVrDokumentOK, dokumentOK, auditorAuditUst and auditUstVrDokumentOKZaPotvrdaArhiva.
 * The last two use two-column key pairs, so a row is checked against a combination of values
 * rather than a single code.
 */
package azvo.db.table.osiguravanjekvalitete;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class ArhivaOdgovorPotvrdaDokumentTable extends DbTable{
    
    public ArhivaOdgovorPotvrdaDokumentTable(){
        setName("arhivaOdgovorPotvrdaDokument");
        addDbField(new DbField(Types.INTEGER, "sifParamPotvrda", false, 2, "#0", false));
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 0, false));
        addDbField(new DbField(Types.SMALLINT, "rbr", false, 2, "#0", false));
        addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
        // The primary key leaves out sifDokumentOK and the answer columns. rbr completes the key,
        // separating rows that share the same parameter, audit and auditor.
        addDbField(new DbField(Types.CHAR, "odgovor", false, 1, 0, false));
        addDbField(new DbField(Types.VARCHAR, "komentarOdgovorNe", true, 255, 0, false));

        // Each addPrimKey call adds one column, and the four calls together make up the composite
        // key.
        addPrimKey("sifParamPotvrda");
        addPrimKey("sifAuditUst");
        addPrimKey("oznAuditor");
        addPrimKey("rbr");
        
        ForeignKey fk = new ForeignKey("fkArhivaOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK", "arhivaOdgovorPotvrdaDokument", "paramPotvrdaVrDokumentOK", "paramPotvrdaVrDokumentOK");
        fk.addKeyPair(new KeyPair("sifParamPotvrda","sifParamPotvrda"));
        addForKey(fk);
        
        fk = new ForeignKey("fkArhivaOdgovorPotrvdaDokumentDokumentOK", "arhivaOdgovorPotvrdaDokument", "dokumentOK", "dokumentOK");
        fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
        addForKey(fk);
        
        fk = new ForeignKey("fkArhivaOdgovorPotrvdaDokumentAuditorAuditUst", "arhivaOdgovorPotvrdaDokument", "auditorAuditUst", "auditorAuditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        fk.addKeyPair(new KeyPair("oznAuditor","oznAuditor"));
        addForKey(fk);

        // The pair sifAuditUst and sifParamPotvrda matches the two-column primary key declared for
        // auditUstVrDokumentOKZaPotvrdaArhiva, so both values must match a single row there.
        fk = new ForeignKey("fkArhivaOdgovorPotvrdaDokumentAuditUstVrDokumentOKZaPotvrdaArhiva", "arhivaOdgovorPotvrdaDokument", "auditUstVrDokumentOKZaPotvrdaArhiva", "auditUstVrDokumentOKZaPotvrdaArhiva");
        fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
        fk.addKeyPair(new KeyPair("sifParamPotvrda","sifParamPotvrda"));
        addForKey(fk);
        
    }
}

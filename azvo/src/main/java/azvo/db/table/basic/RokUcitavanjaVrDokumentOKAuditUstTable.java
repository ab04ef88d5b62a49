/*
 * Describes rokUcitavanjaVrDokumentOKAuditUst, which stores one maxDatumUcitavanja date per
 * combination of auditUst and vrDokumentOK codes. Those two codes form the primary key. The
 * constructor adds the columns, then the key, then a foreign key from each key column to its
 * parent table.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima rok za učitavanje dokumenata OK u bazu za audit ustanove.
 */
public class RokUcitavanjaVrDokumentOKAuditUstTable extends DbTable {

    public RokUcitavanjaVrDokumentOKAuditUstTable () {
        setName ( "rokUcitavanjaVrDokumentOKAuditUst" );

        addDbField ( new DbField ( Types.INTEGER, "sifAuditUst",
                                   false, 4, "###0", false ) );
        addDbField ( new DbField ( Types.SMALLINT, "sifVrDokumentOK",
                                   false, 2, "#0", false ) );
        // This DATE column uses the three-argument DbField constructor, with no size or pattern,
        // as the other DATE columns in this package do.
        addDbField ( new DbField ( Types.DATE,  "maxDatumUcitavanja",
                                   false ) );
        
        addPrimKey ( "sifAuditUst" );
        addPrimKey ( "sifVrDokumentOK" );
               
        // The constraint names shorten the table part to VDOKAU, while other tables here spell
        // their full table name.
        ForeignKey sifAuditUstForeignKey = new ForeignKey ( "fkRokUcitavanjaVDOKAUAuditUst", "rokUcitavanjaVrDokumentOKAuditUst", "auditUst", "auditUst" ); 
        sifAuditUstForeignKey.addKeyPair ( new KeyPair ( "sifAuditUst", "sifAuditUst" ) );
        addForKey ( sifAuditUstForeignKey );
        
        ForeignKey sifVrDokumentForeignKey = new ForeignKey ( "fkRokUcitavanjaVDOKAUVrDokumentOK", "rokUcitavanjaVrDokumentOKAuditUst", "vrDokumentOK", "vrDokumentOK" ); 
        sifVrDokumentForeignKey.addKeyPair ( new KeyPair ( "sifVrDokumentOK", "sifVrDokumentOK" ) );
        addForKey ( sifVrDokumentForeignKey );
    }
}

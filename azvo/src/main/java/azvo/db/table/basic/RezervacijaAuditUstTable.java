/*
 * Describes rezervacijaAuditUst, which links a rezervacija row to an auditUst row and records a
 * sifFazaAudit code alongside. The constructor declares the three columns and makes the first two
 * the composite primary key. It then adds one single-column foreign key per column, each to the
 * table of the same stem.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice RezervacijaAuditUst.
 */
public class RezervacijaAuditUstTable extends DbTable {

    public RezervacijaAuditUstTable () {
        setName ( "rezervacijaAuditUst" );

        addDbField ( new DbField ( Types.INTEGER, "sifRezervacija",
                                   false, 6, "#####0", false ) );
        addDbField ( new DbField ( Types.INTEGER, "sifAuditUst",
                                   false, 4, "###0", false ) );
        addDbField ( new DbField ( Types.SMALLINT, "sifFazaAudit",
                                   false, 1, "0", false ) );
        // Only the reservation and audit codes form the key, so a given pair can carry just one
        // sifFazaAudit value.
        addPrimKey ( "sifRezervacija" );
        addPrimKey ( "sifAuditUst" );
        
        ForeignKey sifRezervacijaForeignKey = new ForeignKey ( "fkRezervacijaAuditUstRezervacija", "rezervacijaAuditUst", "rezervacija", "rezervacija" ); 
        sifRezervacijaForeignKey.addKeyPair ( new KeyPair ( "sifRezervacija", "sifRezervacija" ) );
        addForKey ( sifRezervacijaForeignKey );
        
        ForeignKey sifAuditUstForeignKey = new ForeignKey ( "fkRezervacijaAuditUstAuditUst", "rezervacijaAuditUst", "auditUst", "auditUst" ); 
        sifAuditUstForeignKey.addKeyPair ( new KeyPair ( "sifAuditUst", "sifAuditUst" ) );
        addForKey ( sifAuditUstForeignKey );
        
        // sifFazaAudit is declared SMALLINT with size 1 and pattern "0". StatAuditTable gives its
        // own sifFazaAudit column, which also references fazaAudit, the same shape.
        ForeignKey sifFazaAuditForeignKey = new ForeignKey ( "fkRezervacijaAuditUstFazaAudit", "rezervacijaAuditUst", "fazaAudit", "fazaAudit" ); 
        sifFazaAuditForeignKey.addKeyPair ( new KeyPair ( "sifFazaAudit", "sifFazaAudit" ) );
        addForKey ( sifFazaAuditForeignKey );
    }

}

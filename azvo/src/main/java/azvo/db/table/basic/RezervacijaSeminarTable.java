/*
 * Describes the rezervacijaSeminar join table, which ties reservation codes to seminar codes. Both
 * INTEGER columns together form the primary key. Each column also gets its own foreign key, so a
 * row needs matching parent rows in rezervacija and seminarAudit.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice RezervacijaSeminar.
 */
public class RezervacijaSeminarTable extends DbTable {

    public RezervacijaSeminarTable () {
        setName ( "rezervacijaSeminar" );

        addDbField ( new DbField ( Types.INTEGER, "sifRezervacija",
                                   false, 6, "#####0", false ) );
        addDbField ( new DbField ( Types.INTEGER, "sifSeminar",
                                   false, 6, "#####0", false ) );
        addPrimKey ( "sifRezervacija" );
        addPrimKey ( "sifSeminar" );
        
        ForeignKey sifRezervacijaForeignKey = new ForeignKey ( "fkRezervacijaSeminarRezervacija", "rezervacijaSeminar", "rezervacija", "rezervacija" ); 
        sifRezervacijaForeignKey.addKeyPair ( new KeyPair ( "sifRezervacija", "sifRezervacija" ) );
        addForKey ( sifRezervacijaForeignKey );
        
        // The referenced table is seminarAudit, not a table named seminar. Its sifSeminar is the
        // SERIAL primary key declared by SeminarAuditTable.
        ForeignKey sifSeminarForeignKey = new ForeignKey ( "fkRezervacijaSeminarSeminarAudit", "rezervacijaSeminar", "seminarAudit", "seminarAudit" ); 
        sifSeminarForeignKey.addKeyPair ( new KeyPair ( "sifSeminar", "sifSeminar" ) );
        addForKey ( sifSeminarForeignKey );
    }

}

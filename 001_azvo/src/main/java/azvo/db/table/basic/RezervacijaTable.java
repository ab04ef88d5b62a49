package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice Rezervacija.
 */
public class RezervacijaTable extends DbTable {

    /**
     * sifRezervacija is the only key column and is what rezervacijaAuditUst and rezervacijaSeminar
     * refer to. No check here keeps datRezervacijaOd before datRezervacijaDo.
     */
    public RezervacijaTable () {
        setName ( "rezervacija" );

        addDbField ( new DbField ( 542734, "sifRezervacija", 
                                   false, 6, "#####0", false ) );
        addDbField ( new DbField ( 4, "sifVrRezervacija", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( 1, "opisRezervacija", 
                                   true, 50, 0, false ) );
        addDbField ( new DbField ( 1, "oznOsoba", 
                                   false, 5, 1, false ) );
        addDbField ( new DbField ( 91, "datRezervacijaOd"
                                   , true ) );
        addDbField ( new DbField ( 91, "datRezervacijaDo"
                                   , true ) );
        addDbField ( new DbField ( 1,  "osobaPotvrdila",
                                   false, 1, 0, false ) );
        addDbField ( new DbField ( 4, "sifNaknada", 
                                   true, 6, "#####0", false ) );
        
        addPrimKey ( "sifRezervacija" );
        
               
        // A reservation refers to a type in vrRezervacija, a person in osoba and, through
        // sifNaknada, a row in naknada.
        ForeignKey sifVrRezervacijaForeignKey = new ForeignKey ( "fkRezervacijaVrRezervacija", "rezervacija", "vrRezervacija", "vrRezervacija" ); 
        sifVrRezervacijaForeignKey.addKeyPair ( new KeyPair ( "sifVrRezervacija", "sifVrRezervacija" ) );
        addForKey ( sifVrRezervacijaForeignKey );
        
        ForeignKey oznOsobaForeignKey = new ForeignKey ( "fkRezervacijaOsoba", "rezervacija", "osoba", "osoba" ); 
        oznOsobaForeignKey.addKeyPair ( new KeyPair ( "oznOsoba", "oznOsoba" ) );
        addForKey ( oznOsobaForeignKey );
        
        ForeignKey sifNaknadaForeignKey = new ForeignKey ( "fkRezervacijaNaknada", "rezervacija", "naknada", "naknada" ); 
        sifNaknadaForeignKey.addKeyPair ( new KeyPair ( "sifNaknada", "sifNaknada" ) );
        addForKey ( sifNaknadaForeignKey );
    }

}

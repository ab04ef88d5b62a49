/*
 * Describes the rezervacija table to the DbTable base class: the constructor sets the table name,
 * registers eight columns, marks sifRezervacija as the key and adds three foreign keys. Each
 * foreign key is built, given its local-to-target column pair, and only then registered with
 * addForKey.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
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

        // Unlike the other integer columns here, the key is declared with DbConstants.SERIAL
        // rather than a java.sql.Types code.
        addDbField ( new DbField ( DbConstants.SERIAL, "sifRezervacija", 
                                   false, 6, "#####0", false ) );
        addDbField ( new DbField ( Types.INTEGER, "sifVrRezervacija", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR, "opisRezervacija", 
                                   true, 50, 0, false ) );
        addDbField ( new DbField ( Types.CHAR, "oznOsoba", 
                                   false, 5, 1, false ) );
        // Both date columns use the short three-argument DbField constructor, as the DATE columns
        // in the other tables do.
        addDbField ( new DbField ( Types.DATE, "datRezervacijaOd"
                                   , true ) );
        addDbField ( new DbField ( Types.DATE, "datRezervacijaDo"
                                   , true ) );
        addDbField ( new DbField ( Types.CHAR,  "osobaPotvrdila",
                                   false, 1, 0, false ) );
        addDbField ( new DbField ( Types.INTEGER, "sifNaknada", 
                                   true, 6, "#####0", false ) );
        
        addPrimKey ( "sifRezervacija" );
        
               
        // A reservation refers to a type in vrRezervacija, a person in osoba and, through
        // sifNaknada, a row in naknada.
        ForeignKey sifVrRezervacijaForeignKey = new ForeignKey ( "fkRezervacijaVrRezervacija", "rezervacija", "vrRezervacija", "vrRezervacija" ); 
        // The column names are the same on both sides of this pair.
        sifVrRezervacijaForeignKey.addKeyPair ( new KeyPair ( "sifVrRezervacija", "sifVrRezervacija" ) );
        addForKey ( sifVrRezervacijaForeignKey );
        
        ForeignKey oznOsobaForeignKey = new ForeignKey ( "fkRezervacijaOsoba", "rezervacija", "osoba", "osoba" ); 
        // oznOsoba is declared as CHAR of length 5 here, and must match oznOsoba in osoba.
        oznOsobaForeignKey.addKeyPair ( new KeyPair ( "oznOsoba", "oznOsoba" ) );
        addForKey ( oznOsobaForeignKey );
        
        ForeignKey sifNaknadaForeignKey = new ForeignKey ( "fkRezervacijaNaknada", "rezervacija", "naknada", "naknada" ); 
        // sifNaknada is the only INTEGER column here declared with true as the third argument.
        sifNaknadaForeignKey.addKeyPair ( new KeyPair ( "sifNaknada", "sifNaknada" ) );
        addForKey ( sifNaknadaForeignKey );
    }

}

/*
 * Describes rtOsobaStudProg, which assigns a person (oznOsoba) to a study programme (sifStudProg)
 * in a role (sifUlogaOsoba). Each row also holds an oznPrihvacen flag and an rbrOsoba number. The
 * first three columns form the primary key, and each of them is also a foreign key, to studProg,
 * osoba and ulogaOsoba in turn. oznPrihvacen and rbrOsoba are plain data columns with no
 * constraint.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice RtOsobaStudProg.
 */
public class RtOsobaStudProgTable extends DbTable {

    public RtOsobaStudProgTable () {
        setName ( "rtOsobaStudProg" );

        addDbField ( new DbField ( Types.INTEGER, "sifStudProg",
                                   false, 6, "#####0", false ) );
        // oznOsoba is a five-character CHAR column. SlanjePodatakaOsobaLogTable declares its
        // oznOsoba with the same type and size, and both reference osoba.
        addDbField ( new DbField ( Types.CHAR, "oznOsoba",
                                   false, 5, 1, true ) );
        addDbField ( new DbField ( Types.SMALLINT, "sifUlogaOsoba",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR, "oznPrihvacen",
                                   false, 1, 0, true ) );
        addDbField ( new DbField ( Types.SMALLINT, "rbrOsoba",
                                   false, 2, "#0", false ) );
        // Because the role is part of the key, one person may hold several roles on the same
        // programme, but each role only once.
        addPrimKey ( "sifStudProg" );
        addPrimKey ( "oznOsoba" );
        addPrimKey ( "sifUlogaOsoba" );
        
               
        ForeignKey sifStudProgForeignKey = new ForeignKey ( "fkRtOsobaStudProgStudProg", "rtOsobaStudProg", "studProg", "studProg" ); 
        sifStudProgForeignKey.addKeyPair ( new KeyPair ( "sifStudProg", "sifStudProg" ) );
        addForKey ( sifStudProgForeignKey );
        
        ForeignKey oznOsobaForeignKey = new ForeignKey ( "fkRtOsobaStudProgOsoba", "rtOsobaStudProg", "osoba", "osoba" ); 
        oznOsobaForeignKey.addKeyPair ( new KeyPair ( "oznOsoba", "oznOsoba" ) );
        addForKey ( oznOsobaForeignKey );
        
        ForeignKey sifUlogaOsobaForeignKey = new ForeignKey ( "fkOsobaStudProgUlogaOsoba", "rtOsobaStudProg", "ulogaOsoba", "ulogaOsoba" ); 
        sifUlogaOsobaForeignKey.addKeyPair ( new KeyPair ( "sifUlogaOsoba", "sifUlogaOsoba" ) );
        addForKey ( sifUlogaOsobaForeignKey );
    }

}

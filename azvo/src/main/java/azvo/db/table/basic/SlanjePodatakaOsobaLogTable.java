/*
 * Describes slanjePodatakaOsobaLog, a log with one row per sending of a person's data: the person
 * code, the send time and a one-character oznPodaci code. The key is (oznOsoba, vrijemeSlanja), so
 * two sends for one person at the same timestamp would collide.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice SlanjePodatakaOsobaLog.
 */
public class SlanjePodatakaOsobaLogTable extends DbTable {

    public SlanjePodatakaOsobaLogTable () {
        setName ( "slanjePodatakaOsobaLog" );

        addDbField ( new DbField ( Types.CHAR, "oznOsoba",
                                   false, 5, 1, false ) );
        // TIMESTAMP columns use a different DbField constructor, which takes a pattern string in
        // day.month.year hours:minutes:seconds order in place of a size.
        addDbField ( new DbField ( Types.TIMESTAMP,  "vrijemeSlanja",
                                   false, "dd.MM.yyyy HH:mm:ss", 0, 5 ) );
        addDbField ( new DbField ( Types.CHAR, "oznPodaci",
                                   false, 1, 1, false ) );
        
        addPrimKey ( "oznOsoba" );
        addPrimKey ( "vrijemeSlanja" );
        
        ForeignKey abOsobaForeignKey = new ForeignKey ( "fkSlanjePodatakaOsobaLogOsoba", "slanjePodatakaOsobaLog", "osoba", "osoba" ); 
        abOsobaForeignKey.addKeyPair ( new KeyPair ( "oznOsoba", "oznOsoba" ) );
        addForKey ( abOsobaForeignKey );
    }  

}

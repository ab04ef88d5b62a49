/*
 * Describes studProgLog, a log of study programme entries. Each row records the programme, a
 * timestamp, a sifStatStudProg status code, the acting user opUser and a one-character operation
 * code. The key (sifStudProg, timestamp) allows one entry per programme per instant. Three foreign
 * keys tie each row to studProg, statStudProg and _sysuser.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice StudProgLog.
 */
public class StudProgLogTable extends DbTable {

    public StudProgLogTable () {
        setName ( "studProgLog" );

        addDbField ( new DbField ( Types.INTEGER,   "sifStudProg", 
                                   true, 6, "#####0", false ) );
        // The timestamp column uses the pattern-taking DbField constructor, as vrijemeSlanja does
        // in SlanjePodatakaOsobaLogTable.
        addDbField ( new DbField ( Types.TIMESTAMP,    "timestamp", 
                                   false, "dd.MM.yyyy HH:mm:ss", 0, 5 ) );
        addDbField ( new DbField ( Types.SMALLINT,    "sifStatStudProg", 
                                   false, 3, "##0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "opUser",
                                   false, 32, 0, true ) );
        addDbField ( new DbField ( Types.CHAR,    "operation",
                                   false, 1, -1, true ) );
        
        addPrimKey ( "sifStudProg" );
        addPrimKey ( "timestamp" );
        
               
        ForeignKey sifStudProgForeignKey = new ForeignKey ( "fkStudProgLogStudProg", "studProgLog", "studProg", "studProg" ); 
        sifStudProgForeignKey.addKeyPair ( new KeyPair ( "sifStudProg", "sifStudProg" ) );
        addForKey ( sifStudProgForeignKey );
        
        ForeignKey sifStatStudProgForeignKey = new ForeignKey ( "fkStudProgLogStatStudProg", "studProgLog", "statStudProg", "statStudProg" ); 
        sifStatStudProgForeignKey.addKeyPair ( new KeyPair ( "sifStatStudProg", "sifStatStudProg" ) );
        addForKey ( sifStatStudProgForeignKey );
        
        // opUser is matched to login_name in _sysuser, the same column RtOsobaUstTable references.
        // Both local columns are 32-character CHAR columns.
        ForeignKey opUserForeignKey = new ForeignKey ( "fkStudProgLogSysuser", "studProgLog", "_sysuser", "_sysuser" );
        opUserForeignKey.addKeyPair ( new KeyPair ( "opUser", "login_name" ) );
        addForKey ( opUserForeignKey );
    }

}

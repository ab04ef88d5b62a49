/*
 * Describes promjenaStatusAudit, whose rows pair an old and a new statAudit code, so each status
 * transition is one row keyed by (sifStatAuditOld, sifStatAuditNew). The constructor declares the
 * four columns first and then the composite key. It then adds four foreign keys, each one built,
 * given its column pair, and only then registered with addForKey.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice PromjenaStatusAudit.
 */
public class PromjenaStatusAuditTable extends DbTable {

    public PromjenaStatusAuditTable () {
        setName ( "promjenaStatusAudit" );

        addDbField ( new DbField ( Types.SMALLINT, "sifStatAuditOld", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.SMALLINT, "sifStatAuditNew", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR,  "promjenaAutomatska", 
                                   false, 1, 0, true ) );
        addDbField ( new DbField ( Types.SMALLINT, "sifUlogaOKMijenjaStatus", 
                                   true, 2, "#0", false ) );
        
        // The two key columns together identify a row. The same old code can appear with many new
        // codes, but each old/new pair only once.
        addPrimKey ( "sifStatAuditOld" );
        addPrimKey ( "sifStatAuditNew" );
        
               
        // The old code must also exist in promjenaStatusAuditGlava, whose only column is
        // sifStatAuditOld. A head row therefore has to exist there before any transition starting
        // from that code.
        ForeignKey sifPromjenaStatAuditGlavaForeignKey = new ForeignKey ( "fkPromjenaStatusOldPromjenaStatusAuditGlava", "promjenaStatusAudit", "promjenaStatusAuditGlava", "promjenaStatusAuditGlava" ); 
        sifPromjenaStatAuditGlavaForeignKey.addKeyPair ( new KeyPair ( "sifStatAuditOld", "sifStatAuditOld" ) );
        addForKey ( sifPromjenaStatAuditGlavaForeignKey );
        
        // sifStatAuditOld and sifStatAuditNew both point at the same statAudit column,
        // sifStatAudit. Their separate constraint names keep the two references distinct.
        ForeignKey sifStatAuditOldForeignKey = new ForeignKey ( "fkPromjenaStatusOldStatAudit", "promjenaStatusAudit", "statAudit", "statAuditOld" ); 
        sifStatAuditOldForeignKey.addKeyPair ( new KeyPair ( "sifStatAuditOld", "sifStatAudit" ) );
        addForKey ( sifStatAuditOldForeignKey );
        
        ForeignKey sifStatAuditNewForeignKey = new ForeignKey ( "fkPromjenaStatusNewStatAudit", "promjenaStatusAudit", "statAudit", "statAuditNew" ); 
        sifStatAuditNewForeignKey.addKeyPair ( new KeyPair ( "sifStatAuditNew", "sifStatAudit" ) );
        addForKey ( sifStatAuditNewForeignKey );
        
        // Maps sifUlogaOKMijenjaStatus onto sifUlogaOK in ulogaOK, so the local column name does
        // not have to match the referenced one.
        ForeignKey sifUlogaOKForeignKey = new ForeignKey ( "fkPromjenaStatusUlogaOK", "promjenaStatusAudit", "ulogaOK", "ulogaOK" ); 
        sifUlogaOKForeignKey.addKeyPair ( new KeyPair ( "sifUlogaOKMijenjaStatus", "sifUlogaOK" ) );
        addForKey ( sifUlogaOKForeignKey );
    }

}

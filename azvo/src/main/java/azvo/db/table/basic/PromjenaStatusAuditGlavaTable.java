/*
 * Describes the promjenaStatusAuditGlava table to the DbTable framework. Its one SMALLINT column,
 * sifStatAuditOld, is the whole primary key and also a foreign key into statAudit. The column is
 * added before the key and the constraint that name it.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice PromjenaStatusAuditGlava.
 */
public class PromjenaStatusAuditGlavaTable extends DbTable {

    public PromjenaStatusAuditGlavaTable () {
        setName ( "promjenaStatusAuditGlava" );

        addDbField ( new DbField ( Types.SMALLINT, "sifStatAuditOld", 
                                   false, 2, "#0", false ) );
        
        addPrimKey ( "sifStatAuditOld" );
        
               
        ForeignKey sifStatAuditOldForeignKey = new ForeignKey ( "fkPromjenaStatusAuditGlavaStatAudit", "promjenaStatusAuditGlava", "statAudit", "statAuditOld" ); 
        // The KeyPair maps the local column onto sifStatAudit, the primary key column that
        // StatAuditTable declares for statAudit.
        sifStatAuditOldForeignKey.addKeyPair ( new KeyPair ( "sifStatAuditOld", "sifStatAudit" ) );
        addForKey ( sifStatAuditOldForeignKey );
    }

}

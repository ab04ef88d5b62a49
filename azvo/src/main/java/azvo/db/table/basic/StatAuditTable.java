/*
 * Describes statAudit, the list of audit statuses. Each SMALLINT sifStatAudit carries a short
 * mark, a description and a sifFazaAudit code, and a foreign key to fazaAudit constrains that
 * code. The tables promjenaStatusAuditGlava and promjenaStatusAudit point their status codes at
 * sifStatAudit here.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Klasa za pristup podacima tablice StatAudit.
 */
public class StatAuditTable extends DbTable {

    public StatAuditTable () {
        setName ( "statAudit" );
        // Sets a select name, vStatAudit, that differs from the table name, so the framework holds
        // a separate name for selecting rows.
        setSelectName ( "vStatAudit" );
        addDbField ( new DbField ( Types.SMALLINT, "sifStatAudit", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.SMALLINT, "sifFazaAudit", 
                                   false, 1, "0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "oznStatAudit",
                                   false, 10, 0, false ) );
        addDbField ( new DbField ( Types.CHAR,    "opisStatAudit",
                                   false, 100, 0, false ) );
        
        addPrimKey ( "sifStatAudit" );
        
               
        ForeignKey sifFazaAuditForeignKey = new ForeignKey ( "fkStatAuditFazaAudit", "statAudit", "fazaAudit", "fazaAudit" ); 
        sifFazaAuditForeignKey.addKeyPair ( new KeyPair ( "sifFazaAudit", "sifFazaAudit" ) );
        addForKey ( sifFazaAuditForeignKey );
    }

}

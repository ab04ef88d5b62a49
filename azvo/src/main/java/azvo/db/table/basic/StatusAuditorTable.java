/*
 * Registers the statusAuditor lookup table, pairing a SMALLINT sifStatus primary key with a
 * 40-character nazStatus name. No foreign keys or select name are declared.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StatusAuditor.
 */
public class StatusAuditorTable extends DbTable {

    public StatusAuditorTable () {
        setName ( "statusAuditor" );

        addDbField ( new DbField ( Types.SMALLINT,  "sifStatus",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR,  "nazStatus",
                                   false, 40, 0, false ) );
        
        addPrimKey ( "sifStatus" );
    }

}

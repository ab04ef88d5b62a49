package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StatusAuditor.
 */
public class StatusAuditorTable extends DbTable {

    /**
     * Lookup of auditor statuses. sifStatus alone is the key, so each code appears once.
     */
    public StatusAuditorTable () {
        setName ( "statusAuditor" );

        addDbField ( new DbField ( 5,  "sifStatus",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( 1,  "nazStatus",
                                   false, 40, 0, false ) );
        
        addPrimKey ( "sifStatus" );
    }

}

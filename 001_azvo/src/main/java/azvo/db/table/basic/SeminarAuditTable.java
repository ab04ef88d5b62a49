package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice SeminarAudit.
 */
public class SeminarAuditTable extends DbTable {

    /**
     * sifSeminar is the key and is what rezervacijaSeminar.sifSeminar refers to. No foreign keys
     * are declared, so seminar rows depend on no other table.
     */
    public SeminarAuditTable () {
        setName ( "seminarAudit" );

        addDbField ( new DbField ( 542734, "sifSeminar",
                                   false, 6, "#####0", false ) );
        addDbField ( new DbField ( 1, "vrSeminar",
                                   false, 1, 0, false ) );
        addDbField ( new DbField ( 1, "onLine",
                                   false, 1, 0, false ) );
        addDbField ( new DbField ( 91,  "datPocetak",
                                   false) );
        addDbField ( new DbField ( 91,  "datZavrsetak",
                                   false) );
        addDbField ( new DbField ( 1,  "opisSeminar",
                                   true, 128, 0, false ) );
        addDbField ( new DbField ( 91,  "datPodjelaCert",
                                   true) );
        addPrimKey ( "sifSeminar" );

    }

}

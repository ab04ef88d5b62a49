/*
 * Describes seminarAudit, the seminar table keyed by sifSeminar. That column is declared with the
 * framework's DbConstants.SERIAL type instead of a java.sql.Types code. Each row has one-character
 * type and online columns, start and end dates, a description and a certificate-date column. The
 * table declares no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice SeminarAudit.
 */
public class SeminarAuditTable extends DbTable {

    public SeminarAuditTable () {
        setName ( "seminarAudit" );

        addDbField ( new DbField ( DbConstants.SERIAL, "sifSeminar",
                                   false, 6, "#####0", false ) );
        addDbField ( new DbField ( Types.CHAR, "vrSeminar",
                                   false, 1, 0, false ) );
        addDbField ( new DbField ( Types.CHAR, "onLine",
                                   false, 1, 0, false ) );
        addDbField ( new DbField ( Types.DATE,  "datPocetak",
                                   false) );
        addDbField ( new DbField ( Types.DATE,  "datZavrsetak",
                                   false) );
        addDbField ( new DbField ( Types.CHAR,  "opisSeminar",
                                   true, 128, 0, false ) );
        addDbField ( new DbField ( Types.DATE,  "datPodjelaCert",
                                   true) );
        // sifSeminar alone is the key, and RezervacijaSeminarTable references it through its own
        // sifSeminar column.
        addPrimKey ( "sifSeminar" );

    }

}

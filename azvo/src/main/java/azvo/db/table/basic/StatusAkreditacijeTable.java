/*
 * Registers the statusAkreditacije lookup table: a SMALLINT sifStatusAkreditacije as the only
 * primary key column and a 64-character nazStatusAkreditacije name. It declares no foreign keys or
 * separate select name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StatusAkreditacije.
 */
public class StatusAkreditacijeTable extends DbTable {

    public StatusAkreditacijeTable () {
        setName ( "statusAkreditacije" );

        addDbField ( new DbField ( Types.SMALLINT, "sifStatusAkreditacije",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "nazStatusAkreditacije",
                                   false, 64, 0, true ) );
        
        addPrimKey ( "sifStatusAkreditacije" );
    }

}

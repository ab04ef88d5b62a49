/*
 * Registers the radniOdnos lookup table with the DbTable framework: a SMALLINT code,
 * sifRadniOdnos, as the sole primary key and a 60-character name column, with no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice RadniOdnos.
 */
public class RadniOdnosTable extends DbTable {

    public RadniOdnosTable () {
        setName ( "radniOdnos" );

        addDbField ( new DbField ( Types.SMALLINT, "sifRadniOdnos",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "nazRadniOdnos",
                                   false, 60, 0, true ) );
        
        addPrimKey ( "sifRadniOdnos" );
    }

}

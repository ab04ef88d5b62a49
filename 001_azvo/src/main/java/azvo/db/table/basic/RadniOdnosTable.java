package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice RadniOdnos.
 */
public class RadniOdnosTable extends DbTable {

    /**
     * Lookup of codes and names. sifRadniOdnos alone is the key, so each code appears once.
     */
    public RadniOdnosTable () {
        setName ( "radniOdnos" );

        addDbField ( new DbField ( 5, "sifRadniOdnos",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( 1,    "nazRadniOdnos",
                                   false, 60, 0, true ) );
        
        addPrimKey ( "sifRadniOdnos" );
    }

}

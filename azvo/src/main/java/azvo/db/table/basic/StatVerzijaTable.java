/*
 * Registers the statVerzija lookup table, with a SMALLINT sifStatVerzija as its only key column
 * and a 30-character opisStatVerzija description. It declares no foreign keys and no select name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StatVerzija.
 */
public class StatVerzijaTable extends DbTable {

    public StatVerzijaTable () {
        setName ( "statVerzija" );

        addDbField ( new DbField ( Types.SMALLINT, "sifStatVerzija",
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "opisStatVerzija",
                                   true, 30, 0, true ) );
        
        addPrimKey ( "sifStatVerzija" );
    }

}

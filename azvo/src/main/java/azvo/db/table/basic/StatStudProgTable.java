/*
 * Registers the statStudProg lookup table: a three-digit SMALLINT code as the primary key and a
 * 240-character name, with no foreign keys. studProgLog references the code through
 * sifStatStudProg.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StatStudProg.
 */
public class StatStudProgTable extends DbTable {

    public StatStudProgTable () {
        setName ( "statStudProg" );

        addDbField ( new DbField ( Types.SMALLINT, "sifStatStudProg", 
                                   false, 3, "##0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "nazStatStudProg",
                                   false, 240, 0, true ) );
        
        addPrimKey ( "sifStatStudProg" );
    }

}

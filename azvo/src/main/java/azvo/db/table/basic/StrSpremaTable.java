/*
 * Registers the strSprema lookup table, with a three-digit SMALLINT key sifStrSprema, an
 * 8-character short name and a 30-character full name. StrucniNazivTable declares its sifStrSprema
 * with the same type, size and pattern and references this key.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StrSprema.
 */
public class StrSpremaTable extends DbTable {

    public StrSpremaTable () {
        setName ( "strSprema" );

        addDbField ( new DbField ( Types.SMALLINT, "sifStrSprema", 
                                   false, 3, "##0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "kratStrSprema",
                                   false, 8, 0, true ) );
        addDbField ( new DbField ( Types.CHAR,    "nazStrSprema",
                                   false, 30, 0, false ) );
        
        addPrimKey ( "sifStrSprema" );
    }

}

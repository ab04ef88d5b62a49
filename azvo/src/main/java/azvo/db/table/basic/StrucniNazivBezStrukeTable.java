/*
 * Registers the strucniNazivBezStruke lookup table, with a SMALLINT key and a 120-character name.
 * It also sets the select name vStrucniNazivBezStruke, so the framework holds a separate name for
 * selecting besides the table name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StrucniNazivBezStruke.
 */
public class StrucniNazivBezStrukeTable extends DbTable {

    public StrucniNazivBezStrukeTable () {
        setName ( "strucniNazivBezStruke" );
        setSelectName( "vStrucniNazivBezStruke" );
        
        addDbField ( new DbField ( Types.SMALLINT, "sifStrucniNazivBezStruke", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( Types.CHAR,    "nazStrucniNazivBezStruke",
                                   false, 120, 0, false ) );
        
        addPrimKey ( "sifStrucniNazivBezStruke" );
    }

}

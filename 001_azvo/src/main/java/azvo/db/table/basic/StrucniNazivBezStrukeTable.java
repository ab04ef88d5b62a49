package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

/**
 * Klasa za pristup podacima tablice StrucniNazivBezStruke.
 */
public class StrucniNazivBezStrukeTable extends DbTable {

    /**
     * Code and name lookup. Besides the table name, vStrucniNazivBezStruke is set as the select
     * name. sifStrucniNazivBezStruke alone is the key.
     */
    public StrucniNazivBezStrukeTable () {
        setName ( "strucniNazivBezStruke" );
        setSelectName( "vStrucniNazivBezStruke" );
        
        addDbField ( new DbField ( 5, "sifStrucniNazivBezStruke", 
                                   false, 2, "#0", false ) );
        addDbField ( new DbField ( 1,    "nazStrucniNazivBezStruke",
                                   false, 120, 0, false ) );
        
        addPrimKey ( "sifStrucniNazivBezStruke" );
    }

}

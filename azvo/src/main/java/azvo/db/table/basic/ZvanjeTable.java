/*
 * Describes the zvanje table: a SMALLINT primary key sifZvanje of width 2, a 40-character
 * nazZvanje and a 25-character kratTitula, with no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class ZvanjeTable extends DbTable{
    
    public ZvanjeTable(){
        setName("zvanje");
        addDbField(new DbField(Types.SMALLINT, "sifZvanje", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazZvanje", false, 40, 0, true));
        addDbField(new DbField(Types.CHAR, "kratTitula", true, 25, 0, true));
        
        addPrimKey("sifZvanje");
    }
}

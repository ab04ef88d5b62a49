/*
 * Describes the zupanija table: a SMALLINT code sifZupanija of width 2 (pattern #0) as primary
 * key, a 50-character name and a 3-character predbroj.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class ZupanijaTable extends DbTable{	
    
    public ZupanijaTable(){
        setName("zupanija");
        addDbField(new DbField(Types.SMALLINT, "sifZupanija", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazZupanija", false, 50, 0, false));
        addDbField(new DbField(Types.CHAR, "predbroj", false, 3, 0, true));
        
        addPrimKey("sifZupanija");
    }
}

/*
 * Registers the valuta table, keyed by the three-character oznValuta, with optional prefix and
 * suffix columns and a 32-character name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class ValutaTable extends DbTable 
{
    public ValutaTable()
    {
        super();
    	setName("valuta");

        addDbField(new DbField(Types.CHAR, "oznValuta", false, 3, 1, false));
        // prefixValuta and sufixValuta are the only columns here passed true as the third
        // argument.
        addDbField(new DbField(Types.CHAR, "prefixValuta", true, 3, 0, false));
        addDbField(new DbField(Types.CHAR, "sufixValuta", true, 3, 0, false));
        addDbField(new DbField(Types.CHAR, "nazValuta", false, 32, 0, false));

        addPrimKey("oznValuta");

    }
}

/*
 * Registers the vrstaVU lookup table, keyed by sifVrVU with a 50-character name, and reads it
 * through the separate select name vVrstaVU.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrstaVUTable extends DbTable 
{
    public VrstaVUTable()
    {
        super();
        setName("vrstaVU");
        setSelectName("vVrstaVU");

        addDbField(new DbField(Types.SMALLINT, "sifVrVU", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrVU", false, 50, 0, false));

        addPrimKey("sifVrVU");
    }
}

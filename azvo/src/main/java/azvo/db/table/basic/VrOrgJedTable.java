/*
 * Registers the vrOrgJed lookup table, keyed by sifVrOrgJed, with a one-character oznVu column and
 * a 50-character name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrOrgJedTable extends DbTable 
{
    public VrOrgJedTable()
    {
        super();
        setName("vrOrgJed");
        // Reads go through the select name vVrOrgJed, which is set separately from the table name.
        setSelectName("vVrOrgJed");

        addDbField(new DbField(Types.SMALLINT, "sifVrOrgJed", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "oznVu", false, 1, 0, true));
        addDbField(new DbField(Types.CHAR, "nazVrOrgJed", false, 50, 0, false));

        addPrimKey("sifVrOrgJed");
    }
}

/*
 * Registers the ulogaOsoba lookup table, with the small integer sifUlogaOsoba as its only key, a
 * 30-character name and no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class UlogaOsobaTable extends DbTable 
{
    public UlogaOsobaTable()
    {
        super();
    	setName("ulogaOsoba");

        addDbField(new DbField(Types.SMALLINT, "sifUlogaOsoba", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazUlogaOsoba", false, 30, 0, true));

        addPrimKey("sifUlogaOsoba");
    }
}

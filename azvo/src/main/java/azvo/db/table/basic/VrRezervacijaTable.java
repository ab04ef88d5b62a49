/*
 * Registers the vrRezervacija lookup table, whose key sifVrRezervacija is typed
 * DbConstants.SERIAL, with a 50-character name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrRezervacijaTable extends DbTable {

    public VrRezervacijaTable() {
        super();
        setName("vrRezervacija");

        addDbField(new DbField(DbConstants.SERIAL, "sifVrRezervacija", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrRezervacija", false, 50, 0, false));

        addPrimKey("sifVrRezervacija");

       
    }
}

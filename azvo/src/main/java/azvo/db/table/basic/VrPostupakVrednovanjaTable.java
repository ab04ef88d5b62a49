/*
 * Declares the vrPostupakVrednovanja lookup table: a required two-digit SMALLINT code and a
 * required name, with no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrPostupakVrednovanjaTable extends DbTable {

    public VrPostupakVrednovanjaTable() {
        super();
        setName("vrPostupakVrednovanja");

        // The "#0" pattern matches the declared width of 2.
        addDbField(new DbField(Types.SMALLINT, "sifVrPostupak", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrPostupak", false, 100, 0, false));

        // sifVrPostupak alone is the key, and nazVrPostupak is declared 100 wide.
        addPrimKey("sifVrPostupak");

        
    }
}

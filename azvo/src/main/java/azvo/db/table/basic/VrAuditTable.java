/*
 * Registers the vrAudit lookup table, with the small-integer key sifVrAudit and a 50-character
 * description.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrAuditTable extends DbTable {

    public VrAuditTable() {
        super();
        setName("vrAudit");

        addDbField(new DbField(Types.SMALLINT, "sifVrAudit", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "opisVrAudit", false, 50, 0, false));

        addPrimKey("sifVrAudit");

       
    }
}

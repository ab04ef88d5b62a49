package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrAuditTable extends DbTable {

    public VrAuditTable() {
        super();
        setName("vrAudit");

        addDbField(new DbField(5, "sifVrAudit", false, 2, "#0", false));
        addDbField(new DbField(1, "opisVrAudit", false, 50, 0, false));

        // sifVrAudit alone is the key, and opisVrAudit is declared 50 wide.
        addPrimKey("sifVrAudit");

       
    }
}

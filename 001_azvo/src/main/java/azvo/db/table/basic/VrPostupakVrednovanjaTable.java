package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrPostupakVrednovanjaTable extends DbTable {

    public VrPostupakVrednovanjaTable() {
        super();
        setName("vrPostupakVrednovanja");

        addDbField(new DbField(5, "sifVrPostupak", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrPostupak", false, 100, 0, false));

        // sifVrPostupak alone is the key, and nazVrPostupak is declared 100 wide.
        addPrimKey("sifVrPostupak");

        
    }
}

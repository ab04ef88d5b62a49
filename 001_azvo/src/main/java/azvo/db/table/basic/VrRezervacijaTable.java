package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrRezervacijaTable extends DbTable {

    public VrRezervacijaTable() {
        super();
        setName("vrRezervacija");

        // The key column uses the same type code as sifVrNaknada, not the usual small numeric one.
        addDbField(new DbField(542734, "sifVrRezervacija", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrRezervacija", false, 50, 0, false));

        addPrimKey("sifVrRezervacija");

       
    }
}

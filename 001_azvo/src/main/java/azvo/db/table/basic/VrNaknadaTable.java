package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrNaknadaTable extends DbTable {

    public VrNaknadaTable() {
        super();
        setName("vrNaknada");

        // sifVrNaknada uses a different type code from the usual small numeric keys. Keep it when
        // copying definitions.
        addDbField(new DbField(542734, "sifVrNaknada", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrNaknada", false, 50, 0, false));
        addDbField(new DbField(1, "tipNaknade", false, 1, 0, false));

        addPrimKey("sifVrNaknada");

       
    }
}

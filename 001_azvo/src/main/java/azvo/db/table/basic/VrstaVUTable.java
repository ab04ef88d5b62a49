package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrstaVUTable extends DbTable 
{
    public VrstaVUTable()
    {
        super();
        setName("vrstaVU");
        // Another table with a separate select name, vVrstaVU. sifVrVU is the key.
        setSelectName("vVrstaVU");

        addDbField(new DbField(5, "sifVrVU", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrVU", false, 50, 0, false));

        addPrimKey("sifVrVU");
    }
}

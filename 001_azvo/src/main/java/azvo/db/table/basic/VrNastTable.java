package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrNastTable extends DbTable {

    public VrNastTable() {
        super();
        setName("vrNast");

        addDbField(new DbField(1, "oznVrNast", false, 3, 0, true));
        addDbField(new DbField(1, "nazVrNast", false, 50, 0, true));
        // normaSat is the only column here given both a width and decimals, matching its '0.0'
        // pattern.
        addDbField(new DbField(3, "normaSat", true, 2, 1, "0.0", false));
        addDbField(new DbField(5, "norNasGrupa", true, 3, "##0", false));
        addDbField(new DbField(1, "komentar", true, 100, 0, true));

        addPrimKey("oznVrNast");

       
    }
}

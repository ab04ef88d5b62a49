/*
 * Registers the vrNast table, keyed by the three-character oznVrNast. Besides the name, it holds
 * an optional decimal normaSat, an optional small-integer norNasGrupa and an optional comment.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrNastTable extends DbTable {

    public VrNastTable() {
        super();
        setName("vrNast");

        addDbField(new DbField(Types.CHAR, "oznVrNast", false, 3, 0, true));
        addDbField(new DbField(Types.CHAR, "nazVrNast", false, 50, 0, true));
        addDbField(new DbField(Types.DECIMAL, "normaSat", true, 2, 1, "0.0", false));
        addDbField(new DbField(Types.SMALLINT, "norNasGrupa", true, 3, "##0", false));
        addDbField(new DbField(Types.CHAR, "komentar", true, 100, 0, true));

        addPrimKey("oznVrNast");

       
    }
}

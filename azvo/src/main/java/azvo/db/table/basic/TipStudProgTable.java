/*
 * Defines the tipStudProg lookup table with a SMALLINT key and a 25-character name, with selects
 * directed at vTipStudProg.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class TipStudProgTable extends DbTable {
    public TipStudProgTable() {
        setName ("tipStudProg");

        setSelectName ("vTipStudProg");
        
        // studProg.sifTipStudProg refers to this key using the same SMALLINT type, length 2 and #0
        // pattern.
        this.addDbField(new DbField(Types.SMALLINT, "sifTipStudProg", false, 2, "#0", false));
        this.addDbField(new DbField(Types.CHAR, "nazTipStudProg", false, 25, 0, false));

        this.addPrimKey ("sifTipStudProg");
    }
}

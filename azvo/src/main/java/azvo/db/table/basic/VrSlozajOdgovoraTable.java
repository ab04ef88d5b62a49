/*
 * Registers the vrSlozajOdgovora lookup table, with a three-digit key typed DbConstants.SERIAL and
 * a 30-character description.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrSlozajOdgovoraTable extends DbTable {

    public VrSlozajOdgovoraTable() {
        super();
        setName("vrSlozajOdgovora");

        addDbField(new DbField(DbConstants.SERIAL, "sifVrSlozajOdgovora", false, 3, "##0", false));
        addDbField(new DbField(Types.CHAR, "opisVrSlozajOdgovora", false, 30, 0, true));

        addPrimKey("sifVrSlozajOdgovora");

       
    }
}

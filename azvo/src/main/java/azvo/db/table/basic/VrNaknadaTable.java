/*
 * Registers the vrNaknada lookup table, with a generated key, a 50-character name and a
 * one-character tipNaknade column.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrNaknadaTable extends DbTable {

    public VrNaknadaTable() {
        super();
        setName("vrNaknada");

        // The key uses DbConstants.SERIAL instead of a java.sql.Types code, unlike the other
        // columns.
        addDbField(new DbField(DbConstants.SERIAL, "sifVrNaknada", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrNaknada", false, 50, 0, false));
        addDbField(new DbField(Types.CHAR, "tipNaknade", false, 1, 0, false));

        addPrimKey("sifVrNaknada");

       
    }
}

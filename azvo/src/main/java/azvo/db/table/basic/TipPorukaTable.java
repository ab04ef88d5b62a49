/*
 * Defines the two-column tipPoruka lookup table: an INTEGER code of length 2 as the key, and a
 * name of up to 50 characters.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class TipPorukaTable extends DbTable {
    //Constructor
    public TipPorukaTable() {
        //Name of table
        setName ("tipPoruka");

        // Field definitions
        this.addDbField (new DbField (Types.INTEGER, "sifTipPoruka", false, 2, "#0", false));
        this.addDbField (new DbField (Types.CHAR, "nazivTipPoruka", false, 50, 0, true));
        
        // Primary key
        this.addPrimKey ("sifTipPoruka");
    }
}

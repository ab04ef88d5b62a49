/*
 * Defines the two-column ulogaOK lookup table, keyed by a SMALLINT code of length 2, with an
 * 80-character description and no foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class UlogaOKTable extends DbTable {
    public UlogaOKTable() {
        setName ("ulogaOK");
        
        this.addDbField (new DbField (Types.SMALLINT, "sifUlogaOK", false, 2, "#0", false));
        this.addDbField (new DbField (Types.CHAR, "opisUlogaOK", false, 80, 0, false));
            
        this.addPrimKey ("sifUlogaOK");
    }
}

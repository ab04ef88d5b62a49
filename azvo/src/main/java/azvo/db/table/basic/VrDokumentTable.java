/*
 * Registers the vrDokument lookup table, with the small-integer key sifVrDokument and a
 * 100-character name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrDokumentTable extends DbTable {

    public VrDokumentTable() {
        super();
        setName("vrDokument");

        addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrDokument", false, 100, 0, false));

        addPrimKey("sifVrDokument");

       
    }
}

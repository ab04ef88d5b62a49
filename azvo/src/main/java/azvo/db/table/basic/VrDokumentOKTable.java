/*
 * Registers the vrDokumentOK lookup table, keyed by sifVrDokumentOK, with two optional
 * small-integer columns and a 100-character name.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrDokumentOKTable extends DbTable {

    public VrDokumentOKTable() {
        super();
        setName("vrDokumentOK");
        // A separate select name, vVrDokumentOK, is set beside the table name vrDokumentOK.
        setSelectName("vVrDokumentOK");

        addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "cardVrDokumentOK", true, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "maxBrDanPremaDanPosjete", true, 3, "###0", true));
        addDbField(new DbField(Types.CHAR, "nazVrDokumentOK", false, 100, 0, false));

        addPrimKey("sifVrDokumentOK");

       
    }
}

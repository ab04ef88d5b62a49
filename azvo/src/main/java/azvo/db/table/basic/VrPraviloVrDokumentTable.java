/*
 * Registers the vrPraviloVrDokument lookup table, keyed by sifVrPravilo with a 120-character
 * description. vrDokumentPravilo refers to it.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrPraviloVrDokumentTable extends DbTable {

    public VrPraviloVrDokumentTable() {
        super();
        setName("vrPraviloVrDokument");

        addDbField(new DbField(Types.SMALLINT, "sifVrPravilo", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "opisVrPravilo", false, 120, 0, false));

        addPrimKey("sifVrPravilo");

        
    }
}

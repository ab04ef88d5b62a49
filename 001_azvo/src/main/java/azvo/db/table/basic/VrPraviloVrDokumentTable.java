package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrPraviloVrDokumentTable extends DbTable {

    public VrPraviloVrDokumentTable() {
        super();
        setName("vrPraviloVrDokument");

        addDbField(new DbField(5, "sifVrPravilo", false, 2, "#0", false));
        addDbField(new DbField(1, "opisVrPravilo", false, 120, 0, false));

        // This is the key that vrDokumentPravilo refers to through its sifVrPravilo column.
        addPrimKey("sifVrPravilo");

        
    }
}

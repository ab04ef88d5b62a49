package azvo.db.table.basic;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrDokumentTable extends DbTable {

    public VrDokumentTable() {
        super();
        setName("vrDokument");

        addDbField(new DbField(5, "sifVrDokument", false, 2, "#0", false));
        addDbField(new DbField(1, "nazVrDokument", false, 100, 0, false));

        // sifVrDokument, two digits wide by its pattern, is the sole key.
        addPrimKey("sifVrDokument");

       
    }
}

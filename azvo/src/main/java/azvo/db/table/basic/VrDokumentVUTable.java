/*
 * Registers the vrDokumentVU lookup table, keyed by sifVrDokument with a 60-character name.
 * uvjetiIzvodjenja refers to it.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

public class VrDokumentVUTable extends DbTable
{
    public VrDokumentVUTable()
    {
        super();
        setName("vrDokumentVU");

        addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
        addDbField(new DbField(Types.CHAR, "nazVrDokument", false, 60, 0, false));

        addPrimKey("sifVrDokument");

    }
}

/*
 * Declares vrDokumentPravilo, a link table joining document kinds to rules. Both columns form the
 * key, and each column is a foreign key: sifVrDokument to vrDokument and sifVrPravilo to
 * vrPraviloVrDokument.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class VrDokumentPraviloTable extends DbTable {

    public VrDokumentPraviloTable() {
        super();
        setName("vrDokumentPravilo");

        addDbField(new DbField(Types.SMALLINT, "sifVrDokument", false, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrPravilo", false, 2, "#0", false));

        // With both columns in the key, a given document kind and rule pair can be stored once,
        // while either code may repeat with other partners.
        addPrimKey("sifVrDokument");
        addPrimKey("sifVrPravilo");

        ForeignKey fk = new ForeignKey("fkVrDokumentPraviloVrDokument", "vrDokumentPravilo", "vrDokument", "vrDokument");
        fk.addKeyPair(new KeyPair("sifVrDokument", "sifVrDokument"));
        addForKey(fk);
        fk = new ForeignKey("fkVrDokumentPraviloVrPraviloVrDokument", "vrDokumentPravilo", "vrPraviloVrDokument", "vrPraviloVrDokument");
        fk.addKeyPair(new KeyPair("sifVrPravilo", "sifVrPravilo"));
        addForKey(fk);

    }
}

/*
 * Describes the ulogaStatusVrDokumentPregled table to the DbTable base: two required SMALLINT
 * codes and a flag, keyed by the two codes, each code also constrained by its own foreign key.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class UlogaStatusVrDokumentPregledTable extends DbTable {

    public UlogaStatusVrDokumentPregledTable() {
        super();
        setName("ulogaStatusVrDokumentPregled");

        addDbField(new DbField(Types.SMALLINT, "sifUlogaOK", false, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));
        // pregledSvihIzGrupe is a one-character column outside the key.
        addDbField(new DbField(Types.CHAR, "pregledSvihIzGrupe", false, 1, 0, false));

        // The key is sifUlogaOK plus sifVrDokumentOK, so each pair carries exactly one
        // pregledSvihIzGrupe value.
        addPrimKey("sifUlogaOK");
        addPrimKey("sifVrDokumentOK");

        // Same pattern as ulogaStatusVrDokumentIzmjena but without sifStatAudit, so only two
        // foreign keys are registered, each added before fk is reassigned.
        ForeignKey fk = new ForeignKey("fkUlogaStatusVrDokumentPregledUlogaOK", "ulogaStatusVrDokumentPregled", "ulogaOK", "ulogaOK");
        fk.addKeyPair(new KeyPair("sifUlogaOK", "sifUlogaOK"));
        addForKey(fk);
        // The KeyPair maps sifVrDokumentOK to the same-named column of dokumentOK.
        fk = new ForeignKey("fkUlogaStatusVrDokumentPregledVrDokumentOK", "ulogaStatusVrDokumentPregled", "dokumentOK", "dokumentOK");
        fk.addKeyPair(new KeyPair("sifVrDokumentOK", "sifVrDokumentOK"));
        addForKey(fk);

    }
}

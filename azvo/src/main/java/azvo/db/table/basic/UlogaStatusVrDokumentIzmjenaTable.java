/*
 * Declares ulogaStatusVrDokumentIzmjena, a pure link table. It has three small-integer columns
 * that together form the primary key, and each column is a foreign key to its own table. A row is
 * the triple of an ulogaOK code, a statAudit code and a sifVrDokumentOK code.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class UlogaStatusVrDokumentIzmjenaTable extends DbTable {

    public UlogaStatusVrDokumentIzmjenaTable() {
        super();
        setName("ulogaStatusVrDokumentIzmjena");

        addDbField(new DbField(Types.SMALLINT, "sifUlogaOK", false, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "sifStatAudit", false, 2, "#0", false));
        addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));

        // The composite key allows one row per triple. The foreign keys below are added in a
        // different order from the key columns, and nothing here depends on that order.
        addPrimKey("sifUlogaOK");
        addPrimKey("sifStatAudit");
        addPrimKey("sifVrDokumentOK");

        ForeignKey fk = new ForeignKey("fkUlogaStatusVrDokumentIzmjenaUlogaOK", "ulogaStatusVrDokumentIzmjena", "ulogaOK", "ulogaOK");
        fk.addKeyPair(new KeyPair("sifUlogaOK", "sifUlogaOK"));
        addForKey(fk);
        // Here the referenced table is dokumentOK, and the column is paired with the same name on
        // the other side.
        fk = new ForeignKey("fkUlogaStatusVrDokumentIzmjenaVrDokumentOK", "ulogaStatusVrDokumentIzmjena", "dokumentOK", "dokumentOK");
        fk.addKeyPair(new KeyPair("sifVrDokumentOK", "sifVrDokumentOK"));
        addForKey(fk);
        fk = new ForeignKey("fkUlogaStatusVrDokumentIzmjenaStatAudit", "ulogaStatusVrDokumentIzmjena", "statAudit", "statAudit");
        fk.addKeyPair(new KeyPair("sifStatAudit", "sifStatAudit"));
        addForKey(fk);

    }
}

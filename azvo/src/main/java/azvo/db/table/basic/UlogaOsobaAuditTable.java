/*
 * Declares the ulogaOsobaAudit table to the DbTable framework as three integer or character key
 * columns. Each of the three columns is also a foreign key into its own parent table: osoba,
 * auditUst and ulogaOK. A row therefore links one oznOsoba, one sifAuditUst and one sifUlogaOK
 * value that must all exist upstream.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class UlogaOsobaAuditTable extends DbTable {

    public UlogaOsobaAuditTable() {
        super();
        setName("ulogaOsobaAudit");

        addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 0, false));
        addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
        addDbField(new DbField(Types.SMALLINT, "sifUlogaOK", false, 2, "#0", false));

        // The key spans all three columns, so one combination may appear only once. The strings
        // must match the field names declared above.
        addPrimKey("oznOsoba");
        addPrimKey("sifAuditUst");
        addPrimKey("sifUlogaOK");

        // fk is rebuilt before each addForKey, so each KeyPair goes only into the constraint just
        // created.
        ForeignKey fk = new ForeignKey("fkUlogaOsobaAuditOsoba", "ulogaOsobaAudit", "osoba", "osoba");
        fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
        addForKey(fk);
        fk = new ForeignKey("fkUlogaOsobaAuditAuditUst", "ulogaOsobaAudit", "auditUst", "auditUst");
        fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
        addForKey(fk);
        fk = new ForeignKey("fkUlogaOsobaAuditUlogaOK", "ulogaOsobaAudit", "ulogaOK", "ulogaOK");
        fk.addKeyPair(new KeyPair("sifUlogaOK", "sifUlogaOK"));
        addForKey(fk);

    }
}

/*
 * Defines ulogaOsobaAuditGlava, whose only column, oznOsoba, is both the primary key and a foreign
 * key to osoba, so the table marks a subset of osoba rows, each at most once.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class UlogaOsobaAuditGlavaTable extends DbTable {
    public UlogaOsobaAuditGlavaTable() {
        setName ("ulogaOsobaAuditGlava");

        this.addDbField (new DbField (Types.CHAR, "oznOsoba", false, 5, 1, false));
        
        this.addPrimKey ("oznOsoba");

        // Because the key and the foreign key are the same column, each row's code must already
        // exist in osoba and cannot be repeated here.
        ForeignKey fk = new ForeignKey ("fkUlogaOsobaAuditGlavaOsoba", "ulogaOsobaAuditGlava", "osoba", "osoba");
        fk.addKeyPair (new KeyPair("oznOsoba","oznOsoba"));
        this.addForKey (fk);
    }
}

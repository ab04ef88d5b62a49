/*
 * Defines sudionikSeminarAudit with four columns, a three-column key and single-column foreign
 * keys to seminarAudit and osoba.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class SudionikSeminarAuditTable extends DbTable {
    // Constructor
    public SudionikSeminarAuditTable() {
        // Name of table
        setName ("sudionikSeminarAudit");
        // Field definitions
        this.addDbField (new DbField (Types.CHAR, "oznOsoba", false, 5, 0, false));
        this.addDbField (new DbField (Types.INTEGER, "sifSeminar", false, 6, "#####0", false));
        // DATE fields use the three-argument DbField constructor, with no length or pattern.
        // Because datumSeminar is in the key, the same oznOsoba with sifSeminar 12 can have rows
        // for two different dates, but not two rows on one date.
        this.addDbField (new DbField (Types.DATE, "datumSeminar", false));
        this.addDbField (new DbField (Types.CHAR, "prisustvo", true, 1, 0, false));

        // Primary key
        this.addPrimKey ("oznOsoba");
        this.addPrimKey ("sifSeminar");
        this.addPrimKey ("datumSeminar");

        // Foreign key
        ForeignKey fk = new ForeignKey ("fksudionikseminarauditseminaraudit", "sudionikSeminarAudit", "seminarAudit", "seminarAudit");
        // Neither foreign key includes datumSeminar, so the date is constrained only by its place
        // in the key.
        fk.addKeyPair(new KeyPair("sifSeminar","sifSeminar"));
        this.addForKey (fk);

        // Foreign key 2
        fk = new ForeignKey ("fksudionikseminarauditosoba", "sudionikSeminarAudit", "osoba", "osoba");
        fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
        this.addForKey (fk);
    }
}

/*
 * Defines sudionikOnLineSeminarAudit, a three-column table whose two-column key links a person in
 * osoba to a seminar in seminarAudit, with prisustvo as the only other column.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class SudionikOnLineSeminarAuditTable extends DbTable {
    // Constructor
    public SudionikOnLineSeminarAuditTable() {
        // Name of table
        setName ("sudionikOnLineSeminarAudit");
        // Field definitions
        this.addDbField (new DbField (Types.CHAR, "oznOsoba", false, 5, 0, false));
        this.addDbField (new DbField (Types.INTEGER, "sifSeminar", false, 6, "#####0", false));
        this.addDbField (new DbField (Types.CHAR, "prisustvo", true, 1, 0, false));

        // Primary key
        this.addPrimKey ("oznOsoba");
        // With no date in the key, a given oznOsoba and sifSeminar pair can appear only once;
        // sudionikSeminarAudit adds datumSeminar so that the same pair can repeat on other dates.
        this.addPrimKey ("sifSeminar");

        // Foreign key
        ForeignKey fk = new ForeignKey ("fkSudionikOnLineSeminarAuditSeminarAudit", "sudionikOnLineSeminarAudit", "seminarAudit", "seminarAudit");
        // Each foreign key covers one of the two key columns, so a row needs matching rows in both
        // seminarAudit and osoba.
        fk.addKeyPair(new KeyPair("sifSeminar","sifSeminar"));
        this.addForKey (fk);

        // Foreign key 2
        fk = new ForeignKey ("fkSudionikOnLineSeminarAuditOsoba", "sudionikOnLineSeminarAudit", "osoba", "osoba");
        fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
        this.addForKey (fk);
    }
}

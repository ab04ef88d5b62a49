/*
 * Defines temaSeminarAudit, where each topic row gets its own serial sifTema key and points at a
 * seminarAudit row through sifSeminar.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class TemaSeminarAuditTable extends DbTable {
    // Constructor
    public TemaSeminarAuditTable() {
        // Name of table
        setName ("temaSeminarAudit");
                
        // Field definitions
        this.addDbField(new DbField(DbConstants.SERIAL, "sifTema", false, 4, "###0", false));
        this.addDbField(new DbField(Types.CHAR, "nazTema", false, 60, 0, false));
        // sifSeminar is not part of the key, so one seminar can have many topics; it uses INTEGER
        // with length 6 and #####0, as the other seminarAudit references do.
        this.addDbField(new DbField(Types.INTEGER, "sifSeminar", false, 6, "#####0", false));
        // datumIzlaganja passes true here, where the key date datumSeminar in sudionikSeminarAudit
        // passes false.
        this.addDbField (new DbField (Types.DATE, "datumIzlaganja", true));

        // Primary key
        this.addPrimKey ("sifTema");

        // Foreign key
        ForeignKey fk = new ForeignKey("fktemaseminarseminaraudit", "temaSeminarAudit", "seminarAudit", "seminarAudit");
        fk.addKeyPair (new KeyPair("sifSeminar","sifSeminar"));
        this.addForKey (fk);
    }
}

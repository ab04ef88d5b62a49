/*
 * Describes the dokumentZaPromjenaStatus table, which pairs a sifVrDokumentOK code with a new and
 * an old sifStatAudit code, plus two foreign keys.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentZaPromjenaStatusTable extends DbTable {

	public DokumentZaPromjenaStatusTable() {
		setName("dokumentZaPromjenaStatus");
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatAuditNew", false, 2, "#0", false));
		addDbField(new DbField(Types.SMALLINT, "sifStatAuditOld", false, 2, "#0", false));

		// The key holds only sifVrDokumentOK and sifStatAuditNew, so each such pair has at most
		// one sifStatAuditOld.
		addPrimKey("sifVrDokumentOK");
		addPrimKey("sifStatAuditNew");	

    ForeignKey fk = new ForeignKey("fkDokumentZaPromjenaStatusVrDokumentOK", "dokumentZaPromjenaStatus", "dokumentOK", "dokumentOK");
    fk.addKeyPair(new KeyPair("sifVrDokumentOK", "sifVrDokumentOK"));
    addForKey(fk);
	
    // One foreign key with two pairs: the old and new codes together form a single composite
    // reference to promjenaStatusAudit, not two separate ones.
    fk = new ForeignKey("fkDokumentZaPromjenaStatusPromjenaStatusAudit", "dokumentZaPromjenaStatus", 
                                                                         "promjenaStatusAudit", "promjenaStatusAudit");
    fk.addKeyPair(new KeyPair("sifStatAuditOld", "sifStatAuditOld"));
    fk.addKeyPair(new KeyPair("sifStatAuditNew", "sifStatAuditNew"));
    addForKey(fk);
	} // constructor

} // klasa DokumentZaPromjenaStatusTable

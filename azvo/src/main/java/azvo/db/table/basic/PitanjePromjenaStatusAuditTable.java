package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class PitanjePromjenaStatusAuditTable extends DbTable {
	public PitanjePromjenaStatusAuditTable () {
		setName("pitanjePromjenaStatusAudit");

		addDbField(new DbField(Types.SMALLINT,		"sifStatAuditOld", false, 2, "#0", false));
		addDbField(new DbField(Types.CHAR,		"tekstPitanja", false, 128, 0, true));
		addDbField(new DbField(Types.CHAR,		"proceduraPosebneProvjere", true, 30, 0, true));

		// sifStatAuditOld is the whole key and also the local side of both foreign keys. Each
		// value appears at most once, and it must exist in promjenaStatusAuditGlava and as a
		// statAudit.sifStatAudit.
		addPrimKey("sifStatAuditOld");

		ForeignKey fk;
		fk = new ForeignKey("fkPromjenaStatusOldPromjenaStatusAuditGlava", "pitanjePromjenaStatusAudit", "promjenaStatusAuditGlava", "promjenaStatusAuditGlava");
		fk.addKeyPair(new KeyPair("sifStatAuditOld", "sifStatAuditOld"));
		addForKey(fk);
		
		fk = new ForeignKey("fkPromjenaStatusOldStatAudit", "pitanjePromjenaStatusAudit", "statAudit", "statAuditOld");
		fk.addKeyPair(new KeyPair("sifStatAuditOld", "sifStatAudit"));
		addForKey(fk);
	}
}

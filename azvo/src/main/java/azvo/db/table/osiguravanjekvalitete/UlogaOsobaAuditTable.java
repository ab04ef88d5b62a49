/*
 * Maps ulogaOsobaAudit, which assigns roles to people within an audit. The key spans oznOsoba,
 * sifAuditUst and sifUlogaOK, so one person may hold several different roles in the same audit,
 * but each role only once. The audit and the role are checked against auditUst and ulogaOK.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class UlogaOsobaAuditTable extends DbTable {

	public UlogaOsobaAuditTable() {
		super();
		setName("ulogaOsobaAudit");

		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 0, false));
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		addDbField(new DbField(Types.SMALLINT, "sifUlogaOK", false, 2, "#0", false));

		addPrimKey("oznOsoba");
		addPrimKey("sifAuditUst");
		addPrimKey("sifUlogaOK");

		ForeignKey fk;

		// oznOsoba is checked twice, here against ulogaOsobaAuditGlava and below against osoba, so
		// a row needs the person present in both tables.
		fk = new ForeignKey("fkUlogaOsobaAuditUlogaOsobaAuditGlava",
				"ulogaOsobaAudit", "ulogaOsobaAuditGlava",
				"ulogaOsobaAuditGlava");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);

		fk = new ForeignKey("fkUlogaOsobaAuditOsoba", "ulogaOsobaAudit",
				"osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);

		fk = new ForeignKey("fkUlogaOsobaAuditAuditUst", "ulogaOsobaAudit",
				"auditUst", "auditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		addForKey(fk);

		fk = new ForeignKey("fkUlogaOsobaAuditUlogaOK", "ulogaOsobaAudit",
				"ulogaOK", "ulogaOK");
		fk.addKeyPair(new KeyPair("sifUlogaOK", "sifUlogaOK"));
		addForKey(fk);
	}

}

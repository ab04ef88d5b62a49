/*
 * Maps sudionikSeminarAuditTemp, which pairs a person with a seminar. It also registers a lock
 * procedure name as a table property. Foreign keys check the seminar against seminarAudit and the
 * person against osoba.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class SudionikSeminarAuditTempTable extends DbTable {

	public SudionikSeminarAuditTempTable() {
		super();
		setName("sudionikSeminarAuditTemp");
		// The value is stored under the literal key lock procedure name, so the spelling and
		// spaces of that key must stay as they are for any code that looks it up.
		setTableProperty("lock procedure name", "lockSudionikSeminarAudit");

		addDbField(new DbField(Types.CHAR, "oznOsoba", false, 5, 1, false));
		addDbField(new DbField(Types.INTEGER, "sifSeminar", false, 6, "#####0", false));

		// Both columns form the key, so a person is listed at most once per seminar.
		addPrimKey("oznOsoba");
		addPrimKey("sifSeminar");

		ForeignKey fk;

		fk = new ForeignKey("fkSudionikSeminarAuditSeminarAudit",
				"sudionikSeminarAudit", "seminarAudit", "seminarAudit");
		fk.addKeyPair(new KeyPair("sifSeminar", "sifSeminar"));
		addForKey(fk);

		fk = new ForeignKey("fkSudionikSeminarAuditOsoba",
				"sudionikSeminarAudit", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
	}

}

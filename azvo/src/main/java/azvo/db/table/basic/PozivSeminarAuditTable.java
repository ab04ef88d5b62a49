package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Tablica koja za pojedinu osobu pamti da li je pozvana na seminar za audit i
 * da li je dobila potvrdu o prisustvu.
 */
public class PozivSeminarAuditTable extends DbTable {
	/**
	 * One row per seminar and person; inviting the same person twice to one seminar breaks the
	 * key.
	 */
	public PozivSeminarAuditTable() {
		setName("pozivSeminarAudit");
		
		addDbField(new DbField(Types.INTEGER,		"sifSeminar",			false,	6,	"#####0", false));
                addDbField(new DbField(Types.CHAR,		"oznOsoba",			false,	5,	1, false));
                // potvrdaPrisustva is a single-character field stored next to the invitation.
                addDbField(new DbField(Types.CHAR,		"potvrdaPrisustva",             false,	1,	0, false));

		addPrimKey("sifSeminar");
                addPrimKey("oznOsoba");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkPozivSeminarAuditOsoba", "pozivSeminarAudit", "osoba", "osoba");
		fk.addKeyPair(new KeyPair("oznOsoba", "oznOsoba"));
		addForKey(fk);
                
                // sifSeminar is matched by the same name in seminarAudit.
                fk = new ForeignKey("fkPozivSeminarAuditSeminarAudit", "pozivSeminarAudit", "seminarAudit", "seminarAudit");
		fk.addKeyPair(new KeyPair("sifSeminar", "sifSeminar"));
		addForKey(fk);
	}
}

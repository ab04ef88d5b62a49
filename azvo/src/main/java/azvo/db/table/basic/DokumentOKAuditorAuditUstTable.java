/*
 * Declares dokumentOKAuditorAuditUst, which links a dokumentOK row to one auditor within one
 * audit. All three columns make up the primary key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKAuditorAuditUstTable extends DbTable {

	public DokumentOKAuditorAuditUstTable() {
		super();
		setName("dokumentOKAuditorAuditUst");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.CHAR, "oznAuditor", false,5,0,false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("sifAuditUst");
		addPrimKey("oznAuditor");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentokauditorauditustdokumentok","dokumentOKAuditorAuditUst","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		// sifAuditUst and oznAuditor form a single two-column reference. The auditor must
		// therefore be recorded for that same audit in auditorAuditUst, not merely exist under
		// some other audit.
		fk = new ForeignKey("fkdokumentokauditorauditustauditorauditust","dokumentOKAuditorAuditUst","auditorAuditUst","auditorAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		fk.addKeyPair(new KeyPair("oznAuditor","oznAuditor"));
		addForKey(fk);
	}
}

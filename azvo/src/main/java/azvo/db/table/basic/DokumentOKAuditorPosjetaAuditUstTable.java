/*
 * Declares dokumentOKAuditorPosjetaAuditUst, which ties a dokumentOK row to an auditor and a visit
 * within one audit. All four columns make up the primary key, and three foreign keys cover them
 * between them.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKAuditorPosjetaAuditUstTable extends DbTable {

	public DokumentOKAuditorPosjetaAuditUstTable() {
		super();
		setName("dokumentOKAuditorPosjetaAuditUst");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.DATE, "datumPosjetaOd", false));
		addDbField(new DbField(Types.CHAR, "oznAuditor", false,5,0,false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("sifAuditUst");
		addPrimKey("datumPosjetaOd");
		addPrimKey("oznAuditor");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentokauditorposjetaauditustdokumentok","dokumentOKAuditorPosjetaAuditUst","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		// Both composite references share sifAuditUst, so the visit and the auditor must belong to
		// the same audit. For example, a row with sifAuditUst 12 needs a posjetaAuditUst row (12,
		// datumPosjetaOd) and an auditorAuditUst row (12, oznAuditor).
		fk = new ForeignKey("fkdokumentokauditorposjetaauditustposjetaauditust","dokumentOKAuditorPosjetaAuditUst","posjetaAuditUst","posjetaAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		fk.addKeyPair(new KeyPair("datumPosjetaOd","datumPosjetaOd"));
		addForKey(fk);

		fk = new ForeignKey("fkdokumentokauditorposjetaauditustauditorauditust","dokumentOKAuditorPosjetaAuditUst","auditorAuditUst","auditorAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		fk.addKeyPair(new KeyPair("oznAuditor","oznAuditor"));
		addForKey(fk);
	}
}

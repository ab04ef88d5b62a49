/*
 * Declares dokumentOKAuditUst, a link table with just two integer columns. Together they form the
 * primary key, and each one references its own parent, dokumentOK or auditUst. One document may be
 * linked to several audits and one audit to several documents, but the same pair can appear only
 * once.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKAuditUstTable extends DbTable {

	public DokumentOKAuditUstTable() {
		super();
		setName("dokumentOKAuditUst");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("sifAuditUst");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentokauditustdokumentok","dokumentOKAuditUst","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		fk = new ForeignKey("fkdokumentokauditustauditust","dokumentOKAuditUst","auditUst","auditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		addForKey(fk);
	}
}

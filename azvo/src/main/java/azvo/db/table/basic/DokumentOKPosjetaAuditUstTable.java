/*
 * Declares dokumentOKPosjetaAuditUst, which attaches dokumentOK rows to one visit of an audit. All
 * three columns form the primary key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKPosjetaAuditUstTable extends DbTable {

	public DokumentOKPosjetaAuditUstTable() {
		super();
		setName("dokumentOKPosjetaAuditUst");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.DATE, "datumPosjetaOd", false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("sifAuditUst");
		addPrimKey("datumPosjetaOd");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentokposjetaauditustdokumentok","dokumentOKPosjetaAuditUst","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		// Both pairs must match the same posjetaAuditUst row. A visit is identified by its audit
		// together with its start date, not by a single code of its own.
		fk = new ForeignKey("fkdokumentokposjetaauditustposjetaauditust","dokumentOKPosjetaAuditUst","posjetaAuditUst","posjetaAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		fk.addKeyPair(new KeyPair("datumPosjetaOd","datumPosjetaOd"));
		addForKey(fk);
	}
}

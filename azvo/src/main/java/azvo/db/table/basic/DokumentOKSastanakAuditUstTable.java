/*
 * Declares dokumentOKSastanakAuditUst, which attaches dokumentOK rows to one meeting of an audit.
 * All three columns form the primary key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKSastanakAuditUstTable extends DbTable {

	public DokumentOKSastanakAuditUstTable() {
		super();
		setName("dokumentOKSastanakAuditUst");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.DATE, "datumSastanak", false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("sifAuditUst");
		addPrimKey("datumSastanak");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentoksastanakauditustdokumentok","dokumentOKSastanakAuditUst","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		// sifAuditUst and datumSastanak together identify the meeting in sastanakAuditUst. One
		// audit can therefore have several meetings, told apart by date, and each meeting has its
		// own set of documents.
		fk = new ForeignKey("fkdokumentoksastanakauditustsastanakauditust","dokumentOKSastanakAuditUst","sastanakAuditUst","sastanakAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		fk.addKeyPair(new KeyPair("datumSastanak","datumSastanak"));
		addForKey(fk);
	}
}

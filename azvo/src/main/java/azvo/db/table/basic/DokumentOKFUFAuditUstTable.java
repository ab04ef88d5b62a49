/*
 * Declares dokumentOKFUFAuditUst, keyed by an audit and a report end date, with one document
 * reference per key.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKFUFAuditUstTable extends DbTable {

	public DokumentOKFUFAuditUstTable() {
		super();
		setName("dokumentOKFUFAuditUst");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.DATE, "datumIzvjestajDo", false));
		// sifDokumentOK is the only column that gets true as its third argument, and it lies
		// outside the key. As a result, sifAuditUst plus datumIzvjestajDo allows just one row, and
		// so one referenced document, for each audit and date.
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", true,5,"####0",false));

		addPrimKey("sifAuditUst");
		addPrimKey("datumIzvjestajDo");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentokfufauditustdokument","dokumentOKFUFAuditUst","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		fk = new ForeignKey("fkdokumentokfufauditustauditust","dokumentOKFUFAuditUst","auditUst","auditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		addForKey(fk);
	}
}

/*
 * Declares dokumentOKSeminarAudit, a link table between seminarAudit and dokumentOK. Both columns
 * form the primary key, and each has its own single-column reference. Either side may repeat, but
 * a given pair can appear only once.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKSeminarAuditTable extends DbTable {

	public DokumentOKSeminarAuditTable() {
		super();
		setName("dokumentOKSeminarAudit");
		addDbField(new DbField(Types.INTEGER, "sifSeminar", false,6,"#####0",false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));

		addPrimKey("sifSeminar");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkDokumentOKSeminarAuditSeminarAudit","dokumentOKSeminarAudit","seminarAudit","seminarAudit");
		fk.addKeyPair(new KeyPair("sifSeminar","sifSeminar"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentOKSeminarAuditDokument","dokumentOKSeminarAudit","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);
	}
}

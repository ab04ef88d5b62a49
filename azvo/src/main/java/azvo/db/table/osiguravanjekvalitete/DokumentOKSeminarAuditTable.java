/*
 * Maps dokumentOKSeminarAudit, a pure link between seminarAudit and dokumentOKLight. The seminar
 * code and the document code form the primary key, so a document is attached to a given seminar at
 * most once. Each side is checked by its own foreign key.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class DokumentOKSeminarAuditTable extends DbTable {

	public DokumentOKSeminarAuditTable() {
		super();
		setName("dokumentOKSeminarAudit");

		// The mask #####0 allows six digits, one more than the five used for sifDokumentOK.
		addDbField(new DbField(Types.INTEGER, "sifSeminar", false, 6, "#####0", false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));

		addPrimKey("sifSeminar");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;

		fk = new ForeignKey("fkDokumentOKSeminarAuditSeminarAudit",
				"dokumentOKSeminarAudit", "seminarAudit", "seminarAudit");
		fk.addKeyPair(new KeyPair("sifSeminar", "sifSeminar"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentOKSeminarAuditDokument",
				"dokumentOKSeminarAudit", "dokumentOKLight", "dokumentOKLight");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);

	}

}

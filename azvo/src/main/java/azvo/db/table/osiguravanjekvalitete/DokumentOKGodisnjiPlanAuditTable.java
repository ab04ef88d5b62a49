/*
 * Registers the link table dokumentOKGodisnjiPlanAudit with the DbTable framework. A year and a
 * document code together form the primary key, so a document appears at most once per year. Each
 * column is also checked by its own foreign key: godina against godisnjiPlanAudit and
 * sifDokumentOK against dokumentOKLight.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class DokumentOKGodisnjiPlanAuditTable extends DbTable {

	public DokumentOKGodisnjiPlanAuditTable() {
		super();
		setName("dokumentOKGodisnjiPlanAudit");
		// The mask ###0 shows at most four digits, which matches the width 4 given just before it.
		addDbField(new DbField(Types.SMALLINT, "godina", false, 4, "###0", false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));

		addPrimKey("godina");
		addPrimKey("sifDokumentOK");
		ForeignKey fk;

		fk = new ForeignKey("fkDokumentOKGodisnjiPlanAuditGodisnjiPlanAudit",
				"dokumentOKGodisnjiPlanAudit", "godisnjiPlanAudit", "godisnjiPlanAudit");
		fk.addKeyPair(new KeyPair("godina", "godina"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentOKGodisnjiPlanAuditDokumentOKLight",
				"dokumentOKGodisnjiPlanAudit", "dokumentOKLight", "dokumentOKLight");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);
	}

}

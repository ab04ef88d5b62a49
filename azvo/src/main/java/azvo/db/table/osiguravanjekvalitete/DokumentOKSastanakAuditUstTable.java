/*
 * Maps dokumentOKSastanakAuditUst, which ties a document to a meeting within an audit, identified
 * by sifAuditUst and datumSastanak. The three-column primary key lets one document be linked to
 * many meetings, but only once to each. As with the visit table, the insert, update and delete
 * names all point at uDokumentOKSastanakAuditUst.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class DokumentOKSastanakAuditUstTable extends DbTable {

	public DokumentOKSastanakAuditUstTable() {
		super();
		setName("dokumentOKSastanakAuditUst");
		setInsertName("uDokumentOKSastanakAuditUst");
		setUpdateName("uDokumentOKSastanakAuditUst");
		setDeleteName("uDokumentOKSastanakAuditUst");

		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		addDbField(new DbField(Types.DATE, "datumSastanak", false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));

		addPrimKey("sifAuditUst");
		addPrimKey("datumSastanak");
		addPrimKey("sifDokumentOK");
		ForeignKey fk;

		fk = new ForeignKey("fkDokumentKOSastanakAuditUstDokumentOKLight",
				"dokumentOKSastanakAuditUst", "dokumentOKLight", "dokumentOKLight");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);

		// Meetings are identified by audit and date together, so both key pairs sit in one foreign
		// key to sastanakAuditUst rather than in two separate ones.
		fk = new ForeignKey("fkdokumentoksastanakauditustsastanakauditust",
				"dokumentOKSastanakAuditUst", "sastanakAuditUst",
				"sastanakAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		fk.addKeyPair(new KeyPair("datumSastanak", "datumSastanak"));
		addForKey(fk);

	}

}

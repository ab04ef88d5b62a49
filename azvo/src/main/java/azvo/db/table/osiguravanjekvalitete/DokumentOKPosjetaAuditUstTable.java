/*
 * Maps dokumentOKPosjetaAuditUst, which attaches a document to one visit identified by sifAuditUst
 * and datumPosjetaOd. All three columns form the primary key, so the same document can be attached
 * once to each visit. Inserts, updates and deletes are all given the single name
 * uDokumentOKPosjetaAuditUst in place of the table name.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class DokumentOKPosjetaAuditUstTable extends DbTable {

	public DokumentOKPosjetaAuditUstTable() {
		super();
		setName("dokumentOKPosjetaAuditUst");
		setInsertName("uDokumentOKPosjetaAuditUst");
		setUpdateName("uDokumentOKPosjetaAuditUst");
		setDeleteName("uDokumentOKPosjetaAuditUst");

		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		addDbField(new DbField(Types.DATE, "datumPosjetaOd", false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
		
		addPrimKey("sifAuditUst");
		addPrimKey("datumPosjetaOd");
		addPrimKey("sifDokumentOK");

		ForeignKey fk;

		fk = new ForeignKey("fkDokumentKOPosjetaAuditUstDokumentOKLight",
				"dokumentOKPosjetaAuditUst", "dokumentOKLight", "dokumentOKLight");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);

		// A visit is keyed by two columns, so both pairs belong to one foreign key, and a row must
		// match a posjetaAuditUst row on sifAuditUst and datumPosjetaOd together.
		fk = new ForeignKey("fkdokumentokposjetaauditustposjetaauditust",
				"dokumentOKPosjetaAuditUst", "posjetaAuditUst",
				"posjetaAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		fk.addKeyPair(new KeyPair("datumPosjetaOd", "datumPosjetaOd"));
		addForKey(fk);

	}

}

/*
 * Defines dokumentOKLight, the document table that most link tables in this package point their
 * sifDokumentOK foreign keys at. Its own key is a SERIAL column. Each document names its kind
 * through sifVrDokumentOK, which is checked against vrDokumentOK.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class DokumentOKLightTable extends DbTable {

	public DokumentOKLightTable() {
		super();
		setName("dokumentOKLight");

		addDbField(new DbField(DbConstants.SERIAL, "sifDokumentOK", false, 5, "####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false, 2, "#0", false));
		// The pattern dd.MM.yyyy HH:mm:ss keeps seconds, unlike the minute-level timestamps in
		// zahtjevPorukaAuditUst.
		addDbField(new DbField(Types.TIMESTAMP, "datumDokument", false, "dd.MM.yyyy HH:mm:ss", 0, 5));
		addDbField(new DbField(Types.CHAR, "imeDatoteke", false, 40, 0, false));
		addDbField(new DbField(Types.VARCHAR, "opis", true, 128, 0, false));

		addPrimKey("sifDokumentOK");

		ForeignKey fk = new ForeignKey("fkdokumentokvrdokumentok", "dokumentOKLight", "vrDokumentOK",
				"vrDokumentOK");
		fk.addKeyPair(new KeyPair("sifVrDokumentOK", "sifVrDokumentOK"));
		addForKey(fk);
	}

}

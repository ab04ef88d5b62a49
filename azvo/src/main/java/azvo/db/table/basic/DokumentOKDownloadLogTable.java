/*
 * Defines the dokumentOKDownloadLog table, which records when a person first downloaded a
 * document. The constructor registers three columns, a key of document plus person, and foreign
 * keys that tie both key columns to dokumentOK and osoba.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Download records kept per document and person.
 */
public class DokumentOKDownloadLogTable extends DbTable {

	public DokumentOKDownloadLogTable() {
		super();
		setName("dokumentOKDownloadLog");
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));
		addDbField(new DbField(Types.CHAR, "oznOsoba", false,5,0,false));
		addDbField(new DbField(Types.TIMESTAMP, "vrijemePrvogDownloada", false,"dd.MM.yyyy HH:mm:ss",0,5));

		// One row per document and person, so the stored time stays the first download's.
		addPrimKey("sifDokumentOK");
		addPrimKey("oznOsoba");

		ForeignKey fk;
		// Unlike the audit download log, this table links sifDokumentOK straight to dokumentOK, so
		// a row can only name a stored document.
		fk = new ForeignKey("fkDokumentOKDownloadLogDokumentOK","dokumentOKDownloadLog","dokumentOK","dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK","sifDokumentOK"));
		addForKey(fk);

		// The person must exist in osoba.
		fk = new ForeignKey("fkDokumentOKDownloadLogOsoba","dokumentOKDownloadLog","osoba","osoba");
		fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
		addForKey(fk);
	}
}

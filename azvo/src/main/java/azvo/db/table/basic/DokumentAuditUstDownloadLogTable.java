/*
 * Describes the dokumentAuditUstDownloadLog table to the DbTable framework. The constructor sets
 * the name, registers eight columns in order, declares a two-column primary key and adds three
 * foreign keys. Several columns share names and SQL types with dokumentOK (sifVrDokumentOK,
 * datumDokument, imeDatoteke, opis), but no binary content column is declared here.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentAuditUstDownloadLogTable extends DbTable {

	public DokumentAuditUstDownloadLogTable() {
		super();
		setName("dokumentAuditUstDownloadLog");
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false,4,"###0",false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false,5,"####0",false));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false,2,"#0",false));
		addDbField(new DbField(Types.TIMESTAMP, "datumDokument", false,"dd.MM.yyyy HH:mm:ss",0,5));
		addDbField(new DbField(Types.CHAR, "imeDatoteke", false,40,0,false));
		addDbField(new DbField(Types.VARCHAR, "opis", true,128,0,false));
		addDbField(new DbField(Types.CHAR, "oznOsoba", false,5,0,false));
		addDbField(new DbField(Types.TIMESTAMP, "vrijemePrvogDownloada", false,"dd.MM.yyyy HH:mm:ss",0,5));

		// The key is sifDokumentOK plus oznOsoba, and sifAuditUst lies outside it. A given
		// document and person can therefore have at most one row, whichever audit that row names.
		addPrimKey("sifDokumentOK");
		addPrimKey("oznOsoba");

		ForeignKey fk;
		fk = new ForeignKey("fkDokumentAuditUstDownloadLogAuditUst","dokumentAuditUstDownloadLog","auditUst","auditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst","sifAuditUst"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentAuditUstDownloadLogOsoba","dokumentAuditUstDownloadLog","osoba","osoba");
		fk.addKeyPair(new KeyPair("oznOsoba","oznOsoba"));
		addForKey(fk);

		fk = new ForeignKey("fkDokumentAuditUstDownloadLogVrDokumentOK","dokumentAuditUstDownloadLog","vrDokumentOK","vrDokumentOK");
		fk.addKeyPair(new KeyPair("sifVrDokumentOK","sifVrDokumentOK"));
		addForKey(fk);
	}
}

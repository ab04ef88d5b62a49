/*
 * Declares dokumentOK, the table that holds binary document content along with its document type,
 * timestamp, file name and optional description. The other tables in this package refer to it
 * through sifDokumentOK.
 */
package azvo.db.table.basic;

import hr.fer.zpm.db.util.DbConstants;
import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class DokumentOKTable extends DbTable {

	public DokumentOKTable() {
		super();
		setName("dokumentOK");
		// Update and insert get an alternate name. No delete name is set here, unlike in
		// dokumentMjestoIzvStudProg.
		setUpdateName("uDokumentOK");
		setInsertName("uDokumentOK");
		// The key uses DbConstants.SERIAL, whereas the referencing tables declare sifDokumentOK as
		// Types.INTEGER with the same width and pattern.
		addDbField(new DbField(DbConstants.SERIAL, "sifDokumentOK", false,5,"####0",false));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", false,2,"#0",false));
		addDbField(new DbField(Types.TIMESTAMP, "datumDokument", false,"dd.MM.yyyy HH:mm:ss",0,5));
		addDbField(new DbField(Types.CHAR, "imeDatoteke", false,128,0,false));
		addDbField(new DbField(Types.VARCHAR, "opis", true,128,0,false));
		addDbField(new DbField(Types.LONGVARBINARY, "dokument", false));

		addPrimKey("sifDokumentOK");

		ForeignKey fk;
		fk = new ForeignKey("fkdokumentokvrdokumentok","dokumentOK","vrDokumentOK","vrDokumentOK");
		fk.addKeyPair(new KeyPair("sifVrDokumentOK","sifVrDokumentOK"));
		addForKey(fk);
	}
}

/*
 * Maps zahtjevPorukaAuditUst, a table of message requests. Each row has a SERIAL key and names a
 * message template, a recipient and an audit. It may also reference a document and a document
 * kind, and it stores the time the request was raised, a processing time and a one-character
 * zahtjevObavljen flag. Every referencing column gets its own single-column foreign key.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.util.DbConstants;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class ZahtjevPorukaAuditUstTable extends DbTable {

	public ZahtjevPorukaAuditUstTable() {
		super();
		setName("zahtjevPorukaAuditUst");
		// As in dokumentOKLight, the sole primary key is a SERIAL column, so the row number comes
		// from that column type rather than from other columns of the row.
		addDbField(new DbField(DbConstants.SERIAL, "sifZahtjevPoruka", false, 6, "#####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifPredlozakPoruka", false, 4, "###0", false));
		addDbField(new DbField(Types.CHAR, "oznOsobaPrima", false, 5, 0, false));
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		// The boolean after the name is true for this column, for sifVrDokumentOK and for
		// vrijemeObradaZahtjev, and false for every other column here.
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", true, 5, "####0", false));
		addDbField(new DbField(Types.SMALLINT, "sifVrDokumentOK", true, 2, "#0", false));
		addDbField(new DbField(Types.CHAR, "zahtjevObavljen", false, 1, 0, false));
		// Both timestamps use the pattern dd.MM.yyyy HH:mm, so they hold minutes but not the
		// seconds kept in dokumentOKLight.
		addDbField(new DbField(Types.TIMESTAMP, "vrijemePostavljanjeZahtjev", false, "dd.MM.yyyy HH:mm", 0, 4));
		addDbField(new DbField(Types.TIMESTAMP, "vrijemeObradaZahtjev", true, "dd.MM.yyyy HH:mm", 0, 4));
		
		addPrimKey("sifZahtjevPoruka");
		
		ForeignKey fk;
		
		/* SERIJA PRETPOSTAVLJANJA STRANIH KLJUCEVA */
		fk = new ForeignKey("fkZahtjevPorukaAuditUstDokumentOKLight", "zahtjevPorukaAuditUst",
				"dokumentOKLight", "dokumentOKLight");
		// sifDokumentOK and sifVrDokumentOK are checked separately, against dokumentOKLight and
		// vrDokumentOK, so nothing here requires the two to agree with each other.
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);
		
		fk = new ForeignKey("fkZahtjevPorukaAuditUstVrDokumentOK", "zahtjevPorukaAuditUst",
				"vrDokumentOK", "vrDokumentOK");
		fk.addKeyPair(new KeyPair("sifVrDokumentOK", "sifVrDokumentOK"));
		addForKey(fk);
		
		fk = new ForeignKey("fkZahtjevPorukaAuditUstOsobaPrima", "zahtjevPorukaAuditUst",
				"osoba", "osoba");
		// The recipient column is named oznOsobaPrima in this table but maps to oznOsoba in osoba.
		fk.addKeyPair(new KeyPair("oznOsobaPrima", "oznOsoba"));
		addForKey(fk);
		
		fk = new ForeignKey("fkZahtjevPorukaAuditUst", "zahtjevPorukaAuditUst",
				"auditUst", "auditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		addForKey(fk);
		
		fk = new ForeignKey("fkZahtjevPorukaAuditUstPredlozakPoruka", "zahtjevPorukaAuditUst",
				"predlozakPoruka", "predlozakPoruka");
		fk.addKeyPair(new KeyPair("sifPredlozakPoruka", "sifPredlozakPoruka"));
		addForKey(fk);
	}
	
}

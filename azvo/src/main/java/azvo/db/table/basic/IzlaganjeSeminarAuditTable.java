/*
 * Declares the izlaganjeSeminarAudit table: three columns that together make the primary key, each
 * also a foreign key, to osoba, dokumentOK or temaSeminarAudit.
 */
package azvo.db.table.basic;

import java.sql.Types;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

public class IzlaganjeSeminarAuditTable extends DbTable {
	public IzlaganjeSeminarAuditTable(){
		setName("izlaganjeSeminarAudit");
		
		// Every column passes false for the nullable flag, so each row needs all three references.
		addDbField(new DbField(Types.INTEGER, "sifTema", false, 16, "", false));
		addDbField(new DbField(Types.CHAR, "oznOsobaIzlagac", false, 5, 1, false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
		
		addPrimKey("sifTema");
		addPrimKey("oznOsobaIzlagac");
		addPrimKey("sifDokumentOK");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkIzlaganjeSeminarAuditOsoba", "izlaganjeSeminarAudit", "osoba", "osoba");
		// The local column comes first in a key pair, so oznOsobaIzlagac references
		// osoba.oznOsoba.
		fk.addKeyPair(new KeyPair("oznOsobaIzlagac", "oznOsoba"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIzlaganjeSeminarAuditDokumentOK", "izlaganjeSeminarAudit", "dokumentOK", "dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIzlaganjeSeminarAuditTemaSeminarAudit", "izlaganjeSeminarAudit", "temaSeminarAudit", "temaSeminarAudit");
		fk.addKeyPair(new KeyPair("sifTema", "sifTema"));
		addForKey(fk);
	}
}

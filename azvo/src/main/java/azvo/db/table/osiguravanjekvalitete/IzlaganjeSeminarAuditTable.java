/*
 * Maps izlaganjeSeminarAudit, which records who presents which topic with which document. sifTema,
 * oznOsobaIzlagac and sifDokumentOK together form the primary key. Three foreign keys check these
 * columns against temaSeminarAudit, osoba and dokumentOKLight.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class IzlaganjeSeminarAuditTable extends DbTable {

	public IzlaganjeSeminarAuditTable() {
		super();
		setName("izlaganjeSeminarAudit");
		addDbField(new DbField(Types.INTEGER, "sifTema", false, 16, "", false));
		addDbField(new DbField(Types.CHAR, "oznOsobaIzlagac", false, 5, 1, false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
		addPrimKey("sifTema");
		addPrimKey("oznOsobaIzlagac");
		addPrimKey("sifDokumentOK");
		
		ForeignKey fk;
		
		fk = new ForeignKey("fkIzlaganjeSeminarAuditOsoba", "izlaganjeSeminarAudit", "osoba", "osoba");
		// The presenter column has its own name here, so the pair maps oznOsobaIzlagac in this
		// table to oznOsoba in osoba. The first KeyPair argument is this table's column.
		fk.addKeyPair(new KeyPair("oznOsobaIzlagac", "oznOsoba"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIzlaganjeSeminarAuditDokumentOK", "izlaganjeSeminarAudit",
				"dokumentOKLight", "dokumentOKLight");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);
		
		fk = new ForeignKey("fkIzlaganjeSeminarAuditTemaSeminarAudit",
				"izlaganjeSeminarAudit", "temaSeminarAudit", "temaSeminarAudit");
		fk.addKeyPair(new KeyPair("sifTema", "sifTema"));
		addForKey(fk);
	}
	
}

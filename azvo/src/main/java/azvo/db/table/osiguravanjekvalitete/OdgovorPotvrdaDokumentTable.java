/*
 * Maps odgovorPotvrdaDokument, which holds a one-character answer and a comment for one
 * confirmation parameter given by an auditor within an audit. The primary key is sifParamPotvrda,
 * sifAuditUst and oznAuditor, so each auditor has at most one answer per parameter in an audit.
 * sifDokumentOK is ordinary row data outside the key.
 */
package azvo.db.table.osiguravanjekvalitete;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

import java.sql.Types;

public class OdgovorPotvrdaDokumentTable extends DbTable {

	public OdgovorPotvrdaDokumentTable() {
		super();
		setName("odgovorPotvrdaDokument");
		addDbField(new DbField(Types.INTEGER, "sifParamPotvrda", false, 2, "#0", false));
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 1, false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
		addDbField(new DbField(Types.CHAR, "odgovor", false, 1, 0, false));
		addDbField(new DbField(Types.VARCHAR, "komentarOdgovorNe", true, 255, 0, false));

		addPrimKey("sifParamPotvrda");
		addPrimKey("sifAuditUst");
		addPrimKey("oznAuditor");

		ForeignKey fk;

		fk = new ForeignKey("fkOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK",
				"odgovorPotvrdaDokument", "paramPotvrdaVrDokumentOK",
				"paramPotvrdaVrDokumentOK");
		fk.addKeyPair(new KeyPair("sifParamPotvrda", "sifParamPotvrda"));
		addForKey(fk);

		fk = new ForeignKey("fkOdgovorPotrvdaDokumentDokumentOK",
				"odgovorPotvrdaDokument", "dokumentOK", "dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);

		// The audit and the auditor are matched together, so the auditor must be registered in
		// auditorAuditUst for that same audit.
		fk = new ForeignKey("fkOdgovorPotrvdaDokumentAuditorAuditUst",
				"odgovorPotvrdaDokument", "auditorAuditUst",
				"auditorAuditUst");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		fk.addKeyPair(new KeyPair("oznAuditor", "oznAuditor"));
		addForKey(fk);

		// This key reuses sifAuditUst together with sifParamPotvrda. The parameter must therefore
		// be listed for that audit in auditUstVrDokumentOKZaPotvrda, and not merely exist in
		// paramPotvrdaVrDokumentOK.
		fk = new ForeignKey(
				"fkOdgovorPotvrdaDokumentAuditUstVrDokumentOK",
				"odgovorPotvrdaDokument", "auditUstVrDokumentOKZaPotvrda",
				"auditUstVrDokumentOKZaPotvrda");
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		fk.addKeyPair(new KeyPair("sifParamPotvrda", "sifParamPotvrda"));
		addForKey(fk);
	}

}

/*
 * Registers the odgovorPotvrdaDokument table with DbTable: one answer row per sifParamPotvrda,
 * sifAuditUst and oznAuditor, recording the sifDokumentOK it concerns, the odgovor and a comment,
 * with three foreign keys tying the row to paramPotvrdaVrDokumentOK, dokumentOK and
 * auditorAuditUst.
 */
package azvo.db.table.basic;

import java.sql.Types;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.table.ForeignKey;
import hr.fer.zpm.db.table.KeyPair;

/**
 * Relacija izmedu dokumenta kvalitete i moguceg parametra ODLUKE nastavka tog dokumenta.
 * Moguci odgovori prilikom unosa odluke o potvrdi nekog dokumenta kvalitete.
 *
 */
public class OdgovorPotvrdaDokumentTable extends DbTable {

	/** 
	 * Kreiranje tablice
	 */
	public OdgovorPotvrdaDokumentTable() {
		super();
		setName("odgovorPotvrdaDokument");

		addDbField(new DbField(Types.INTEGER, "sifParamPotvrda", false, 2, "#0", false));
		addDbField(new DbField(Types.INTEGER, "sifAuditUst", false, 4, "###0", false));
		addDbField(new DbField(Types.CHAR, "oznAuditor", false, 5, 0, false));
		addDbField(new DbField(Types.INTEGER, "sifDokumentOK", false, 5, "####0", false));
		addDbField(new DbField(Types.CHAR, "odgovor", false, 1, 0, false));
		// komentarOdgovorNe is the only VARCHAR column and the only one passing true as its third
		// argument.
		addDbField(new DbField(Types.VARCHAR, "komentarOdgovorNe", true, 255, 0, false));

		// The key has three columns and sifDokumentOK is outside it, so each combination of
		// sifParamPotvrda, sifAuditUst and oznAuditor holds one answer, whatever document that
		// answer names.
		addPrimKey("sifParamPotvrda");
		addPrimKey("sifAuditUst");
		addPrimKey("oznAuditor");

		// Declared once and reassigned for each of the three keys, each one registered before the
		// next is built.
		ForeignKey fk;
		
		fk = new ForeignKey("fkOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK",
				"odgovorPotvrdaDokument", "paramPotvrdaVrDokumentOK", "paramPotvrdaVrDokumentOK");
		fk.addKeyPair(new KeyPair("sifParamPotvrda", "sifParamPotvrda"));
		addForKey(fk);

		fk = new ForeignKey("fkOdgovorPotrvdaDokumentDokumentOK",
				"odgovorPotvrdaDokument", "dokumentOK", "dokumentOK");
		fk.addKeyPair(new KeyPair("sifDokumentOK", "sifDokumentOK"));
		addForKey(fk);

		fk = new ForeignKey("fkOdgovorPotrvdaDokumentAuditorAuditUst",
				"odgovorPotvrdaDokument", "auditorAuditUst", "auditorAuditUst");
		// This is a composite key, so both columns together must match a row of auditorAuditUst;
		// the pairs are added in the same order as the primary key columns.
		fk.addKeyPair(new KeyPair("sifAuditUst", "sifAuditUst"));
		fk.addKeyPair(new KeyPair("oznAuditor", "oznAuditor"));
		addForKey(fk);
	}
	
}

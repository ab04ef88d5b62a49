package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.app.standalone.gui.util.OsobaLookupUtilities;
import azvo.db.wrapper.basic.AuditorAuditUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

/**
 * Free form for one auditor on an institution audit. It shows the auditor, the audited
 * institution, and the auditor's role and committee in that audit.
 */
public class AuditorAuditUstForm extends FreeForm {

	/* Wrapper za formu */
	protected AuditorAuditUstWrapper auditorAuditUst;

	/**
	 * Konstruktor s referencom na roditeljsku frejmu forme i imenom forme.
	 * 
	 * @param frame
	 *            FormFrame
	 * @param title
	 *            String
	 */
	public AuditorAuditUstForm(FormFrame frame, String title) {
		// Wrapper first, because every field binds to one of its columns. addToForm runs last so
		// that all fields are registered.
		super(frame, title);
		/* Inicijalizira privatne varijable wrappera i attachPattern. */
		setDefaultWrapper();
		/* Postavlja atribute forme. */
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Konstruktor s referencom na roditeljsku frejmu forme.
	 * 
	 * @param frame
	 *            FormFrame
	 */
	public AuditorAuditUstForm(FormFrame frame) {
		this(frame, null);
	}

	/**
	 * Inicijalizira privatne varijable wrappera i attachPattern.
	 */
	public void setDefaultWrapper() {
		/* Varijabla wrappera koja je ekstentovana s relacijama. */
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// statusAuditor is attached twice: on the link row, which supplies the F.statusPov
		// catalog, and under auditor. auditUst is reached through orgJed and vrAudit for the
		// institution fields.
		rwec
				.setAttachPattern("/auditorAuditUst"
						+ "|/auditorAuditUst/auditUst/orgJed"
						+ "|/auditorAuditUst/auditUst/vrAudit"
						+ "|/auditorAuditUst/auditor"
						+ "|/auditorAuditUst/statusAuditor"
						+ "|/auditorAuditUst/auditor/osoba"
						+ "|/auditorAuditUst/auditor/statusAuditor");
		/* Wrapper se inicijalizira zatvorenim wrapperom. */
		setWrapper(auditorAuditUst = new AuditorAuditUstWrapper(rwec));

		// An explicit order by auditor code is set, then setDefaultOrderBy is called. Both calls
		// are kept in this order.
		auditorAuditUst.setOrderBy(new WrapperField[] {
				auditorAuditUst.oznAuditor });
		auditorAuditUst.setDefaultOrderBy();
	}

	/**
	 * Postavlja atribute forme.
	 */
	public void setDefaultFormFields() {

		/*
		 * Lekserski elementi obrasca/orgJeda/AUDITOR AUDITA USTANOVE -
		 * NEOVISNI O RELACIJI
		 */

		final String SRC_SIF_AUDITUST_FF = "F.sifAuditUst";
		FormField sifAuditUstFF = new TextFormField(SRC_SIF_AUDITUST_FF,
				"Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF, auditorAuditUst.sifAuditUst, false);

		simpleLayoutAddNewline();

		final String SRC_ZNAKAUDITOR_FF = "F.oznAuditor";
		FormField oznAuditorFF = new TextFormField(SRC_ZNAKAUDITOR_FF,
				"Auditor", "", 4, this);
		addFormField(oznAuditorFF, auditorAuditUst.oznAuditor);

		final String SRC_IMEUSTANOVUST_FF = "F.imeAuditor";
		FormField imeAuditorFF = new TextFormField(SRC_IMEUSTANOVUST_FF, "", "",
				15, this);
		addFormField(imeAuditorFF, auditorAuditUst.auditor.osoba.imeOsoba);

		final String SRC_PREZIMEUSTANOVUST_FF = "F.prezAuditor";
		FormField prezAuditorFF = new TextFormField(SRC_PREZIMEUSTANOVUST_FF, "", "",
				15, this);
		addFormField(prezAuditorFF, auditorAuditUst.auditor.osoba.prezOsoba);

		final String SRC_AUDITOR_AKTIVAN = "F.auditorAktivan";
		String[] values = { "D", "N" };
		String[] displayValues = { "Da", "Ne" };
		
		// values and displayValues are shared by Aktivan, Predsjednik and Za naknadni postupak.
		// Aktivan defaults to "D", and the other two default to "N".
		FormField auditorAktivanFF = new ComboBoxFormField(SRC_AUDITOR_AKTIVAN, "Aktivan", "", 2,
				values, displayValues, "D", false, this);
		addFormField(auditorAktivanFF, auditorAuditUst.auditor.aktivan);

		simpleLayoutAddNewline();

		/*
		 * Atributi ustanove koja se audita.
		 */
		final String SRC_autidUst_sifUstanova_FF = "F.auditUstSifUstanova";
		FormField auditUstSifUstanovaFF = new TextFormField(
				SRC_autidUst_sifUstanova_FF, "Ustanova", "", 4, this);
		// This is read from the related audit, not entered for the auditor.
		addFormField(auditUstSifUstanovaFF, auditorAuditUst.auditUst.sifUstanova);

		final String SRC_auditUst_nazOrgJed_FF = "F.auditUstNazUstanova";
		FormField auditUstNazUstanovaFF = new TextFormField(
				SRC_auditUst_nazOrgJed_FF, "", "", 25, this);
		addFormField(auditUstNazUstanovaFF, auditorAuditUst.auditUst.orgJed.nazOrgJed);

		final String SRC_auditUst_godina_FF = "F.auditUstGodina";
		FormField auditUstGodinaFF = new TextFormField(SRC_auditUst_godina_FF,
				"Godina", "", 4, this);
		addFormField(auditUstGodinaFF, auditorAuditUst.auditUst.godina);

		FormField auditUstVrAuditFF 
			= CatalogComboBoxFormFieldHelper.createComboBoxFormField(
			"F.vrAudit",
			"Vrsta audita",
			"",
			10,
			auditorAuditUst.auditUst.vrAudit.sifVrAudit,
			auditorAuditUst.auditUst.vrAudit.opisVrAudit,
			true,
			false,
			new WrapperField[] { auditorAuditUst.auditUst.vrAudit.sifVrAudit },
			new String[] { "ASC" }, 
			null,
			this);

		addFormField(auditUstVrAuditFF, auditorAuditUst.auditUst.sifVrAudit);
		// vrsta audita se samo prikazuje, ne unosi se i ne mijenja
		auditUstVrAuditFF.setInputEnabled(false);
		auditUstVrAuditFF.setUpdateEnabled(false);		
		
		simpleLayoutAddNewline();
		
		/*
		 * Lekserski podatci status povjerenstva.
		 */
		ComboBoxFormField statusPovFF = CatalogComboBoxFormFieldHelper.createComboBoxFormField(
				"F.statusPov", "Status u auditu", "", 10, 
				auditorAuditUst.statusAuditor.sifStatus, auditorAuditUst.statusAuditor.nazStatus, false, true, 
				new WrapperField[] { auditorAuditUst.statusAuditor.sifStatus }, new String[] { "ASC" }, null, this);
		// The code chosen from the statusAuditor catalog is stored in auditorAuditUst.statusPov.
		addFormField(statusPovFF, auditorAuditUst.statusPov);
		
		final String[] values1 = { "R", "Ž" };
		final String[] displayValues1 = { "Povjerenstvo za vanjsku prosudbu", "Žalbeno povjerenstvo" };
		
		/* Atribut forme koji predstavlja oznaku povjerenstva uz auditora auditUst. */
		final String SRC_OZNPOVJERENSTVO = "F.oznPovjerenstvo";
		// The stored codes are "R" and "Ž", and a new row starts with "R".
		FormField oznPovjerenstvoFF = new ComboBoxFormField(SRC_OZNPOVJERENSTVO, "Povjerenstvo", "", 20,
				values1, displayValues1, "R", false, this);
		addFormField(oznPovjerenstvoFF, auditorAuditUst.oznPovjerenstvo);
		
		/* Atribut forme na razini auditora auditUst koji označava je li predsjednik povjerenstva. */
		final String SRC_PREDSJEDNIKPOV = "F.predsjednikPov";
		FormField predsjednikPovFF = new ComboBoxFormField(SRC_PREDSJEDNIKPOV, "Predsjednik", "", 2,
				values, displayValues, "N", false, this);
		addFormField(predsjednikPovFF, auditorAuditUst.predsjednikPov);
		
		/* Atribut forme na razini auditora auditUst koji označava je li zadužen za follow up naknadni postupak. */
		final String SRC_ZADUZENZAFUF = "F.zaduzenZaFUF";
		FormField zaduzenZaFUFFF = new ComboBoxFormField(SRC_ZADUZENZAFUF, "Za naknadni postupak", "", 2,
				values, displayValues, "N", false, this);
		addFormField(zaduzenZaFUFFF, auditorAuditUst.zaduzenZaFUF);
		
		simpleLayoutAddNewline();
	}

	/**
	 * Kad je fokusirano polje F.oznOsoba, dekorira lookup auditora za
	 * trenutni audit ustanove.
	 */
	public void afterFieldInput_BeforeCheckIntegrities() {
		if (this.isFocusedField("F.oznOsoba")) {
			// The frame is cast to ClassicFormFrame, so the form must be hosted in one or the cast
			// fails. The lookup is limited to the current sifAuditUst.
			OsobaLookupUtilities.decorateAuditorAuditUstLookup(
					getFormField("F.oznOsoba"),
					(ClassicFormFrame) this.frame, 
					this,
					auditorAuditUst.sifAuditUst);
		}
	}
}

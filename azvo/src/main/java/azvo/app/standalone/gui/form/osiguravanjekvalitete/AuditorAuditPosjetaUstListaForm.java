package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.osiguravanjekvalitete.AuditorAuditPosjetaUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

/**
 * Lista auditora na posjetama audita ustanove.
 */
public class AuditorAuditPosjetaUstListaForm extends GridForm {

	/* Wrapper za formu. */
	protected AuditorAuditPosjetaUstWrapper auditorAuditPosjetaUst;

	/*
	 * KONSTRUKTORI I KONTROLNE METODE
	 */

	/**
	 * Konstruktor s referencom na roditeljsku frejmu forme.
	 * 
	 * @param frame
	 *            FormFrame
	 */
	public AuditorAuditPosjetaUstListaForm(FormFrame frame) {
		// Same order as the other constructor. The wrapper comes first because fields bind to its
		// columns, and addToForm runs after every field exists.
		super(frame);
		/* Inicijalizira privatne varijable wrappera i attachPattern. */
		setDefaultWrapper();
		/* Postavlja atribute forme. */
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Konstruktor s referencom na roditeljsku frejmu forme i imenom forme.
	 * 
	 * @param frame
	 *            FormFrame
	 * @param title
	 *            String
	 */
	public AuditorAuditPosjetaUstListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	/**
	 * Inicijalizira privatne varijable wrappera i attachPattern.
	 */
	public void setDefaultWrapper() {
		/* Varijabla wrappera koja je ekstentovana s relacijama. */
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// auditor/osoba and posjetaAuditUst are attached here and fetched below in the same order.
		// The name and surname fields read auditor.osoba, so they depend on that path.
		rwec.setAttachPattern("/auditorAuditPosjetaUst"
				+ "|/auditorAuditPosjetaUst/auditor/osoba"
				+ "|/auditorAuditPosjetaUst/posjetaAuditUst");

		/* Wrapper se inicijalizira zatvorenim wrapperom. */
		setWrapper(auditorAuditPosjetaUst = new AuditorAuditPosjetaUstWrapper(
				rwec));
		// Ordering is applied only after setWrapper has attached the wrapper to the form.
		auditorAuditPosjetaUst.setDefaultOrderBy();
		/* Forma upravlja što se dohvaća i dohvaća po redoslijedu navedenih elemenata. */
		setFetchFields(new Object[] {
				/* Wrapperi -> Relacije. */
				auditorAuditPosjetaUst, 
				auditorAuditPosjetaUst.auditor.osoba,
				auditorAuditPosjetaUst.posjetaAuditUst});
	}

	/**
	 * Postavlja atribute forme.
	 */
	public void setDefaultFormFields() {
		final String SRC_SIF_AUDITUST_FF = "F.sifAuditUst";
		FormField sifAuditUstFF = new TextFormField(SRC_SIF_AUDITUST_FF,
				"Šifra audita ustanove", "", 4, this);
		addFormField(sifAuditUstFF,auditorAuditPosjetaUst.sifAuditUst);
		
		final String SRC_DATUMPOSJETAOD_FF = "F.datumPosjetaOd";
		FormField datumPosjetaOdFF = new TextFormField(SRC_DATUMPOSJETAOD_FF,
				"Datum posjete od", "", 7, this);
		addFormField(datumPosjetaOdFF, auditorAuditPosjetaUst.datumPosjetaOd);

		final String SRC_ZNAKAUDITOR_FF = "F.oznAuditor";
		FormField oznAuditorFF = new TextFormField(SRC_ZNAKAUDITOR_FF,
				"Oznaka osobe", "", 4, this);
		addFormField(oznAuditorFF, auditorAuditPosjetaUst.oznAuditor);
		
		final String SRC_IMEOSOBE_FF = "F.imeOsoba";
		FormField imeAuditorFF = new TextFormField(SRC_IMEOSOBE_FF, "Ime", "",
				10, this);
		// This is read through the auditor relation, not from the link row itself.
		addFormField(imeAuditorFF, auditorAuditPosjetaUst.auditor.osoba.imeOsoba);

		final String SRC_PREZIMEOSOBE_FF = "F.prezOsoba";
		FormField prezAuditorFF = new TextFormField(SRC_PREZIMEOSOBE_FF,
				"Prezime", "", 15, this);
		addFormField(prezAuditorFF, auditorAuditPosjetaUst.auditor.osoba.prezOsoba);

	}
}

/*
 * Binds a TemaSeminarAuditWrapper to a FreeForm so that its columns appear as text fields. The
 * constructor runs three steps in a fixed order. First, setDefaultWrapper creates the wrapper,
 * stores it in temaSeminarAudit and gives it its default ordering. Next, setDefaultFormFields
 * registers eight TextFormFields, each followed by a layout newline. Last, addToForm runs. Five of
 * the fields read columns of the wrapper itself, and three read the nested seminarAudit wrapper.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TemaSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TemaSeminarAuditForm extends FreeForm {

	protected TemaSeminarAuditWrapper temaSeminarAudit;

	/**
	 * The order matters: setDefaultFormFields dereferences temaSeminarAudit, so calling it before
	 * setDefaultWrapper would throw a NullPointerException.
	 */
	public TemaSeminarAuditForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// Assigning inside the argument makes the protected field and the form's wrapper the same
		// object, so every column bound below belongs to the wrapper this form holds.
		setWrapper(temaSeminarAudit = new TemaSeminarAuditWrapper());
		temaSeminarAudit.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifTemaFF = new TextFormField("F.sifTema", "Šifra teme seminara", "", 4, this);
		addFormField(sifTemaFF, temaSeminarAudit.sifTema);
		simpleLayoutAddNewline(); 	
		FormField nazTemaFF = new TextFormField("F.nazTema", "Naziv teme seminara", "", 30, this);
		addFormField(nazTemaFF, temaSeminarAudit.nazTema);
		simpleLayoutAddNewline(); 	
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
		addFormField(sifSeminarFF, temaSeminarAudit.sifSeminar);
		simpleLayoutAddNewline(); 	
		FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
		addFormField(seminarAuditVrSeminarFF, temaSeminarAudit.seminarAudit.vrSeminar);
		simpleLayoutAddNewline(); 	
		FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara", "", 7, this);
		addFormField(seminarAuditDatPocetakFF, temaSeminarAudit.seminarAudit.datPocetak);
		simpleLayoutAddNewline(); 	
		FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka seminara", "", 7, this);
		addFormField(seminarAuditDatZavrsetakFF, temaSeminarAudit.seminarAudit.datZavrsetak);
		simpleLayoutAddNewline(); 	
		FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele certifikata", "", 7, this);
		addFormField(seminarAuditDatPodjelaCertFF, temaSeminarAudit.seminarAudit.datPodjelaCert);
		simpleLayoutAddNewline(); 	
		FormField datumIzlaganjaFF = new TextFormField("F.datumIzlaganja", "Datum izlaganja teme", "", 7, this);
		addFormField(datumIzlaganjaFF, temaSeminarAudit.datumIzlaganja);
		simpleLayoutAddNewline(); 	
	}
}

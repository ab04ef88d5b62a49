/*
 * Shows TemaSeminarAudit rows in a GridForm with the same eight columns as TemaSeminarAuditForm.
 * The constructor follows the same sequence: create and order the wrapper, register the fields,
 * then call addToForm. This form differs in two ways: setDefaultWrapper also declares fetch
 * fields, and the columns are added without layout newlines.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.TemaSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TemaSeminarAuditListaForm extends GridForm {

	protected TemaSeminarAuditWrapper temaSeminarAudit;

	public TemaSeminarAuditListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(temaSeminarAudit = new TemaSeminarAuditWrapper());
		temaSeminarAudit.setDefaultOrderBy();
		// Both the main wrapper and its nested seminarAudit wrapper are listed, because four of
		// the bound columns (vrSeminar, datPocetak, datZavrsetak, datPodjelaCert) come from
		// seminarAudit. This line reads temaSeminarAudit, so it must follow the assignment above.
		setFetchFields(new Object[]{temaSeminarAudit, temaSeminarAudit.seminarAudit});
	}

	@Override
	public void setDefaultFormFields() {
		// No simpleLayoutAddNewline calls follow these fields; they are registered in the same
		// order as in TemaSeminarAuditForm.
		FormField sifTemaFF = new TextFormField("F.sifTema", "Šifra teme seminara", "", 4, this);
		addFormField(sifTemaFF, temaSeminarAudit.sifTema); 	
		FormField nazTemaFF = new TextFormField("F.nazTema", "Naziv teme seminara", "", 30, this);
		addFormField(nazTemaFF, temaSeminarAudit.nazTema); 	
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this);
		addFormField(sifSeminarFF, temaSeminarAudit.sifSeminar); 	
		FormField seminarAuditVrSeminarFF = new TextFormField("F.seminarAuditVrSeminar", "Vrsta seminara", "", 2, this);
		addFormField(seminarAuditVrSeminarFF, temaSeminarAudit.seminarAudit.vrSeminar); 	
		FormField seminarAuditDatPocetakFF = new TextFormField("F.seminarAuditDatPocetak", "Datum početka seminara", "", 7, this);
		addFormField(seminarAuditDatPocetakFF, temaSeminarAudit.seminarAudit.datPocetak); 	
		FormField seminarAuditDatZavrsetakFF = new TextFormField("F.seminarAuditDatZavrsetak", "Datum završetka seminara", "", 7, this);
		addFormField(seminarAuditDatZavrsetakFF, temaSeminarAudit.seminarAudit.datZavrsetak); 	
		FormField seminarAuditDatPodjelaCertFF = new TextFormField("F.seminarAuditDatPodjelaCert", "Datum podjele certifikata", "", 7, this);
		addFormField(seminarAuditDatPodjelaCertFF, temaSeminarAudit.seminarAudit.datPodjelaCert); 	
		FormField datumIzlaganjaFF = new TextFormField("F.datumIzlaganja", "Datum izlaganja teme", "", 7, this);
		addFormField(datumIzlaganjaFF, temaSeminarAudit.datumIzlaganja); 	
	}
}

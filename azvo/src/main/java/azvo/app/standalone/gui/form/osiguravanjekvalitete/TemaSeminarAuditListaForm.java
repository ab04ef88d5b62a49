/*
 * Shows audit seminar topics as a grid list with four text columns bound to one wrapper. The
 * constructor must run its steps in order: the wrapper is built first, the fields then bind to
 * that wrapper's columns, and addToForm runs last, once every field exists.
 */
package azvo.app.standalone.gui.form.osiguravanjekvalitete;

import azvo.db.wrapper.basic.TemaSeminarAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class TemaSeminarAuditListaForm extends GridForm {
	protected TemaSeminarAuditWrapper temaSeminarAudit;
	
	public TemaSeminarAuditListaForm(FormFrame frame, String title) {
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	public void setDefaultWrapper() {
		// The wrapper is handed to GridForm and kept in temaSeminarAudit in one expression, so
		// setDefaultFormFields can reach its columns.
		setWrapper(temaSeminarAudit = new TemaSeminarAuditWrapper());
		temaSeminarAudit.setDefaultOrderBy();
		// Only the single topic wrapper is fetched, because no related rows are joined here.
		setFetchFields(new Object[] { temaSeminarAudit });
	}	

	public void setDefaultFormFields() {
		FormField sifSeminarFF = new TextFormField("F.sifSeminar", "Šifra seminara", "", 4, this); 
		addFormField(sifSeminarFF, temaSeminarAudit.sifSeminar);
		
		FormField sifTemaFF = new TextFormField("F.sifTema", "Šifra teme", "", 4, this); 
		// The topic code is the only field here added with the extra flags false and true; the
		// other three use the short form of addFormField.
		addFormField(sifTemaFF, temaSeminarAudit.sifTema, false, true);
		
		FormField nazTemaFF = new TextFormField("F.nazTema", "Naziv teme izlaganja", "", 30, this); 
		addFormField(nazTemaFF, temaSeminarAudit.nazTema);
		
		FormField datumIzlaganjaFF = new TextFormField("F.datumIzlaganja", "Datum izlaganja", "", 7, this); 
		addFormField(datumIzlaganjaFF, temaSeminarAudit.datumIzlaganja);
	}
}

/*
 * Builds a list view of audit phases over a FazaAuditMLWrapper, with a code column followed by one
 * name column per language. The wrapper and fetch fields are set up before the columns, and
 * addToForm() comes last.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.FazaAuditMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class FazaAuditMLListaForm extends MLListaForm {

	protected FazaAuditMLWrapper fazaAuditWrapper;
	
	public FazaAuditMLListaForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(fazaAuditWrapper = new FazaAuditMLWrapper());
		setFetchFields(new Object[] {fazaAuditWrapper});		
		fazaAuditWrapper.setDefaultOrderBy();
	}
	
	public void setDefaultFormFields() {
		definirajMLListe();
		FormField sifFazaAuditFF = new TextFormField("F.sifFazaAudit", "Šifra", "", 3, this);
		addFormField( sifFazaAuditFF, fazaAuditWrapper.sifFazaAudit );

		// polja naziva na različitim jezicima

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Pairs each language form field with the wrapper field at the same index. Only the first
		// one gets the short label "Naziv", and all are added the same way.
		for (int i=0; i<ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = (WrapperField)wfieldsML.get(i);
			if (i==0) {
				otherLangFF.getPreLabel().setText("Naziv");
			}
	        addFormField( otherLangFF, otherLangWf );
		}
	}
	
}

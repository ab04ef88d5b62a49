/*
 * Builds the list view of audit-status records with columns for the code, the mark, the phase
 * drop-down and each language's name. setDefaultWrapper must run before setDefaultFormFields
 * because every column binds to that wrapper.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.StatAuditMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.CatalogComboBoxFormFieldHelper;
import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class StatAuditMLListaForm extends MLListaForm {

	/**
	 * Typed handle on the object passed to setWrapper.
	 */
	@SuppressWarnings("unchecked")
	protected StatAuditMLWrapper statAudit;
	
	public StatAuditMLListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(statAudit = 
			new StatAuditMLWrapper());
		// Only the status wrapper is given for fetching.
		setFetchFields(new Object[] {statAudit});

		statAudit.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		
		definirajMLListe();
		
		FormField sifStatAuditFF = new TextFormField(
			"F.sifStatAudit",
			"Šifra statusa",
			"", 3, this);
		addFormField(sifStatAuditFF, statAudit.sifStatAudit);
		
		FormField oznStatAuditFF = new TextFormField(
			"F.oznStatAudit",
			"Oznaka statusa",
			"", 5, this);
		addFormField(oznStatAuditFF, statAudit.oznStatAudit);

		// Built the same way as the detail form's drop-down, choices ordered by the phase code
		// ascending, but with a different size argument. Its value is stored in the status row's
		// sifFazaAudit.
		ComboBoxFormField sifFazaAuditFF =
			CatalogComboBoxFormFieldHelper.createComboBoxFormField(
			"F.oznJezik",
			"Faza",
			"", 4,
			//šifra je prvo polje iz incijativnih polja combobox-a
			statAudit.fazaAudit.sifFazaAudit,
			//naziv je polje u listi catalogCols (u kolekciji List)
			statAudit.fazaAudit.nazFazaAudit,
			false,
			//mozemo prosirivati
			true,
			//inicij. polje uvijek uzmi iz fieldList-e
			new WrapperField[] {statAudit.fazaAudit.sifFazaAudit},
			//pripadni sortDirs
			new String[] {"ASC"}, 
			
			//catalogCols
			null,
			this);
			
			addFormField(sifFazaAuditFF, statAudit.sifFazaAudit);
		
        // Entry i pairs with ffieldsML entry i, so this list must be at least as long.
        List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// One loop for all languages from index 0; only the first is relabelled, and no edit modes
		// are set here.
		for (int i = 0; i < ffieldsML.size(); i++) {
			FormField otherLangFF = (FormField)ffieldsML.get(i);
			WrapperField otherLangWf = 
				(WrapperField)wfieldsML.get(i);
			if (i == 0) {
				otherLangFF.getPreLabel().setText("Naziv");
			}
			addFormField(otherLangFF, otherLangWf);
		}
		
	}
	
}

/*
 * Builds a list view of multilingual country records over a DrzavaMLWrapper, showing the country
 * code, the identifier and one name column per language. The constructor sets up the wrapper and
 * fetch fields, then the columns, then calls addToForm().
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.DrzavaMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class DrzavaMLListaForm extends MLListaForm {

	protected DrzavaMLWrapper drzavaWrapper;

	public DrzavaMLListaForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(drzavaWrapper = new DrzavaMLWrapper());
		// The wrapper itself is the only fetch source, since every column here reads from
		// drzavaWrapper or its language fields.
		setFetchFields(new Object[] {drzavaWrapper});
		drzavaWrapper.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		definirajMLListe();
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Oznaka države", "", 3, this);
		addFormField( oznDrzavaFF, drzavaWrapper.oznDrzava );

		FormField countryIDFF = new TextFormField("F.countryID", "Identifikator države (Qrossroads)", "", 6, this);
		addFormField( countryIDFF, drzavaWrapper.countryID );

		// polja naziva na različitim jezicima

		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// Unlike the edit form, this starts at 0 with no separate heading. The first language
		// column is only relabelled, and an empty ffieldsML simply adds no name columns.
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

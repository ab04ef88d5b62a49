/*
 * Builds the list view of scientific-area records, with columns for the code, the mark and each
 * language's name. setDefaultWrapper must run before setDefaultFormFields because every field
 * binds to a column of that wrapper.
 */
package azvo.app.standalone.gui.form.katalog;

import azvo.app.standalone.gui.form.common.MLListaForm;
import azvo.db.wrapper.common.RowWrapperML;
import azvo.db.wrapper.katalog.PodrucjeMLWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.util.List;

public class PodrucjeMLListaForm extends MLListaForm {

	/**
	 * Typed handle on the same object passed to setWrapper, used to reach its columns.
	 */
	@SuppressWarnings("unchecked")
	protected PodrucjeMLWrapper podrucjeWrapper;
	
	public PodrucjeMLListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(podrucjeWrapper =
			new PodrucjeMLWrapper());
		// Only the area wrapper is given for fetching, since every column bound below, the
		// per-language names included, belongs to it.
		setFetchFields(new Object[] {podrucjeWrapper});

		podrucjeWrapper.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		definirajMLListe();
		
		FormField sifPodrucjeFF = new TextFormField(
			"F.sifPodrucje",
			"Šifra znanstvenog područja",
			"", 2, this);
		addFormField(sifPodrucjeFF, podrucjeWrapper.sifPodrucje);
		
		
		FormField oznPodrucjeFF = new TextFormField(
			"F.oznPodrucje",
			"Oznaka znanstvenog područja",
			"", 2, this);
		addFormField(oznPodrucjeFF, podrucjeWrapper.oznPodrucje);
		
		// Entry i here pairs with ffieldsML entry i, so this list must be at least as long as
		// ffieldsML.
		List wfieldsML = ((RowWrapperML)wrapper).getWfieldsML();
		// All languages go through one loop from index 0; only the first gets the short label, and
		// unlike the detail form no edit modes or line breaks are set here.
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

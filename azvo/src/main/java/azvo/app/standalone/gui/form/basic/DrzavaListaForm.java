/*
 * Lists DrzavaWrapper rows in a grid with two columns, the country mark and the Qrossroads
 * identifier. setDefaultWrapper creates the wrapper, applies its default ordering and registers it
 * as the only fetch field. setDefaultFormFields then binds both columns to it, and addToForm
 * completes construction.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DrzavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DrzavaListaForm extends GridForm {

	protected DrzavaWrapper drzava;

	public DrzavaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(drzava = new DrzavaWrapper());
		drzava.setDefaultOrderBy();

		// Only the country wrapper itself is fetched; no column reads a nested wrapper.
		setFetchFields(new Object[] { drzava });
	}

	@Override
	public void setDefaultFormFields() {
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", 
				"Oznaka države", "", 2, this);
		addFormField(oznDrzavaFF, drzava.oznDrzava);

		FormField countryIDFF = new TextFormField("F.countryID", 
				"Identifikator države (Qrossroads)", "", 6, this);
		addFormField(countryIDFF, drzava.countryID);
	}
}

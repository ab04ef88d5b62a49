/*
 * Edits one DrzavaWrapper record through two text fields, each on its own line: the country mark
 * and a Qrossroads identifier. The constructor creates the wrapper with its default ordering,
 * binds both fields to it, and then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DrzavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DrzavaForm extends FreeForm {

	protected DrzavaWrapper drzava;

	public DrzavaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		// Must follow setDefaultWrapper, since the field bindings dereference drzava.
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(drzava = new DrzavaWrapper());
		drzava.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava", 
				"Oznaka države", "", 2, this);
		addFormField(oznDrzavaFF, drzava.oznDrzava);
		simpleLayoutAddNewline();

		FormField countryIDFF = new TextFormField("F.countryID", 
				"Identifikator države (Qrossroads)", "", 6, this);
		addFormField(countryIDFF, drzava.countryID);
		simpleLayoutAddNewline();
	}
}

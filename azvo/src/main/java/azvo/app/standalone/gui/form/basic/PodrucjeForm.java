/*
 * Builds a FreeForm bound to PodrucjeWrapper with three text fields, each followed by
 * simpleLayoutAddNewline so that every field sits on its own line.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PodrucjeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PodrucjeForm extends FreeForm {

	protected PodrucjeWrapper podrucje;

	public PodrucjeForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}

	public void setDefaultWrapper() {
		// Must run before setDefaultFormFields, because those fields are bound to columns of
		// podrucje, which is null until this assignment.
		setWrapper(podrucje = new PodrucjeWrapper());
		podrucje.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
				"Šifra znanstvenog područja", "", 2, this);
		addFormField(sifPodrucjeFF, podrucje.sifPodrucje);
		simpleLayoutAddNewline();
		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje",
				"Oznaka znanstvenog područja", "", 2, this);
		addFormField(oznPodrucjeFF, podrucje.oznPodrucje);
		simpleLayoutAddNewline();
		FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje",
				"Naziv znanstvenog područja", "",
				30, this);
		addFormField(nazPodrucjeFF, podrucje.nazPodrucje);
		// The newline after the last field also closes the final row, keeping the pattern the same
		// for all three fields.
		simpleLayoutAddNewline();		
	}

}

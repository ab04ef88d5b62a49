/*
 * Builds a GridForm over PodrucjeWrapper that shows the same three columns as PodrucjeForm, with
 * no layout calls between the fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PodrucjeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PodrucjeListaForm extends GridForm {

	protected PodrucjeWrapper podrucje;

	public PodrucjeListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(podrucje = new PodrucjeWrapper());
		podrucje.setDefaultOrderBy();
		// Only the root wrapper is fetched; it covers every bound column (sifPodrucje,
		// oznPodrucje, nazPodrucje), since none is reached through a nested wrapper.
		setFetchFields(new Object[] { podrucje });
	}

	public void setDefaultFormFields() {
		// Columns are bound in the order sifPodrucje, oznPodrucje, nazPodrucje, matching
		// PodrucjeForm.
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
				"Šifra znanstvenog područja", "", 2, this);
		addFormField(sifPodrucjeFF, podrucje.sifPodrucje);
		FormField oznPodrucjeFF = new TextFormField("F.oznPodrucje",
				"Oznaka znanstvenog područja", "", 2, this);
		addFormField(oznPodrucjeFF, podrucje.oznPodrucje);
		FormField nazPodrucjeFF = new TextFormField("F.nazPodrucje",
				"Naziv znanstvenog područja", "", 30, this);
		addFormField(nazPodrucjeFF, podrucje.nazPodrucje);
	}

}

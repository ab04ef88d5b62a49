/*
 * Edits one EQFRazinaWrapper record showing the EQF level code and its name, each on its own line.
 * The constructor builds the wrapper with its default ordering, binds both fields to it, and ends
 * with addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.EQFRazinaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class EQFRazinaForm extends FreeForm {

	/**
	 * Capitalised, unlike the other forms' fields, but still the instance field that
	 * setDefaultWrapper assigns and setDefaultFormFields reads.
	 */
	protected EQFRazinaWrapper EQFRazina;

	public EQFRazinaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(EQFRazina = new EQFRazinaWrapper());
		EQFRazina.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifEQFRazinaFF = new TextFormField("F.sifEQFRazina", 
				"EQF razina", "", 2, this);
		addFormField(sifEQFRazinaFF, EQFRazina.sifEQFRazina);
		simpleLayoutAddNewline();

		FormField nazEQFRazinaFF = new TextFormField("F.nazEQFRazina", 
				"Naziv EQF razine", "", 30, this);
		addFormField(nazEQFRazinaFF, EQFRazina.nazEQFRazina);
		simpleLayoutAddNewline();
	}
}

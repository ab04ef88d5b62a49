/*
 * Lists EQFRazinaWrapper rows in a grid with two columns, level code and level name.
 * setDefaultWrapper creates the wrapper, sets its default ordering and makes it the sole fetch
 * field. The columns are bound afterwards in setDefaultFormFields, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.EQFRazinaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class EQFRazinaListaForm extends GridForm {

	protected EQFRazinaWrapper EQFRazina;

	public EQFRazinaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		// Relies on EQFRazina being assigned by the previous call; otherwise binding the columns
		// throws NullPointerException.
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(EQFRazina = new EQFRazinaWrapper());
		EQFRazina.setDefaultOrderBy();

		setFetchFields(new Object[] { EQFRazina });
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifEQFRazinaFF = new TextFormField("F.sifEQFRazina", 
				"EQF razina", "", 2, this);
		addFormField(sifEQFRazinaFF, EQFRazina.sifEQFRazina);
		
		FormField nazEQFRazinaFF = new TextFormField("F.nazEQFRazina", 
				"Naziv EQF razine", "", 30, this);
		addFormField(nazEQFRazinaFF, EQFRazina.nazEQFRazina);
	}
}

/*
 * Builds the grid listing of answer set types, binding code and description columns to a
 * VrSlozajOdgovoraWrapper. That wrapper is also registered through setFetchFields. There are no
 * layout newlines. Keep the numeric arguments in line with the single-record form so both views
 * treat the columns alike.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrSlozajOdgovoraWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrSlozajOdgovoraListaForm extends GridForm
{

	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields. The order of these two calls
	 * in the constructor is required.
	 */
	protected VrSlozajOdgovoraWrapper vrSlozajOdgovora;

	public VrSlozajOdgovoraListaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		this.setWrapper(this.vrSlozajOdgovora = new VrSlozajOdgovoraWrapper());
		this.vrSlozajOdgovora.setDefaultOrderBy();

		// One fetch object, because no column reads from a related wrapper.
		this.setFetchFields(new Object[] { this.vrSlozajOdgovora });
	}

	public void setDefaultFormFields()
	{
		FormField sifVrSlozajOdgovoraFF = new TextFormField("F.sifVrSlozajOdgovora", "Šifra", "", 3, this);
		this.addFormField(sifVrSlozajOdgovoraFF, this.vrSlozajOdgovora.sifVrSlozajOdgovora);
		FormField opisVrSlozajOdgovoraFF = new TextFormField("F.opisVrSlozajOdgovora", "Opis", "", 22, this);
		this.addFormField(opisVrSlozajOdgovoraFF, this.vrSlozajOdgovora.opisVrSlozajOdgovora);
	}

}

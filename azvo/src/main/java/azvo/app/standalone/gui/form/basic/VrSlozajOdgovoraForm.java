/*
 * Builds a single-record form for answer set types with code and description text fields. The
 * constructor creates the wrapper and its default ordering first, then binds the fields to its
 * members, then calls addToForm. Each field is followed by a layout newline. The description field
 * is given 22 here, not the 30 used for names in the neighbouring forms.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrSlozajOdgovoraWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrSlozajOdgovoraForm extends FreeForm
{

	/**
	 * Null until setDefaultWrapper. Both fields read their bound members from it.
	 */
	protected VrSlozajOdgovoraWrapper vrSlozajOdgovora;

	public VrSlozajOdgovoraForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		// The same instance becomes the form's wrapper and the field value.
		this.setWrapper(this.vrSlozajOdgovora = new VrSlozajOdgovoraWrapper());
		this.vrSlozajOdgovora.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifVrSlozajOdgovoraFF = new TextFormField("F.sifVrSlozajOdgovora", "Šifra", "", 3, this);
		this.addFormField(sifVrSlozajOdgovoraFF, this.vrSlozajOdgovora.sifVrSlozajOdgovora);
		this.simpleLayoutAddNewline();
		FormField opisVrSlozajOdgovoraFF = new TextFormField("F.opisVrSlozajOdgovora", "Opis", "", 22, this);
		this.addFormField(opisVrSlozajOdgovoraFF, this.vrSlozajOdgovora.opisVrSlozajOdgovora);
		this.simpleLayoutAddNewline();
	}

}

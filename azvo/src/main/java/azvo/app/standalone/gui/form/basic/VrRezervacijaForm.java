/*
 * Builds a single-record form for reservation types with code and name text fields. The wrapper is
 * created first, since both fields bind to its members, and addToForm runs only after the fields
 * are registered. A layout newline follows each field, so code and name sit on separate rows.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrRezervacijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrRezervacijaForm extends FreeForm
{

	/**
	 * Null until setDefaultWrapper. Both bound fields come from it.
	 */
	protected VrRezervacijaWrapper vrRezervacija;

	public VrRezervacijaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		// Field and form share this instance. Replacing only one of them would break the bindings
		// made in setDefaultFormFields.
		this.setWrapper(this.vrRezervacija = new VrRezervacijaWrapper());
		this.vrRezervacija.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifVrRezervacijaFF = new TextFormField("F.sifVrRezervacija", "Šifra", "", 2, this);
		this.addFormField(sifVrRezervacijaFF, this.vrRezervacija.sifVrRezervacija);
		this.simpleLayoutAddNewline();
		FormField nazVrRezervacijaFF = new TextFormField("F.nazVrRezervacija", "Naziv", "", 30, this);
		this.addFormField(nazVrRezervacijaFF, this.vrRezervacija.nazVrRezervacija);
		this.simpleLayoutAddNewline();
	}

}

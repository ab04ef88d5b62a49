/*
 * Builds a single-record form for evaluation procedure types with two text fields: code and name.
 * The constructor sets the wrapper first because both fields bind to its members, then registers
 * the fields, then calls addToForm. A layout newline after each field puts code and name on
 * separate rows.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrPostupakVrednovanjaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrPostupakVrednovanjaForm extends FreeForm
{

	/**
	 * Null until setDefaultWrapper runs. Both fields bind to its members.
	 */
	protected VrPostupakVrednovanjaWrapper vrPostupakVrednovanja;

	public VrPostupakVrednovanjaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		// The field and the form share this one wrapper instance.
		this.setWrapper(this.vrPostupakVrednovanja = new VrPostupakVrednovanjaWrapper());
		this.vrPostupakVrednovanja.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Šifra vrste postupka", "", 2, this);
		this.addFormField(sifVrPostupakFF, this.vrPostupakVrednovanja.sifVrPostupak);
		this.simpleLayoutAddNewline();
		FormField nazVrPostupakFF = new TextFormField("F.nazVrPostupak", "Naziv vrste postupka", "", 30, this);
		this.addFormField(nazVrPostupakFF, this.vrPostupakVrednovanja.nazVrPostupak);
		this.simpleLayoutAddNewline();
	}

}

/*
 * Builds the grid version of the evaluation procedure type form. It binds code and name columns to
 * a VrPostupakVrednovanjaWrapper that is also passed to setFetchFields. It has no layout newlines,
 * in contrast to the single-record form. The constructor order matters: the wrapper must exist
 * before setDefaultFormFields dereferences it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrPostupakVrednovanjaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrPostupakVrednovanjaListaForm extends GridForm
{

	/**
	 * Assigned in setDefaultWrapper. Every column in setDefaultFormFields reads from it.
	 */
	protected VrPostupakVrednovanjaWrapper vrPostupakVrednovanja;

	public VrPostupakVrednovanjaListaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		this.setWrapper(this.vrPostupakVrednovanja = new VrPostupakVrednovanjaWrapper());
		this.vrPostupakVrednovanja.setDefaultOrderBy();

		// Only the main wrapper is fetched, since both columns are its own members.
		this.setFetchFields(new Object[] { this.vrPostupakVrednovanja });
	}

	public void setDefaultFormFields()
	{
		FormField sifVrPostupakFF = new TextFormField("F.sifVrPostupak", "Šifra vrste postupka", "", 2, this);
		this.addFormField(sifVrPostupakFF, this.vrPostupakVrednovanja.sifVrPostupak);
		FormField nazVrPostupakFF = new TextFormField("F.nazVrPostupak", "Naziv vrste postupka", "", 30, this);
		this.addFormField(nazVrPostupakFF, this.vrPostupakVrednovanja.nazVrPostupak);
	}

}

/*
 * Builds the grid listing of reservation types, with code and name columns bound to a
 * VrRezervacijaWrapper. setDefaultWrapper also hands that wrapper to setFetchFields. No layout
 * newlines are added, unlike the single-record form. Construction order is wrapper, fields, then
 * addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrRezervacijaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrRezervacijaListaForm extends GridForm
{

	/**
	 * Assigned in setDefaultWrapper. The fields below dereference it, so it must be set first.
	 */
	protected VrRezervacijaWrapper vrRezervacija;

	public VrRezervacijaListaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		this.setWrapper(this.vrRezervacija = new VrRezervacijaWrapper());
		this.vrRezervacija.setDefaultOrderBy();

		// Only the main wrapper is fetched, since both columns are its own members.
		this.setFetchFields(new Object[] { this.vrRezervacija });
	}

	public void setDefaultFormFields()
	{
		FormField sifVrRezervacijaFF = new TextFormField("F.sifVrRezervacija", "Šifra", "", 2, this);
		this.addFormField(sifVrRezervacijaFF, this.vrRezervacija.sifVrRezervacija);
		FormField nazVrRezervacijaFF = new TextFormField("F.nazVrRezervacija", "Naziv", "", 30, this);
		this.addFormField(nazVrRezervacijaFF, this.vrRezervacija.nazVrRezervacija);
	}

}

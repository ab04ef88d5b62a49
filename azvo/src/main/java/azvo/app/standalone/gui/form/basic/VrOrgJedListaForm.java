/*
 * Builds the grid (list) counterpart of the organisational unit type form, binding the same three
 * columns to a VrOrgJedWrapper. Unlike the single-record form, setDefaultWrapper also registers
 * the wrapper through setFetchFields. It adds no layout newlines, so the fields become columns of
 * one grid. Construction order is wrapper, then fields, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrOrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrOrgJedListaForm extends GridForm
{

	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields, so it must be set before the
	 * fields are built.
	 */
	protected VrOrgJedWrapper vrOrgJed;

	public VrOrgJedListaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		this.setWrapper(this.vrOrgJed = new VrOrgJedWrapper());
		this.vrOrgJed.setDefaultOrderBy();

		// Only the main wrapper is listed here because every column below reads from it directly.
		this.setFetchFields(new Object[] { this.vrOrgJed });
	}

	public void setDefaultFormFields()
	{
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
		this.addFormField(sifVrOrgJedFF, this.vrOrgJed.sifVrOrgJed);

		FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", "Naziv vrste organizacijske jedinice", "", 30, this);
		this.addFormField(nazVrOrgJedFF, this.vrOrgJed.nazVrOrgJed);

		// Same D/N value list and Da/Ne labels as the single-record form. Keep the two forms in
		// step when changing the choices.
		String[] valDN = { "D", "N" };
		String[] valDisplayDN = { "Da", "Ne" };
		FormField oznVuFF = new ComboBoxFormField("F.oznVu", "Visoko učilište", "", 2, valDN, valDisplayDN, "N", false, this);
		this.addFormField(oznVuFF, this.vrOrgJed.oznVu);
	}

}

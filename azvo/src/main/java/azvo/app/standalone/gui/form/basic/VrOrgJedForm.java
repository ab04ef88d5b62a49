/*
 * Builds a single-record editing form for organisational unit types on top of FreeForm. The
 * constructor creates the wrapper, binds three fields to its members, then calls addToForm. The
 * fields read members of vrOrgJed, so setDefaultWrapper must run before setDefaultFormFields or
 * the bindings hit a null reference. A layout newline follows each field, so each one gets its own
 * row.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrOrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrOrgJedForm extends FreeForm
{

	/**
	 * Null until setDefaultWrapper assigns it. After that it is the same object the form holds as
	 * its wrapper.
	 */
	protected VrOrgJedWrapper vrOrgJed;

	public VrOrgJedForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		// Assigning inside the argument makes the field and the form's wrapper one instance, so
		// columns bound later belong to the wrapper the form works with.
		this.setWrapper(this.vrOrgJed = new VrOrgJedWrapper());
		this.vrOrgJed.setDefaultOrderBy();
	}

	public void setDefaultFormFields()
	{
		FormField sifVrOrgJedFF = new TextFormField("F.sifVrOrgJed", "Vrsta organizacijske jedinice", "", 3, this);
		this.addFormField(sifVrOrgJedFF, this.vrOrgJed.sifVrOrgJed);
		this.simpleLayoutAddNewline();

		FormField nazVrOrgJedFF = new TextFormField("F.nazVrOrgJed", "Naziv vrste organizacijske jedinice", "", 30, this);
		this.addFormField(nazVrOrgJedFF, this.vrOrgJed.nazVrOrgJed);
		this.simpleLayoutAddNewline();

		// Values and labels are listed in the same order, D with Da and N with Ne. The preset "N"
		// passed below is one of these values.
		String[] valDN = { "D", "N" };
		String[] valDisplayDN = { "Da", "Ne" };
		FormField oznVuFF = new ComboBoxFormField("F.oznVu", "Visoko učilište", "", 2, valDN, valDisplayDN, "N", false, this);
		this.addFormField(oznVuFF, this.vrOrgJed.oznVu);

		this.simpleLayoutAddNewline();
	}

}

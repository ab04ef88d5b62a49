/*
 * Builds the grid listing of study programme types with four columns. Three come from the main
 * wrapper; the EQF level name comes from its nested EQFRazina wrapper. Because of that,
 * setDefaultWrapper passes both the main wrapper and EQFRazina to setFetchFields. There are no
 * layout newlines, and in place of tooltips the EQF name column gets a full label.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrStudProgListaForm extends GridForm
{

	/**
	 * Assigned in setDefaultWrapper. Its EQFRazina member is read both there and in
	 * setDefaultFormFields.
	 */
	protected VrStudProgWrapper vrStudProg;

	public VrStudProgListaForm(FormFrame frame)
	{
		super(frame);

		this.setDefaultWrapper();
		this.setDefaultFormFields();
		this.addToForm();
	}

	public void setDefaultWrapper()
	{
		this.setWrapper(this.vrStudProg = new VrStudProgWrapper());
		this.vrStudProg.setDefaultOrderBy();

		// EQFRazina is listed next to the main wrapper because the last column reads nazEQFRazina
		// from it. Dropping it would leave that column without a fetched source.
		this.setFetchFields(new Object[] { this.vrStudProg, this.vrStudProg.EQFRazina });
	}

	public void setDefaultFormFields()
	{
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 2, this);
		this.addFormField(sifVrStudProgFF, this.vrStudProg.sifVrStudProg);
		FormField nazVrStudProgFF = new TextFormField("F.nazVrStudProg", "Naziv vrste studijskog programa", "", 30, this);
		this.addFormField(nazVrStudProgFF, this.vrStudProg.nazVrStudProg);

		FormField sifEQFRazinaFF = new TextFormField("F.sifEQFRazina", "EQF razina (Qrossroads)", "", 2, this);
		this.addFormField(sifEQFRazinaFF, this.vrStudProg.sifEQFRazina);
		// Carries a full label, where the single-record form uses an empty label and a tooltip.
		FormField EQFRazinaNazEQFRazinaFF = new TextFormField("F.nazEQFRazina", "Naziv EQF razine (Qrossroads)", "", 37, this);
		this.addFormField(EQFRazinaNazEQFRazinaFF, this.vrStudProg.EQFRazina.nazEQFRazina);
	}

}

/*
 * Builds a single-record form for study programme types with code and name fields plus an EQF
 * level pair. The EQF pair is the level code from the main wrapper and the level name from its
 * EQFRazina member. The wrapper must exist before the fields bind to its members and to the nested
 * EQFRazina. The code and name each end with a newline. The two EQF fields share one row because
 * no newline separates them.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.VrStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class VrStudProgForm extends FreeForm
{

	/**
	 * Null until setDefaultWrapper. setDefaultFormFields also reaches its EQFRazina member.
	 */
	protected VrStudProgWrapper vrStudProg;

	public VrStudProgForm(FormFrame frame)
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
	}

	public void setDefaultFormFields()
	{
		FormField sifVrStudProgFF = new TextFormField("F.sifVrStudProg", "Šifra vrste studijskog programa", "", 2, this);
		this.addFormField(sifVrStudProgFF, this.vrStudProg.sifVrStudProg);
		this.simpleLayoutAddNewline();
		FormField nazVrStudProgFF = new TextFormField("F.nazVrStudProg", "Naziv vrste studijskog programa", "", 30, this);
		this.addFormField(nazVrStudProgFF, this.vrStudProg.nazVrStudProg);
		this.simpleLayoutAddNewline();

		FormField sifEQFRazinaFF = new TextFormField("F.sifEQFRazina", "EQF razina (Qrossroads)", "", 2, this);
		this.addFormField(sifEQFRazinaFF, this.vrStudProg.sifEQFRazina);
		// The label here is short, so the tooltip carries the fuller description.
		sifEQFRazinaFF.setDefaultToolTip("Šifra EQF razine (Qrossroads)");
		// An empty label and a tooltip leave this field as an unlabelled companion to the code
		// beside it on the same row.
		FormField EQFRazinaNazEQFRazinaFF = new TextFormField("F.nazEQFRazina", "", "", 37, this);
		this.addFormField(EQFRazinaNazEQFRazinaFF, this.vrStudProg.EQFRazina.nazEQFRazina);
		EQFRazinaNazEQFRazinaFF.setDefaultToolTip("Naziv EQF razine (Qrossroads)");
		this.simpleLayoutAddNewline();
	}

}

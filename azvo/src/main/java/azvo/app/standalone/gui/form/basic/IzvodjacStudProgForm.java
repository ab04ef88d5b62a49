/*
 * Builds a single-record editing form for one izvodjacStudProg row. The constructor creates the
 * wrapper, binds text fields to its columns and then calls addToForm. The wrapper has to come
 * first because setDefaultFormFields reads the izvodjacStudProg field, which stays null until
 * setDefaultWrapper assigns it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.IzvodjacStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class IzvodjacStudProgForm extends FreeForm {
	/** izvodjacStudProg */
	protected IzvodjacStudProgWrapper				izvodjacStudProg;

	//------------------------- Konstruktor ------------------------------

	public IzvodjacStudProgForm(FormFrame frame) {
		// Passes a null title to the two-argument constructor, so both constructors run the same
		// setup sequence.
		this(frame, null);
	}
	public IzvodjacStudProgForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		// The field is assigned inside the call, so the field and the wrapper given to setWrapper
		// are one object, and the later bindings read columns of exactly that instance.
		setWrapper(izvodjacStudProg = new IzvodjacStudProgWrapper());
		izvodjacStudProg.setDefaultOrderBy();
	}
	public void setDefaultFormFields() {
		FormField  sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 5, this);
		addFormField(sifStudProgFF, izvodjacStudProg.sifStudProg);
		
		FormField  sifUstNositeljFF = new TextFormField("F.sifUstNositelj", "Ustanova nositelj", "", 5, this);
		addFormField(sifUstNositeljFF, izvodjacStudProg.sifUstNositelj);

		FormField  sifUstIzvodjacFF = new TextFormField("F.sifUstIzvodjac", "Ustanova izvodjac", "", 5, this);
		addFormField(sifUstIzvodjacFF, izvodjacStudProg.sifUstIzvodjac);
		FormField  nazUstIzvodjacFF = new TextFormField("F.nazUstIzvodjac", "", "", 25, this);
		// This field is bound through the related orgJed wrapper, not a column of the main row,
		// and it has an empty label, unlike the three code fields above it.
		addFormField(nazUstIzvodjacFF, izvodjacStudProg.orgJed.nazOrgJed);

		// This is called once, after all four fields, not after each field as JezikForm and
		// MjestoForm do.
		simpleLayoutAddNewline();
	}

} // class IzvodjacStudProgForm

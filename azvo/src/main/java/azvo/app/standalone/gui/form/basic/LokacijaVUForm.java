/*
 * Builds a single-record form for a lokacijaVU row, with one field per line. setDefaultWrapper
 * creates the wrapper with its default ordering, and setDefaultFormFields binds eight text fields,
 * one of them through the related mjesto wrapper. The wrapper must exist before the fields are
 * bound, and addToForm runs after both steps.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.LokacijaVUWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class LokacijaVUForm extends FreeForm  {
	/** lokacijaVU */
	protected LokacijaVUWrapper				lokacijaVU;

	//------------------------- Konstruktor ------------------------------

	public LokacijaVUForm(FormFrame frame) {
		// There is only a one-argument constructor, so the superclass gets no title.
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//------------------ Virtualne metode koje se overrideaju -------------

	public void setDefaultWrapper() {
		setWrapper(lokacijaVU = new LokacijaVUWrapper());
		lokacijaVU.setDefaultOrderBy();
	}
	public void setDefaultFormFields() {
		FormField  sifVUFF = new TextFormField("F.sifVU", "\u0160ifra visokog u\u010dili\u0161ta", "", 4, this);
		addFormField(sifVUFF, lokacijaVU.sifVU);
		simpleLayoutAddNewline();
		
		FormField  oznDrzavaFF = new TextFormField("F.oznDrzava", "Dr\u017eava", "", 3, this);
		addFormField(oznDrzavaFF, lokacijaVU.oznDrzava);
		simpleLayoutAddNewline();
		
		FormField  mjestoSifZupanijaFF = new TextFormField("F.mjestoSifZupanija", "\u0160ifra \u017eupanije", "", 2, this);
		// This field is bound through the related mjesto wrapper, and no expand constraint is set
		// in this form, unlike the list form for the same row.
		addFormField(mjestoSifZupanijaFF, lokacijaVU.mjesto.sifZupanija);
		simpleLayoutAddNewline();
		
		FormField  postOznFF = new TextFormField("F.postOzn", "Po\u0161tanska oznaka", "", 11, this);
		addFormField(postOznFF, lokacijaVU.postOzn);
		simpleLayoutAddNewline();
		
		FormField  opisLokacijaFF = new TextFormField("F.opisLokacija", "Opis", "", 30, this);
		addFormField(opisLokacijaFF, lokacijaVU.opisLokacija);
		simpleLayoutAddNewline();
		
		// The third argument is "m2" here and empty for every other field in this form.
		FormField  uporabljiviProstorUm2FF = new TextFormField("F.uporabljiviProstorUm2", "Uporabljivi prostor", "m2", 6, this);
		addFormField(uporabljiviProstorUm2FF, lokacijaVU.uporabljiviProstorUm2);
		simpleLayoutAddNewline();
		
		FormField  brPrimjerakaObvLiterureFF = new TextFormField("F.brPrimjerakaObvLiterure", "Broj primjeraka obvezne literature", "", 10, this);
		addFormField(brPrimjerakaObvLiterureFF, lokacijaVU.brPrimjerakaObvLiterure);
		simpleLayoutAddNewline();
		
		FormField  brNaslovaObvLiteratureFF = new TextFormField("F.brNaslovaObvLiterature", "Broj naslova obvezne literature", "", 10, this);
		// There is no newline after the last field, unlike after every field before it.
		addFormField(brNaslovaObvLiteratureFF, lokacijaVU.brNaslovaObvLiterature);
	}

} // class LokacijaVUForm

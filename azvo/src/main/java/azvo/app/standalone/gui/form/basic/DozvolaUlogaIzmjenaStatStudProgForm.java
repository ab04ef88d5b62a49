/*
 * Shows one DozvolaUlogaIzmjenaStatStudProgWrapper record in a free-layout form as six labelled
 * text fields, each followed by a line break. The fields are a role code and its name, then an old
 * and a new status code, each with its name. The codes are bound to the wrapper's own columns, and
 * the names to its nested ulogaOsoba, statStudProgStari and statStudProgNovi wrappers. The
 * constructor runs setDefaultWrapper, then setDefaultFormFields, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DozvolaUlogaIzmjenaStatStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DozvolaUlogaIzmjenaStatStudProgForm extends FreeForm {

	/**
	 * Holds the same object that setDefaultWrapper passes to setWrapper; every field binding reads
	 * its column from it.
	 */
	protected DozvolaUlogaIzmjenaStatStudProgWrapper dozvolaUlogaIzmjenaStatStudProg;

	public DozvolaUlogaIzmjenaStatStudProgForm(FormFrame frame) {
		// Delegates with a null title, so both constructors run the same set-up sequence.
		this(frame, null);
	}

	public DozvolaUlogaIzmjenaStatStudProgForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		// Must follow setDefaultWrapper, because each addFormField call dereferences
		// dozvolaUlogaIzmjenaStatStudProg; in the other order that field would still be null and
		// the constructor would throw NullPointerException.
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(dozvolaUlogaIzmjenaStatStudProg = new DozvolaUlogaIzmjenaStatStudProgWrapper());
		dozvolaUlogaIzmjenaStatStudProg.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba",
				"Uloga osobe", "", 2, this);
		addFormField(sifUlogaOsobaFF, dozvolaUlogaIzmjenaStatStudProg.sifUlogaOsoba);
		simpleLayoutAddNewline();

		FormField ulogaOsobaNazUlogaOsobaFF = new TextFormField("F.ulogaOsobaNazUlogaOsoba", 
				"Naziv uloge", "", 22, this);
		addFormField(ulogaOsobaNazUlogaOsobaFF, 
				dozvolaUlogaIzmjenaStatStudProg.ulogaOsoba.nazUlogaOsoba);
		simpleLayoutAddNewline();

		FormField sifStatStudProgStariFF = new TextFormField("F.sifStatStudProgStari",
				"Stari status", "", 3, this);
		addFormField(sifStatStudProgStariFF, dozvolaUlogaIzmjenaStatStudProg.sifStatStudProgStari);
		simpleLayoutAddNewline();
		
		FormField statStudProgStariNazStatStudProgFF = new TextFormField(
				"F.statStudProgStariNazStatStudProg", 
				"Naziv statusa studijskog programa", "", 30, this);
		addFormField(statStudProgStariNazStatStudProgFF, 
				dozvolaUlogaIzmjenaStatStudProg.statStudProgStari.nazStatStudProg);
		simpleLayoutAddNewline();
		
		FormField sifStatStudProgNoviFF = new TextFormField("F.sifStatStudProgNovi",
				"Novi status", "", 3, this);
		addFormField(sifStatStudProgNoviFF, dozvolaUlogaIzmjenaStatStudProg.sifStatStudProgNovi);
		simpleLayoutAddNewline();

		FormField statStudProgNoviNazStatStudProgFF = new TextFormField(
				"F.statStudProgNoviNazStatStudProg", 
				"Naziv statusa studijskog programa", "", 30, this);
		addFormField(statStudProgNoviNazStatStudProgFF, 
				dozvolaUlogaIzmjenaStatStudProg.statStudProgNovi.nazStatStudProg);
		simpleLayoutAddNewline();
	}
}

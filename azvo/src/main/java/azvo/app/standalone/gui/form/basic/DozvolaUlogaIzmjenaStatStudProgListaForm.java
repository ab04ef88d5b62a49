/*
 * Lists DozvolaUlogaIzmjenaStatStudProgWrapper rows in a grid with five text columns: role code
 * and name, old status code, and new status code and name. setDefaultWrapper creates the wrapper,
 * sets its default ordering and registers it with its three nested wrappers through
 * setFetchFields. setDefaultFormFields then binds each column, so it must run after the wrapper
 * exists, and addToForm ends the constructor.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.DozvolaUlogaIzmjenaStatStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class DozvolaUlogaIzmjenaStatStudProgListaForm extends GridForm {

	/**
	 * Holds the wrapper passed to setWrapper; the columns and fetch fields are taken from it and
	 * its nested wrappers.
	 */
	protected DozvolaUlogaIzmjenaStatStudProgWrapper dozvolaUlogaIzmjenaStatStudProg;

	public DozvolaUlogaIzmjenaStatStudProgListaForm(FormFrame frame) {
		this(frame, null);
	}

	public DozvolaUlogaIzmjenaStatStudProgListaForm(FormFrame frame, String title) {
		super(frame, title);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(dozvolaUlogaIzmjenaStatStudProg = new DozvolaUlogaIzmjenaStatStudProgWrapper());
		dozvolaUlogaIzmjenaStatStudProg.setDefaultOrderBy();

		// Registers the main wrapper together with the nested ulogaOsoba, statStudProgStari and
		// statStudProgNovi wrappers; the name columns below are read from these nested objects.
		setFetchFields(new Object[] { dozvolaUlogaIzmjenaStatStudProg,
				dozvolaUlogaIzmjenaStatStudProg.ulogaOsoba,
				dozvolaUlogaIzmjenaStatStudProg.statStudProgStari,
				dozvolaUlogaIzmjenaStatStudProg.statStudProgNovi
		});
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifUlogaOsobaFF = new TextFormField("F.sifUlogaOsoba", 
				"Uloga osobe", "", 2, this);
		addFormField(sifUlogaOsobaFF, dozvolaUlogaIzmjenaStatStudProg.sifUlogaOsoba);

		FormField ulogaOsobaNazUlogaOsobaFF = new TextFormField(
				"F.ulogaOsobaNazUlogaOsoba", 
				"Naziv uloge", "", 22, this);
		addFormField(ulogaOsobaNazUlogaOsobaFF, 
				dozvolaUlogaIzmjenaStatStudProg.ulogaOsoba.nazUlogaOsoba);
		
		// Unlike in the free form, the old status appears only as its code; a name column is added
		// for the new status alone.
		FormField sifStatStudProgStariFF = new TextFormField("F.sifStatStudProgStari",
				"Stari status", "", 3, this);
		addFormField(sifStatStudProgStariFF, dozvolaUlogaIzmjenaStatStudProg.sifStatStudProgStari);

		FormField sifStatStudProgNoviFF = new TextFormField("F.sifStatStudProgNovi",
				"Novi status", "", 3, this);
		addFormField(sifStatStudProgNoviFF, dozvolaUlogaIzmjenaStatStudProg.sifStatStudProgNovi);

		FormField statStudProgNoviNazStatStudProgFF = new TextFormField(
				"F.statStudProgNoviNazStatStudProg", 
				"Naziv statusa studijskog programa", "", 30, this);
		addFormField(statStudProgNoviNazStatStudProgFF, 
				dozvolaUlogaIzmjenaStatStudProg.statStudProgNovi.nazStatStudProg);
	}
}

/*
 * Shows a read-only grid of rows that link a person to a study programme, with each row's study
 * programme and person attached through the wrapper so the grid can show the person's first and
 * last name beside the codes. Both constructors run the same three steps in a fixed order. The
 * wrapper is built first because every field binding in setDefaultFormFields reads it, and
 * addToForm runs last, once all fields are registered. Editing, inserting, deleting and the
 * "Dohvati" action are switched off, and any other action is decided by the parent form.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.RtOsobaStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ComboBoxFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class SelectRecenzentStudProgListaForm extends GridForm {

	/**
	 * Row wrapper shared by the fetch list and every field binding; it stays null until
	 * setDefaultWrapper runs.
	 */
	protected RtOsobaStudProgWrapper rtOsobaStudProg;

	public SelectRecenzentStudProgListaForm(FormFrame frame, String naslov) {
		super(frame, naslov);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public SelectRecenzentStudProgListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// The two paths, joined by "|", name the studProg and osoba relations, which are also
		// listed as fetch fields below so that related columns such as osoba.imeOsoba can be
		// bound.
		rwec.setAttachPattern("/rtOsobaStudProg/studProg|/rtOsobaStudProg/osoba");
		setWrapper(rtOsobaStudProg = new RtOsobaStudProgWrapper(rwec));
		rtOsobaStudProg.setDefaultOrderBy();
		setFetchFields(new Object[]{rtOsobaStudProg
				, rtOsobaStudProg.studProg
				, rtOsobaStudProg.osoba});
	}

	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Studijski program", "", 4, this);
		addFormField(sifStudProgFF, rtOsobaStudProg.sifStudProg);
		FormField oznOsobaFF = new TextFormField("F.oznOsoba", "Osoba", "", 5, this);
		addFormField(oznOsobaFF, rtOsobaStudProg.oznOsoba);
		FormField imeOsobaFF = new TextFormField("F.imeOsoba", "Ime", "", 5, this);
		addFormField(imeOsobaFF, rtOsobaStudProg.osoba.imeOsoba);
		FormField prezOsobaFF = new TextFormField("F.prezOsoba", "Prezime", "", 5, this);
		addFormField(prezOsobaFF, rtOsobaStudProg.osoba.prezOsoba);

		// Codes and labels pair by index, so "Z" is shown as "Zahtjev za prihvaćanjem"; both
		// arrays must keep the same length and order, and the "N" passed below is the starting
		// value.
		String[] values = {"N", "Z", "P", "O"};
		String[] displayValues = {"Nepoznato","Zahtjev za prihvaćanjem", "Prihvaćeno", "Odbijeno"};

		FormField oznPrihvacenFF = new ComboBoxFormField("F.oznPrihvacen", "Prihvaćanje recenzije", "", 2, values, displayValues, "N", false, this);
		addFormField(oznPrihvacenFF,rtOsobaStudProg.oznPrihvacen );
		FormField rbrOsobaFF = new TextFormField("F.rbrOsoba", "Redni broj", "", 2, this);
		addFormField(rbrOsobaFF, rtOsobaStudProg.rbrOsoba);

	}
	/**
	 * Names are compared case-sensitively with equals, so only these exact strings are blocked; a
	 * null action throws NullPointerException before the parent is consulted.
	 */
	protected boolean isActionPermittedRoot(String action) {
		if( action.equals("Izmijeni") ||
				action.equals("Unesi") ||
				action.equals("Obriši") ||
				action.equals("Dohvati"))
			return false;
		return super.isActionPermittedRoot(action);
	}
}

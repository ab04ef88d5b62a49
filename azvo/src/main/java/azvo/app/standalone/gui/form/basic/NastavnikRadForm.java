/*
 * Defines a FreeForm that shows nastavnikRad data as a vertical sequence of label and value pairs,
 * with simpleLayoutAddNewline called after each field. Most fields read columns of the nested
 * nastavnik wrapper, including a multi-line životopis area. The last three fields read the row's
 * own rbrRadNastavnik, naslovRad and kvalifRad. As in the other forms, the constructor must build
 * the wrapper before the fields, because the fields dereference nastavnikRad.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikRadWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

public class NastavnikRadForm  extends FreeForm{
	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields, so it is null until the
	 * wrapper step has run.
	 */
	protected NastavnikRadWrapper nastavnikRad;

	public NastavnikRadForm(FormFrame frame) {
		super(frame);
		// setDefaultFormFields reads nastavnikRad, so swapping these two calls would throw a
		// NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//Wrapper related methods --------------------------------------------------

	public void setDefaultWrapper() {
		// Built with the no-argument constructor, with no attach pattern and no fetch list, unlike
		// NastavnikListaForm.
		setWrapper(nastavnikRad = new NastavnikRadWrapper());
		nastavnikRad.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
		addFormField(oznNastavnikFF, nastavnikRad.oznNastavnik);
		// Called after every field so that each field is followed by a new line in the layout.
		simpleLayoutAddNewline();

		FormField nastavnikMbrIstrazivacFF = new TextFormField("F.nastavnikMbrIstrazivac", "Matični broj istraživača", "", 7, this);
		addFormField(nastavnikMbrIstrazivacFF, nastavnikRad.nastavnik.mbrIstrazivac);
		simpleLayoutAddNewline();

		FormField nastavnikImeNastavnikFF = new TextFormField("F.nastavnikImeNastavnik", "Ime", "", 30, this);
		addFormField(nastavnikImeNastavnikFF, nastavnikRad.nastavnik.imeNastavnik);
		simpleLayoutAddNewline();

		FormField nastavnikPrezNastavnikFF = new TextFormField("F.nastavnikPrezNastavnik", "Prezime", "", 30, this);
		addFormField(nastavnikPrezNastavnikFF, nastavnikRad.nastavnik.prezNastavnik);
		simpleLayoutAddNewline();

		FormField nastavnikSifMatUstanovaFF = new TextFormField("F.nastavnikSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(nastavnikSifMatUstanovaFF, nastavnikRad.nastavnik.sifMatUstanova);
		simpleLayoutAddNewline();

		FormField nastavnikSifIzmjenaUstanovaFF = new TextFormField("F.nastavnikSifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this);
		addFormField(nastavnikSifIzmjenaUstanovaFF, nastavnikRad.nastavnik.sifIzmjenaUstanova);
		simpleLayoutAddNewline();

		FormField nastavnikSifAkStupFF = new TextFormField("F.nastavnikSifAkStup", "Akademski stupanj", "", 4, this);
		addFormField(nastavnikSifAkStupFF , nastavnikRad.nastavnik.sifAkStup);
		simpleLayoutAddNewline();

		FormField nastavnikSifStrucniNazivFF = new TextFormField("F.nastavnikSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(nastavnikSifStrucniNazivFF, nastavnikRad.nastavnik.sifStrucniNaziv);
		simpleLayoutAddNewline();

		FormField nastavnikEMailNastavnikFF = new TextFormField("F.nastavnikEMailNastavnik", "E-mail", "", 30, this);
		addFormField(nastavnikEMailNastavnikFF, nastavnikRad.nastavnik.eMailNastavnik);
		simpleLayoutAddNewline();

		FormField nastavnikUrlNastavnikFF = new TextFormField("F.nastavnikUrlNastavnik", "Url", "", 30, this);
		addFormField(nastavnikUrlNastavnikFF, nastavnikRad.nastavnik.urlNastavnik);
		simpleLayoutAddNewline();

		FormField nastavnikOznDrzavaFF = new TextFormField("F.nastavnikOznDrzava", "Država", "", 2, this);
		addFormField(nastavnikOznDrzavaFF, nastavnikRad.nastavnik.oznDrzava);
		simpleLayoutAddNewline();

		// The casts below assume the value component of a TextAreaFormField is a JTextArea and
		// would otherwise throw ClassCastException. Word-wrap style plus line wrap make long
		// životopis text break at word boundaries instead of running past the right edge.
		FormField nastavnikZivotopisFF = new TextAreaFormField("F.nastavnikZivotopis", "Životopis", "", 12, 20, 7, 2, 12, 1, 12, 30, 31, 20, this);
		((JTextArea) nastavnikZivotopisFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea) nastavnikZivotopisFF.getValueComponent()).setLineWrap(true);
		addFormField(nastavnikZivotopisFF, nastavnikRad.nastavnik.zivotopis);
		// Uses the overload taking 2 here, after the multi-line area, where every other field uses
		// the no-argument call.
		simpleLayoutAddNewline(2);

		// From here on the fields bind columns of nastavnikRad itself rather than of the nested
		// nastavnik.
		FormField rbrRadNastavnikFF = new TextFormField("F.rbrRadNastavnik", "Redeni broj rada", "", 4, this);
		addFormField(rbrRadNastavnikFF, nastavnikRad.rbrRadNastavnik);
		simpleLayoutAddNewline();

		FormField naslovRadFF = new TextFormField("F.naslovRad", "Podaci o radu", "", 30, this);
		addFormField(naslovRadFF, nastavnikRad.naslovRad);
		simpleLayoutAddNewline();

		FormField kvalifRadFF = new TextFormField("F.kvalifRad", "Rad kvalificira za izvođenje nastave", "", 2, this);
		addFormField(kvalifRadFF , nastavnikRad.kvalifRad);
		simpleLayoutAddNewline();
	}
}

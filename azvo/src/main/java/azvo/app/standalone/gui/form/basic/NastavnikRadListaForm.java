/*
 * Defines a GridForm that shows nastavnikRad rows with the same columns and labels as
 * NastavnikRadForm, bound both to the row's own columns and to those of its nested nastavnik. The
 * constructor builds the wrapper and the fetch list first, then registers the fields that read
 * from it, then calls addToForm. Unlike the free-form version, it makes no newline calls between
 * fields and does set fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NastavnikRadWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextAreaFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import javax.swing.JTextArea;

public class NastavnikRadListaForm  extends GridForm{
	/**
	 * Assigned in setDefaultWrapper and read by setDefaultFormFields, so it must be set first.
	 */
	protected NastavnikRadWrapper nastavnikRad;

	public NastavnikRadListaForm(FormFrame frame) {
		super(frame);
		// Order matters: the fields registered next dereference nastavnikRad, which is null until
		// this call has run.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	//Wrapper related methods --------------------------------------------------

	public void setDefaultWrapper() {
		setWrapper(nastavnikRad = new NastavnikRadWrapper());
		nastavnikRad.setDefaultOrderBy();
		// Lists the two wrappers whole rather than single columns, and every field below reads a
		// column of one of these two.
		Object[] fetchFields = new Object[]{
			nastavnikRad,
			nastavnikRad.nastavnik
		};
		setFetchFields(fetchFields);
	}

	//Component related methods ------------------------------------------------

	public void setDefaultFormFields() {
		FormField oznNastavnikFF = new TextFormField("F.oznNastavnik", "Nastavnik", "", 4, this);
		addFormField(oznNastavnikFF, nastavnikRad.oznNastavnik);

		FormField nastavnikMbrIstrazivacFF = new TextFormField("F.nastavnikMbrIstrazivac", "Matični broj istraživača", "", 7, this);
		addFormField(nastavnikMbrIstrazivacFF, nastavnikRad.nastavnik.mbrIstrazivac);

		FormField nastavnikImeNastavnikFF = new TextFormField("F.nastavnikImeNastavnik", "Ime", "", 30, this);
		addFormField(nastavnikImeNastavnikFF, nastavnikRad.nastavnik.imeNastavnik);

		FormField nastavnikPrezNastavnikFF = new TextFormField("F.nastavnikPrezNastavnik", "Prezime", "", 30, this);
		addFormField(nastavnikPrezNastavnikFF, nastavnikRad.nastavnik.prezNastavnik);

		FormField nastavnikSifMatUstanovaFF = new TextFormField("F.nastavnikSifMatUstanova", "Matična ustanova", "", 4, this);
		addFormField(nastavnikSifMatUstanovaFF, nastavnikRad.nastavnik.sifMatUstanova);

		FormField nastavnikSifIzmjenaUstanovaFF = new TextFormField("F.nastavnikSifIzmjenaUstanova", "Ustanova s pravom izmjene", "", 4, this);
		addFormField(nastavnikSifIzmjenaUstanovaFF, nastavnikRad.nastavnik.sifIzmjenaUstanova);

		FormField nastavnikSifAkStupFF = new TextFormField("F.nastavnikSifAkStup", "Akademski stupanj", "", 4, this);
		addFormField(nastavnikSifAkStupFF , nastavnikRad.nastavnik.sifAkStup);

		FormField nastavnikSifStrucniNazivFF = new TextFormField("F.nastavnikSifStrucniNaziv", "Stručni naziv", "", 4, this);
		addFormField(nastavnikSifStrucniNazivFF, nastavnikRad.nastavnik.sifStrucniNaziv);

		FormField nastavnikEMailNastavnikFF = new TextFormField("F.nastavnikEMailNastavnik", "E-mail", "", 30, this);
		addFormField(nastavnikEMailNastavnikFF, nastavnikRad.nastavnik.eMailNastavnik);

		FormField nastavnikUrlNastavnikFF = new TextFormField("F.nastavnikUrlNastavnik", "Url", "", 30, this);
		addFormField(nastavnikUrlNastavnikFF, nastavnikRad.nastavnik.urlNastavnik);

		FormField nastavnikOznDrzavaFF = new TextFormField("F.nastavnikOznDrzava", "Država", "", 2, this);
		addFormField(nastavnikOznDrzavaFF, nastavnikRad.nastavnik.oznDrzava);

		// Same JTextArea setup as in NastavnikRadForm: the casts assume a JTextArea value
		// component, and the two wrap settings break long text at word boundaries.
		FormField nastavnikZivotopisFF = new TextAreaFormField("F.nastavnikZivotopis", "Životopis", "", 12, 20, 7, 2, 12, 1, 12, 30, 31, 20, this);
		((JTextArea) nastavnikZivotopisFF.getValueComponent()).setWrapStyleWord(true);
		((JTextArea) nastavnikZivotopisFF.getValueComponent()).setLineWrap(true);
		addFormField(nastavnikZivotopisFF, nastavnikRad.nastavnik.zivotopis);

		// The remaining three fields bind the columns of nastavnikRad itself rather than those of
		// the nested nastavnik.
		FormField rbrRadNastavnikFF = new TextFormField("F.rbrRadNastavnik", "Redeni broj rada", "", 4, this);
		addFormField(rbrRadNastavnikFF, nastavnikRad.rbrRadNastavnik);

		FormField naslovRadFF = new TextFormField("F.naslovRad", "Podaci o radu", "", 30, this);
		addFormField(naslovRadFF, nastavnikRad.naslovRad);

		FormField kvalifRadFF = new TextFormField("F.kvalifRad", "Rad kvalificira za izvođenje nastave", "", 2, this);
		addFormField(kvalifRadFF , nastavnikRad.kvalifRad);
	}
}

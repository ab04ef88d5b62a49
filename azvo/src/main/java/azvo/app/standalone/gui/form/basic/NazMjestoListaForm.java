/*
 * Builds the list view of place names, with the same eight columns in the same order as the
 * single-record place form but no layout breaks between them. The wrapper is created, and its
 * place and language rows are named for fetching, before any column reads from it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazMjestoWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazMjestoListaForm extends GridForm {

	protected NazMjestoWrapper nazMjesto;

	public NazMjestoListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(nazMjesto = new NazMjestoWrapper());
		nazMjesto.setDefaultOrderBy();
		// Fetches the main row together with nazMjesto.mjesto and nazMjesto.jezik. These are the
		// two attached rows that the county, language name, flag, order and default columns read
		// from.
		setFetchFields(new Object[] {nazMjesto,nazMjesto.mjesto,nazMjesto.jezik});
	}

	public void setDefaultFormFields() {
		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava",
				"Mjesto",
				"",
				3,
				this);
		addFormField(oznDrzavaFF, nazMjesto.oznDrzava);
		FormField mjestoSifZupanijaFF = new TextFormField(
				"F.mjestoSifZupanija",
				"Šifra županije",
				"",
				2,
				this);
		addFormField(mjestoSifZupanijaFF, nazMjesto.mjesto.sifZupanija);
		// The postal code column has an empty header, as in the single-record form.
		FormField postOznFF = new TextFormField(
				"F.postOzn",
				"",
				"",
				9,
				this);
		addFormField(postOznFF, nazMjesto.postOzn);
		FormField oznJezikFF = new TextFormField(
				"F.oznJezik",
				"Jezik",
				"",
				2,
				this);
		addFormField(oznJezikFF, nazMjesto.oznJezik);
		FormField jezikNazJezikFF = new TextFormField(
				"F.jezikNazJezik",
				"Naziv jezika",
				"",
				30,
				this);
		addFormField(jezikNazJezikFF, nazMjesto.jezik.nazJezik);
		// Uses the same numeric arguments as NazMjestoForm, so both place views configure the flag
		// control identically.
		FormField jezikZastavaFF = new ImageFormField(
				"F.jezikZastava",
				"Zastava",
				"",
				6,
				20,
				7,
				2,
				6,
				1,
				6,
				30,
				this);
		addFormField(jezikZastavaFF, nazMjesto.jezik.zastava);
		FormField jezikRbrFF = new TextFormField(
				"F.jezikRbr",
				"Redni broj za prikazivanje",
				"",
				2,
				this);
		addFormField(jezikRbrFF, nazMjesto.jezik.rbr);
		FormField jezikDefJezikFF = new TextFormField(
				"F.jezikDefJezik",
				"Pretpostavljeni jezik",
				"",
				2,
				this);
		addFormField(jezikDefJezikFF, nazMjesto.jezik.defJezik);
		FormField nazMjestoFF = new TextFormField(
				"F.nazMjesto",
				"Naziv mjesta",
				"",
				30,
				this);
		addFormField(nazMjestoFF, nazMjesto.nazMjesto);
	}
}

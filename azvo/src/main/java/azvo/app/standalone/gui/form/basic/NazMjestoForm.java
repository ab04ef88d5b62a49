/*
 * Builds a single-record edit form for a place name in a given language. It shows the country
 * code, the county code from the attached place row, the postal code, the language code, the
 * language row's name, flag, display order and default flag, and finally the place name itself.
 * setDefaultWrapper must run before setDefaultFormFields, which reads every binding from
 * nazMjesto. Fields are stacked one per line.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazMjestoWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazMjestoForm extends FreeForm {

	protected NazMjestoWrapper nazMjesto;

	public NazMjestoForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(nazMjesto = new NazMjestoWrapper());
		nazMjesto.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava",
				"Mjesto",
				"",
				3,
				this);
		addFormField(oznDrzavaFF, nazMjesto.oznDrzava);
		simpleLayoutAddNewline();
		FormField mjestoSifZupanijaFF = new TextFormField(
				"F.mjestoSifZupanija",
				"Šifra županije",
				"",
				2,
				this);
		// Reads through nazMjesto.mjesto, so the value comes from the attached place row, not the
		// name row.
		addFormField(mjestoSifZupanijaFF, nazMjesto.mjesto.sifZupanija);
		simpleLayoutAddNewline();
		FormField postOznFF = new TextFormField(
				"F.postOzn",
				"",
				"",
				9,
				this);
		addFormField(postOznFF, nazMjesto.postOzn);
		simpleLayoutAddNewline();
		FormField oznJezikFF = new TextFormField(
				"F.oznJezik",
				"Jezik",
				"",
				2,
				this);
		addFormField(oznJezikFF, nazMjesto.oznJezik);
		simpleLayoutAddNewline();
		FormField jezikNazJezikFF = new TextFormField(
				"F.jezikNazJezik",
				"Naziv jezika",
				"",
				30,
				this);
		addFormField(jezikNazJezikFF, nazMjesto.jezik.nazJezik);
		simpleLayoutAddNewline();
		// Same image control as the country-name form, but with 6 in place of 4 as its first,
		// fifth and seventh numeric arguments.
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
		// Advances two lines after the image instead of one; this is the only double break in this
		// form.
		simpleLayoutAddNewline(2);
		FormField jezikRbrFF = new TextFormField(
				"F.jezikRbr",
				"Redni broj za prikazivanje",
				"",
				2,
				this);
		addFormField(jezikRbrFF, nazMjesto.jezik.rbr);
		simpleLayoutAddNewline();
		FormField jezikDefJezikFF = new TextFormField(
				"F.jezikDefJezik",
				"Pretpostavljeni jezik",
				"",
				2,
				this);
		addFormField(jezikDefJezikFF, nazMjesto.jezik.defJezik);
		simpleLayoutAddNewline();
		FormField nazMjestoFF = new TextFormField(
				"F.nazMjesto",
				"Naziv mjesta",
				"",
				30,
				this);
		addFormField(nazMjestoFF, nazMjesto.nazMjesto);
		simpleLayoutAddNewline();
	}
}

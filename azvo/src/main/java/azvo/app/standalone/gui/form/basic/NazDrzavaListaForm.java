/*
 * Builds the list view of country names, with the same seven columns as the single-record form. It
 * is bound to a wrapper that also names its attached country and language rows for fetching.
 * Fields are added with no layout breaks between them. The constructor again creates the wrapper
 * before the fields that read from it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazDrzavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazDrzavaListaForm extends GridForm {

	protected NazDrzavaWrapper nazDrzava;

	public NazDrzavaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(nazDrzava = new NazDrzavaWrapper());
		nazDrzava.setDefaultOrderBy();
		// Names the main wrapper together with its drzava and jezik rows for fetching. The
		// language columns below read through nazDrzava.jezik.
		setFetchFields(new Object[] {nazDrzava,nazDrzava.drzava,nazDrzava.jezik});
	}

	public void setDefaultFormFields() {
		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava",
				"Država",
				"",
				3,
				this);
		addFormField(oznDrzavaFF, nazDrzava.oznDrzava);
		FormField oznJezikFF = new TextFormField(
				"F.oznJezik",
				"Jezik",
				"",
				2,
				this);
		addFormField(oznJezikFF, nazDrzava.oznJezik);
		FormField jezikNazJezikFF = new TextFormField(
				"F.jezikNazJezik",
				"Naziv jezika",
				"",
				30,
				this);
		// This column and the three after it take their values from the attached language row, not
		// the name row itself.
		addFormField(jezikNazJezikFF, nazDrzava.jezik.nazJezik);
		FormField jezikZastavaFF = new ImageFormField(
				"F.jezikZastava",
				"Zastava",
				"",
				4,
				20,
				7,
				2,
				4,
				1,
				4,
				30,
				this);
		addFormField(jezikZastavaFF, nazDrzava.jezik.zastava);
		FormField jezikRbrFF = new TextFormField(
				"F.jezikRbr",
				"Redni broj za prikazivanje",
				"",
				2,
				this);
		addFormField(jezikRbrFF, nazDrzava.jezik.rbr);
		FormField jezikDefJezikFF = new TextFormField(
				"F.jezikDefJezik",
				"Pretpostavljeni jezik",
				"",
				2,
				this);
		addFormField(jezikDefJezikFF, nazDrzava.jezik.defJezik);
		FormField nazDrzavaFF = new TextFormField(
				"F.nazDrzava",
				"Naziv države",
				"",
				30,
				this);
		addFormField(nazDrzavaFF, nazDrzava.nazDrzava);
	}
}

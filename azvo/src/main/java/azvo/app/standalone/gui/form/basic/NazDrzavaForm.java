/*
 * Builds a single-record edit form for a country name in a given language. Each text or image
 * control is bound to a column of the country-name wrapper or of its attached language row. The
 * constructor fixes the order: it creates the wrapper first, then the fields that read from it,
 * then calls addToForm. Fields are stacked one per line, with a double break after the flag image.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazDrzavaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.ImageFormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class NazDrzavaForm extends FreeForm {

	protected NazDrzavaWrapper nazDrzava;

	public NazDrzavaForm(FormFrame frame) {
		super(frame);
		// Must run before setDefaultFormFields, which dereferences nazDrzava and its jezik member;
		// swapping the two calls would throw a NullPointerException.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		// Assigns the field and registers the wrapper with the form in one expression, so both
		// refer to the same object.
		setWrapper(nazDrzava = new NazDrzavaWrapper());
		nazDrzava.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava",
				"Država",
				"",
				3,
				this);
		addFormField(oznDrzavaFF, nazDrzava.oznDrzava);
		simpleLayoutAddNewline();
		FormField oznJezikFF = new TextFormField(
				"F.oznJezik",
				"Jezik",
				"",
				2,
				this);
		addFormField(oznJezikFF, nazDrzava.oznJezik);
		simpleLayoutAddNewline();
		FormField jezikNazJezikFF = new TextFormField(
				"F.jezikNazJezik",
				"Naziv jezika",
				"",
				30,
				this);
		addFormField(jezikNazJezikFF, nazDrzava.jezik.nazJezik);
		simpleLayoutAddNewline();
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
		simpleLayoutAddNewline(2);
		FormField jezikRbrFF = new TextFormField(
				"F.jezikRbr",
				"Redni broj za prikazivanje",
				"",
				2,
				this);
		addFormField(jezikRbrFF, nazDrzava.jezik.rbr);
		simpleLayoutAddNewline();
		FormField jezikDefJezikFF = new TextFormField(
				"F.jezikDefJezik",
				"Pretpostavljeni jezik",
				"",
				2,
				this);
		addFormField(jezikDefJezikFF, nazDrzava.jezik.defJezik);
		simpleLayoutAddNewline();
		FormField nazDrzavaFF = new TextFormField(
				"F.nazDrzava",
				"Naziv države",
				"",
				30,
				this);
		addFormField(nazDrzavaFF, nazDrzava.nazDrzava);
		simpleLayoutAddNewline();
	}
}

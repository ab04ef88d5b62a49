/*
 * Builds a FreeForm over PoljeWrapper that shows the wrapper's own columns together with columns
 * of its nested podrucje and ISCEDPolje wrappers. Fields are laid out in rows: each
 * simpleLayoutAddNewline ends a row, and simpleLayoutAddSpaces(8) separates two fields that share
 * a row. This puts a code and its matching oznaka column side by side. Unlike PoljeListaForm, this
 * form declares no fetch fields.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PoljeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PoljeForm extends FreeForm {

	protected PoljeWrapper polje;

	public PoljeForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();
	}

	public void setDefaultWrapper() {
		// Must precede setDefaultFormFields, which dereferences polje and its nested podrucje and
		// ISCEDPolje members.
		setWrapper(polje = new PoljeWrapper());
		polje.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifPoljeFF = new TextFormField("F.sifPolje",
				"Znanstveno polje", "", 2, this);
		addFormField(sifPoljeFF, polje.sifPolje);
		// The eight spaces keep sifPolje and oznPolje on the first row. The newline after oznPolje
		// starts the row for sifPodrucje.
		simpleLayoutAddSpaces(8);
		FormField oznPoljeFF = new TextFormField("F.oznPolje",
				"Oznaka znanstvenog polja", "", 4, this);
		addFormField(oznPoljeFF, polje.oznPolje);
		simpleLayoutAddNewline();
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
				"Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, polje.sifPodrucje);
		simpleLayoutAddSpaces(8);
		FormField podrucjeOznPodrucjeFF = new TextFormField(
				"F.podrucjeOznPodrucje", "Oznaka znanstvenog područja", "", 2,
				this);
		addFormField(podrucjeOznPodrucjeFF, polje.podrucje.oznPodrucje);
		simpleLayoutAddNewline();
		// The name fields, with numeric argument 30, each get a row of their own, unlike the
		// paired code rows above.
		FormField podrucjeNazPodrucjeFF = new TextFormField(
				"F.podrucjeNazPodrucje", "Naziv znanstvenog područja", "", 30,
				this);
		addFormField(podrucjeNazPodrucjeFF, polje.podrucje.nazPodrucje);
		simpleLayoutAddNewline();				
		FormField nazPoljeFF = new TextFormField("F.nazPolje",
				"Naziv znanstvenog polja", "", 30, this);
		addFormField(nazPoljeFF, polje.nazPolje);
		simpleLayoutAddNewline();
		// Each of the three ISCED fields ends with a newline, giving one row per field.
		// sifISCEDPolje is a column of polje itself; the next two come from the nested ISCEDPolje
		// wrapper.
		FormField sifISCEDPoljeFF = new TextFormField("F.sifISCEDPolje",
				"ISCED polje (Qrossroads)", "", 2, this);
		addFormField(sifISCEDPoljeFF, polje.sifISCEDPolje);
		simpleLayoutAddNewline();
		FormField ISCEDPoljeOznISCEDPoljeFF = new TextFormField(
				"F.ISCEDPoljeOznISCEDPolje", "Oznaka ISCED polja (Qrossroads)",
				"", 3, this);
		addFormField(ISCEDPoljeOznISCEDPoljeFF, polje.ISCEDPolje.oznISCEDPolje);
		simpleLayoutAddNewline();
		FormField ISCEDPoljeNazISCEDPoljeFF = new TextFormField(
				"F.ISCEDPoljeNazISCEDPolje",
				"Naziv ISCED polja (Qrossroads)", "", 30, this);
		addFormField(ISCEDPoljeNazISCEDPoljeFF, polje.ISCEDPolje.nazISCEDPolje);
		simpleLayoutAddNewline();
	}

}

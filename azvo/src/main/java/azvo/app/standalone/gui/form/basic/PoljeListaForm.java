/*
 * Builds a GridForm over PoljeWrapper whose fields cover the wrapper's own columns and those of
 * its nested podrucje and ISCEDPolje wrappers. The constructor sets up the wrapper and fetch list
 * first, then binds nine text fields in sequence, and finally calls addToForm. The fields use the
 * same order and arguments as PoljeForm, but with no layout calls between them.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.PoljeWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class PoljeListaForm extends GridForm {

	protected PoljeWrapper polje;

	public PoljeListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm();
	}

	public void setDefaultWrapper() {
		setWrapper(polje = new PoljeWrapper());
		polje.setDefaultOrderBy();
		// The fetch list names polje and both nested wrappers, matching the three owners of the
		// bound columns. For example, podrucje.nazPodrucje belongs to polje.podrucje, and
		// nazISCEDPolje belongs to polje.ISCEDPolje.
		setFetchFields(new Object[] { polje, polje.podrucje, polje.ISCEDPolje });
	}

	public void setDefaultFormFields() {
		FormField sifPoljeFF = new TextFormField("F.sifPolje",
				"Znanstveno polje", "", 2, this);
		addFormField(sifPoljeFF, polje.sifPolje);
		FormField oznPoljeFF = new TextFormField("F.oznPolje",
				"Oznaka znanstvenog polja", "", 4, this);
		addFormField(oznPoljeFF, polje.oznPolje);
		// sifPodrucje is read from polje itself, while the oznaka and naziv columns that follow
		// come from the nested podrucje wrapper.
		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje",
				"Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, polje.sifPodrucje);
		FormField podrucjeOznPodrucjeFF = new TextFormField(
				"F.podrucjeOznPodrucje", "Oznaka znanstvenog područja", "", 2,
				this);
		addFormField(podrucjeOznPodrucjeFF, polje.podrucje.oznPodrucje);
		FormField podrucjeNazPodrucjeFF = new TextFormField(
				"F.podrucjeNazPodrucje", "Naziv znanstvenog područja", "", 30,
				this);
		addFormField(podrucjeNazPodrucjeFF, polje.podrucje.nazPodrucje);
		FormField nazPoljeFF = new TextFormField("F.nazPolje",
				"Naziv znanstvenog polja", "", 30, this);
		addFormField(nazPoljeFF, polje.nazPolje);
		// The ISCED columns split the same way: the code is a polje column, and the oznaka and
		// naziv are ISCEDPolje columns.
		FormField sifISCEDPoljeFF = new TextFormField("F.sifISCEDPolje",
				"ISCED polje (Qrossroads)", "", 2, this);
		addFormField(sifISCEDPoljeFF, polje.sifISCEDPolje);
		FormField ISCEDPoljeOznISCEDPoljeFF = new TextFormField(
				"F.ISCEDPoljeOznISCEDPolje", "Oznaka ISCED polja (Qrossroads)",
				"", 3, this);
		addFormField(ISCEDPoljeOznISCEDPoljeFF, polje.ISCEDPolje.oznISCEDPolje);
		FormField ISCEDPoljeNazISCEDPoljeFF = new TextFormField(
				"F.ISCEDPoljeNazISCEDPolje",
				"Naziv ISCED polja (Qrossroads)", "", 30, this);
		addFormField(ISCEDPoljeNazISCEDPoljeFF, polje.ISCEDPolje.nazISCEDPolje);
	}

}

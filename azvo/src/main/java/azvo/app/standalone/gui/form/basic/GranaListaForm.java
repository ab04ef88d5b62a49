/*
 * Lists GranaWrapper rows in a grid with seven columns: branch code, field code, area code, field
 * mark, field name, branch mark and branch name. setDefaultWrapper creates the wrapper with its
 * default ordering and registers it and its nested polje wrapper as fetch fields.
 * setDefaultFormFields then binds the columns, reading the field mark and name through
 * grana.polje, and addToForm runs last.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.GranaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class GranaListaForm extends GridForm {

	protected GranaWrapper grana;

	public GranaListaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(grana = new GranaWrapper());
		grana.setDefaultOrderBy();

		// grana.polje is fetched because two columns read from it; unlike in the free form, no
		// column reads the area name through polje.podrucje, and that wrapper is not listed.
		setFetchFields(new Object[] { grana, grana.polje });
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifGranaFF = new TextFormField("F.sifGrana", 
				"Šifra znanstvene grane", "", 4, this);
		addFormField(sifGranaFF, grana.sifGrana);
		
		FormField sifPoljeFF = new TextFormField("F.sifPolje", 
				"Znanstveno polje", "", 2, this);
		addFormField(sifPoljeFF, grana.sifPolje);

		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", 
				"Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, grana.sifPodrucje);
		
		FormField poljeOznPoljeFF = new TextFormField("F.poljeOznPolje", 
				"Oznaka znanstvenog polja", "", 4, this);
		addFormField(poljeOznPoljeFF, grana.polje.oznPolje);

		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", 
				"Naziv znanstvenog polja", "", 30, this);
		addFormField(poljeNazPoljeFF, grana.polje.nazPolje);
		
		FormField oznGranaFF = new TextFormField("F.oznGrana", 
				"Oznaka znanstvene grane", "", 7, this);
		addFormField(oznGranaFF, grana.oznGrana);
		
		FormField nazGranaFF = new TextFormField("F.nazGrana", 
				"Naziv znanstvene grane", "", 30, this);
		addFormField(nazGranaFF, grana.nazGrana);
	}
}

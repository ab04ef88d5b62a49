/*
 * Edits one GranaWrapper record describing a scientific branch together with its field and area.
 * The branch, field and area codes and the branch mark come from the wrapper itself. The field
 * mark and name come through the nested polje wrapper, and the area name through polje.podrucje.
 * The constructor creates the wrapper, binds the fields in layout order, and then calls addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.GranaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class GranaForm extends FreeForm {

	protected GranaWrapper grana;

	public GranaForm(FormFrame frame) {
		super(frame);
		setDefaultWrapper();
		setDefaultFormFields();

		addToForm(); // mora biti zadnji
	}

	@Override
	public void setDefaultWrapper() {
		setWrapper(grana = new GranaWrapper());
		grana.setDefaultOrderBy();
	}

	@Override
	public void setDefaultFormFields() {
		FormField sifGranaFF = new TextFormField("F.sifGrana", 
				"Šifra znanstvene grane", "", 4, this);
		addFormField(sifGranaFF, grana.sifGrana);
		// Ten spaces, not a newline, separate the branch code from the branch mark, so no line
		// break comes between them.
		simpleLayoutAddSpaces(10);
		
		FormField oznGranaFF = new TextFormField("F.oznGrana", 
				"Oznaka znanstvene grane", "", 7, this);
		addFormField(oznGranaFF, grana.oznGrana);
		simpleLayoutAddNewline();
		
		FormField sifPoljeFF = new TextFormField("F.sifPolje", 
				"Znanstveno polje", "", 2, this);
		// The field code, area code and field mark are added back to back; the next newline comes
		// only after the field mark.
		addFormField(sifPoljeFF, grana.sifPolje);

		FormField sifPodrucjeFF = new TextFormField("F.sifPodrucje", 
				"Znanstveno područje", "", 2, this);
		addFormField(sifPodrucjeFF, grana.sifPodrucje);
		
		FormField poljeOznPoljeFF = new TextFormField("F.poljeOznPolje", 
				"Oznaka znanstvenog polja", "", 4, this);
		addFormField(poljeOznPoljeFF, grana.polje.oznPolje);
		simpleLayoutAddNewline();

		FormField nazGranaFF = new TextFormField("F.nazGrana", 
				"Naziv znanstvene grane", "", 37, this);
		addFormField(nazGranaFF, grana.nazGrana);
		simpleLayoutAddNewline();
		
		FormField poljeNazPoljeFF = new TextFormField("F.poljeNazPolje", 
				"Naziv znanstvenog polja", "", 37, this);
		addFormField(poljeNazPoljeFF, grana.polje.nazPolje);
		simpleLayoutAddNewline();
		
		// The identifier string uses the polje prefix, while the value is read two levels down,
		// from polje.podrucje.nazPodrucje.
		FormField nazPodrucjeFF = new TextFormField("F.poljeNazPodrucje", 
				"Naziv znanstvenog podrucja", "", 37, this);
		addFormField(nazPodrucjeFF, grana.polje.podrucje.nazPodrucje);
		simpleLayoutAddNewline();
	}
}

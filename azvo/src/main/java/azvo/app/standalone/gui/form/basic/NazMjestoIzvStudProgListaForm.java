/*
 * Builds a list view of study-programme place names in a given language. A custom expand
 * constraint makes the wrapper attach only the two related rows that the columns read from. The
 * constructor follows the same sequence as the other forms: the wrapper and fetch fields first,
 * then the six columns, then addToForm.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.NazMjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class NazMjestoIzvStudProgListaForm extends GridForm {

	protected NazMjestoIzvStudProgWrapper nazMjestoIzvStudProg;


	public NazMjestoIzvStudProgListaForm(FormFrame frame) {
		// Delegates with a null title, so both constructors run the same setup.
		this(frame,null);
	}

	public NazMjestoIzvStudProgListaForm(FormFrame frame,String title) {
		super(frame,title);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec =
			new RowWrapperExpandConstraint();
		// Attach only the study programme place and language rows
		rwec.setAttachPattern("/nazMjestoIzvStudProg/mjestoIzvStudProg|/nazMjestoIzvStudProg/jezik");
		// The constraint is passed to the wrapper constructor before setWrapper, so the form
		// receives a wrapper already limited to those two paths.
		nazMjestoIzvStudProg = new NazMjestoIzvStudProgWrapper(rwec);
		setWrapper(nazMjestoIzvStudProg);
		nazMjestoIzvStudProg.setDefaultOrderBy();
		// Fetches exactly the two rows named in the attach pattern, alongside the main wrapper.
		setFetchFields(new Object[] {
			nazMjestoIzvStudProg,
			nazMjestoIzvStudProg.mjestoIzvStudProg,
			nazMjestoIzvStudProg.jezik});
	}

	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField(
				"F.sifStudProg",
				"Šifra studijskog programa",
				"",
				4,
				this);
		addFormField(sifStudProgFF, nazMjestoIzvStudProg.sifStudProg);
		FormField oznDrzavaFF = new TextFormField(
				"F.oznDrzava",
				"Država",
				"",
				3,
				this);
		addFormField(oznDrzavaFF, nazMjestoIzvStudProg.oznDrzava);
		FormField postOznFF = new TextFormField(
				"F.postOzn",
				"Poštanska oznaka",
				"",
				11,
				this);
		addFormField(postOznFF, nazMjestoIzvStudProg.postOzn);
		FormField jezikFF = new TextFormField(
				"F.oznJezik",
				"Oznaka jezika",
				"",
				10,
				this);
		addFormField(jezikFF, nazMjestoIzvStudProg.oznJezik);
		FormField nazJezikFF = new TextFormField(
				"F.nazJezik",
				"Naziv jezika",
				"",
				20,
				this);
		// This is the only column that reads through an attached row; the programme name below
		// comes from the main wrapper.
		addFormField(nazJezikFF, nazMjestoIzvStudProg.jezik.nazJezik);
		FormField nazStudProgFF = new TextFormField(
				"F.nazStudProg",
				"Naziv studijskog programa",
				"",
				20,
				this);
		addFormField(nazStudProgFF, nazMjestoIzvStudProg.nazStudProg);
	}
}

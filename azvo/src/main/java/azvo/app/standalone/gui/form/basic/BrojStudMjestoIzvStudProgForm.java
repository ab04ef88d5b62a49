/*
 * Builds a single-record form for one BrojStudMjestoIzvStudProgWrapper row. Six text fields are
 * bound directly to the row's own columns, with no related wrappers. The constructor sets up the
 * wrapper before the fields because every binding reads it.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.BrojStudMjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class BrojStudMjestoIzvStudProgForm extends FreeForm {
	protected BrojStudMjestoIzvStudProgWrapper brojStudMjestoIzvStudProg;
	
	public BrojStudMjestoIzvStudProgForm(FormFrame formFrame) {
		super(formFrame);
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}
	
	@Override
	public void setDefaultWrapper() {
		setWrapper(brojStudMjestoIzvStudProg = new BrojStudMjestoIzvStudProgWrapper());
        brojStudMjestoIzvStudProg.setDefaultOrderBy();
	}
	
	@Override
	public void setDefaultFormFields() {
		// Four descriptive columns come first, followed by the two student counts. Unlike every
		// field before it, the last field has no trailing simpleLayoutAddNewline call.
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","\u0160ifra studijskog programa","",4,this);
		addFormField(sifStudProgFF, brojStudMjestoIzvStudProg.sifStudProg);
		simpleLayoutAddNewline();

		FormField oznDrzavaFF = new TextFormField("F.oznDrzava","Dr\u017eava","",3,this);
		addFormField(oznDrzavaFF, brojStudMjestoIzvStudProg.oznDrzava);
		simpleLayoutAddNewline();

		FormField postOznFF = new TextFormField("F.postOzn","Po\u0161tanska oznaka","",11,this);
		addFormField(postOznFF, brojStudMjestoIzvStudProg.postOzn);
		simpleLayoutAddNewline();

		FormField akGodinaFF = new TextFormField("F.akGodina","Akadesmka godina","",11,this);
		addFormField(akGodinaFF, brojStudMjestoIzvStudProg.akGodina);
		simpleLayoutAddNewline();

		FormField brojRedovnihStudenataFF = new TextFormField("F.brojRedovnihStudenata","Broj redovnih studenata","",3,this);
		addFormField(brojRedovnihStudenataFF, brojStudMjestoIzvStudProg.brojRedovnihStudenata);
		simpleLayoutAddNewline();

		FormField brojIzvanrednihStudenataFF = new TextFormField("F.brojIzvanrednihStudenata","Broj izvanrednih studenata","",3,this);
		addFormField(brojIzvanrednihStudenataFF, brojStudMjestoIzvStudProg.brojIzvanrednihStudenata);
	}
}

/*
 * Builds a grid list form over BrojStudMjestoIzvStudProgWrapper records. The constructor creates
 * the wrapper with an attach pattern that reaches mjestoIzvStudProg and registers it with its
 * fetch fields. It then binds six text columns to wrapper fields before adding everything to the
 * form.
 */
package azvo.app.standalone.gui.form.basic;

import azvo.db.wrapper.basic.BrojStudMjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class BrojStudMjestoIzvStudProgListaForm extends GridForm {

	protected BrojStudMjestoIzvStudProgWrapper brojStudMjestoIzvStudProg;
	
	public BrojStudMjestoIzvStudProgListaForm(FormFrame frame) {
		// Delegates with a null title, so both constructors run the same three setup steps.
		this(frame,null);
	}
	
	public BrojStudMjestoIzvStudProgListaForm(FormFrame frame, String title) {
		super(frame,title);
		// The order matters: setDefaultFormFields dereferences brojStudMjestoIzvStudProg, which
		// stays null until setDefaultWrapper assigns it, and addToForm runs only after all fields
		// are registered.
		setDefaultWrapper();
		setDefaultFormFields();
		addToForm();
	}

	public void setDefaultWrapper() {
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		rwec.setAttachPattern("/brojStudMjestoIzvStudProg/mjestoIzvStudProg");
		brojStudMjestoIzvStudProg = new BrojStudMjestoIzvStudProgWrapper(rwec);
		setWrapper(brojStudMjestoIzvStudProg);
		brojStudMjestoIzvStudProg.setDefaultOrderBy();
		// The fetch list pairs the main wrapper with its nested mjestoIzvStudProg wrapper, the
		// same child named in the attach pattern above.
		setFetchFields(new Object[] {brojStudMjestoIzvStudProg, brojStudMjestoIzvStudProg.mjestoIzvStudProg});
	}

	public void setDefaultFormFields() {
		FormField sifStudProgFF = new TextFormField("F.sifStudProg","Šifra studijskog programa", "",4,this);
		// Every column follows one pattern: a TextFormField whose key is "F." plus the bound
		// wrapper field's name, then an addFormField call that links the two.
		addFormField(sifStudProgFF,brojStudMjestoIzvStudProg.sifStudProg);		
		
		FormField oznDrzavaFF = new TextFormField("F.oznDrzava","Država", "",3,this);
		addFormField(oznDrzavaFF,brojStudMjestoIzvStudProg.oznDrzava);		
		
		FormField postOznFF = new TextFormField("F.postOzn","Poštanska oznaka", "",11,this);
		addFormField(postOznFF,brojStudMjestoIzvStudProg.postOzn);		
		
		FormField akGodinaFF = new TextFormField("F.akGodina","Akademska godina", "",5,this);
		addFormField(akGodinaFF,brojStudMjestoIzvStudProg.akGodina);	
		
		FormField brojRedovnihStudenataFF = new TextFormField("F.brojRedovnihStudenata","Broj redovnih studenata", "",10,this);
		addFormField(brojRedovnihStudenataFF,brojStudMjestoIzvStudProg.brojRedovnihStudenata);
		
		FormField brojIzvanrednihStudenataFF = new TextFormField("F.brojIzvanrednihStudenata","Broj izvanrednih studenata", "",10,this);
		addFormField(brojIzvanrednihStudenataFF,brojStudMjestoIzvStudProg.brojIzvanrednihStudenata);
	}
	
}

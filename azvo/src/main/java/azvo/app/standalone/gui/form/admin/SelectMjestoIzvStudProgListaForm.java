/*
 * Read-only list of a study programme's places. Each row shows its programme code, country code
 * and postal code, together with the country and place names taken from attached rows. Both
 * constructors run the same sequence: wrapper, then fields, then addToForm. The same four actions
 * refused in the language list are refused here.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.MjestoIzvStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SelectMjestoIzvStudProgListaForm extends GridForm {

	protected MjestoIzvStudProgWrapper mjestoIzvStudProg;
	
	public SelectMjestoIzvStudProgListaForm(FormFrame frame) {
		
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();		
	}
	
	public SelectMjestoIzvStudProgListaForm(FormFrame frame, String title) {
		
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();		
	}	
	
	public void setDefaultWrapper() {
		setWrapper(mjestoIzvStudProg = new MjestoIzvStudProgWrapper());
		mjestoIzvStudProg.setDefaultOrderBy();
		// mjesto.drzava is fetched as a nested row so that the country name can be read through
		// mjesto, while the country code comes from the row itself.
		setFetchFields(new Object[] {
				mjestoIzvStudProg, 
				mjestoIzvStudProg.studProg, 
				mjestoIzvStudProg.mjesto,
				mjestoIzvStudProg.mjesto.drzava});
	}
	
	public void setDefaultFormFields() {
		
		FormField sifStudProgFF = new TextFormField("F.sifStudProg", "Šifra studijskog programa", "", 4, this);
		addFormField(sifStudProgFF, mjestoIzvStudProg.sifStudProg);
		
    	FormField oznDrzavaFF = new TextFormField("F.oznDrzava", "Država", "", 3, this);
    	addFormField(oznDrzavaFF, mjestoIzvStudProg.oznDrzava);
    	
    	FormField nazDrzavaFF = new TextFormField("F.nazDrzava", "Naziv države", "", 10, this);
    	addFormField(nazDrzavaFF, mjestoIzvStudProg.mjesto.drzava.nazDrzava);
    	
    	FormField postOznFF = new TextFormField("F.postOzn", "Poštanska oznaka", "", 11, this);
    	addFormField(postOznFF, mjestoIzvStudProg.postOzn);
    	
    	FormField nazMjestoFF = new TextFormField("F.nazMjesto", "Naziv mjesta", "", 30, this);
    	addFormField(nazMjestoFF, mjestoIzvStudProg.mjesto.nazMjesto);    	    
	}

	@Override
	protected boolean isActionPermittedRoot(String action) {
		// Izmijeni, Unesi, Obriši and Dohvati return false; every other action is left to
		// GridForm.
		if (action.equals("Izmijeni") || action.equals("Unesi")  || action.equals("Obriši") || action.equals("Dohvati")) {
			return false;
		}
		return super.isActionPermittedRoot(action);
	}
}

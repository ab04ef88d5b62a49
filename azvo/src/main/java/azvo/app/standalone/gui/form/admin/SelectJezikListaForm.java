/*
 * Shows the languages table as a read-only list. The wrapper is bound and ordered, four columns
 * get text fields, and isActionPermittedRoot refuses the Izmijeni, Unesi, Obriši and Dohvati
 * actions while leaving all others to GridForm.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.JezikWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class SelectJezikListaForm extends GridForm {

	/**
	 * Wrapper over the language rows; all four fields bind its columns.
	 */
	protected JezikWrapper jezik;
	
	public SelectJezikListaForm(FormFrame frame) {
		
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();		
	}
	
	public void setDefaultWrapper() {
		setWrapper(jezik = new JezikWrapper());
		jezik.setDefaultOrderBy();
		setFetchFields(new Object[] {jezik});
	}
	
	public void setDefaultFormFields() {

    	FormField oznJezikFF = new TextFormField("F.oznJezik", "Oznaka jezika", "", 2, this);
    	addFormField(oznJezikFF, jezik.oznJezik);
    	
    	FormField nazJezikFF = new TextFormField("F.nazJezik", "Naziv jezika", "", 30, this);
    	addFormField(nazJezikFF, jezik.nazJezik);

    	FormField rbrFF = new TextFormField("F.rbr", "Redni broj za prikazivanje", "", 2, this);
    	addFormField(rbrFF, jezik.rbr);
    		    	    	
    	FormField defJezikFF = new TextFormField("F.defJezik", "Pretpostavljeni jezik", "", 2, this);
    	addFormField(defJezikFF, jezik.defJezik);			    	    	
	}

	@Override
	protected boolean isActionPermittedRoot(String action) {
		// Exact string match on the action names: each of these four returns false, and any other
		// action is decided by the parent.
		if (action.equals("Izmijeni") || action.equals("Unesi")  || action.equals("Obriši") 
				|| action.equals("Dohvati")) {
			return false;
		}
		return super.isActionPermittedRoot(action);
	}
}

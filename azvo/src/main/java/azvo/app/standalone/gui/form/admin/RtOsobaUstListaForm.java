/*
 * Lists which organisational units each login name is linked to. The wrapper and its attached
 * orgJed row are fetched so that the unit's name shows next to its code, and the fields are bound
 * only after the wrapper is set.
 */
package azvo.app.standalone.gui.form.admin;

import azvo.db.wrapper.basic.RtOsobaUstWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

public class RtOsobaUstListaForm extends GridForm {

	protected RtOsobaUstWrapper rtOsobaUst;
	
	public RtOsobaUstListaForm(FormFrame frame) {
		// Delegates with a null title, so both constructors share one setup order.
		this(frame, null);
	}

	public RtOsobaUstListaForm(FormFrame frame, String title) {
		
		super(frame, title);
		
		setDefaultWrapper();
		setDefaultFormFields();
		
		addToForm();		
	}
	
	public void setDefaultWrapper() {
		setWrapper(rtOsobaUst = new RtOsobaUstWrapper());
		rtOsobaUst.setDefaultOrderBy();
		// orgJed is fetched so that nazOrgJed can be shown beside sifOrgJed.
		setFetchFields(new Object[] {rtOsobaUst, rtOsobaUst.orgJed});
	}
	
	public void setDefaultFormFields() {
		
    	FormField login_nameFF = new TextFormField ("F.login_name", "Korisničko ime", "", 24, this);
    	addFormField(login_nameFF, rtOsobaUst.login_name);
    	
    	FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Organizacijska jedinica", "", 4, this);
    	addFormField(sifOrgJedFF, rtOsobaUst.sifOrgJed);    	
    	    	
    	FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "Naziv organizacijske jedinice", "", 20, this);
    	addFormField(nazOrgJedFF, rtOsobaUst.orgJed.nazOrgJed);    	     	
    	    	
	}
}

/*
 * Shows one OrgJedWrapper record in a free form: its sifOrgJed, its nazOrgJed and the nazOrgJed of
 * the nested nadOrgJed record. The root refuses "Unesi", "Izmijeni" and "Obriši"; other actions
 * are left to FreeForm.
 */
package azvo.app.standalone.gui.form.studProg;

import azvo.db.wrapper.basic.OrgJedWrapper;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.TextFormField;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

public class OrgJedKorisnikaForm extends FreeForm {

	protected OrgJedWrapper orgJed;

	public OrgJedKorisnikaForm(FormFrame frame) {
		super(frame);
		
		setDefaultWrapper();
		setDefaultFormFields();		
		addToForm();
	}	
	
	public void setDefaultWrapper() {
		// rwec visestruki
		RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
		// Six paths attach related records; of these, only nadOrgJed is read by a form field
		// below.
		rwec.setAttachPattern("/orgJed/nadOrgJed|/orgJed/genOrgJed|/orgJed/matOrgJed|/orgJed/mjesto|/orgJed/vrstaVU|/orgJed/vrOrgJed");

		setWrapper(orgJed = new OrgJedWrapper(rwec));		
		orgJed.setDefaultOrderBy();
	}

	public void setDefaultFormFields() {
		FormField sifOrgJedFF = new TextFormField("F.sifOrgJed", "Ustrojstvena jedinica", "", 5, this);
		addFormField(sifOrgJedFF, orgJed.sifOrgJed);
			
		FormField nazOrgJedFF = new TextFormField("F.nazOrgJed", "", "", 30, this);
		addFormField(nazOrgJedFF, orgJed.nazOrgJed);
		
		FormField nadOrgJedNazOrgJedFF = new TextFormField("F.nadOrgJedNazOrgJed", "", "", 26, this);
		addFormField(nadOrgJedNazOrgJedFF, orgJed.nadOrgJed.nazOrgJed);
	}		

	@Override
	protected boolean isActionPermittedRoot(String action) {
		// A null action throws NullPointerException at equals; the three named strings are refused
		// before FreeForm's own rule is consulted.
		if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši")) {
			return false;				
		}

		return super.isActionPermittedRoot(action);
	}
}

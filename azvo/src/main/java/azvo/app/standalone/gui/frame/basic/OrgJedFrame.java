/*
 * Builds the OrgJed editing frame from one OrgJedForm and binds only its list frame, with no
 * lookups.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OrgJedForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * OsobaFrame and OrgJedKoristiPredFrame name this class in plain strings. Renaming it would break
 * their lookups without any compile error.
 */
public class OrgJedFrame extends ClassicFormFrame{
    public static final String ORGJED_LISTA_NAME="orgJed_lista";
    public static final String ORGJED_LISTA_TITLE="Lista-Organizacijska jedinica";
    public static final String ORGJED_LISTA_CLASS="azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";


    protected OrgJedForm orgJedForm;

	@Override
	protected void init() {
		orgJedForm=new OrgJedForm(this);
		addForm(orgJedForm);
		addFrameComponent(orgJedForm);
		
		bindList(ORGJED_LISTA_NAME,ORGJED_LISTA_TITLE,ORGJED_LISTA_CLASS);
	
	}
}

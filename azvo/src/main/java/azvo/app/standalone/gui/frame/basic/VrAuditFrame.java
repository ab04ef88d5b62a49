/*
 * Editing frame around one VrAuditForm, linked through bindList to VrAuditListaFrame, with no
 * lookups.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrAuditFrame extends ClassicFormFrame {
	
	public final static String VRAUDIT_LISTA_NAME = "vrAudit_lista";
	public final static String VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
	/**
	 * This is VrAuditListaFrame's fully qualified name as a plain string, so the compiler will not
	 * catch a rename of that class.
	 */
	public final static String VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
	
	protected VrAuditForm vrAuditForm;

	@Override
	protected void init() {

		vrAuditForm = new VrAuditForm(this);
		addForm(vrAuditForm);
		addFrameComponent(vrAuditForm);
		
		bindList(VRAUDIT_LISTA_NAME, VRAUDIT_LISTA_TITLE, VRAUDIT_LISTA_CLASS);
	}
	
	
}

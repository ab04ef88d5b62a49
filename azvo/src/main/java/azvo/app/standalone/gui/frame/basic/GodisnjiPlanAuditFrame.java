/*
 * Builds the annual-plan edit frame: init creates its form with this frame as owner, registers it
 * as form and frame component, then binds the list.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.GodisnjiPlanAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class GodisnjiPlanAuditFrame
	extends ClassicFormFrame
{
	/**
	 * Given as plain text, the class name below is not updated by the compiler if
	 * GodisnjiPlanAuditListaFrame is renamed or moved.
	 */
	public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
	public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan";
	public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";

	protected GodisnjiPlanAuditForm godisnjiPlanAuditForm;

	protected void init()
	{
		godisnjiPlanAuditForm = new GodisnjiPlanAuditForm(this);
		addForm(godisnjiPlanAuditForm);
		addFrameComponent(godisnjiPlanAuditForm);
		bindList(GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_TITLE, GODISNJIPLANAUDIT_LISTA_CLASS);
	}
}

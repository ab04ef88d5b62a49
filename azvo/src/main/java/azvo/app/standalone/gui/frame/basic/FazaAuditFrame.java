/*
 * Builds the edit frame for audit phases: init creates one FazaAuditForm owned by this frame,
 * registers it both as a form and as a frame component, then binds it to the list frame named by
 * the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.FazaAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class FazaAuditFrame
	extends ClassicFormFrame
{
	public static final String FAZAAUDIT_LISTA_NAME = "fazaAudit_lista";
	public static final String FAZAAUDIT_LISTA_TITLE = "Lista-Faza prosudbe";
	public static final String FAZAAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.FazaAuditListaFrame";

	protected FazaAuditForm fazaAuditForm;

	protected void init()
	{
		fazaAuditForm = new FazaAuditForm(this);
		addForm(fazaAuditForm);
		addFrameComponent(fazaAuditForm);
		bindList(FAZAAUDIT_LISTA_NAME, FAZAAUDIT_LISTA_TITLE, FAZAAUDIT_LISTA_CLASS);
	}
}

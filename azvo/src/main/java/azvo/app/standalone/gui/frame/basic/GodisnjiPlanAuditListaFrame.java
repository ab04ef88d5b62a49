/*
 * Hosts the annual-plan list form; init builds and registers it, and preview passes this frame
 * with the title "Godišnji plan" to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.GodisnjiPlanAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class GodisnjiPlanAuditListaFrame
	extends ClassicFormFrame
{
	protected GodisnjiPlanAuditListaForm godisnjiPlanAuditListaForm;

	protected void init()
	{
		godisnjiPlanAuditListaForm = new GodisnjiPlanAuditListaForm(this);
		addForm(godisnjiPlanAuditListaForm);
		addFrameComponent(godisnjiPlanAuditListaForm);
	}

	public void preview() { AzvoGridFormReportPreview.preview(this, "Godišnji plan"); }
	
}

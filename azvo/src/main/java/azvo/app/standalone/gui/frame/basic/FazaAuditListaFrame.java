/*
 * Hosts the list form for audit phases; init builds and registers that form, and preview hands
 * this frame and the title "Faza prosudbe" to the shared grid preview helper.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.FazaAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class FazaAuditListaFrame
	extends ClassicFormFrame
{
	protected FazaAuditListaForm fazaAuditListaForm;

	protected void init()
	{
		fazaAuditListaForm = new FazaAuditListaForm(this);
		addForm(fazaAuditListaForm);
		addFrameComponent(fazaAuditListaForm);
	}

	public void preview() { AzvoGridFormReportPreview.preview(this, "Faza prosudbe"); }
	
}

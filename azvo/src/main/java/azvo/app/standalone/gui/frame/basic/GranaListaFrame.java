/*
 * Hosts the list form for scientific branches; init builds and registers it, and preview sends
 * this frame with the title "Znanstvena grana" to the shared grid preview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.GranaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class GranaListaFrame
	extends ClassicFormFrame
{
	protected GranaListaForm granaListaForm;

	protected void init()
	{
		granaListaForm = new GranaListaForm(this);
		addForm(granaListaForm);
		addFrameComponent(granaListaForm);
	}

	public void preview() { AzvoGridFormReportPreview.preview(this, "Znanstvena grana"); }
	
}

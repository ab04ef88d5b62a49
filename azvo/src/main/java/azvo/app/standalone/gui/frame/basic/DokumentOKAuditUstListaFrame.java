/*
 * Sets up the list counterpart of the audit-document edit frame. init builds and registers one
 * DokumentOKAuditUstListaForm, and preview hands this frame and a fixed title to
 * AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKAuditUstListaFrame extends ClassicFormFrame {

	protected DokumentOKAuditUstListaForm dokumentOKAuditUstListaForm;
	
	@Override
	protected void init() {
		this.dokumentOKAuditUstListaForm = new DokumentOKAuditUstListaForm(this);
		
		this.addForm(this.dokumentOKAuditUstListaForm);
		this.addFrameComponent(this.dokumentOKAuditUstListaForm);
	}
	
	@Override
	public void preview()
	{
		AzvoGridFormReportPreview.preview(this, "Dokumenti audita ustanove");
	}
}

/*
 * Sets up the list counterpart of the Follow-Up document edit frame. init builds and registers one
 * DokumentOKFUFAuditUstListaForm, and preview hands this frame and a fixed title to
 * AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKFUFAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKFUFAuditUstListaFrame extends ClassicFormFrame {

	protected DokumentOKFUFAuditUstListaForm dokumentOKFUFAuditUstListaForm;
	
	@Override
	protected void init() {
		this.dokumentOKFUFAuditUstListaForm = new DokumentOKFUFAuditUstListaForm(this);
		
		this.addForm(this.dokumentOKFUFAuditUstListaForm);
		this.addFrameComponent(this.dokumentOKFUFAuditUstListaForm);
	}
	
	@Override
	public void preview()
	{
		AzvoGridFormReportPreview.preview(this, "Dokumenti Follow-Up faze");
	}
}

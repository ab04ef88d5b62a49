/*
 * Sets up the list counterpart of the auditor visit-document edit frame. init builds and registers
 * one DokumentOKAuditorPosjetaAuditUstListaForm. preview passes this frame and a fixed title to
 * AzvoGridFormReportPreview; that title matches the edit frame's list title, double space
 * included.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKAuditorPosjetaAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKAuditorPosjetaAuditUstListaFrame extends ClassicFormFrame {

	protected DokumentOKAuditorPosjetaAuditUstListaForm dokumentOKAuditorPosjetaAuditUstListaForm;
	
	@Override
	protected void init() {
		this.dokumentOKAuditorPosjetaAuditUstListaForm = new DokumentOKAuditorPosjetaAuditUstListaForm(this);
		
		this.addForm(this.dokumentOKAuditorPosjetaAuditUstListaForm);
		this.addFrameComponent(this.dokumentOKAuditorPosjetaAuditUstListaForm);
	}
	
	@Override
	public void preview()
	{
		AzvoGridFormReportPreview.preview(this, "Dokumenti auditora  za posjete");
	}
}

/*
 * Sets up the list counterpart of the auditor audit-document edit frame. init builds and registers
 * one DokumentOKAuditorAuditUstListaForm, and preview passes this frame and a fixed title to
 * AzvoGridFormReportPreview for a report preview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKAuditorAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKAuditorAuditUstListaFrame extends ClassicFormFrame {

	protected DokumentOKAuditorAuditUstListaForm dokumentOKAuditorAuditUstListaForm;
	
	@Override
	protected void init() {
		this.dokumentOKAuditorAuditUstListaForm = new DokumentOKAuditorAuditUstListaForm(this);
		
		this.addForm(this.dokumentOKAuditorAuditUstListaForm);
		this.addFrameComponent(this.dokumentOKAuditorAuditUstListaForm);
	}
	
	@Override
	public void preview()
	{
		AzvoGridFormReportPreview.preview(this, "Dokumenti auditora za audit");
	}
}

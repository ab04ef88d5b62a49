/*
 * Shows an AuditUstListaForm with a fixed caption and overrides preview instead of createReport.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AuditUstListaFrame extends ClassicFormFrame {

	protected AuditUstListaForm auditUstListaForm;
		
	protected void init() {
		auditUstListaForm = new AuditUstListaForm(this, "Ustanove obuhvaćene godišnjim planom");
		addForm(auditUstListaForm);
		addFrameComponent(auditUstListaForm);
	}
	
	/**
	 * Passes the whole frame and the title "Audit ustanove" to AzvoGridFormReportPreview. That
	 * title differs from the form caption set in init.
	 */
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Audit ustanove");
	}
}

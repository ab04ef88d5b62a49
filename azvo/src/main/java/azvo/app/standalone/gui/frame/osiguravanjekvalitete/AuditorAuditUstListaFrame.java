/*
 * Shows the committee-member list form as the window's only component, and preview prints that
 * grid as a report titled with the member-list caption.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AuditorAuditUstListaFrame extends ClassicFormFrame {
	
	protected AuditorAuditUstListaForm auditorAuditUstListaForm; 
	
	protected void init() {		
		auditorAuditUstListaForm = new AuditorAuditUstListaForm(this);
		addForm(auditorAuditUstListaForm);
		
		addFrameComponent(auditorAuditUstListaForm);			
	}
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Članovi povjerenstva za prosudbu ustanove");
	}

}

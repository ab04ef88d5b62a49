/*
 * Shows the auditor management list form as the window's only component, and preview prints that
 * grid as a report titled with the expert caption.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorManagementListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AuditorListaFrame extends ClassicFormFrame {
	
	protected AuditorManagementListaForm auditorListaForm; 
	
	protected void init() {

		auditorListaForm = new AuditorManagementListaForm(this);
		addForm(auditorListaForm);
		addFrameComponent(auditorListaForm);
		
	}
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Stručnjak za prosudbu");
	}
}

/*
 * List frame around one VrAuditListaForm; preview() passes this frame and a heading to
 * AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VrAuditListaFrame extends ClassicFormFrame {
	
	protected VrAuditListaForm vrAuditListaForm;

	@Override
	protected void init() {

		vrAuditListaForm = new VrAuditListaForm(this);
		addForm(vrAuditListaForm);
		addFrameComponent(vrAuditListaForm);
	}
	
	public void preview() {
		// "Vrsta prosudbe" is VRAUDIT_LISTA_TITLE with the "Lista-" prefix dropped.
		AzvoGridFormReportPreview.preview(this, "Vrsta prosudbe");
	}
}

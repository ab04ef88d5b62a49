/*
 * Wraps TemaSeminarAuditListaForm in a ClassicFormFrame, and preview sends this frame to
 * AzvoGridFormReportPreview under the title "Tema seminara".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TemaSeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TemaSeminarAuditListaFrame extends ClassicFormFrame {
	protected TemaSeminarAuditListaForm temaSeminarAuditListaForm;

	protected void init() {
		temaSeminarAuditListaForm = new TemaSeminarAuditListaForm(this);
		this.addForm(temaSeminarAuditListaForm);
		this.addFrameComponent(temaSeminarAuditListaForm);
	}

	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Tema seminara");
	}
}

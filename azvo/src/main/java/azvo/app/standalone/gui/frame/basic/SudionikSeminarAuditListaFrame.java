/*
 * Wraps SudionikSeminarAuditListaForm in a ClassicFormFrame. init creates and registers the form,
 * and preview passes this frame to AzvoGridFormReportPreview with the fixed title "Sudionici na
 * seminaru".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SudionikSeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class SudionikSeminarAuditListaFrame extends ClassicFormFrame {
	protected SudionikSeminarAuditListaForm sudionikSeminarAuditListaForm;

	protected void init() {
		sudionikSeminarAuditListaForm = new SudionikSeminarAuditListaForm(this);
		this.addForm(sudionikSeminarAuditListaForm);
		this.addFrameComponent(sudionikSeminarAuditListaForm);
	}

	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Sudionici na seminaru");
	}
}

/*
 * Wraps UlogaOsobaAuditListaForm in a ClassicFormFrame, and preview passes this frame to
 * AzvoGridFormReportPreview titled "Uloga osobe u postupku procjene ustanove".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOsobaAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaOsobaAuditListaFrame extends ClassicFormFrame {
	protected UlogaOsobaAuditListaForm ulogaOsobaAuditListaForm;

	protected void init() {
		ulogaOsobaAuditListaForm = new UlogaOsobaAuditListaForm(this);
		this.addForm(ulogaOsobaAuditListaForm);
		this.addFrameComponent(ulogaOsobaAuditListaForm);
	}

	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Uloga osobe u postupku procjene ustanove");
	}
}

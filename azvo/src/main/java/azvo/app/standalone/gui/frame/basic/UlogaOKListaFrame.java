/*
 * Wraps UlogaOKListaForm in a ClassicFormFrame, and preview passes this frame to
 * AzvoGridFormReportPreview titled "Uloga u postupku procjene".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOKListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaOKListaFrame extends ClassicFormFrame {
	protected UlogaOKListaForm ulogaOKListaForm;

	protected void init() {
		ulogaOKListaForm = new UlogaOKListaForm(this);
		this.addForm(ulogaOKListaForm);
		this.addFrameComponent(ulogaOKListaForm);
	}

	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Uloga u postupku procjene");
	}
}

/*
 * Hosts a NazVrDokumentOKListaForm. Unlike the other list frames, it overrides preview() and hands
 * the whole frame to a shared preview helper instead of building a report itself.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazVrDokumentOKListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class NazVrDokumentOKListaFrame extends ClassicFormFrame {
	protected NazVrDokumentOKListaForm nazVrDokumentOKListaForm;
	
	@Override
	protected void init() {
		nazVrDokumentOKListaForm = new NazVrDokumentOKListaForm(this);
		addForm(nazVrDokumentOKListaForm);
		addFrameComponent(nazVrDokumentOKListaForm);
	}
	
	@Override
	public void preview() {
		// Passes this frame and a fixed title to the static helper, so what the preview contains
		// depends on that helper.
		AzvoGridFormReportPreview.preview(this, "Vrste dokumenata");
	}
}

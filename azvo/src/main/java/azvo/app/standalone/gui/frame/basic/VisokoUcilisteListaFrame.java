/*
 * List frame around one VisokoUcilisteListaForm; preview() passes this frame and a heading to
 * AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VisokoUcilisteListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class VisokoUcilisteListaFrame extends ClassicFormFrame {
	
	protected VisokoUcilisteListaForm visokoUcilisteListaForm;

	@Override
	protected void init() {

		visokoUcilisteListaForm = new VisokoUcilisteListaForm(this);
		addForm(visokoUcilisteListaForm);
		addFrameComponent(visokoUcilisteListaForm);
	}
	
	public void preview() {
		// The heading equals VISOKOUCILISTE_LISTA_TITLE in VisokoUcilisteFrame without its
		// "Lista-" prefix; the two are separate literals.
		AzvoGridFormReportPreview.preview(this, "Visoko učilište");
	}
}

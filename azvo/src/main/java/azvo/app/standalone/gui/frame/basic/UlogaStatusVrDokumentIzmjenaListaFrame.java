/*
 * List frame around one UlogaStatusVrDokumentIzmjenaListaForm; preview() passes this frame and a
 * fixed heading to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaStatusVrDokumentIzmjenaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaStatusVrDokumentIzmjenaListaFrame extends ClassicFormFrame {
	
	protected UlogaStatusVrDokumentIzmjenaListaForm ulogaStatusVrDokumentIzmjenaListaForm;

	@Override
	protected void init() {

		ulogaStatusVrDokumentIzmjenaListaForm = new UlogaStatusVrDokumentIzmjenaListaForm(this);
		addForm(ulogaStatusVrDokumentIzmjenaListaForm);
		addFrameComponent(ulogaStatusVrDokumentIzmjenaListaForm);
	}
	
	public void preview() {
		// The heading equals UlogaStatusVrDokumentIzmjenaFrame's list title with "Lista-" removed;
		// the two are separate literals kept in step by hand.
		AzvoGridFormReportPreview.preview(this, "Unos vrste dokumenta s obzirom na ulogu osobe i status");
	}
}

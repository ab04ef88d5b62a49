/*
 * List frame around one UlogaStatusVrDokumentPregledListaForm; preview() passes this frame and a
 * fixed heading to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaStatusVrDokumentPregledListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaStatusVrDokumentPregledListaFrame extends ClassicFormFrame {
	
	protected UlogaStatusVrDokumentPregledListaForm ulogaStatusVrDokumentPregledListaForm;

	@Override
	protected void init() {

		ulogaStatusVrDokumentPregledListaForm = new UlogaStatusVrDokumentPregledListaForm(this);
		addForm(ulogaStatusVrDokumentPregledListaForm);
		addFrameComponent(ulogaStatusVrDokumentPregledListaForm);
	}
	
	public void preview() {
		// This is UlogaStatusVrDokumentPregledFrame's list title with "Lista-" removed; unlike the
		// Izmjena heading, it has no "i status" ending.
		AzvoGridFormReportPreview.preview(this, "Pregled vrste dokumenta s obzirom na ulogu osobe");
	}
}

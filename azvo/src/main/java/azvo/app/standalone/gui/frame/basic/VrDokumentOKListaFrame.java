package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentOKListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojemu se odvija pregled šifre vrste dokumenta.
 */
public class VrDokumentOKListaFrame extends ClassicFormFrame {

	/**
	 * Forma za pregled šifre vrste dokumenata
	 */
	protected VrDokumentOKListaForm vrDokumentOKListaForm;

	/**
	 * Konstruktor
	 */
	public VrDokumentOKListaFrame() {
		super();
	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrDokumentOKListaForm = new VrDokumentOKListaForm(this);
		addForm(vrDokumentOKListaForm);
		addFrameComponent(vrDokumentOKListaForm);

	}

	/**
	 * Previews through AzvoGridFormReportPreview, passing the whole frame, instead of building a
	 * createReport from the table panel.
	 */
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "\u0160ifra Vrste dokumenta");
	}

}

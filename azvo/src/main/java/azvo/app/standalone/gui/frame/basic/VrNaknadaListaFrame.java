package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrNaknadaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Prozor u kojem se odvija pregled vrste naknada.
 */
public class VrNaknadaListaFrame extends ClassicFormFrame {

	/**
	 * Forma za tablični pregled
	 */
	protected VrNaknadaListaForm vrNaknadaListaForm;

	/**
	 * Konstruktor
	 */
	public VrNaknadaListaFrame() {
		super();
	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrNaknadaListaForm = new VrNaknadaListaForm(this);
		addForm(vrNaknadaListaForm);
		addFrameComponent(vrNaknadaListaForm);

	}

	/**
	 * Previews through AzvoGridFormReportPreview with the whole frame, rather than a createReport
	 * built from the table panel.
	 */
	public void preview() {
		AzvoGridFormReportPreview.preview(this, "Vrsta naknade");
	}

}

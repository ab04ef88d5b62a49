package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrPraviloVrDokumentListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * <code>VrPraviloVrDokumentListaFrame</code> je tablični pregled vrsta pravila
 * za vrstu dokumenta.
 * <p>
 * Forma <code>VrPraviloVrDokumentListaFrame</code> koristi <code>VrPraviloVrDokumentListaForm</code>
 * za rad s pravilima.
 * 
 */
public class VrPraviloVrDokumentListaFrame extends ClassicFormFrame {

	/** <code>VrPraviloVrDokumentListaForm</code> za rad s pravilima. */
	protected VrPraviloVrDokumentListaForm vrPraviloVrDokumentListaForm;
	
	/**
	 * Inicijalizira formu.
	 */
	protected void init() {
		// This must be assigned to the field, not a local, because createReport reads it.
		vrPraviloVrDokumentListaForm = new VrPraviloVrDokumentListaForm(this);
		addForm(vrPraviloVrDokumentListaForm);
		addFrameComponent(vrPraviloVrDokumentListaForm);
	}
	
	/**
	 * Report Pregleda vrsta pravila za vrstu dokumenta.
	 * 
	 * @return report
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Vrsta pravila za vrstu dokumenta");

		report.setDefaultHeaderFooter();
		// Takes the table panel of the form built in init(). Before init() runs, the field is null
		// and this throws NullPointerException.
		report.addTable(vrPraviloVrDokumentListaForm.getTablePanel());

		return report;
	}

}

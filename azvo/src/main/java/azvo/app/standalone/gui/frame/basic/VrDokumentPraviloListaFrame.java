package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentPraviloListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * <code>VrDokumentPraviloListaFrame</code> je tablični pregled veza između
 * vrsta dokumenata i pravila za vrstu dokumenta.
 * <p>
 * Forma <code>VrDokumentPraviloListaFrame</code> koristi <code>VrDokumentPraviloListaForm</code>
 * za rad s vrstama dokumenata i pravilima za vrstu dokumenta.
 * 
 */
public class VrDokumentPraviloListaFrame extends ClassicFormFrame {

	/** <code>VrDokumentPraviloListaForm</code> za rad s pravilima za vrstu dokumenta. */
	protected VrDokumentPraviloListaForm vrDokumentPraviloListaForm;
	
	/**
	 * Inicijalizira formu.
	 */
	protected void init() {
		// This must be assigned to the field because createReport reads it.
		vrDokumentPraviloListaForm = new VrDokumentPraviloListaForm(this);
		addForm(vrDokumentPraviloListaForm);
		addFrameComponent(vrDokumentPraviloListaForm);
	}
	
	/**
	 * Report Pregleda pravila za vrstu dokumenta.
	 * 
	 * @return report
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Pravilo za vrstu dokumenta");

		report.setDefaultHeaderFooter();
		// Takes the table panel of the form created in init(). Before init() runs, the field is
		// null and this call throws NullPointerException.
		report.addTable(vrDokumentPraviloListaForm.getTablePanel());

		return report;
	}

}

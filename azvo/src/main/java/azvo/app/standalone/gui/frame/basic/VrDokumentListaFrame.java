package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * <code>VrDokumentListaFrame</code> je tablični pregled vrsta dokumenata.
 * <p>
 * Forma <code>VrDokumentListaFrame</code> koristi <code>VrDokumentListaForm</code>
 * za rad s vrstama dokumenata.
 */
public class VrDokumentListaFrame extends ClassicFormFrame {
	
	/** <code>VrDokumentListaForm</code> za rad s vrstama dokumenata. */
	protected VrDokumentListaForm vrDokumentListaForm;
	
	/**
	 * Inicijalizira formu.
	 */
	protected void init() {
		// This must be assigned to the field, not held in a local, because createReport reads it
		// later.
		vrDokumentListaForm = new VrDokumentListaForm(this);
		addForm(vrDokumentListaForm);
		addFrameComponent(vrDokumentListaForm);
	}
	
	/**
	 * Report Pregleda vrsta dokumenata.
	 * 
	 * @return report
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Vrsta dokumenta");
		
		report.setDefaultHeaderFooter();
		// Reads the form created in init(). If a report is requested before init() has run, the
		// field is still null and this throws NullPointerException.
		report.addTable(vrDokumentListaForm.getTablePanel());
		
		return report;
	}

}

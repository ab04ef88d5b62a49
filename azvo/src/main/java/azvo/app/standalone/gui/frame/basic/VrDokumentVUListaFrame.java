package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrDokumentVUListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Prozor u kojemu se odvija pregled sifarnika vrsta dokumenta za visoko
 * učilište/instituciju.
 */
public class VrDokumentVUListaFrame extends ClassicFormFrame {

	/**
	 * Forma za pregled vrsta dokumenta za visoko učilište
	 */
	protected VrDokumentVUListaForm vrDokumentVUListaForm;

	/**
	 * Konstruktor
	 */
	public VrDokumentVUListaFrame() {
		super();
	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrDokumentVUListaForm = new VrDokumentVUListaForm(this);
		addForm(vrDokumentVUListaForm);
		addFrameComponent(vrDokumentVUListaForm);

	}

	/**
	 * Builds the grid report from the table of the form created in init(). Calling this before
	 * init() leaves the field null and throws NullPointerException.
	 */
	public CommonStyleSheet createReport() {
		// Uses the same escapes for č and š as the list title in VrDokumentVUFrame.
		AzvoGridReport report = new AzvoGridReport("Vrsta dokumenta za visoko u\u010dili\u0161te");

		report.setDefaultHeaderFooter();
		report.addTable(vrDokumentVUListaForm.getTablePanel());

		return report;
	}

}

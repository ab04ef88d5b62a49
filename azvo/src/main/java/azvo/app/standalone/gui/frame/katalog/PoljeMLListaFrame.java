package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.PoljeMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * A frame with the list of scientific fields. It is generally used
 * from the lookup list frames.
 */
public class PoljeMLListaFrame extends ClassicFormFrame {

	
	/** The list form of this frame. */
	protected PoljeMLListaForm
		poljeForm;

	
	/**
	 * Initializes this frame and its list form.
	 */
	protected void init() {

		poljeForm = new PoljeMLListaForm(this);
		addForm(poljeForm);
		addFrameComponent(poljeForm);
	}
	
	/**
	 * Builds a grid report headed "Znanstvena polja" from the list form's table. poljeForm must
	 * have been set by init.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Znanstvena polja");
		report.setDefaultHeaderFooter();
		report.addTable(poljeForm.getTablePanel());
		return report;
	}

}

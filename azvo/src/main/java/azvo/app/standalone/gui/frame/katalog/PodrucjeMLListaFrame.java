package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.PodrucjeMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * A frame with the list of areas. It is generally used from the
 * lookup list frames.
 */
public class PodrucjeMLListaFrame extends ClassicFormFrame {

	
	/** The list form of this frame. */
	protected PodrucjeMLListaForm
		podrucjeForm;

	
	/**
	 * Initializes this frame and its list form.
	 */
	protected void init() {

		podrucjeForm = new PodrucjeMLListaForm(this);
		addForm(podrucjeForm);
		addFrameComponent(podrucjeForm);
	}
	
	/**
	 * Builds a grid report headed with the plural of area from the list form's table.
	 * orgJed-style, it needs init to have set podrucjeForm.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Podru\u010Dja");
		report.setDefaultHeaderFooter();
		report.addTable(podrucjeForm.getTablePanel());
		return report;
	}

}

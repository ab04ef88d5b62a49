package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.OrgJedMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * A frame with the list of organisational units. It is generally used
 * from the lookup list frames.
 */
public class OrgJedMLListaFrame extends ClassicFormFrame {

	
	/** The list form of this frame. */
	protected OrgJedMLListaForm
		orgJedForm;

	
	/**
	 * Initializes this frame and its list form.
	 */
	protected void init() {

		// The list form is created in init, so createReport works only after init has run.
		orgJedForm = new OrgJedMLListaForm(this);
		addForm(orgJedForm);
		addFrameComponent(orgJedForm);
	}
	
	/**
	 * Builds a grid report headed "Ustrojbene jedinice" from the rows currently in the list form's
	 * table.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Ustrojbene jedinice");
		report.setDefaultHeaderFooter();
		report.addTable(orgJedForm.getTablePanel());
		return report;
	}
}

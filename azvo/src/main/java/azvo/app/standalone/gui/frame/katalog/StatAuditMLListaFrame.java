package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.StatAuditMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * A frame with the list of audit statuses. It is generally used from
 * the lookup list frames.
 */
public class StatAuditMLListaFrame extends ClassicFormFrame {

	
	/** The list form of this frame. */
	protected StatAuditMLListaForm
		statAuditForm;

	
	/**
	 * Initializes this frame and its list form.
	 */
	protected void init() {

		statAuditForm = new StatAuditMLListaForm(this);
		addForm(statAuditForm);
		addFrameComponent(statAuditForm);
	}
	
	/**
	 * Builds a grid report headed "Statusi prosudbe" from the list form's table. statAuditForm
	 * must have been set by init.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Statusi prosudbe");
		report.setDefaultHeaderFooter();
		report.addTable(statAuditForm.getTablePanel());
		return report;
	}

}

/*
 * Shows the study program history as a list and can turn that list into a printable grid report
 * titled after the history.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.StudProgLogListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StudProgLogListaFrame extends ClassicFormFrame {

	protected StudProgLogListaForm studProgLogListaForm;

	protected void init() {
		studProgLogListaForm = new StudProgLogListaForm(this);
		addForm(studProgLogListaForm);
		addFrameComponent(studProgLogListaForm);
	}
	
	/**
	 * The report uses studProgLogListaForm, so it works only after init has created that form;
	 * otherwise the field is still null.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Povijest studijskih programa");
		report.setDefaultHeaderFooter();
		report.addTable(studProgLogListaForm.getTablePanel());
		return report;
	}
}

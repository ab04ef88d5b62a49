/*
 * Lists Nastavnik records. init() creates and registers a NastavnikListaForm, and createReport()
 * prints that form's table panel under the heading "Nastavnik" with the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

@SuppressWarnings("unused")
public class NastavnikListaFrame extends ClassicFormFrame {

	protected NastavnikListaForm nastavnikListaForm;

	protected void init() {
		nastavnikListaForm = new NastavnikListaForm(this);
		addForm(nastavnikListaForm);
		addFrameComponent(nastavnikListaForm);
	}
	
	/**
	 * Reads the form set in init(), so init() must have run before a report is requested.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Nastavnik");
		report.setDefaultHeaderFooter();
		report.addTable(nastavnikListaForm.getTablePanel());
		return report;
	}
	
}

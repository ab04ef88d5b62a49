/*
 * Shows the study programme document log as a list and prints it. init puts one list form in the
 * frame, and createReport turns that form's table panel into a grid report with the default header
 * and footer. createReport therefore relies on init having created the form first.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.DokumentStudProgLogListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DokumentStudProgLogListaFrame extends ClassicFormFrame {
	
	

	protected DokumentStudProgLogListaForm dokumentStudProgLogListaForm;
	
	protected void init() {
		dokumentStudProgLogListaForm = new DokumentStudProgLogListaForm(this);
		addForm(dokumentStudProgLogListaForm);
		addFrameComponent(dokumentStudProgLogListaForm);
	}

	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Povijest dokumenata uz studijske programe");
		report.setDefaultHeaderFooter();
		report.addTable(dokumentStudProgLogListaForm.getTablePanel());
		return report;
	}

}

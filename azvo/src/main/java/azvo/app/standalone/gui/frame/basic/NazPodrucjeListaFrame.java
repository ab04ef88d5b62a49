/*
 * Hosts a NazPodrucjeListaForm and turns its table into a printable grid report; createReport
 * reads the form field, so init() must have run first.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazPodrucjeListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazPodrucjeListaFrame extends ClassicFormFrame {
	protected NazPodrucjeListaForm nazPodrucjeListaForm;
	
	@Override
	protected void init() {
		nazPodrucjeListaForm = new NazPodrucjeListaForm(this);
		addForm(nazPodrucjeListaForm);
		addFrameComponent(nazPodrucjeListaForm);
	}
	
	@Override
	public CommonStyleSheet createReport()
	{
		// Each call builds a fresh report with a fixed title, sets the default header and footer,
		// then adds the form's table panel.
		final AzvoGridReport report = new AzvoGridReport("Naziv područja");
		report.setDefaultHeaderFooter();
		report.addTable(nazPodrucjeListaForm.getTablePanel());
		return report;
	}
}

/*
 * Shows a NazStudProgListaForm and produces a grid report from its table; createReport reads the
 * form field, which is set only in init().
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazStudProgListaFrame extends ClassicFormFrame {
	protected NazStudProgListaForm nazStudProgListaForm;
	
	@Override
	protected void init() {
		nazStudProgListaForm = new NazStudProgListaForm(this);
		addForm(nazStudProgListaForm);
		addFrameComponent(nazStudProgListaForm);
	}
	
	@Override
	public CommonStyleSheet createReport()
	{
		// Each call builds a fresh report with a fixed title, default header and footer, and the
		// form's table panel.
		final AzvoGridReport report = new AzvoGridReport("Naziv studijskog programa");
		report.setDefaultHeaderFooter();
		report.addTable(nazStudProgListaForm.getTablePanel());
		return report;
	}
}

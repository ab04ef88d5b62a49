/*
 * Shows a NazPoljeListaForm and builds a grid report from its table panel; init() must precede
 * createReport because the report reads the form field.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazPoljeListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazPoljeListaFrame extends ClassicFormFrame {
	protected NazPoljeListaForm nazPoljeListaForm;
	
	@Override
	protected void init() {
		nazPoljeListaForm = new NazPoljeListaForm(this);
		addForm(nazPoljeListaForm);
		addFrameComponent(nazPoljeListaForm);
	}
	
	@Override
	public CommonStyleSheet createReport()
	{
		// A new report is built on each call, with a fixed title, the default header and footer,
		// and the form's table.
		final AzvoGridReport report = new AzvoGridReport("Naziv polja");
		report.setDefaultHeaderFooter();
		report.addTable(nazPoljeListaForm.getTablePanel());
		return report;
	}
}

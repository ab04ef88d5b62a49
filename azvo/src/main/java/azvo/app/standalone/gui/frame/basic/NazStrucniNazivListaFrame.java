/*
 * Hosts a NazStrucniNazivListaForm and turns its table into a grid report; createReport reads the
 * form field, so it depends on init() having run.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazStrucniNazivListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazStrucniNazivListaFrame extends ClassicFormFrame {
	protected NazStrucniNazivListaForm nazStrucniNazivListaForm;
	
	@Override
	protected void init() {
		nazStrucniNazivListaForm = new NazStrucniNazivListaForm(this);
		addForm(nazStrucniNazivListaForm);
		addFrameComponent(nazStrucniNazivListaForm);
	}
	
	@Override
	public CommonStyleSheet createReport()
	{
		// Each call creates a new report with a fixed title, applies the default header and
		// footer, and attaches the form's table panel.
		final AzvoGridReport report = new AzvoGridReport("Naziv stručnog naziva");
		report.setDefaultHeaderFooter();
		report.addTable(nazStrucniNazivListaForm.getTablePanel());
		return report;
	}
}

/*
 * Shows TipPorukaListaForm in a ClassicFormFrame and overrides createReport to print the form's
 * grid.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TipPorukaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class TipPorukaListaFrame extends ClassicFormFrame {
	protected TipPorukaListaForm tipPorukaListaForm;

	protected void init() {
		tipPorukaListaForm = new TipPorukaListaForm(this);
		this.addForm(tipPorukaListaForm);
		this.addFrameComponent(tipPorukaListaForm);
	}

	/**
	 * Each call builds a new AzvoGridReport titled "Tip poruke", sets the default header and
	 * footer, and adds the form's table panel, which requires init to have assigned the form.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Tip poruke");
		report.setDefaultHeaderFooter();
		report.addTable(tipPorukaListaForm.getTablePanel());
		return report;
	}
}

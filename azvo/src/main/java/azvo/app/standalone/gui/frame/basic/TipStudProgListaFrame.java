/*
 * Shows TipStudProgListaForm in a ClassicFormFrame and overrides createReport to print the form's
 * grid.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TipStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class TipStudProgListaFrame extends ClassicFormFrame {
	protected TipStudProgListaForm tipStudProgListaForm;

	protected void init() {
		tipStudProgListaForm = new TipStudProgListaForm(this);
		this.addForm(tipStudProgListaForm);
		this.addFrameComponent(tipStudProgListaForm);
	}

	/**
	 * Each call creates a new AzvoGridReport titled "Tip studijskog programa", applies the default
	 * header and footer, and adds the form's table panel; the form field exists only after init.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Tip studijskog programa");
		report.setDefaultHeaderFooter();
		report.addTable(tipStudProgListaForm.getTablePanel());
		return report;
	}
}

/*
 * Lists Drzava records: init attaches a DrzavaListaForm, and createReport prints its table panel
 * as an AzvoGridReport titled "Država".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DrzavaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DrzavaListaFrame extends ClassicFormFrame {

	protected DrzavaListaForm drzavaListaForm;
	
	@Override
	protected void init() {
		drzavaListaForm = new DrzavaListaForm(this);
		addForm(drzavaListaForm);
		addFrameComponent(drzavaListaForm);
	}
	
	/**
	 * Needs init to have run first, since it reads drzavaListaForm, which is null until then.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Država");
		report.setDefaultHeaderFooter();
		report.addTable(drzavaListaForm.getTablePanel());
		return report;
	}
	
}

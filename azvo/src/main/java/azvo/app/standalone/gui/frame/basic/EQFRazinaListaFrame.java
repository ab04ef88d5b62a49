/*
 * Lists EQFRazina records: init attaches an EQFRazinaListaForm, and createReport prints its table
 * panel as an AzvoGridReport.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.EQFRazinaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class EQFRazinaListaFrame extends ClassicFormFrame {

	protected EQFRazinaListaForm EQFRazinaListaForm;
	
	@Override
	protected void init() {
		EQFRazinaListaForm = new EQFRazinaListaForm(this);
		addForm(EQFRazinaListaForm);
		addFrameComponent(EQFRazinaListaForm);
	}
	
	/**
	 * The field EQFRazinaListaForm is read here as a value, not as the type of the same name. It
	 * is null until init runs.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("EQF razine");
		report.setDefaultHeaderFooter();
		report.addTable(EQFRazinaListaForm.getTablePanel());
		return report;
	}
	
}

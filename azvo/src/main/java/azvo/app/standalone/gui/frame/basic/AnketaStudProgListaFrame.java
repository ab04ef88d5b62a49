/*
 * Lists survey to study programme records and can turn the list's table into a printable grid
 * report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AnketaStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class AnketaStudProgListaFrame extends ClassicFormFrame {

	protected AnketaStudProgListaForm anketaStudProgListaForm;

	protected void init() {
		anketaStudProgListaForm = new AnketaStudProgListaForm(this);

		addForm(anketaStudProgListaForm);
		addFrameComponent(anketaStudProgListaForm);
	}
	
	/**
	 * Builds a titled report with the default header and footer around the list form's table
	 * panel. It relies on init having set the form; before that the field is null.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Anketa za studijski program");
		report.setDefaultHeaderFooter();
		report.addTable(anketaStudProgListaForm.getTablePanel());
		return report;
	}

}

/*
 * Hosts the study program type list form and prints its table as a grid report. createReport
 * depends on the form that init assigns, so init must run first.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.TipStudProgMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class TipStudProgMLListaFrame extends ClassicFormFrame{


	protected TipStudProgMLListaForm tipStudProgForm;


	protected void init() {
		
		// field form
		tipStudProgForm = new TipStudProgMLListaForm(this);
		addForm(tipStudProgForm);
		addFrameComponent(tipStudProgForm);

	
	}


	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Tip studijskog programa");
		report.setDefaultHeaderFooter();

		report.addTable(tipStudProgForm.getTablePanel());

		return report;
	}

}

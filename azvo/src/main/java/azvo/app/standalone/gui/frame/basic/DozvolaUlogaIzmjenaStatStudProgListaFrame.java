/*
 * Lists DozvolaUlogaIzmjenaStatStudProg records and prints them through an AzvoGridReport built
 * from the list form's table panel. The form is created in init.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DozvolaUlogaIzmjenaStatStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DozvolaUlogaIzmjenaStatStudProgListaFrame extends ClassicFormFrame {

	protected DozvolaUlogaIzmjenaStatStudProgListaForm dozvolaUlogaIzmjenaStatStudProgListaForm;
	
	@Override
	protected void init() {
		dozvolaUlogaIzmjenaStatStudProgListaForm = new DozvolaUlogaIzmjenaStatStudProgListaForm(this);
		addForm(dozvolaUlogaIzmjenaStatStudProgListaForm);
		addFrameComponent(dozvolaUlogaIzmjenaStatStudProgListaForm);
	}
	
	/**
	 * Uses the form set in init; calling it first dereferences null. The report has a fixed title,
	 * the default header and footer, and the form's table.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Dozvola uloge za promjenu statusa studijskog programa");
		report.setDefaultHeaderFooter();
		report.addTable(dozvolaUlogaIzmjenaStatStudProgListaForm.getTablePanel());
		return report;
	}
	
}

/*
 * Lists NastavnikRad records. init() creates and registers a NastavnikRadListaForm, and
 * createReport() turns that form's table panel into a grid report titled "Radovi nastavnika" with
 * the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikRadListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

@SuppressWarnings("unused")
public class NastavnikRadListaFrame extends ClassicFormFrame {

	protected NastavnikRadListaForm nastavnikRadListaForm;

	protected void init() {
		nastavnikRadListaForm = new NastavnikRadListaForm(this);
		addForm(nastavnikRadListaForm);
		addFrameComponent(nastavnikRadListaForm);
	}
	
	/**
	 * Depends on init() having assigned nastavnikRadListaForm first.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Radovi nastavnika");
		report.setDefaultHeaderFooter();
		report.addTable(nastavnikRadListaForm.getTablePanel());
		return report;
	}
	
}

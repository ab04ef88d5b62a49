/*
 * Lists NastavnikStudProgPred2010 records. init() creates and registers the list form, and
 * createReport() builds a grid report from that form's table panel. The report heading repeats the
 * list title used by NastavnikStudProgPred2010Frame, and it gets the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikStudProgPred2010ListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

@SuppressWarnings("unused")
public class NastavnikStudProgPred2010ListaFrame extends ClassicFormFrame {

	protected NastavnikStudProgPred2010ListaForm nastavnikStudProgPred2010ListaForm;

	protected void init() {
		nastavnikStudProgPred2010ListaForm = new NastavnikStudProgPred2010ListaForm(this);
		addForm(nastavnikStudProgPred2010ListaForm);
		addFrameComponent(nastavnikStudProgPred2010ListaForm);
	}
	
	/**
	 * Reads the form field set by init(), so a report can only be built after init() has run.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Opterećenje nastavnika na predmetu prema vrstama nastave");
		report.setDefaultHeaderFooter();
		report.addTable(nastavnikStudProgPred2010ListaForm.getTablePanel());
		return report;
	}
	
}

/*
 * Shows evaluation procedure types in a table and can turn them into a report. init builds and
 * registers the list form. createReport titles an AzvoGridReport, applies the default header and
 * footer and adds the form's table, so it depends on init having run.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrPostupakVrednovanjaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Prozor u kojem se odvija tablični pregled vrste postupaka vrednovanja.
 */
public class VrPostupakVrednovanjaListaFrame extends ClassicFormFrame {

	/**
	 * Forma za tablični pregled
	 */
	protected VrPostupakVrednovanjaListaForm vrPostupakVrednovanjaListaForm;

	/**
	 * Konstruktor
	 */
	public VrPostupakVrednovanjaListaFrame() {
		super();
	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		// The form receives this frame as its owner, so it is built inside init instead of in the
		// field initializer.
		vrPostupakVrednovanjaListaForm = new VrPostupakVrednovanjaListaForm(
				this);
		addForm(vrPostupakVrednovanjaListaForm);
		addFrameComponent(vrPostupakVrednovanjaListaForm);

	}

	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport(
				"Vrsta postupka vrednovanja");

		report.setDefaultHeaderFooter();
		// The rows come from the form's table panel as it stands at the time of the call.
		report.addTable(vrPostupakVrednovanjaListaForm.getTablePanel());

		return report;
	}

}

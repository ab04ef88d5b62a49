/*
 * Shows teaching types in a table and can build a printable report of them. init creates and
 * registers the list form. createReport reads that form's table panel, so the field is null and
 * the call fails if init has not run.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrNastListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Prozor u kojem se odvija tablični pregled vrste nastave.
 */
public class VrNastListaFrame extends ClassicFormFrame {

	/**
	 * Forma za tablični pregled
	 */
	protected VrNastListaForm vrNastListaForm;

	/**
	 * Konstruktor
	 */
	public VrNastListaFrame() {
		super();
	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrNastListaForm = new VrNastListaForm(this);
		addForm(vrNastListaForm);
		addFrameComponent(vrNastListaForm);

	}

	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Vrsta nastave");

		report.setDefaultHeaderFooter();
		// The report takes its rows from the form's table panel as it stands when createReport is
		// called.
		report.addTable(vrNastListaForm.getTablePanel());

		return report;
	}

}

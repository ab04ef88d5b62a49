/*
 * Shows organizational unit types in a table and builds a report from them. init creates,
 * registers and places the list form. createReport then wraps that form's table panel in an
 * AzvoGridReport with a default header and footer, and it relies on init having set the form
 * field.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrOrgJedListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Prozor u kojem se odvija tablični pregled vrste organizacijskih jedinica.
 */
public class VrOrgJedListaFrame extends ClassicFormFrame {

	/**
	 * Forma za tablični pregled
	 */
	protected VrOrgJedListaForm vrOrgJedListaForm;

	/**
	 * Konstruktor
	 */
	public VrOrgJedListaFrame() {
		super();
	}

	/**
	 * Iniicijalizira formu.
	 */
	protected void init() {
		vrOrgJedListaForm = new VrOrgJedListaForm(this);
		addForm(vrOrgJedListaForm);
		addFrameComponent(vrOrgJedListaForm);

	}

	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Vrsta organizacijske jedinice");

		report.setDefaultHeaderFooter();
		// The table panel is read on each call, so the report reflects the rows the form holds at
		// that moment.
		report.addTable(vrOrgJedListaForm.getTablePanel());

		return report;
	}

}

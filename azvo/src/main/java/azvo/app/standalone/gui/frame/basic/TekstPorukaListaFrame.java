/*
 * Shows TekstPorukaListaForm in a ClassicFormFrame and overrides createReport so that the form's
 * grid is printed as a report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TekstPorukaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class TekstPorukaListaFrame extends ClassicFormFrame {
	protected TekstPorukaListaForm tekstPorukaListaForm;

	protected void init() {
		tekstPorukaListaForm = new TekstPorukaListaForm(this);
		this.addForm(tekstPorukaListaForm);
		this.addFrameComponent(tekstPorukaListaForm);
	}

	/**
	 * Builds a new AzvoGridReport titled "Tekst poruke" on every call, sets the default header and
	 * footer, and then adds the list form's table panel. The form field is assigned only in init,
	 * so this method needs init to have run first.
	 */
	@Override
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Tekst poruke");
		report.setDefaultHeaderFooter();
		report.addTable(tekstPorukaListaForm.getTablePanel());
		return report;
	}
}

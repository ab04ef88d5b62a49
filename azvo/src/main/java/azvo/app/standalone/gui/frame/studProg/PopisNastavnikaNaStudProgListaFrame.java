/*
 * Shows one list form as the frame's only component and builds a grid report from its table panel.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.PopisNastavnikaNaStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class PopisNastavnikaNaStudProgListaFrame extends ClassicFormFrame {

	protected PopisNastavnikaNaStudProgListaForm popisNastavnikaNaStudProgListaForm;

	protected void init() {

		popisNastavnikaNaStudProgListaForm = new PopisNastavnikaNaStudProgListaForm(this);

		addForm(popisNastavnikaNaStudProgListaForm);

		addFrameComponent(popisNastavnikaNaStudProgListaForm);
		
	}

	
	/**
	 * No paper or orientation call is made, so the report keeps AzvoGridReport's own settings. The
	 * form field must already be assigned by init.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Popis nastavnika na studijskom programu");
		report.setDefaultHeaderFooter();
		report.addTable(popisNastavnikaNaStudProgListaForm.getTablePanel());
		return report;
	}

}

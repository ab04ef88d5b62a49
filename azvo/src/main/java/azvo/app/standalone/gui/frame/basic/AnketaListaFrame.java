/*
 * Window showing the survey list in one AnketaListaForm, which init creates and registers and
 * createReport then uses as its table source.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AnketaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class AnketaListaFrame extends ClassicFormFrame {
	
	protected AnketaListaForm anketaListaForm;
	
	/** 
	 * Inicijalizacija 
	 */
	protected void init() {
		anketaListaForm = new AnketaListaForm(this);
		addForm(anketaListaForm);
		addFrameComponent(anketaListaForm);
	}
	
	/**
	 * Builds a grid report titled "Anketa" with the default header and footer from the list form's
	 * table panel, so it needs init to have run first.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Anketa");	
		report.setDefaultHeaderFooter();
		report.addTable(anketaListaForm.getTablePanel());
		return report;
	}	
	
}

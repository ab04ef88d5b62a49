/*
 * Shows one list form as the frame's only component and builds a printable grid report from that
 * form's table panel.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.PopisNastavnikaNaStudProg2010ListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class PopisNastavnikaNaStudProg2010ListaFrame extends ClassicFormFrame {

	protected PopisNastavnikaNaStudProg2010ListaForm popisNastavnikaNaStudProg2010ListaForm;

	protected void init() {

		popisNastavnikaNaStudProg2010ListaForm = new PopisNastavnikaNaStudProg2010ListaForm(this);

		addForm(popisNastavnikaNaStudProg2010ListaForm);

		addFrameComponent(popisNastavnikaNaStudProg2010ListaForm);
		
	}

	
	/**
	 * Sets the title and the default header and footer, selects A4 landscape, and adds the form's
	 * table. The form is assigned only in init, so calling this first would throw
	 * NullPointerException.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Popis svih nastavnika na studijskog programu");
		report.setDefaultHeaderFooter();
		report.setPaperAndOrientation("A4 (210x297mm)", "Položena (landscape)");
		report.addTable(popisNastavnikaNaStudProg2010ListaForm.getTablePanel());
		return report;
	}
	

}

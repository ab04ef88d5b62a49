/*
 * Builds a frame around a single StudProgPotvrdaListaForm and turns that form's table into a
 * printable grid report.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.StudProgPotvrdaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StudProgPotvrdaListaFrame extends ClassicFormFrame {

	//Form componenets
	protected StudProgPotvrdaListaForm studProgPotvrdaListaForm;

	@Override
	protected void init() {
		//add Form components
		studProgPotvrdaListaForm = new StudProgPotvrdaListaForm(this);
		addForm(studProgPotvrdaListaForm);

		//add FrameComponents
		addFrameComponent(studProgPotvrdaListaForm);
	}

	/**
	 * Takes its rows from the form's table panel, so init must have created the form before this
	 * is called. The report also gets the default header and footer.
	 */
	public CommonStyleSheet createReport() {
		  AzvoGridReport report=new AzvoGridReport("Uvjeti izvođenja studijskog programa");
		  report.setDefaultHeaderFooter();
		  report.addTable(studProgPotvrdaListaForm.getTablePanel());
		  return report;
	  }
	
}

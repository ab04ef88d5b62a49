/*
 * Shows a single study program list form that fills the whole frame, and builds a grid report
 * titled Studijski program from that form's table panel.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.StudProgMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StudProgMLListaFrame extends ClassicFormFrame{

	protected StudProgMLListaForm studProgListaForm;

	protected void init(){
		studProgListaForm=new StudProgMLListaForm(this);
		addForm(studProgListaForm);
		addFrameComponent(studProgListaForm);
	}

	/**
	 * Uses the form created in init, so init must have run before a report is requested.
	 */
	public CommonStyleSheet createReport(){
		AzvoGridReport report = new AzvoGridReport("Studijski program");
		report.setDefaultHeaderFooter();

		report.addTable( studProgListaForm.getTablePanel() );
		return report;
	}


}

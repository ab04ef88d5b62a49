/*
 * Shows a VrStudProgMLListaForm and turns its table into a printable grid report.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.VrStudProgMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class VrStudProgMLListaFrame extends ClassicFormFrame {
	
	protected VrStudProgMLListaForm vrStudProgForm;
	
	protected void init() {
		vrStudProgForm = new VrStudProgMLListaForm(this);
		addForm(vrStudProgForm);
		addFrameComponent(vrStudProgForm);
	}
	
	/**
	 * Builds a new report from the form's table panel on each call. init must have run first, or
	 * vrStudProgForm is still null.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport rep = new AzvoGridReport("Vrsta studijskog programa");
		rep.setDefaultHeaderFooter();
		rep.addTable(vrStudProgForm.getTablePanel());
		
		return rep;
	}
}

/*
 * Shows a NazDrzavaListaForm in the frame and prints its table as a grid report titled "Naziv
 * države".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazDrzavaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazDrzavaListaFrame extends ClassicFormFrame{

	protected NazDrzavaListaForm nazDrzavaListaForm;

	@Override
	protected void init() {

		nazDrzavaListaForm = new NazDrzavaListaForm(this);
		addForm(nazDrzavaListaForm);
		addFrameComponent(nazDrzavaListaForm);

	}

	/**
	 * Depends on init having assigned the form, or the table lookup throws a NullPointerException;
	 * the report gets the default header and footer plus the form's table panel.
	 */
	@Override
	public CommonStyleSheet createReport(){
		AzvoGridReport r=new AzvoGridReport("Naziv države");
		r.setDefaultHeaderFooter();
		r.addTable(nazDrzavaListaForm.getTablePanel());
		return r;
	}

}

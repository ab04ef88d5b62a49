/*
 * Shows a NazMjestoListaForm in the frame and prints its table as a grid report titled "Naziv
 * mjesta".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazMjestoListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazMjestoListaFrame extends ClassicFormFrame{

	protected NazMjestoListaForm nazMjestoListaForm;

	@Override
	protected void init() {

		nazMjestoListaForm = new NazMjestoListaForm(this);
		addForm(nazMjestoListaForm);
		addFrameComponent(nazMjestoListaForm);

	}

	/**
	 * Depends on init having assigned the form, or the table lookup throws a NullPointerException;
	 * the report gets the default header and footer plus the form's table panel.
	 */
	@Override
	public CommonStyleSheet createReport(){
		AzvoGridReport r=new AzvoGridReport("Naziv mjesta");
		r.setDefaultHeaderFooter();
		r.addTable(nazMjestoListaForm.getTablePanel());
		return r;
	}

}

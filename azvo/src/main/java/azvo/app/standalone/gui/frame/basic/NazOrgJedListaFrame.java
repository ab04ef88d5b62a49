/*
 * Shows a NazOrgJedListaForm in the frame and prints its table as a grid report titled "Naziv
 * organizacijske jedinice".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NazOrgJedListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NazOrgJedListaFrame extends ClassicFormFrame{

	protected NazOrgJedListaForm nazOrgJedListaForm;

	@Override
	protected void init() {

		nazOrgJedListaForm = new NazOrgJedListaForm(this);
		addForm(nazOrgJedListaForm);
		addFrameComponent(nazOrgJedListaForm);

	}

	/**
	 * Depends on init having assigned the form, or the table lookup throws a NullPointerException;
	 * the report gets the default header and footer plus the form's table panel.
	 */
	@Override
	public CommonStyleSheet createReport(){
		AzvoGridReport r=new AzvoGridReport("Naziv organizacijske jedinice");
		r.setDefaultHeaderFooter();
		r.addTable(nazOrgJedListaForm.getTablePanel());
		return r;
	}

}

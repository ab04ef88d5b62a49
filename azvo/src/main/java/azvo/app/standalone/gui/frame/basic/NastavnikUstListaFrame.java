/*
 * Shows a NastavnikUstListaForm in the frame and turns that form's table into a printable grid
 * report titled "Nastavnik u ustanovi".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastavnikUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class NastavnikUstListaFrame extends ClassicFormFrame{

	protected NastavnikUstListaForm nastavnikUstListaForm;

	@Override
	protected void init() {

		nastavnikUstListaForm = new NastavnikUstListaForm(this);
		addForm(nastavnikUstListaForm);
		addFrameComponent(nastavnikUstListaForm);

	}

	/**
	 * Reads the form field assigned in init, so a call before init would throw a
	 * NullPointerException; the report gets the default header and footer plus the form's table
	 * panel.
	 */
	@Override
	public CommonStyleSheet createReport(){
		AzvoGridReport r=new AzvoGridReport("Nastavnik u ustanovi");
		r.setDefaultHeaderFooter();
		r.addTable(nastavnikUstListaForm.getTablePanel());
		return r;
	}

}

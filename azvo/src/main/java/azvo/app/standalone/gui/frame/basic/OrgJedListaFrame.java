/*
 * Lists OrgJed records and produces a grid report from the table panel of the form created in
 * init.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OrgJedListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OrgJedListaFrame extends ClassicFormFrame{

	protected OrgJedListaForm orgJedListaForm;
	
	@Override
	protected void init() {
		orgJedListaForm=new OrgJedListaForm(this);
		addForm(orgJedListaForm);
		addFrameComponent(orgJedListaForm);
	}
	
	/** Kreiranje izvještaja. */
    public CommonStyleSheet createReport() {
		// The report title is set only here, separately from the title strings other frames pass
		// when they bind this class.
		AzvoGridReport style=new AzvoGridReport("Organizacijska jedinica");
		style.setDefaultHeaderFooter();
		style.addTable(orgJedListaForm.getTablePanel());
		return style;
	}

}

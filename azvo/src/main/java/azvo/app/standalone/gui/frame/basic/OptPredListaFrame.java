/*
 * Shows OptPred records as a list and turns that list into a grid report. createReport reads the
 * table panel of the form that init creates.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OptPredListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OptPredListaFrame extends ClassicFormFrame{

	protected OptPredListaForm optPredListaForm;
	
	@Override
	protected void init() {
		optPredListaForm=new OptPredListaForm(this);
		addForm(optPredListaForm);
		addFrameComponent(optPredListaForm);
	}
	
	/** Kreiranje izvještaja. */
    public CommonStyleSheet createReport() {
		AzvoGridReport style=new AzvoGridReport("Opterećenje predmeta");
		style.setDefaultHeaderFooter();
		// The report depends on init having assigned the form. Before that the field is null and
		// this call throws a NullPointerException.
		style.addTable(optPredListaForm.getTablePanel());
		return style;
	}

}

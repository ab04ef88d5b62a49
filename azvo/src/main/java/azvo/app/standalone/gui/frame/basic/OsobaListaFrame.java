/*
 * Lists Osoba records and turns the list into a grid report built from the table panel of the form
 * created in init.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OsobaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OsobaListaFrame extends ClassicFormFrame{

	protected OsobaListaForm osobaListaForm;
	
	@Override
	protected void init() {
		osobaListaForm=new OsobaListaForm(this);
		addForm(osobaListaForm);
		addFrameComponent(osobaListaForm);
	}
	
	/** Kreiranje izvještaja. */
    public CommonStyleSheet createReport() {
		// Depends on init having assigned osobaListaForm. Before that the field is null and
		// getTablePanel throws a NullPointerException.
		AzvoGridReport style=new AzvoGridReport("Osoba");
		style.setDefaultHeaderFooter();
		style.addTable(osobaListaForm.getTablePanel());
		return style;
	}

}

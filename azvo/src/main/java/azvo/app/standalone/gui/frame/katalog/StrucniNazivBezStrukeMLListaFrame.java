/*
 * Hosts a list form for professional titles without a field and prints its table as a grid report.
 * createReport reads the form that init creates, so init has to run first.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.StrucniNazivBezStrukeMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StrucniNazivBezStrukeMLListaFrame extends ClassicFormFrame{

	protected StrucniNazivBezStrukeMLListaForm strucniNazivBezStrukeForm;


	protected void init() {
		
		// field form
		strucniNazivBezStrukeForm = new StrucniNazivBezStrukeMLListaForm(this);
		addForm(strucniNazivBezStrukeForm);
		addFrameComponent(strucniNazivBezStrukeForm);

	
	}


	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Stručni naziv bez struke");
		report.setDefaultHeaderFooter();

		// The report is built only from the form's table panel, under the title given above.
		report.addTable(strucniNazivBezStrukeForm.getTablePanel());

		return report;
	}
	
	
}

/*
 * Hosts the list form for professional titles and prints its table as a grid report titled with
 * the plural name. createReport uses the form created in init, so calling it earlier would fail on
 * a null form.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.StrucniNazivMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StrucniNazivMLListaFrame extends ClassicFormFrame{

	protected StrucniNazivMLListaForm strucniNazivForm;


	protected void init() {
		
		// field form
		strucniNazivForm = new StrucniNazivMLListaForm(this);
		addForm(strucniNazivForm);
		addFrameComponent(strucniNazivForm);

	
	}


	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Stručni nazivi");
		report.setDefaultHeaderFooter();

		report.addTable(strucniNazivForm.getTablePanel());

		return report;
	}
	
	
}

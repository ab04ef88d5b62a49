/*
 * Shows DozvolaDokumentStatStudProgAkcija records as a list and prints them. init attaches a
 * DozvolaDokumentStatStudProgAkcijaListaForm to the frame, and createReport turns that form's
 * table panel into an AzvoGridReport.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DozvolaDokumentStatStudProgAkcijaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DozvolaDokumentStatStudProgAkcijaListaFrame extends ClassicFormFrame {

	protected DozvolaDokumentStatStudProgAkcijaListaForm dozvolaDokumentStatStudProgAkcijaListaForm;
	
	@Override
	protected void init() {
		dozvolaDokumentStatStudProgAkcijaListaForm = new DozvolaDokumentStatStudProgAkcijaListaForm(this);
		addForm(dozvolaDokumentStatStudProgAkcijaListaForm);
		addFrameComponent(dozvolaDokumentStatStudProgAkcijaListaForm);
	}
	
	/**
	 * Reads the form field set in init, so calling it before init has run dereferences null. The
	 * report gets a fixed title, the default header and footer, and the form's current table.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Dozvole nad dokumentima za status studijskog programa");
		report.setDefaultHeaderFooter();
		report.addTable(dozvolaDokumentStatStudProgAkcijaListaForm.getTablePanel());
		return report;
	}
	
}

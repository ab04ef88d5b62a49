/*
 * Lists DozvolaUlogaDokumentAkcija records and prints them. init attaches the list form, and
 * createReport wraps that form's table panel in an AzvoGridReport.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DozvolaUlogaDokumentAkcijaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DozvolaUlogaDokumentAkcijaListaFrame extends ClassicFormFrame {

	protected DozvolaUlogaDokumentAkcijaListaForm dozvolaUlogaDokumentAkcijaListaForm;
	
	@Override
	protected void init() {
		dozvolaUlogaDokumentAkcijaListaForm = new DozvolaUlogaDokumentAkcijaListaForm(this);
		addForm(dozvolaUlogaDokumentAkcijaListaForm);
		addFrameComponent(dozvolaUlogaDokumentAkcijaListaForm);
	}
	
	/**
	 * Depends on init having set the list form; before that the field is null. The title is fixed,
	 * header and footer are the defaults, and the table comes from the form.
	 */
	public CommonStyleSheet createReport() {
		AzvoGridReport report = new AzvoGridReport("Dozvole za vrstu dokumenta s obzirom na ulogu osobe");
		report.setDefaultHeaderFooter();
		report.addTable(dozvolaUlogaDokumentAkcijaListaForm.getTablePanel());
		return report;
	}
	
}

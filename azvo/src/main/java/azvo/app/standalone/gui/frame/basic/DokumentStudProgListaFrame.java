/*
 * Shows study-program documents as a list: init builds a DokumentStudProgListaForm with a heading
 * and registers it, and createReport prints that form's table as a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DokumentStudProgListaFrame extends ClassicFormFrame {

	protected DokumentStudProgListaForm dokumentStudProgListaForm;

	protected void init() {
		dokumentStudProgListaForm = new DokumentStudProgListaForm(this,"Dokumenti za studijski program");
		addForm(dokumentStudProgListaForm);
		addFrameComponent(dokumentStudProgListaForm);
	}

    /**
     * Relies on init having run first, since it reads the table panel from
     * dokumentStudProgListaForm.
     */
    public CommonStyleSheet createReport()
    {
        AzvoGridReport report = new AzvoGridReport("Dokument o studijskom programu");
        report.setDefaultHeaderFooter();
        report.addTable(dokumentStudProgListaForm.getTablePanel());
        return report;
    }

}

/*
 * Lists documents keyed by sifOrgJed: init builds and registers a DokumentVUListaForm, and
 * createReport turns its table panel into a grid report with the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentVUListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DokumentVUListaFrame extends ClassicFormFrame {

	protected DokumentVUListaForm dokumentVUListaForm;

	protected void init() {
		dokumentVUListaForm = new DokumentVUListaForm(this);
		addForm(dokumentVUListaForm);
		addFrameComponent(dokumentVUListaForm);
	}

    public CommonStyleSheet createReport()
    {
        AzvoGridReport report = new AzvoGridReport("Dokument o visokom u\u010Dili\u0161tu");
        report.setDefaultHeaderFooter();
        // Needs init to have run first, since it reads the form's table panel.
        report.addTable(dokumentVUListaForm.getTablePanel());
        return report;
    }

}

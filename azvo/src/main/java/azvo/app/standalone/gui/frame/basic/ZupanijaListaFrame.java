/*
 * List screen for Zupanija. init creates and registers the list form. createReport builds an
 * AzvoGridReport from that form's table panel under a fixed heading.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZupanijaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class ZupanijaListaFrame extends ClassicFormFrame {

    protected ZupanijaListaForm zupanijaListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zupanijaListaForm = new ZupanijaListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(zupanijaListaForm);

        // Bind ZupanijaListaFrame interface
        this.addFrameComponent(zupanijaListaForm);
    }

    /**
     * Adds the list form's table panel to a report with default header and footer. It relies on
     * init having set zupanijaListaForm, or getTablePanel is called on null.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Županija");
        report.setDefaultHeaderFooter();
        report.addTable(zupanijaListaForm.getTablePanel());
        return report;
    }
}

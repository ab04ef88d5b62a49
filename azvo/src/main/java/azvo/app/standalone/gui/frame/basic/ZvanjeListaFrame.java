/*
 * List screen for Zvanje. init creates and registers the list form. createReport builds a
 * printable AzvoGridReport from that form's table panel.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZvanjeListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class ZvanjeListaFrame extends ClassicFormFrame {

    protected ZvanjeListaForm zvanjeListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zvanjeListaForm = new ZvanjeListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(zvanjeListaForm);

        // Bind ZvanjeListaFrame interface
        this.addFrameComponent(zvanjeListaForm);
    }

    /**
     * Sets the heading, applies the default header and footer, and adds the list form's table
     * panel. init must run first, since zvanjeListaForm is null until then.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Zvanje");
        report.setDefaultHeaderFooter();
        report.addTable(zvanjeListaForm.getTablePanel());
        return report;
    }
}

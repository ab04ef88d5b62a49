/*
 * List screen for VrStudProg. init creates and registers the list form. createReport builds an
 * AzvoGridReport from that form's table panel under a fixed heading.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class VrStudProgListaFrame extends ClassicFormFrame {

    protected VrStudProgListaForm vrStudProgListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        vrStudProgListaForm = new VrStudProgListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(vrStudProgListaForm);

        // Bind VrStudProgListaFrame interface
        this.addFrameComponent(vrStudProgListaForm);
    }

    /**
     * Adds the list form's table panel to a report with default header and footer. It needs init
     * to have set vrStudProgListaForm first, or getTablePanel is called on null.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Vrsta studijskog programa");
        report.setDefaultHeaderFooter();
        report.addTable(vrStudProgListaForm.getTablePanel());
        return report;
    }
}

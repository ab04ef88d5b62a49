/*
 * List screen for VrSlozajOdgovora. init creates and registers the list form. createReport turns
 * that form's table panel into a printable AzvoGridReport with a fixed heading.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.VrSlozajOdgovoraListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class VrSlozajOdgovoraListaFrame extends ClassicFormFrame {

    protected VrSlozajOdgovoraListaForm vrSlozajOdgovoraListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        vrSlozajOdgovoraListaForm = new VrSlozajOdgovoraListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(vrSlozajOdgovoraListaForm);

        // Bind VrSlozajOdgovoraListaFrame interface
        this.addFrameComponent(vrSlozajOdgovoraListaForm);
    }

    /**
     * Creates a report with the heading, applies the default header and footer, then adds the list
     * form's table panel. The method reads the form field, so init must have run first; otherwise
     * the field is null and getTablePanel throws NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Vrsta složaja odgovora za pitanje");
        report.setDefaultHeaderFooter();
        report.addTable(vrSlozajOdgovoraListaForm.getTablePanel());
        return report;
    }
}

/*
 * List screen for ZahtjevPoruka. init creates and registers the list form. createReport wraps that
 * form's table panel in an AzvoGridReport with a fixed heading.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZahtjevPorukaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class ZahtjevPorukaListaFrame extends ClassicFormFrame {

    protected ZahtjevPorukaListaForm zahtjevPorukaListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zahtjevPorukaListaForm = new ZahtjevPorukaListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(zahtjevPorukaListaForm);

        // Bind ZahtjevPorukaListaFrame interface
        this.addFrameComponent(zahtjevPorukaListaForm);
    }

    /**
     * Builds the report from the heading, the default header and footer, and the list form's
     * table. zahtjevPorukaListaForm is set only in init, so calling this before init throws
     * NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Zahtjev za porukom");
        report.setDefaultHeaderFooter();
        report.addTable(zahtjevPorukaListaForm.getTablePanel());
        return report;
    }
}

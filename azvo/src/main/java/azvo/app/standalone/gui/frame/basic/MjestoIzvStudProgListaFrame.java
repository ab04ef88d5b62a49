/*
 * List frame for MjestoIzvStudProg records: init creates and registers one
 * MjestoIzvStudProgListaForm, and createReport turns that form's table panel into a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Class defines the frame for MjestoIzvStudProgLista.
 */
public class MjestoIzvStudProgListaFrame extends ClassicFormFrame {

    protected MjestoIzvStudProgListaForm mjestoIzvStudProgListaForm;

    protected void init() {

        mjestoIzvStudProgListaForm = new MjestoIzvStudProgListaForm(this);
        // register the form with the frame
        addForm(mjestoIzvStudProgListaForm);
        addFrameComponent(mjestoIzvStudProgListaForm);

    }


    /**
     * Builds a titled grid report with default header and footer over the form's table panel; init
     * must run first, otherwise the form field is null and getTablePanel throws a
     * NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Mjesto izvodjenja studijskog programa");
        report.setDefaultHeaderFooter();
        report.addTable(mjestoIzvStudProgListaForm.getTablePanel());
        return report;
    }
}

/*
 * List frame for NastRadiliste records: init creates and registers one NastRadilisteListaForm, and
 * createReport builds a grid report titled "Radilište" from that form's table panel.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NastRadilisteListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Class defines the frame for NastRadilisteLista.
 */
public class NastRadilisteListaFrame extends ClassicFormFrame {

    protected NastRadilisteListaForm nastRadilisteListaForm;

    protected void init() {

        nastRadilisteListaForm = new NastRadilisteListaForm(this);
        // register the form with the frame
        addForm(nastRadilisteListaForm);
        addFrameComponent(nastRadilisteListaForm);

    }

    /**
     * Builds the report in three steps: the title, then the default header and footer, then the
     * table. The form field must already be set by init, or getTablePanel throws a
     * NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Radilište");
        report.setDefaultHeaderFooter();
        report.addTable(nastRadilisteListaForm.getTablePanel());
        return report;
    }
}

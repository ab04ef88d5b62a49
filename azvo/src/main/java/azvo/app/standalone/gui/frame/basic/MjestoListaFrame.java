/*
 * List frame for Mjesto records: init creates and registers one MjestoListaForm, and createReport
 * builds a grid report titled "Mjesto" from its table panel.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.MjestoListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Class defines the frame for MjestoLista.
 */
public class MjestoListaFrame extends ClassicFormFrame {

    protected MjestoListaForm mjestoListaForm;

    protected void init() {

        mjestoListaForm = new MjestoListaForm(this);
        // register the form with the frame
        addForm(mjestoListaForm);
        addFrameComponent(mjestoListaForm);

    }


    /**
     * Reads the table panel from the form set in init, so calling this before init ends in a
     * NullPointerException.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Mjesto");
        report.setDefaultHeaderFooter();
        report.addTable(mjestoListaForm.getTablePanel());
        return report;
    }
}

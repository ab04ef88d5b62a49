/*
 * List screen for employment relationships that can export its table as a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RadniOdnosListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class RadniOdnosListaFrame extends ClassicFormFrame {

    protected RadniOdnosListaForm radniOdnosListaForm;

    protected void init() {
        radniOdnosListaForm = new RadniOdnosListaForm(this);
        addForm(radniOdnosListaForm);
        addFrameComponent(radniOdnosListaForm);
    }

    /**
     * Each call creates a new AzvoGridReport titled "Radni odnos", adds the default header and
     * footer, then adds the table panel of the form built in init; calling it before init would
     * dereference a null form.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Radni odnos");
        report.setDefaultHeaderFooter();
        report.addTable(radniOdnosListaForm.getTablePanel());
        return report;
    }
}

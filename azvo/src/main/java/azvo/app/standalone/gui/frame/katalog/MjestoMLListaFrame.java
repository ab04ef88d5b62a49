/*
 * Lists Mjesto records in a MjestoMLListaForm and builds an AzvoGridReport constructed with
 * "Mjesta" from its table. createReport relies on the form that init stored.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.MjestoMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class MjestoMLListaFrame extends ClassicFormFrame{
    protected MjestoMLListaForm mjestoForm;
    @Override
    protected void init() {
        mjestoForm = new MjestoMLListaForm(this);
        addForm(mjestoForm);
        addFrameComponent(mjestoForm);
    }
    
    @Override
    public CommonStyleSheet createReport() {

        AzvoGridReport report = new AzvoGridReport("Mjesta");

        report.setDefaultHeaderFooter();
        // Reading mjestoForm before init has assigned it would throw a NullPointerException here.
        report.addTable(mjestoForm.getTablePanel());
        return report;
    }
    
}

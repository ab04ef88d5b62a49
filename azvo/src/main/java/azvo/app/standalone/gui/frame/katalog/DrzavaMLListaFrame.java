/*
 * Shows Drzava records in a DrzavaMLListaForm and prints its table as an AzvoGridReport
 * constructed with "Države". createReport uses the form that init stores in drzavaForm, so init
 * has to run first.
 */
package azvo.app.standalone.gui.frame.katalog;

import azvo.app.standalone.gui.form.katalog.DrzavaMLListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * Nadzorni frame za DrzavaLista.
 */
public class DrzavaMLListaFrame extends ClassicFormFrame{
    protected DrzavaMLListaForm drzavaForm;

    @Override
    protected void init() {
        drzavaForm = new DrzavaMLListaForm(this);
        addForm(drzavaForm);
        addFrameComponent(drzavaForm);
        
    }
    
    @Override
    public CommonStyleSheet createReport() {

        AzvoGridReport report = new AzvoGridReport("Države");

        report.setDefaultHeaderFooter();
        // The report gets just this one table panel, added after the default header and footer are
        // set.
        report.addTable(drzavaForm.getTablePanel());
        return report;
    }
    
}

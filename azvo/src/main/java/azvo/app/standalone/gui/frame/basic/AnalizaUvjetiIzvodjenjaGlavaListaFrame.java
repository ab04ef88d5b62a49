/*
 * Shows the head rows of the delivery-conditions analysis in a table and prints that same table as
 * a grid report with the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AnalizaUvjetiIzvodjenjaGlavaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class AnalizaUvjetiIzvodjenjaGlavaListaFrame 
    extends ClassicFormFrame 
{
    protected AnalizaUvjetiIzvodjenjaGlavaListaForm analizaUvjetiIzvodjenjaGlavaListaForm;
    
    protected void init()
    {
        analizaUvjetiIzvodjenjaGlavaListaForm = 
            new AnalizaUvjetiIzvodjenjaGlavaListaForm(this);
        addForm(analizaUvjetiIzvodjenjaGlavaListaForm);
        addFrameComponent(analizaUvjetiIzvodjenjaGlavaListaForm);
    }
    
    /**
     * The report wraps only the form's table panel, so the printout follows the rows and columns
     * currently shown. analizaUvjetiIzvodjenjaGlavaListaForm is assigned in init, which must run
     * first.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport report = new AzvoGridReport("Lista - visoko u\u010dili\u0161te");                
        report.setDefaultHeaderFooter();
        report.addTable(analizaUvjetiIzvodjenjaGlavaListaForm.getTablePanel());
        return report;
    }
}

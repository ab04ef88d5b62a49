/*
 * Hosts the list form bound by OptPred2010Frame and renders its table into an AzvoGridReport.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OptPred2010ListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OptPred2010ListaFrame extends ClassicFormFrame {

    //forms
    protected OptPred2010ListaForm optPred2010ListaForm;

    protected void init() {
        //create forms
        optPred2010ListaForm = new OptPred2010ListaForm(this);

        //add forms
        addForm(optPred2010ListaForm);
        addFrameComponent(optPred2010ListaForm);

    }

    public CommonStyleSheet createReport() {
        AzvoGridReport r = new AzvoGridReport("Optere\u0107enje predmeta");
        r.setDefaultHeaderFooter();
        r.addTable(optPred2010ListaForm.getTablePanel());
        return r;
    }
   

}

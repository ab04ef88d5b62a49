/*
 * Lists OrgJedKoristiPred records and prints them as a grid report. init creates the list form,
 * and createReport wraps that form's table panel with a title and the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OrgJedKoristiPredListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OrgJedKoristiPredListaFrame extends ClassicFormFrame{
    
    protected OrgJedKoristiPredListaForm orgJedKoristiPredListaForm;
    
    
    @Override
    protected void init() {
        orgJedKoristiPredListaForm=new OrgJedKoristiPredListaForm(this);
        addForm(orgJedKoristiPredListaForm);
        addFrameComponent(orgJedKoristiPredListaForm);
    }
    
    /**
     * Builds a new report object on every call, using the form assigned in init. If it is called
     * before init, the null field makes getTablePanel throw.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport style=new AzvoGridReport("Ostala visoka učilišta na kojima se predmet izvodi");
        style.setDefaultHeaderFooter();
        style.addTable(orgJedKoristiPredListaForm.getTablePanel());
        return style;
    }
}

/*
 * Hosts the list form that OdgovorAnketaStudProgFrame binds through bindList, and turns that
 * form's table into an AzvoGridReport with the default header and footer.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OdgovorAnketaStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OdgovorAnketaStudProgListaFrame extends ClassicFormFrame {

    //forms
    protected OdgovorAnketaStudProgListaForm odgovorAnketaStudProgListaForm;

    protected void init() {
        //create forms
        odgovorAnketaStudProgListaForm = new OdgovorAnketaStudProgListaForm(this);

        //add forms
        addForm(odgovorAnketaStudProgListaForm);
        addFrameComponent(odgovorAnketaStudProgListaForm);

    }

    /**
     * Reads the form field set in init, so calling this before init fails with a
     * NullPointerException at getTablePanel. The report title is fixed text, not taken from the
     * frame.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport r = new AzvoGridReport("Odgovor na pitanje za studijski program");
        r.setDefaultHeaderFooter();
        r.addTable(odgovorAnketaStudProgListaForm.getTablePanel());
        return r;
    }    

}

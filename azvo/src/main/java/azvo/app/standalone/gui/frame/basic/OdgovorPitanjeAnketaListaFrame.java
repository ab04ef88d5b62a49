/*
 * Hosts the list form bound by OdgovorPitanjeAnketaFrame and exports its table as an
 * AzvoGridReport.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OdgovorPitanjeAnketaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class OdgovorPitanjeAnketaListaFrame extends ClassicFormFrame {

    //forms
    protected OdgovorPitanjeAnketaListaForm odgovorPitanjeAnketaListaForm;

    protected void init() {
        //create forms
        odgovorPitanjeAnketaListaForm = new OdgovorPitanjeAnketaListaForm(this);

        //add forms
        addForm(odgovorPitanjeAnketaListaForm);
        addFrameComponent(odgovorPitanjeAnketaListaForm);

    }

    /**
     * Depends on init having set the form field. The fixed title matches the edit frame's title
     * without the Lista- prefix.
     */
    public CommonStyleSheet createReport() {
        AzvoGridReport r = new AzvoGridReport("Odgovor na pitanje u anketi");
        r.setDefaultHeaderFooter();
        r.addTable(odgovorPitanjeAnketaListaForm.getTablePanel());
        return r;
    }
   

}

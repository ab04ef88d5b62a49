/*
 * Hosts the list form bound by OdgovorPotvrdaDokumentFrame. Unlike the other list frames here, it
 * previews through AzvoGridFormReportPreview instead of building a CommonStyleSheet report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OdgovorPotvrdaDokumentListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OdgovorPotvrdaDokumentListaFrame extends ClassicFormFrame {

    //forms
    protected OdgovorPotvrdaDokumentListaForm odgovorPotvrdaDokumentListaForm;

    protected void init() {
        //create forms
        odgovorPotvrdaDokumentListaForm = new OdgovorPotvrdaDokumentListaForm(this);

        //add forms
        addForm(odgovorPotvrdaDokumentListaForm);
        addFrameComponent(odgovorPotvrdaDokumentListaForm);

    }

    /**
     * Overrides the inherited preview and passes the whole frame with a fixed title. No table
     * panel is handed over, so the helper determines what is shown.
     */
    @Override
    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Odgovori pri potvrđivanju dokumenta");
    }
   

}

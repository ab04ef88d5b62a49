/*
 * List frame for Naknada records: init creates and registers one NaknadaListaForm, and preview
 * hands printing to a shared helper instead of building a report here.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.NaknadaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Class defines the frame for NaknadaLista.
 */
public class NaknadaListaFrame extends ClassicFormFrame {

    protected NaknadaListaForm naknadaListaForm;

    protected void init() {

        naknadaListaForm = new NaknadaListaForm(this);
        // register the form with the frame
        addForm(naknadaListaForm);
        addFrameComponent(naknadaListaForm);

    }

    /**
     * Passes the frame itself and the title "Naknada" to the static preview helper.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Naknada");
    }
}

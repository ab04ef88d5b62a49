/*
 * List screen for message templates that hands printing to AzvoGridFormReportPreview instead of
 * building its own report object.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PredlozakPorukaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PredlozakPorukaListaFrame extends ClassicFormFrame {

    protected PredlozakPorukaListaForm predlozakPorukaListaForm;

    protected void init() {
        predlozakPorukaListaForm = new PredlozakPorukaListaForm(this);
        addForm(predlozakPorukaListaForm);
        addFrameComponent(predlozakPorukaListaForm);
    }

    /**
     * The only inputs given to the static preview helper are this frame and the fixed caption; the
     * list form field is not passed.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Predlo\u017eak za poruke koje se \u0161alju mailom");
    }
}

/*
 * Lists archived document confirmation answers and previews them as a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ArhivaOdgovorPotvrdaDokumentListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ArhivaOdgovorPotvrdaDokumentListaFrame extends ClassicFormFrame {

	protected ArhivaOdgovorPotvrdaDokumentListaForm arhivaOdgovorPotvrdaDokumentListaForm;

    protected void init() {
        arhivaOdgovorPotvrdaDokumentListaForm = new ArhivaOdgovorPotvrdaDokumentListaForm (this);

        addForm(arhivaOdgovorPotvrdaDokumentListaForm);
        addFrameComponent(arhivaOdgovorPotvrdaDokumentListaForm);

    }
    
    /**
     * Hands this whole frame and a fixed report title to the static grid preview helper. No report
     * object is built here, unlike frames that override createReport.
     */
    public void preview() {
		AzvoGridFormReportPreview.preview(this, "Arhiva odgovora pri potvrđivanju dokumenta");
	}

}

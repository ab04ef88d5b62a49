/*
 * List screen for audit reservations; printing is handed to AzvoGridFormReportPreview with the
 * caption "Rezervacija za prosudbu".
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RezervacijaAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class RezervacijaAuditUstListaFrame extends ClassicFormFrame {

    protected RezervacijaAuditUstListaForm rezervacijaAuditUstListaForm;

    protected void init() {
        rezervacijaAuditUstListaForm = new RezervacijaAuditUstListaForm(this);
        addForm(rezervacijaAuditUstListaForm);
        addFrameComponent(rezervacijaAuditUstListaForm);
    }

    /**
     * Passes only this frame and the caption; the list form set in init is not read here.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Rezervacija za prosudbu");
    }
}

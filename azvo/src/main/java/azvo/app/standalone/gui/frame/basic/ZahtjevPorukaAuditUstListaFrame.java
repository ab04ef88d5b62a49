/*
 * List screen for ZahtjevPorukaAuditUst. init creates and registers the list form. preview passes
 * this frame and a fixed heading to the shared AzvoGridFormReportPreview helper.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZahtjevPorukaAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ZahtjevPorukaAuditUstListaFrame extends ClassicFormFrame {

    protected ZahtjevPorukaAuditUstListaForm zahtjevPorukaAuditUstListaForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zahtjevPorukaAuditUstListaForm = new ZahtjevPorukaAuditUstListaForm(this);

        // Bind main (primary) form to frame
        this.addForm(zahtjevPorukaAuditUstListaForm);

        // Bind ZahtjevPorukaAuditUstListaFrame interface
        this.addFrameComponent(zahtjevPorukaAuditUstListaForm);
    }

    /**
     * Builds no report itself; the static helper receives this frame and the heading text.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this,"Zahtjev za slanjem poruke u prosudbi ustanove");
    }
}

/*
 * List screen for audit status changes whose print action delegates to AzvoGridFormReportPreview
 * with a fixed caption.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PromjenaStatusAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PromjenaStatusAuditListaFrame extends ClassicFormFrame {

    protected PromjenaStatusAuditListaForm promjenaStatusAuditListaForm;

    protected void init() {
        promjenaStatusAuditListaForm = new PromjenaStatusAuditListaForm(this);
        addForm(promjenaStatusAuditListaForm);
        addFrameComponent(promjenaStatusAuditListaForm);
    }

    /**
     * Hands this frame and the caption to the static helper; unlike the createReport frames, it
     * builds no report object itself.
     */
    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Promjena statusa procjene");
    }
}

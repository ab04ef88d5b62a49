/*
 * Hosts one list form in a classic form frame; preview passes the frame itself and a fixed title
 * to the static grid preview helper and creates no report object here.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PosjetaAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PosjetaAuditUstListaFrame extends ClassicFormFrame {

    protected PosjetaAuditUstListaForm posjetaAuditUstListaForm;

    protected void init() {
        this.posjetaAuditUstListaForm = new PosjetaAuditUstListaForm(this);
        this.addForm(posjetaAuditUstListaForm);
        this.addFrameComponent(posjetaAuditUstListaForm);
    }

    public void preview() {
        AzvoGridFormReportPreview.preview(this,"Posjete  za audit");
    }
}

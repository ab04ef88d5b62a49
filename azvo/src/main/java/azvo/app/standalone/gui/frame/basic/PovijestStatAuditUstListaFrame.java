/*
 * Hosts one list form in a classic form frame; preview hands the frame and a fixed title to the
 * static grid preview helper. povijestStatAuditUstListaForm is assigned only in init, so init must
 * run before the form is used.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PovijestStatAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PovijestStatAuditUstListaFrame extends ClassicFormFrame {

    protected PovijestStatAuditUstListaForm povijestStatAuditUstListaForm;

    protected void init() {
        this.povijestStatAuditUstListaForm = new PovijestStatAuditUstListaForm(this);
        this.addForm(povijestStatAuditUstListaForm);
        this.addFrameComponent(povijestStatAuditUstListaForm);
    }

    public void preview() {
        AzvoGridFormReportPreview.preview(this,"Povijest statusa audita ustanove");
    }
}

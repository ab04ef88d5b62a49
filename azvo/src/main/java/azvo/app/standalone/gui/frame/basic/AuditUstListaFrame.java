/*
 * Lists institution audits and previews the list as a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AuditUstListaFrame extends ClassicFormFrame {

	protected AuditUstListaForm auditUstListaForm;

    protected void init() {
        auditUstListaForm = new AuditUstListaForm (this);

        addForm(auditUstListaForm);
        addFrameComponent(auditUstListaForm);

    }
    
    /**
     * Passes this frame and the fixed title "Audit ustanove" to the shared static preview helper.
     */
    public void preview() {
		AzvoGridFormReportPreview.preview(this, "Audit ustanove");
	}

}

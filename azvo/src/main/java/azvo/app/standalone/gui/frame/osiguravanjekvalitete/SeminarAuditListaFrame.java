/*
 * Shows the seminar list form as the whole window and previews its grid as a report titled
 * "Seminar za Audit".
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.SeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class SeminarAuditListaFrame extends ClassicFormFrame{

    protected SeminarAuditListaForm seminarAuditListaForm;

  /**
   * The same form is both registered for frame actions and placed as the only visible component.
   */
  protected void init() {
    seminarAuditListaForm = new SeminarAuditListaForm(this);
    addForm(seminarAuditListaForm);
    addFrameComponent(seminarAuditListaForm);
  }

    public void preview() {
        AzvoGridFormReportPreview.preview(this, "Seminar za Audit");
    }

  
}

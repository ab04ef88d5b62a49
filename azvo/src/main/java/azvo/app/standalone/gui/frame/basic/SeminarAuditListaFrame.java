/*
 * List frame for seminar audit records, named as a string in SeminarAuditFrame's bindList call. It
 * holds one list form and previews it as a grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class SeminarAuditListaFrame extends ClassicFormFrame {

  protected SeminarAuditListaForm seminarAuditListaForm;

  @Override
  protected void init() {
    seminarAuditListaForm = new SeminarAuditListaForm(this);
    addForm(seminarAuditListaForm);
    addFrameComponent(seminarAuditListaForm);
  }

  /**
   * Passes this frame and a fixed title to the shared grid preview.
   */
  public void preview() {
    AzvoGridFormReportPreview.preview(this, "Seminar za Audit");
  }
}

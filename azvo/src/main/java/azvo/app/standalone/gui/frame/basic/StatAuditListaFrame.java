/*
 * List frame for audit statuses, reached through StatAuditFrame's bindList call. It holds one list
 * form and offers a print preview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatAuditListaFrame extends ClassicFormFrame {

  protected StatAuditListaForm statAuditListaForm;

  @Override
  protected void init() {
    statAuditListaForm = new StatAuditListaForm(this);
    addForm(statAuditListaForm);
    addFrameComponent(statAuditListaForm);
  }

  /**
   * The report title is fixed here rather than read from the form.
   */
  public void preview() {
    AzvoGridFormReportPreview.preview(this, "Status prosudbe");
  }
}

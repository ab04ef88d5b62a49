/*
 * List frame for audit expert statuses, with one list form shown through the shared grid preview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatusAuditorListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatusAuditorListaFrame extends ClassicFormFrame {

  protected StatusAuditorListaForm statusAuditorListaForm;

  @Override
  protected void init() {
    statusAuditorListaForm = new StatusAuditorListaForm(this);
    addForm(statusAuditorListaForm);
    addFrameComponent(statusAuditorListaForm);
  }

  /**
   * The shared preview gets this frame and a fixed title. No report object is built in this class.
   */
  public void preview() {
    AzvoGridFormReportPreview.preview(this, "Status stručnjaka za prosudbu");
  }
}

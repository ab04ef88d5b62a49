/*
 * Wraps an AuditorAuditUstListaForm in a frame and offers a report preview of it. init creates the
 * form with this frame as owner and registers it. preview hands the frame and a fixed title to
 * AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditorAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: AuditorAuditUstListaFrame</p>
 */
public class AuditorAuditUstListaFrame
    extends ClassicFormFrame {

  /**
   * Assigned only in init, so it is null until init has run.
   */
  protected AuditorAuditUstListaForm auditorAuditUstListaForm;

  /**
   * Constructor
   *
   */
  public AuditorAuditUstListaFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    auditorAuditUstListaForm = new AuditorAuditUstListaForm(this);
    addForm(auditorAuditUstListaForm);
    addFrameComponent(auditorAuditUstListaForm);
  }

  /**
   * Report - pregled dokumenta..
   */
   public void preview(){
     AzvoGridFormReportPreview.preview(this, "Auditor za audit ustanove");
   }
}

/*
 * Holds an AuditorOdbioAuditUstListaForm in a frame and previews it as a report. init builds the
 * form with this frame as owner and registers it. preview hands the frame to
 * AzvoGridFormReportPreview with a fixed title that differs from the AuditorAuditUst list's title.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditorOdbioAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: AuditorOdbioAuditUstListaFrame</p>
 */
public class AuditorOdbioAuditUstListaFrame
    extends ClassicFormFrame {

  /**
   * Assigned only in init, so it is null until init runs.
   */
  protected AuditorOdbioAuditUstListaForm auditorOdbioAuditUstListaForm;

  /**
   * Constructor
   *
   */
  public AuditorOdbioAuditUstListaFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    auditorOdbioAuditUstListaForm = new AuditorOdbioAuditUstListaForm(this);
    addForm(auditorOdbioAuditUstListaForm);
    addFrameComponent(auditorOdbioAuditUstListaForm);
  }
  /**
   * Report - pregled dokumenta..
   */
   public void preview(){
    AzvoGridFormReportPreview.preview(this, "Odbijene prosudbe stručnjaka za prosudbu");
   }
}

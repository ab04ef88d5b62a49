/*
 * Holds an AuditorListaForm in a frame and previews it under a fixed title; init must run before
 * the form field is set.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditorListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: AuditorListaFrame</p>
 */
public class AuditorListaFrame
    extends ClassicFormFrame {

  protected AuditorListaForm auditorListaForm;

  /**
   * Constructor
   *
   */
  public AuditorListaFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    auditorListaForm = new AuditorListaForm(this);
    addForm(auditorListaForm);
    addFrameComponent(auditorListaForm);
  }

  /**
   * Unlike DodPodStudProgListaFrame, which builds its own AzvoGridReport, this delegates all
   * report building to the static AzvoGridFormReportPreview helper, passing this frame.
   */
  public void preview(){
    AzvoGridFormReportPreview.preview(this, "Auditor");
  }

}

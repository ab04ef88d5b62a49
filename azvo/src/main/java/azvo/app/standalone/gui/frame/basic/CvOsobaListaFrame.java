/*
 * Holds a CvOsobaListaForm in a frame and previews it through AzvoGridFormReportPreview under a
 * fixed title. init builds the form with this frame as owner and registers it; the form field
 * stays null until then.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.CvOsobaListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: CvOsobaListaFrame</p>
 */
public class CvOsobaListaFrame
    extends ClassicFormFrame {

  protected CvOsobaListaForm cvOsobaListaForm;

  /**
   * Constructor
   *
   */
  public CvOsobaListaFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    cvOsobaListaForm = new CvOsobaListaForm(this);
    addForm(cvOsobaListaForm);
    addFrameComponent(cvOsobaListaForm);
  }
  
   /**
    * Delegates report building entirely to the static helper, passing this frame and the title.
    */
   public void preview(){
    AzvoGridFormReportPreview.preview(this, "Curriculum vitae(CV) osobe");
   }
}

/*
 * Grid frame that shows a DokumentOKGodisnjiPlanAuditListaForm. init creates and registers the
 * form. preview hands this frame and a fixed title to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKGodisnjiPlanAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKGodisnjiPlanAuditListaFrame extends ClassicFormFrame
{

  /** main grid form part */
  protected DokumentOKGodisnjiPlanAuditListaForm dokumentOKgodisnjiPlanAuditListaForm;

  protected void init()
  {
    this.dokumentOKgodisnjiPlanAuditListaForm = new DokumentOKGodisnjiPlanAuditListaForm(this);
    this.addForm(this.dokumentOKgodisnjiPlanAuditListaForm);
    this.addFrameComponent(this.dokumentOKgodisnjiPlanAuditListaForm);
  }

  /**
   * The title equals DOKUMENTOKGODISNJIPLANAUDIT_LISTA_TITLE of the edit frame with its "Lista-"
   * prefix removed.
   */
  public void preview()
  {
    AzvoGridFormReportPreview.preview(this,"Dokument godišnjeg plana");
  }

}

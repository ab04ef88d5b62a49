/*
 * Grid frame for DokumentOKSeminarAuditListaForm. init creates and registers the form. preview
 * passes this frame and a fixed title to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKSeminarAuditListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKSeminarAuditListaFrame extends ClassicFormFrame
{

  /** main grid form part */
  protected DokumentOKSeminarAuditListaForm dokumentOKSeminarAuditListaForm;

  protected void init()
  {
    this.dokumentOKSeminarAuditListaForm = new DokumentOKSeminarAuditListaForm(this);
    this.addForm(this.dokumentOKSeminarAuditListaForm);
    this.addFrameComponent(this.dokumentOKSeminarAuditListaForm);
  }

  public void preview()
  {
    // This is the edit frame's list title, "Lista-Dokumenti seminara", without the "Lista-"
    // prefix.
    AzvoGridFormReportPreview.preview(this,"Dokumenti seminara");
  }

}

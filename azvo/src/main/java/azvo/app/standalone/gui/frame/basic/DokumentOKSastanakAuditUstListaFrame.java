/*
 * Grid frame for DokumentOKSastanakAuditUstListaForm. init creates and registers the form. preview
 * passes this frame and a fixed title to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKSastanakAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKSastanakAuditUstListaFrame extends ClassicFormFrame
{

  /** main grid form part */
  protected DokumentOKSastanakAuditUstListaForm dokumentOKSastanakAuditUstListaForm;

  protected void init()
  {
    this.dokumentOKSastanakAuditUstListaForm = new DokumentOKSastanakAuditUstListaForm(this);
    this.addForm(this.dokumentOKSastanakAuditUstListaForm);
    this.addFrameComponent(this.dokumentOKSastanakAuditUstListaForm);
  }

  public void preview()
  {
    // This is the edit frame's list title, "Lista-Dokumenti sastanka", with the "Lista-" prefix
    // removed.
    AzvoGridFormReportPreview.preview(this,"Dokumenti sastanka");
  }

}

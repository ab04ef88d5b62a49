/*
 * Grid frame for DokumentOKPosjetaAuditUstListaForm. init creates and registers the form. preview
 * sends this frame and a fixed title to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKPosjetaAuditUstListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKPosjetaAuditUstListaFrame extends ClassicFormFrame
{

  /** main grid form part */
  protected DokumentOKPosjetaAuditUstListaForm dokumentOKPosjetaAuditUstListaForm;

  protected void init()
  {
    this.dokumentOKPosjetaAuditUstListaForm = new DokumentOKPosjetaAuditUstListaForm(this);
    this.addForm(this.dokumentOKPosjetaAuditUstListaForm);
    this.addFrameComponent(this.dokumentOKPosjetaAuditUstListaForm);
  }

  public void preview()
  {
    // This string is the list title of DokumentOKPosjetaAuditUstFrame, "Lista-Dokumenti posjeta za
    // audit", without its "Lista-" prefix.
    AzvoGridFormReportPreview.preview(this,"Dokumenti posjeta za audit");
  }

}

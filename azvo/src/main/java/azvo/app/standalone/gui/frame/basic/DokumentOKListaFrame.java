/*
 * Grid frame for DokumentOKListaForm. init creates and registers the form. preview passes this
 * frame and a fixed title to AzvoGridFormReportPreview.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKListaForm;
import azvo.app.standalone.gui.report.AzvoGridFormReportPreview;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKListaFrame extends ClassicFormFrame
{

  /** main grid form part */
  protected DokumentOKListaForm dokumentOKListaForm;

  protected void init()
  {
    this.dokumentOKListaForm = new DokumentOKListaForm(this);
    this.addForm(this.dokumentOKListaForm);
    this.addFrameComponent(this.dokumentOKListaForm);
  }

  public void preview()
  {
    // This is DOKUMENTOK_LISTA_TITLE of DokumentOKFrame with the "Lista-" prefix removed.
    AzvoGridFormReportPreview.preview(this,"Dokumenti osiguranja kvalitete");
  }

}

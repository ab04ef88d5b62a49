/*
 * List frame for qualification levels. It holds one list form and turns its table into a printable
 * grid report.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StrSpremaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StrSpremaListaFrame extends ClassicFormFrame {

  protected StrSpremaListaForm strSpremaListaForm;

  @Override
  protected void init() {
    strSpremaListaForm = new StrSpremaListaForm(this);
    addForm(strSpremaListaForm);
    addFrameComponent(strSpremaListaForm);
  }

  /**
   * Uses a fixed title and the default header and footer. The rows come from the form's table
   * panel, so the report reflects what the grid currently shows.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Stručna sprema");
    report.setDefaultHeaderFooter();
    report.addTable(strSpremaListaForm.getTablePanel());
    return report;
  }
}

/*
 * List frame for study programme statuses. It holds one list form and can build a printable grid
 * report from it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StatStudProgListaFrame extends ClassicFormFrame {

  protected StatStudProgListaForm statStudProgListaForm;

  @Override
  protected void init() {
    statStudProgListaForm = new StatStudProgListaForm(this);
    addForm(statStudProgListaForm);
    addFrameComponent(statStudProgListaForm);
  }

  /**
   * Creates a titled grid report with the default header and footer. The report reads its rows
   * from the form's table panel, so it reflects what the grid currently shows.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Status studijskog programa");
    report.setDefaultHeaderFooter();
    report.addTable(statStudProgListaForm.getTablePanel());
    return report;
  }
}

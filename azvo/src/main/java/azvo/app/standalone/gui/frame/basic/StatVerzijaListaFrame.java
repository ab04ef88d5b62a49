/*
 * List frame for document version statuses, with one list form and a grid report built from it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatVerzijaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StatVerzijaListaFrame extends ClassicFormFrame {

  protected StatVerzijaListaForm statVerzijaListaForm;

  @Override
  protected void init() {
    statVerzijaListaForm = new StatVerzijaListaForm(this);
    addForm(statVerzijaListaForm);
    addFrameComponent(statVerzijaListaForm);
  }

  /**
   * The header and footer are set before the table is added. The table data comes from the form's
   * table panel, so the report reflects what the grid currently shows.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Status verzije dokumenta");
    report.setDefaultHeaderFooter();
    report.addTable(statVerzijaListaForm.getTablePanel());
    return report;
  }
}

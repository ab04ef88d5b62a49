/*
 * List frame for accreditation statuses. It holds one list form and builds a printable grid report
 * of its table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatusAkreditacijeListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StatusAkreditacijeListaFrame extends ClassicFormFrame {

  protected StatusAkreditacijeListaForm statusAkreditacijeListaForm;

  @Override
  protected void init() {
    statusAkreditacijeListaForm = new StatusAkreditacijeListaForm(this);
    addForm(statusAkreditacijeListaForm);
    addFrameComponent(statusAkreditacijeListaForm);
  }

  /**
   * Builds the report from the form's table panel, so it reflects what the grid currently shows.
   * The title is fixed and the default header and footer are applied first.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Status akreditacije");
    report.setDefaultHeaderFooter();
    report.addTable(statusAkreditacijeListaForm.getTablePanel());
    return report;
  }
}

/*
 * List frame for professional titles. It holds one list form and builds a printable grid report of
 * its table.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StrucniNazivListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StrucniNazivListaFrame extends ClassicFormFrame {

  protected StrucniNazivListaForm strucniNazivListaForm;

  @Override
  protected void init() {
    strucniNazivListaForm = new StrucniNazivListaForm(this);
    addForm(strucniNazivListaForm);
    addFrameComponent(strucniNazivListaForm);
  }

  /**
   * Uses a fixed title and the default header and footer. The rows come from the form's table
   * panel, so the report reflects what the grid currently shows.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Stručni naziv");
    report.setDefaultHeaderFooter();
    report.addTable(strucniNazivListaForm.getTablePanel());
    return report;
  }
}

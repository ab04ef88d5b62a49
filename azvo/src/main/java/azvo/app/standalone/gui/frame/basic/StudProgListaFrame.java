/*
 * Shows the study program list and turns its table into a printable grid report: init builds and
 * registers the list form, and createReport later reads that form's table panel.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StudProgListaFrame extends ClassicFormFrame {

  protected StudProgListaForm studProgListaForm;

  protected void init() {
    studProgListaForm = new StudProgListaForm(this);
    addForm(studProgListaForm);
    addFrameComponent(studProgListaForm);
  }

  /**
   * Relies on init having assigned studProgListaForm; before init runs, the field is still null.
   */
  public CommonStyleSheet createReport() {

    AzvoGridReport report = new AzvoGridReport("Studijski program");
    report.setDefaultHeaderFooter();
    report.addTable(studProgListaForm.getTablePanel());
    return report;
  }
}

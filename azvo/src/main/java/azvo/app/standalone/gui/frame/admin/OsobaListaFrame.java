package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.OsobaListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * This class implements {@link ClassicFormFrame}.
 * The class implements functionality for the frame {@link OsobaListaForm}.
 */
public class OsobaListaFrame extends ClassicFormFrame {

  /**
   * Default list form
   */
  protected OsobaListaForm osobaListaForm;

  /**
   * The single list form is registered with the frame and is also shown as its only component.
   */
  protected void init() {
    osobaListaForm = new OsobaListaForm(this);
    // adding default form to the Manager.
    addForm(osobaListaForm);
    addFrameComponent(osobaListaForm);
  }

  /**
   * Each call builds a new grid report titled "Osoba" from the list form's current table panel.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Osoba");
    report.setDefaultHeaderFooter();

    report.addTable(osobaListaForm.getTablePanel());

    return report;
  }

}

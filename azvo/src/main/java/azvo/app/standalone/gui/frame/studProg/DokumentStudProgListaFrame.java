/*
 * Shows a single list form of study programme documents as the frame's only component, and builds
 * a grid report from that form's table.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.DokumentStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class DokumentStudProgListaFrame extends ClassicFormFrame {
  protected DokumentStudProgListaForm dokumentStudProgListaForm;
  
  protected void init(){
    dokumentStudProgListaForm = new DokumentStudProgListaForm(this);
    
    addForm(dokumentStudProgListaForm);
      
    addFrameComponent(dokumentStudProgListaForm);
  }
  
  /**
   * Creates a report with the default header and footer around the form's table panel. init must
   * have run first, otherwise the form field is null and getTablePanel throws
   * NullPointerException.
   */
  public CommonStyleSheet createReport() {
    AzvoGridReport report = new AzvoGridReport("Dokument o studijskom programu");
    report.setDefaultHeaderFooter();
    report.addTable(dokumentStudProgListaForm.getTablePanel());
    return report;
  }
}

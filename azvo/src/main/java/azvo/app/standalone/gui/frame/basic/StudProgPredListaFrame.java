/*
 * Shows the list of program courses and produces a grid report from its table; createReport reads
 * the form that init assigns, so init must run first.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StudProgPredListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StudProgPredListaFrame extends ClassicFormFrame {

  protected StudProgPredListaForm studProgPredListaForm;

  protected void init() {
    studProgPredListaForm = new StudProgPredListaForm(this);
    addForm(studProgPredListaForm);
    addFrameComponent(studProgPredListaForm);
  }

  public CommonStyleSheet createReport() {

    // The same title string is used by StudProgPred2010ListaFrame.
    AzvoGridReport report = new AzvoGridReport("Predmeti studijskog programa");
    report.setDefaultHeaderFooter();
    report.addTable(studProgPredListaForm.getTablePanel());
    return report;
  }
}

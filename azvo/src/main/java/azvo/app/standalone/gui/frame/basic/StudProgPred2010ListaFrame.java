/*
 * Shows the Pred2010 list of program courses and builds a grid report from its table; init must
 * run first, because createReport reads the form that init assigns.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StudProgPred2010ListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

public class StudProgPred2010ListaFrame extends ClassicFormFrame {

  protected StudProgPred2010ListaForm studProgPred2010ListaForm;

  protected void init() {
    studProgPred2010ListaForm = new StudProgPred2010ListaForm(this);
    addForm(studProgPred2010ListaForm);
    addFrameComponent(studProgPred2010ListaForm);
  }

  public CommonStyleSheet createReport() {

    // The title equals the one in StudProgPredListaFrame, so both variants print the same heading.
    AzvoGridReport report = new AzvoGridReport("Predmeti studijskog programa");
    report.setDefaultHeaderFooter();
    report.addTable(studProgPred2010ListaForm.getTablePanel());
    return report;
  }
}

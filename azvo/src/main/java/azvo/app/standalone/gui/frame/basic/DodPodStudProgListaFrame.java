/*
 * Holds a DodPodStudProgListaForm in a frame and, unlike the other list frames, builds its own
 * report. createReport makes an AzvoGridReport with a fixed title, gives it the default header and
 * footer, and adds the form's table panel. It returns the report typed as CommonStyleSheet.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DodPodStudProgListaForm;
import azvo.app.standalone.gui.report.AzvoGridReport;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.report.CommonStyleSheet;

/**
 * <p>Naslov: DodPodStudProgListaFrame</p>
 */
public class DodPodStudProgListaFrame
    extends ClassicFormFrame {

  protected DodPodStudProgListaForm dodPodStudProgListaForm;

  /**
   * Constructor
   *
   */
  public DodPodStudProgListaFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    dodPodStudProgListaForm = new DodPodStudProgListaForm(this);
    addForm(dodPodStudProgListaForm);
    addFrameComponent(dodPodStudProgListaForm);
  }
  /**
   * Report - pregled dokumenta..
   */
   public CommonStyleSheet createReport(){
    AzvoGridReport report =new AzvoGridReport("Dodatni podaci o studijskom programu");
    report.setDefaultHeaderFooter();
    // dodPodStudProgListaForm is set only in init, so calling createReport before init throws a
    // NullPointerException here.
    report.addTable(dodPodStudProgListaForm.getTablePanel());
    // The declared return type is CommonStyleSheet, so callers see the report only through that
    // type.
    return report;
   }
  
}

/*
 * Edit frame for accreditation statuses. init creates the form, registers it as form and
 * component, and binds the list frame named by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatusAkreditacijeForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatusAkreditacijeFrame extends ClassicFormFrame {

  public static final String STATUSAKREDITACIJE_LISTA_NAME = "statusAkreditacije_lista";
  public static final String STATUSAKREDITACIJE_LISTA_TITLE = "Lista-Status akreditacije";
  /**
   * bindList receives the class name as a plain string, so renaming StatusAkreditacijeListaFrame
   * means changing this constant as well.
   */
  public static final String STATUSAKREDITACIJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAkreditacijeListaFrame";

  protected StatusAkreditacijeForm statusAkreditacije;

  @Override
  protected void init() {
    statusAkreditacije = new StatusAkreditacijeForm(this);
    addForm(statusAkreditacije);
    addFrameComponent(statusAkreditacije);

    bindList(STATUSAKREDITACIJE_LISTA_NAME, STATUSAKREDITACIJE_LISTA_TITLE, STATUSAKREDITACIJE_LISTA_CLASS);
  }
}

/*
 * Edit frame for the statuses of audit experts. init creates and registers its form and binds the
 * list view given by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatusAuditorForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatusAuditorFrame extends ClassicFormFrame {

  public static final String STATUSAUDITOR_LISTA_NAME = "statusAuditor_lista";
  public static final String STATUSAUDITOR_LISTA_TITLE = "Lista-Status stručnjaka za prosudbu";
  /**
   * bindList receives this text, so it must match StatusAuditorListaFrame's package and class
   * name.
   */
  public static final String STATUSAUDITOR_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAuditorListaFrame";

  protected StatusAuditorForm statusAuditorForm;

  @Override
  protected void init() {
    statusAuditorForm = new StatusAuditorForm(this);
    addForm(statusAuditorForm);
    addFrameComponent(statusAuditorForm);

    bindList(STATUSAUDITOR_LISTA_NAME, STATUSAUDITOR_LISTA_TITLE, STATUSAUDITOR_LISTA_CLASS);
  }
}

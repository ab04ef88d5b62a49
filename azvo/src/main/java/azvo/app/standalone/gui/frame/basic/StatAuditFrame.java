/*
 * Edit frame for audit statuses. init builds and registers its form, then binds the list view
 * named by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatAuditFrame extends ClassicFormFrame {

  public static final String STATAUDIT_LISTA_NAME = "statAudit_lista";
  public static final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
  /**
   * bindList receives this as a string, so it must match StatAuditListaFrame's real package and
   * name.
   */
  public static final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

  protected StatAuditForm statAuditForm;

  @Override
  protected void init() {
    statAuditForm = new StatAuditForm(this);
    addForm(statAuditForm);
    addFrameComponent(statAuditForm);

    bindList(STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_CLASS);
  }
}

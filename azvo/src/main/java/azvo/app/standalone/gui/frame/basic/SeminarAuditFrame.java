/*
 * Edit frame for seminar audit records. init creates one form, registers it both as a form and as
 * a frame component, then binds the list view described by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class SeminarAuditFrame extends ClassicFormFrame {

  public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
  public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-Seminar za Audit";
  /**
   * bindList receives the class name as a string, so renaming or moving SeminarAuditListaFrame
   * means changing this value.
   */
  public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditListaFrame";

  protected SeminarAuditForm seminarAuditForm;

  @Override
  protected void init() {
    seminarAuditForm = new SeminarAuditForm(this);
    addForm(seminarAuditForm);
    addFrameComponent(seminarAuditForm);

    bindList(SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_TITLE, SEMINARAUDIT_LISTA_CLASS);
  }
}

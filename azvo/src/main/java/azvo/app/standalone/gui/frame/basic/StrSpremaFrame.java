/*
 * Edit frame for qualification levels. init creates and registers the form, then binds the list
 * frame named by the constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StrSpremaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StrSpremaFrame extends ClassicFormFrame {

  public static final String STRSPREMA_LISTA_NAME = "strSprema_lista";
  public static final String STRSPREMA_LISTA_TITLE = "Lista-Stručna sprema";
  /**
   * bindList takes this as a string, so moving StrSpremaListaFrame requires updating it here.
   */
  public static final String STRSPREMA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaListaFrame";

  protected StrSpremaForm strSpremaForm;

  @Override
  protected void init() {
    strSpremaForm = new StrSpremaForm(this);
    addForm(strSpremaForm);
    addFrameComponent(strSpremaForm);

    bindList(STRSPREMA_LISTA_NAME, STRSPREMA_LISTA_TITLE, STRSPREMA_LISTA_CLASS);
  }
}

/*
 * Edit frame for study programme statuses. init creates the form, adds it as both form and
 * component, and binds the list frame named by the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatStudProgFrame extends ClassicFormFrame {

  public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
  public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
  /**
   * bindList receives this class name as text, so moving StatStudProgListaFrame requires updating
   * it here.
   */
  public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

  protected StatStudProgForm statStudProgForm;

  @Override
  protected void init() {
    statStudProgForm = new StatStudProgForm(this);
    addForm(statStudProgForm);
    addFrameComponent(statStudProgForm);

    bindList(STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_CLASS);


  }
}

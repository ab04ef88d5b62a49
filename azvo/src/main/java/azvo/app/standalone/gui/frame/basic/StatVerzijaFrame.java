/*
 * Edit frame for document version statuses. init creates and registers the form, then binds the
 * matching list view through the three constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StatVerzijaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StatVerzijaFrame extends ClassicFormFrame {

  public static final String STATVERZIJA_LISTA_NAME = "statVerzija_lista";
  public static final String STATVERZIJA_LISTA_TITLE = "Lista-Status verzije dokumenta";
  /**
   * This string is handed to bindList, so it must stay equal to StatVerzijaListaFrame's package
   * and name.
   */
  public static final String STATVERZIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatVerzijaListaFrame";

  protected StatVerzijaForm statVerzijaForm;

  @Override
  protected void init() {
    statVerzijaForm = new StatVerzijaForm(this);
    addForm(statVerzijaForm);
    addFrameComponent(statVerzijaForm);

    bindList(STATVERZIJA_LISTA_NAME, STATVERZIJA_LISTA_TITLE, STATVERZIJA_LISTA_CLASS);
  }
}

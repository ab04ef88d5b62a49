/*
 * Edit frame for professional titles that also links each title to a qualification level. init
 * creates and registers the form and binds its own list view. It then binds two lookups on the
 * same form: one to the single-record qualification frame, StrSpremaFrame, and one to its grid
 * list, StrSpremaListaFrame. Both lookups use the same pair of field arrays.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StrucniNazivForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StrucniNazivFrame extends ClassicFormFrame {

  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";
  /**
   * The list constants copy those in StrSpremaFrame. All four class and name strings are passed as
   * text, so moving either qualification frame means updating them here.
   */
  public static final String STRSPREMA_NAME = "strSprema";
  public static final String STRSPREMA_TITLE = "Stručna sprema";
  public static final String STRSPREMA_MENU = "Stručna sprema";
  public static final String STRSPREMA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaFrame";
  public static final String STRSPREMA_LISTA_NAME = "strSprema_lista";
  public static final String STRSPREMA_LISTA_TITLE = "Lista-Stručna sprema";
  public static final String STRSPREMA_LISTA_MENU = "Lista-Stručna sprema";
  public static final String STRSPREMA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrSpremaListaFrame";

  protected StrucniNazivForm strucniNazivForm;

  @Override
  protected void init() {
    strucniNazivForm = new StrucniNazivForm(this);
    addForm(strucniNazivForm);
    addFrameComponent(strucniNazivForm);

    bindList(STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_CLASS);

    // Both lookups below share these one-element arrays, so changing either array affects the free
    // and the grid lookup alike.
    Object[] bfFkStrSprema = {"F.sifStrSpream"};
    Object[] bfPkStrSprema = {"F.sifStrSprema"};
    // Uses the single-record StrSpremaFrame as the lookup source. Its title is passed twice,
    // before and after the name.
    bindLookup("Lookup free", STRSPREMA_TITLE, STRSPREMA_NAME, STRSPREMA_TITLE,
      STRSPREMA_CLASS, strucniNazivForm, bfFkStrSprema, bfPkStrSprema);
    // The same binding, made through the grid list frame StrSpremaListaFrame instead.
    bindLookup("Lookup grid", STRSPREMA_LISTA_TITLE, STRSPREMA_LISTA_NAME, STRSPREMA_LISTA_TITLE,
      STRSPREMA_LISTA_CLASS, strucniNazivForm, bfFkStrSprema, bfPkStrSprema);
  }
}

/*
 * Sets up the editing frame for DodPodStudProgForm, which has one related target, the StudProg
 * frames. init creates and registers the form and binds DodPodStudProgListaFrame as its list. It
 * then binds a free and a grid lookup to StudProg. Both lookups share one pair of field arrays
 * that name sifStudProg on each side.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DodPodStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: DodPodStudProgFrame</p>
 */
public class DodPodStudProgFrame extends ClassicFormFrame {

  public static final String    DODPODSTUDPROG_LISTA_NAME  = "dodPodStudProg_lista";
  public static final String    DODPODSTUDPROG_LISTA_TITLE = "Lista-Dodatni podaci o studijskom programu";
  public static final String    DODPODSTUDPROG_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.DodPodStudProgListaFrame";
  public static final String    STUDPROG_NAME              = "studProg";
  public static final String    STUDPROG_TITLE             = "Studijski program";
  public static final String    STUDPROG_MENU             = "Studijski program";
  public static final String    STUDPROG_CLASS =
      "azvo.app.standalone.gui.frame.basic.StudProgFrame";
  public static final String    STUDPROG_LISTA_NAME        = "studProg_lista";
  public static final String    STUDPROG_LISTA_TITLE       = "Lista-Studijski program";
  public static final String    STUDPROG_LISTA_MENU        = "Lista-Studijski program";
  public static final String    STUDPROG_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
  /**
   * Assigned only in init, so it is null until init runs.
   */
  protected DodPodStudProgForm dodPodStudProgForm;

  /**
   * Constructor
   *
   */
  public DodPodStudProgFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    // Created first because the bind calls below receive it.
    dodPodStudProgForm = new DodPodStudProgForm(this);
    addForm(dodPodStudProgForm);
    addFrameComponent(dodPodStudProgForm);
    bindList(DODPODSTUDPROG_LISTA_NAME, DODPODSTUDPROG_LISTA_TITLE, 
             DODPODSTUDPROG_LISTA_CLASS);
    // Both arrays hold one element. Because the free and grid lookups share the same two arrays, a
    // change here applies to both lookups.
    Object[] bfFkStudProg = new Object[] {"F.sifStudProg"};
    Object[] bfPkStudProg = new Object[] {"F.sifStudProg"};
    bindLookup("Lookup free", STUDPROG_MENU, STUDPROG_NAME, STUDPROG_TITLE, 
               STUDPROG_CLASS, dodPodStudProgForm, bfFkStudProg,
               bfPkStudProg);
    bindLookup("Lookup grid", STUDPROG_LISTA_MENU, STUDPROG_LISTA_NAME, 
               STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS, 
               dodPodStudProgForm, bfFkStudProg, bfPkStudProg);
  }
}

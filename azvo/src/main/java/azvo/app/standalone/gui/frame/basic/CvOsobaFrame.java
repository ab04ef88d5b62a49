/*
 * Sets up the editing frame for CvOsobaForm. init creates and registers the form and binds
 * CvOsobaListaFrame as its list. It then binds a free and a grid lookup to the Osoba frames and to
 * the Jezik frames. Each target has a NAME/TITLE/MENU/CLASS group for its single-record frame and
 * another for its list frame. In both lookups the same field name is passed as the form-side and
 * the target-side key.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.CvOsobaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: CvOsobaFrame</p>
 */
public class CvOsobaFrame extends ClassicFormFrame {

  public static final String    CVOSOBA_LISTA_NAME  = "cvOsoba_lista";
  public static final String    CVOSOBA_LISTA_TITLE = "Lista-Curriculum vitae(CV) osobe";
  public static final String    CVOSOBA_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.CvOsobaListaFrame";
  public static final String    OSOBA_NAME          = "osoba";
  public static final String    OSOBA_TITLE         = "Osoba";
  public static final String    OSOBA_MENU          = "Osoba";
  /**
   * Class names are plain strings, so a renamed or moved target frame must be updated here by
   * hand; the compiler does not see the link.
   */
  public static final String    OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
  public static final String    OSOBA_LISTA_NAME    = "osoba_lista";
  public static final String    OSOBA_LISTA_TITLE   = "Lista-Osoba";
  public static final String    OSOBA_LISTA_MENU    = "Lista-Osoba";
  public static final String    OSOBA_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
  public static final String    JEZIK_NAME          = "jezik";
  public static final String    JEZIK_TITLE         = "Jezik";
  public static final String    JEZIK_MENU          = "Jezik";
  public static final String    JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";
  public static final String    JEZIK_LISTA_NAME    = "jezik_lista";
  public static final String    JEZIK_LISTA_TITLE   = "Lista-Jezik";
  public static final String    JEZIK_LISTA_MENU    = "Lista-Jezik";
  public static final String    JEZIK_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.JezikListaFrame";
  /**
   * Assigned only in init, so it is null until init runs.
   */
  protected CvOsobaForm cvOsobaForm;

  /**
   * Constructor
   *
   */
  public CvOsobaFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    // Created first because each bind call below receives it.
    cvOsobaForm = new CvOsobaForm(this);
    addForm(cvOsobaForm);
    addFrameComponent(cvOsobaForm);
    bindList(CVOSOBA_LISTA_NAME, CVOSOBA_LISTA_TITLE, CVOSOBA_LISTA_CLASS);
    Object[] bfFkOsoba = new Object[] {"F.oznOsoba"};
    Object[] bfPkOsoba = new Object[] {"F.oznOsoba"};
    bindLookup("Lookup free", OSOBA_MENU, OSOBA_NAME, OSOBA_TITLE, OSOBA_CLASS,
               cvOsobaForm, bfFkOsoba,
               bfPkOsoba);
    bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME,
               OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS,
               cvOsobaForm, bfFkOsoba, bfPkOsoba);
    // The Jezik pair works like the Osoba pair: one pair of arrays is shared by the free and the
    // grid lookup, so both are keyed on oznJezik.
    Object[] bfFkJezik = new Object[] {"F.oznJezik"};
    Object[] bfPkJezik = new Object[] {"F.oznJezik"};
    bindLookup("Lookup free", JEZIK_MENU, JEZIK_NAME, JEZIK_TITLE, JEZIK_CLASS,
               cvOsobaForm, bfFkJezik,
               bfPkJezik);
    bindLookup("Lookup grid", JEZIK_LISTA_MENU, JEZIK_LISTA_NAME,
               JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS,
               cvOsobaForm, bfFkJezik, bfPkJezik);
  }

}

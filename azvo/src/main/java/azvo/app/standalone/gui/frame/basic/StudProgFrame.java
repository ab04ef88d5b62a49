/*
 * Sets up the edit frame for a study program record. init creates the single form and registers
 * it, binds the program's own list frame, then binds seven lookups from the form's key fields to
 * other frames. Each lookup is bound twice: once as "Lookup free" to a single-record frame class,
 * and once as "Lookup grid" to a list frame class. Both bindings share the same pair of key
 * arrays. Target frames are named by fully qualified class-name strings, and the public constants
 * let other frames reuse the same names.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.StudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class StudProgFrame extends ClassicFormFrame {
  /**
   * The list binding uses only name, title and class with no menu text, unlike each lookup group
   * below, which adds a _MENU constant.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  /**
   * Class names are plain strings, so the compiler does not catch a renamed or moved target frame
   * class; each _CLASS constant has to be kept in step by hand.
   */
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
  /**
   * The nositelj and izvodjac groups share the same title, menu text and target classes. Only the
   * _NAME values differ, and those names are what keep the two bindings to the same kind of record
   * apart.
   */
  public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
  public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
  public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
  public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
  public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
  public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
  public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
  public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
  /**
   * The remaining groups follow one pattern. NAME and LISTA_NAME are the binding names, TITLE and
   * MENU are the shown text (equal within each group), and CLASS and LISTA_CLASS name the
   * single-record frame and the list frame.
   */
  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
  public static final String STRUCNINAZIV_NAME = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
  public static final String STRUCNINAZIV_MENU = "Stručni naziv";
  public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";
  public static final String STATSTUDPROG_NAME = "statStudProg";
  public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
  public static final String STATSTUDPROG_MENU = "Status studijskog programa";
  public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
  public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
  public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
  public static final String PODRUCJE_NAME = "podrucje";
  public static final String PODRUCJE_TITLE = "Znanstveno područje";
  public static final String PODRUCJE_MENU = "Znanstveno područje";
  public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
  public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
  public static final String POLJE_NAME = "polje";
  public static final String POLJE_TITLE = "Znanstveno polje";
  public static final String POLJE_MENU = "Znanstveno polje";
  public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
  public static final String POLJE_LISTA_NAME = "polje_lista";
  public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

  /**
   * Assigned only in init; it is protected, so a subclass that overrides init can reach it.
   */
  protected StudProgForm studProgForm;

  /**
   * The order matters: the form is built and registered first because every bindLookup call below
   * passes studProgForm, which would still be null if those calls came earlier.
   */
  protected void init() {
    studProgForm = new StudProgForm(this);
    addForm(studProgForm);
    addFrameComponent(studProgForm);

    // The class string names StudProgListaFrame, so this binding connects the edit frame to its
    // list counterpart.
    bindList(
        STUDPROG_LISTA_NAME,
        STUDPROG_LISTA_TITLE,
        STUDPROG_LISTA_CLASS);

    // Key arrays come in Fk/Pk pairs, passed together as the last two bindLookup arguments. Each
    // pair has equal length and the positions line up; here index 0 pairs F.sifUstNositelj with
    // F.sifOrgJed.
    Object[] bfFkNositeljOrgJed = new Object[]{"F.sifUstNositelj", };
    Object[] bfPkNositeljOrgJed = new Object[]{"F.sifOrgJed", };

    // The izvodjac pair uses the same Pk field, F.sifOrgJed, as the nositelj pair but a different
    // Fk field, F.sifUstIzvodjac. The form therefore holds two separate fields bound to the same
    // target frame class.
    Object[] bfFkIzvodjacOrgJed = new Object[]{"F.sifUstIzvodjac", };
    Object[] bfPkIzvodjacOrgJed = new Object[]{"F.sifOrgJed", };
    // In the remaining five pairs both sides hold the same field name, for example F.sifPolje on
    // both.
    Object[] bfFkVrStudProg = new Object[]{"F.sifVrStudProg", };
    Object[] bfPkVrStudProg = new Object[]{"F.sifVrStudProg", };
    Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv", };
    Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv", };
    Object[] bfFkStatStudProg = new Object[]{"F.sifStatStudProg", };
    Object[] bfPkStatStudProg = new Object[]{"F.sifStatStudProg", };
    Object[] bfFkPodrucje = new Object[]{"F.sifPodrucje", };
    Object[] bfPkPodrucje = new Object[]{"F.sifPodrucje", };
    Object[] bfFkPolje = new Object[]{"F.sifPolje", };
    Object[] bfPkPolje = new Object[]{"F.sifPolje", };

    // The free binding targets the single-record frame class, and the grid binding right after it
    // uses the list frame class. Both pass the same key arrays, so a change to the key fields is
    // made once in the arrays, not per call.
    bindLookup("Lookup free",
               NOSITELJORGJED_TITLE,
               NOSITELJORGJED_NAME,
               NOSITELJORGJED_MENU,
               NOSITELJORGJED_CLASS,
               studProgForm,
               bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid",
               NOSITELJORGJED_LISTA_TITLE,
               NOSITELJORGJED_LISTA_NAME,
               NOSITELJORGJED_LISTA_MENU,
               NOSITELJORGJED_LISTA_CLASS,
               studProgForm,
               bfFkNositeljOrgJed, bfPkNositeljOrgJed);

    // These use the same target classes as the nositelj bindings above; only the IZVODJACORGJED
    // names and the sifUstIzvodjac key separate the two.
    bindLookup("Lookup free",
               IZVODJACORGJED_TITLE,
               IZVODJACORGJED_NAME,
               IZVODJACORGJED_MENU,
               IZVODJACORGJED_CLASS,
               studProgForm,
               bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid",
               IZVODJACORGJED_LISTA_TITLE,
               IZVODJACORGJED_LISTA_NAME,
               IZVODJACORGJED_LISTA_MENU,
               IZVODJACORGJED_LISTA_CLASS,
               studProgForm,
               bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup free",
               VRSTUDPROG_TITLE,
               VRSTUDPROG_NAME,
               VRSTUDPROG_MENU,
               VRSTUDPROG_CLASS,
               studProgForm,
               bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid",
               VRSTUDPROG_LISTA_TITLE,
               VRSTUDPROG_LISTA_NAME,
               VRSTUDPROG_LISTA_MENU,
               VRSTUDPROG_LISTA_CLASS,
               studProgForm,
               bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup free",
               STRUCNINAZIV_TITLE,
               STRUCNINAZIV_NAME,
               STRUCNINAZIV_MENU,
               STRUCNINAZIV_CLASS,
               studProgForm,
               bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid",
               STRUCNINAZIV_LISTA_TITLE,
               STRUCNINAZIV_LISTA_NAME,
               STRUCNINAZIV_LISTA_MENU,
               STRUCNINAZIV_LISTA_CLASS,
               studProgForm,
               bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup free",
               STATSTUDPROG_TITLE,
               STATSTUDPROG_NAME,
               STATSTUDPROG_MENU,
               STATSTUDPROG_CLASS,
               studProgForm,
               bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup grid",
               STATSTUDPROG_LISTA_TITLE,
               STATSTUDPROG_LISTA_NAME,
               STATSTUDPROG_LISTA_MENU,
               STATSTUDPROG_LISTA_CLASS,
               studProgForm,
               bfFkStatStudProg, bfPkStatStudProg);
    // Podrucje and polje are bound as two independent lookups, each with its own single-field key;
    // nothing in this frame ties a chosen polje to the chosen podrucje.
    bindLookup("Lookup free",
               PODRUCJE_TITLE,
               PODRUCJE_NAME,
               PODRUCJE_MENU,
               PODRUCJE_CLASS,
               studProgForm,
               bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid",
               PODRUCJE_LISTA_TITLE,
               PODRUCJE_LISTA_NAME,
               PODRUCJE_LISTA_MENU,
               PODRUCJE_LISTA_CLASS,
               studProgForm,
               bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup free",
               POLJE_TITLE,
               POLJE_NAME,
               POLJE_MENU,
               POLJE_CLASS,
               studProgForm,
               bfFkPolje, bfPkPolje);
    // This is the last binding. Adding another lookup means a new constant group, a new Fk/Pk
    // pair, and both a free and a grid call like those above.
    bindLookup("Lookup grid",
               POLJE_LISTA_TITLE,
               POLJE_LISTA_NAME,
               POLJE_LISTA_MENU,
               POLJE_LISTA_CLASS,
               studProgForm,
               bfFkPolje, bfPkPolje);
  }
}

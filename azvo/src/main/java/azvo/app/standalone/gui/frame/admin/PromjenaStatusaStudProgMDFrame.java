/*
 * Builds a master-detail window in which a study program status form sits above a list that
 * records which role may move a program from that status to another. The list is tied to the
 * status through its "old status" field, both for master-detail and for query-by-example. Lookups
 * on the list fill the role field and the "new status" field, so each list row links the master's
 * status, a role and a target status. Unlike the operational leader frame, no action is restricted
 * here.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.DozvolaUlogaIzmjenaStatStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StatStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * This class implements {@link ClassicFormFrame}.
 * The main forms of the frame are {@link StatStudProgForm} and {@link DozvolaUlogaIzmjenaStatStudProgListaForm}.
 */
public class PromjenaStatusaStudProgMDFrame extends ClassicFormFrame {

  /**
   * The list registration and the grid lookup below use the same StatStudProgListaFrame class but
   * under different names, statStudProg_lista and statStudProgLookup_lista, so they are registered
   * as separate entries.
   */
  public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
  public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
  public static final String STATSTUDPROG_NAME = "statStudProg";
  public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
  public static final String STATSTUDPROG_MENU = "Status studijskog programa";
  public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
  public static final String STATSTUDPROGLOOKUP_LISTA_NAME = "statStudProgLookup_lista";
  public static final String STATSTUDPROGLOOKUP_LISTA_TITLE = "Lista-Status studijskog programa";
  public static final String STATSTUDPROGLOOKUP_LISTA_MENU = "Lista-Status studijskog programa";
  public static final String STATSTUDPROGLOOKUP_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
  public static final String ULOGAOSOBA_NAME = "ulogaOsoba";
  public static final String ULOGAOSOBA_TITLE = "Uloga osobe";
  public static final String ULOGAOSOBA_MENU = "Uloga osobe";
  public static final String ULOGAOSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";
  public static final String ULOGAOSOBA_LISTA_NAME = "ulogaOsoba_lista";
  public static final String ULOGAOSOBA_LISTA_TITLE = "Lista-Uloga osoba";
  public static final String ULOGAOSOBA_LISTA_MENU = "Lista-Uloga osoba";
  public static final String ULOGAOSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaListaFrame";
  /**
   * Master form of frame
   */
  protected StatStudProgForm statStudProgForm;
  /**
   * Detail form of frame
   */
  protected DozvolaUlogaIzmjenaStatStudProgListaForm dozvolaUlogaIzmjenaStatStudProgLista;

  protected void init() {
    statStudProgForm = new StatStudProgForm(this);
    dozvolaUlogaIzmjenaStatStudProgLista = new DozvolaUlogaIzmjenaStatStudProgListaForm(this, "Koja uloga može obavljati pojedinu akciju nad vrstom dokumenta");
    addForm(statStudProgForm);
    addForm(dozvolaUlogaIzmjenaStatStudProgLista);

    // We add master form statStudProgForm and detail form dozvolaUlogaIzmjenaStatStudProgLista to a
    // split container, the master form at the top and the detail form at the bottom.
    SplitFrameContainer spl1 = new SplitFrameContainer(this);
    // The status form goes in the top half of the split and the permission list in the bottom
    // half.
    spl1.addTopFrameComponent(statStudProgForm);
    spl1.addBottomFrameComponent(dozvolaUlogaIzmjenaStatStudProgLista);
    // We add the split container to the current frame.
    addFrameComponent(spl1);


    // Binding of forms "master-detail" relation on a frame.
    // The detail form has enable multiform query.
    dozvolaUlogaIzmjenaStatStudProgLista.setMultiFormQueryEnabled(true);
    // The connection name "statStudProgStari" matches the detail field that is bound to the master
    // in the next step.
    statStudProgForm.addMultiformQbeConnection(dozvolaUlogaIzmjenaStatStudProgLista, "statStudProgStari");
    // Master-detail bidings of forms.
    Object[] bf1 = new Object[]{"F.sifStatStudProg"};
    Object[] bf2 = new Object[]{"F.sifStatStudProgStari"};
    // Because the two sides use different field names, two arrays are needed: the master's
    // F.sifStatStudProg is paired with the detail's F.sifStatStudProgStari.
    bindMDForms(statStudProgForm, dozvolaUlogaIzmjenaStatStudProgLista, bf1, bf2);

    bindList(STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_CLASS);

    // binding of lookups with other forms
    Object[] bfFkUlogaOsoba = {
        "F.sifUlogaOsoba"
    };
    Object[] bfPkUlogaOsoba = {
        "F.sifUlogaOsoba"
    };

    // The status lookup writes into the detail's F.sifStatStudProgNovi, not the field used for the
    // master link, taking the value from the looked-up status's F.sifStatStudProg. In this way one
    // list row holds both the old status inherited from the master and the new status picked here.
    Object[] bfFkStatStudProg = {
        "F.sifStatStudProgNovi"
    };
    Object[] bfPkStatStudProg = {
        "F.sifStatStudProg"
    };

    // The role lookups pair F.sifUlogaOsoba with itself and, like every lookup in this frame,
    // target the permission list rather than the status form.
    bindLookup("Lookup free", ULOGAOSOBA_TITLE, ULOGAOSOBA_NAME, ULOGAOSOBA_MENU, ULOGAOSOBA_CLASS,
               dozvolaUlogaIzmjenaStatStudProgLista, bfFkUlogaOsoba, bfPkUlogaOsoba);
    bindLookup("Lookup grid", ULOGAOSOBA_LISTA_TITLE, ULOGAOSOBA_LISTA_NAME, ULOGAOSOBA_LISTA_MENU,
               ULOGAOSOBA_LISTA_CLASS, dozvolaUlogaIzmjenaStatStudProgLista, bfFkUlogaOsoba, bfPkUlogaOsoba);
    bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU,
               STATSTUDPROG_CLASS, dozvolaUlogaIzmjenaStatStudProgLista, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup grid", STATSTUDPROGLOOKUP_LISTA_TITLE, STATSTUDPROGLOOKUP_LISTA_NAME,
               STATSTUDPROGLOOKUP_LISTA_MENU, STATSTUDPROGLOOKUP_LISTA_CLASS, dozvolaUlogaIzmjenaStatStudProgLista,
               bfFkStatStudProg, bfPkStatStudProg);

  }

}

/*
 * Builds a master-detail window around StudProgForm, with four chained detail list forms under it:
 * NositeljStudProgListaForm, IzvodjacStudProgListaForm, OrgJedIzvodiStudProgListaForm and
 * MjestoIzvStudProgListaForm, plus NazMjestoIzvStudProgListaForm as a detail of
 * MjestoIzvStudProgListaForm. init creates and registers the six forms and nests them in split
 * containers. It then links each detail to its master by key fields and multi-form QBE
 * connections, and binds the list and lookup windows described by the NAME/TITLE/MENU/CLASS
 * constants. A single user property, read in init and written by the toolbar checkbox, decides
 * whether the master query carries a predefined where-part. customizeOpening narrows the org-unit
 * lookups of OrgJedIzvodiStudProgListaForm to units whose sifNadOrgJed equals the selected
 * performer.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NazMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.OrgJedIzvodiStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.katalog.OrgJedMLForm;
import azvo.app.standalone.gui.form.katalog.OrgJedMLListaForm;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JSplitPane;

public class MISPStudProgMDFrame extends ClassicFormFrame {

  /* KONSTANTE */

  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  /**
   * CLASS values are fully qualified class names held as plain strings and handed to bindList or
   * bindLookup, so renaming or moving a target frame class is not caught at compile time.
   */
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

  /**
   * The NOSITELJORGJED, IZVODJACORGJED and ORGJEDIZVODI groups point at the same OrgJedMLFrame and
   * OrgJedMLListaFrame classes and differ only in NAME. customizeOpening tells the opened child
   * apart by NAME alone, so these names must stay distinct.
   */
  public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
  public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
  public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
  public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
  public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  public static final String ORGJEDIZVODI_NAME = "orgJedIzvodi";
  public static final String ORGJEDIZVODI_TITLE = "Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_MENU = "Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  public static final String ORGJEDIZVODI_LISTA_NAME = "orgJedIzvodi_lista";
  public static final String ORGJEDIZVODI_LISTA_TITLE = "Lista-Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_LISTA_MENU = "Lista-Ustrojstvena jedinica koja izvodi SP";
  public static final String ORGJEDIZVODI_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

  public static final String STRUCNINAZIV_NAME = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
  public static final String STRUCNINAZIV_MENU = "Stručni naziv";
  public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

  public static final String STRUCNINAZIVBEZSTRUKE_NAME = "strucniNazivBezStruke";
  public static final String STRUCNINAZIVBEZSTRUKE_TITLE = "Stručni naziv bez struke";
  public static final String STRUCNINAZIVBEZSTRUKE_MENU = "Stručni naziv bez struke";
  public static final String STRUCNINAZIVBEZSTRUKE_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLFrame";

  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_NAME = "strucniNazivBezStruke_lista";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_TITLE = "Lista-Stručni naziv bez struke";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_MENU = "Lista-Stručni naziv bez struke";
  public static final String STRUCNINAZIVBEZSTRUKE_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivBezStrukeMLListaFrame";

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

  public static final String MJESTO_NAME = "mjesto";
  public static final String MJESTO_TITLE = "Mjesto";
  public static final String MJESTO_MENU = "Mjesto";
  public static final String MJESTO_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLFrame";

  public static final String MJESTO_LISTA_NAME = "mjesto_lista";
  public static final String MJESTO_LISTA_TITLE = "Lista-Mjesto";
  public static final String MJESTO_LISTA_MENU = "Lista-Mjesto";
  public static final String MJESTO_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.MjestoMLListaFrame";

  /**
   * Jezik has only a list variant; init binds it as a grid lookup only, with no free lookup.
   */
  public static final String JEZIK_LISTA_NAME = "jezik_lista";
  public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
  public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
  public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

  public static final String VRVREDNOVANJE_NAME = "vrPostupakVrednovanja";
  public static final String VRVREDNOVANJE_TITLE = "Lista-Vrsta postupka vrednovanja";
  public static final String VRVREDNOVANJE_MENU = "Lista-Vrsta postupka vrednovanja";
  public static final String VRVREDNOVANJE_CLASS = "azvo.app.standalone.gui.frame.basic.VrPostupakVrednovanjaFrame";

  public static final String VRVREDNOVANJE_LISTA_NAME = "vrPostupakVrednovanja_lista";
  public static final String VRVREDNOVANJE_LISTA_TITLE = "Vrsta postupka vrednovanja";
  public static final String VRVREDNOVANJE_LISTA_MENU = "Vrsta postupka vrednovanja";
  public static final String VRVREDNOVANJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrPostupakVrednovanjaListaFrame";

  /**
   * Label of the toolbar checkbox built in addCustomToolbarButtons.
   */
  private static final String DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME = "Dohvaćaj samo aktivne";
  /**
   * Where-part applied to the StudProgForm query when the preference is on. A row passes only if
   * both tests hold: sifStatStudProg 50 with izvodiSe 'D' is kept, while sifStatStudProg 51, or
   * izvodiSe 'N', is dropped. The --table-- token is left in the string as written.
   */
  private static final String PWP_ZA_AKTIVNE_SP = " --table--.sifStatStudProg < 51 AND --table--.izvodiSe = 'D' ";
  /**
   * User property key read in init and in addCustomToolbarButtons and written by the checkbox
   * listener. Only the exact string "true" counts as on, so a stored "TRUE" or any other value
   * leaves the filter off.
   */
  private static final String DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME = "APP_mozvag_studprog.FR_studprog.PR_Dohvaćaj samo aktivne";

  /**
   * Created only in addCustomToolbarButtons and only for the "mozvag_studprog" main frame; in
   * every other case it stays null.
   */
  JCheckBox dohvatAktivnihSPCheckBox;

  /* FORME */
  protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;
  /**
   * All form fields are assigned in init and are null before it runs; customizeOpening and the
   * checkbox listener dereference them.
   */
  protected NazMjestoIzvStudProgListaForm nazMjestoIzvStudProgForm;
  protected StudProgForm studProgForm;
  protected NositeljStudProgListaForm nositeljStudProgListaForm;
  protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
  protected OrgJedIzvodiStudProgListaForm orgJedIzvodiStudProgListaForm;

  /* INIT */
  protected void init() {
    // StudProgForm is built first so the stored preference can be applied to its QBE manager at
    // once, before any query is made on this frame. The checkbox listener later switches the same
    // where-part on and off.
    studProgForm = new StudProgForm(this);
    if (UserPropertyManager.getUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME).equals("true")) {
      studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(PWP_ZA_AKTIVNE_SP);
    }

    // The second constructor argument of each list form is its caption text; the detail forms are
    // created only after the master.
    mjestoIzvStudProgForm = new MjestoIzvStudProgListaForm(this, "Mjesta izvođenja studijskog programa", false);
    nazMjestoIzvStudProgForm = new NazMjestoIzvStudProgListaForm(this, "Naziv studijskog programa u mjestu izvođenja (ako je različit od naziva studijskog programa)");
    nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa");
    izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelja studijskog programa");
    orgJedIzvodiStudProgListaForm = new OrgJedIzvodiStudProgListaForm(this, "Za sveučilišta - ustrojstvene jedinice koje izvode studijski program");
    // Registers each form with the frame; the bindMDForms, bindLookup and layout calls below refer
    // to these same instances.
    addForm(studProgForm);
    addForm(mjestoIzvStudProgForm);
    addForm(nazMjestoIzvStudProgForm);
    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);
    addForm(orgJedIzvodiStudProgListaForm);

    // Layout tree: sp1 stacks the nositelj list over the izvodjac list, and sp2 stacks sp1 over
    // the orgJedIzvodi list. sp3 pairs StudProgForm with sp2, sp4 pairs the two mjesto forms, and
    // sp5 stacks sp3 over sp4.
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    sp1.addTopFrameComponent(nositeljStudProgListaForm);
    sp1.addBottomFrameComponent(izvodjacStudProgListaForm);

    SplitFrameContainer sp2 = new SplitFrameContainer(this);
    sp2.addTopFrameComponent(sp1);
    sp2.addBottomFrameComponent(orgJedIzvodiStudProgListaForm);

    // sp3 and sp4 use the constructor with the HORIZONTAL_SPLIT orientation; the others use the
    // one-argument constructor.
    SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    // In JSplitPane, HORIZONTAL_SPLIT places the two panes side by side, so the StudProgForm here
    // sits next to the sp2 column rather than above it.
    sp3.addTopFrameComponent(studProgForm);
    sp3.addBottomFrameComponent(sp2);

    SplitFrameContainer sp4 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    sp4.addTopFrameComponent(mjestoIzvStudProgForm);
    sp4.addBottomFrameComponent(nazMjestoIzvStudProgForm);

    SplitFrameContainer sp5 = new SplitFrameContainer(this);
    sp5.addTopFrameComponent(sp3);
    sp5.addBottomFrameComponent(sp4);
    // Only the outer container sp5 is added to the frame; every other form and container reaches
    // the frame through this nesting.
    addFrameComponent(sp5);

    // Each master-detail link passes the same key array as both master and detail keys, so the
    // field names must match on both forms. The keys grow along the chain: izvodjac rows match a
    // nositelj row on both sifStudProg and sifUstNositelj.
    Object keysStudProgNositelj[] = {"F.sifStudProg"};
    bindMDForms(studProgForm, nositeljStudProgListaForm, keysStudProgNositelj, keysStudProgNositelj);
    // Each of the five links pairs setMultiFormQueryEnabled on the detail with
    // addMultiformQbeConnection on its master. The path argument is slash-prefixed with two
    // segments in the nositelj chain and a single plain name in the mjesto chain.
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");

    Object keysNositeljIzvodjac[] = {"F.sifStudProg", "F.sifUstNositelj"};
    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, keysNositeljIzvodjac, keysNositeljIzvodjac);
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");

    // The third level of the nositelj chain keys on sifUstIzvodjac, the same field
    // customizeOpening reads to filter the org-unit lookups.
    Object keysIzvodjacOrgJed[] = {"F.sifStudProg", "F.sifUstIzvodjac"};
    bindMDForms(izvodjacStudProgListaForm, orgJedIzvodiStudProgListaForm, keysIzvodjacOrgJed, keysIzvodjacOrgJed);
    orgJedIzvodiStudProgListaForm.setMultiFormQueryEnabled(true);
    izvodjacStudProgListaForm.addMultiformQbeConnection(orgJedIzvodiStudProgListaForm, "/orgJedIzvodiStudProg/izvodjacStudProg");

    // Second branch from StudProgForm, independent of the nositelj chain but keyed on the same
    // F.sifStudProg field.
    Object keysStudProgMjesto[] = {"F.sifStudProg"};
    bindMDForms(studProgForm, mjestoIzvStudProgForm, keysStudProgMjesto, keysStudProgMjesto);
    mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(mjestoIzvStudProgForm, "studProg");

    // Three keys: a NazMjestoIzvStudProgListaForm row belongs to one place row, identified by
    // programme, country code and postal code together.
    Object keysMjestoNazMjesto[] = {"F.sifStudProg", "F.oznDrzava", "F.postOzn"};
    bindMDForms(mjestoIzvStudProgForm, nazMjestoIzvStudProgForm, keysMjestoNazMjesto, keysMjestoNazMjesto);
    nazMjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
    mjestoIzvStudProgForm.addMultiformQbeConnection(nazMjestoIzvStudProgForm, "mjestoIzvStudProg");

    // Binds the StudProg list window to this frame; it takes no key arrays, unlike the lookups
    // below.
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

    // Each bf pair maps foreign-key fields of the bound form to key fields of the looked-up form,
    // matched by position. For example, F.sifUstNositelj takes the value of F.sifOrgJed from the
    // chosen organisational unit.
    Object bfFkNositeljOrgJed[] = {"F.sifUstNositelj"};
    Object bfPkNositeljOrgJed[] = {"F.sifOrgJed"};

    Object bfFkIzvodjacOrgJed[] = {"F.sifUstIzvodjac"};
    Object bfPkIzvodjacOrgJed[] = {"F.sifOrgJed"};

    // All three org-unit lookups target F.sifOrgJed but fill different foreign keys:
    // sifUstNositelj, sifUstIzvodjac and sifOrgJedIzvodi, each on its own detail form.
    Object bfFkOrgJedIzvodi[] = {"F.sifOrgJedIzvodi"};
    Object bfPkOrgJedIzvodi[] = {"F.sifOrgJed"};

    Object bfFkVrStudProg[] = {"F.sifVrStudProg"};
    Object bfPkVrStudProg[] = {"F.sifVrStudProg"};

    Object bfFkStrucniNaziv[] = {"F.sifStrucniNaziv"};
    Object bfPkStrucniNaziv[] = {"F.sifStrucniNaziv"};

    Object bfFkStrucniNazivBezStruke[] = {"F.sifStrucniNazivBezStruke"};
    Object bfPkStrucniNazivBezStruke[] = {"F.sifStrucniNazivBezStruke"};

    Object bfFkStatStudProg[] = {"F.sifStatStudProg"};
    Object bfPkStatStudProg[] = {"F.sifStatStudProg"};

    Object bfFkPodrucje[] = {"F.sifPodrucje"};
    Object bfPkPodrucje[] = {"F.sifPodrucje"};

    Object bfFkPolje[] = {"F.sifPolje"};
    Object bfPkPolje[] = {"F.sifPolje"};

    Object bfFkVrVrednovanje[] = {"F.sifVrPostupak"};
    Object bfPkVrVrednovanje[] = {"F.sifVrPostupak"};

    // Two-field key matched by position, postOzn to postOzn and oznDrzava to oznDrzava, so both
    // arrays must keep the same order. This order differs from the one in keysMjestoNazMjesto,
    // which is a separate binding.
    Object bfFkMjesto[] = {"F.postOzn", "F.oznDrzava"};
    Object bfPkMjesto[] = {"F.postOzn", "F.oznDrzava"};

    Object bfFkJezik[] = {"F.oznJezik"};
    Object bfPkJezik[] = {"F.oznJezik"};

    // Lookups come in pairs: "Lookup free" binds the single-record frame class and "Lookup grid"
    // binds the list frame class, both with the same key arrays and the same target form.
    bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);

    bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);

    // These two lookups are the ones customizeOpening recognises by ORGJEDIZVODI_NAME and
    // ORGJEDIZVODI_LISTA_NAME.
    bindLookup("Lookup free", ORGJEDIZVODI_TITLE, ORGJEDIZVODI_NAME, ORGJEDIZVODI_MENU, ORGJEDIZVODI_CLASS, orgJedIzvodiStudProgListaForm, bfFkOrgJedIzvodi, bfPkOrgJedIzvodi);
    bindLookup("Lookup grid", ORGJEDIZVODI_LISTA_TITLE, ORGJEDIZVODI_LISTA_NAME, ORGJEDIZVODI_LISTA_MENU, ORGJEDIZVODI_LISTA_CLASS, orgJedIzvodiStudProgListaForm, bfFkOrgJedIzvodi, bfPkOrgJedIzvodi);

    // Lookups from here to the Mjesto pair fill foreign keys of StudProgForm itself.
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);

    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);

    bindLookup("Lookup free", STRUCNINAZIVBEZSTRUKE_TITLE, STRUCNINAZIVBEZSTRUKE_NAME, STRUCNINAZIVBEZSTRUKE_MENU, STRUCNINAZIVBEZSTRUKE_CLASS, studProgForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);
    bindLookup("Lookup grid", STRUCNINAZIVBEZSTRUKE_LISTA_TITLE, STRUCNINAZIVBEZSTRUKE_LISTA_NAME, STRUCNINAZIVBEZSTRUKE_LISTA_MENU, STRUCNINAZIVBEZSTRUKE_LISTA_CLASS, studProgForm, bfFkStrucniNazivBezStruke, bfPkStrucniNazivBezStruke);

    bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);

    bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);

    bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);

    bindLookup("Lookup free", VRVREDNOVANJE_TITLE, VRVREDNOVANJE_NAME, VRVREDNOVANJE_MENU, VRVREDNOVANJE_CLASS, studProgForm, bfFkVrVrednovanje, bfPkVrVrednovanje);
    bindLookup("Lookup grid", VRVREDNOVANJE_LISTA_TITLE, VRVREDNOVANJE_LISTA_NAME, VRVREDNOVANJE_LISTA_MENU, VRVREDNOVANJE_LISTA_CLASS, studProgForm, bfFkVrVrednovanje, bfPkVrVrednovanje);

    // The Mjesto lookups fill both postOzn and oznDrzava on MjestoIzvStudProgListaForm, and these
    // are also two of the keys linking it to NazMjestoIzvStudProgListaForm.
    bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto);
    bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto);

    // Only a grid lookup is bound for Jezik, on the form that holds per-place names.
    bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, nazMjestoIzvStudProgForm, bfFkJezik, bfPkJezik);
  }

  /**
   * Adds the checkbox only when the main frame is named "mozvag_studprog", the same name embedded
   * in the property key. Under any other main frame the preference read in init still applies but
   * cannot be changed here.
   */
  public void addCustomToolbarButtons() {
    if (this.getMainFrame().getName().equals("mozvag_studprog")) {
      // The initial tick state uses the same equals("true") test as init, so the box and the
      // active where-part agree when the frame opens.
      dohvatAktivnihSPCheckBox = new JCheckBox(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME,
          UserPropertyManager.getUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME).equals("true"));

      dohvatAktivnihSPCheckBox.addActionListener(new ActionListener() {
        @Override
        public void actionPerformed(ActionEvent e) {
          // The new state is stored as "true" or "false" by Boolean.toString, which matches the
          // equals("true") test used on the next read.
          UserPropertyManager.setUserProperty(DOHVATI_AKTIVNE_STUDIJSKE_PROGRAME_PROP_NAME,
              Boolean.toString(dohvatAktivnihSPCheckBox.isSelected()));
          // Only the where-part of StudProgForm is changed here and no query is run; the empty
          // string removes the filter.
          if (dohvatAktivnihSPCheckBox.isSelected()) {
            studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(PWP_ZA_AKTIVNE_SP);
          } else {
            studProgForm.getWrapper().getQBEManager().setPredefinedWherePart("");
          }
        }
      });
      // Inserts a toolbar gap before the checkbox is added.
      this.addToolbarGap();
      addCustomToolbarButton(dohvatAktivnihSPCheckBox);
    }
  }

  /**
   * Restricts the opened organisational unit lookup to units under the selected performer.
   */
  @Override
  protected void customizeOpening() {
    // Acts only while OrgJedIzvodiStudProgListaForm is in FSA.UPDATE; in any other state the
    // opened child's where-part is left untouched here. lastChild is inherited from
    // ClassicFormFrame and is matched by NAME because several org-unit lookups share the same
    // frame classes.
    if (orgJedIzvodiStudProgListaForm.getFsa().getState() == FSA.UPDATE) {
      if (lastChild.getName().equals(ORGJEDIZVODI_LISTA_NAME)) {
        // The cast fits the OrgJedMLListaFrame class bound under this name in init; binding
        // another class under ORGJEDIZVODI_LISTA_NAME would make this throw ClassCastException.
        OrgJedMLListaForm orgJedLista = (OrgJedMLListaForm) lastChild.getDefaultForm();
        // The filter compares sifNadOrgJed with the current F.sifUstIzvodjac of the izvodjac form,
        // taken from getQuotedFormatted so it can be appended straight into the SQL fragment. The
        // offered units are therefore those whose sifNadOrgJed equals the selected performer's
        // unit.
        orgJedLista.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.sifNadOrgJed = " + izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField().getQuotedFormatted());
      }
      // The same filter for the single-record lookup; both branches are checked because lastChild
      // has only one name, so at most one of them applies.
      if (lastChild.getName().equals(ORGJEDIZVODI_NAME)) {
        OrgJedMLForm orgJed = (OrgJedMLForm) lastChild.getDefaultForm();
        orgJed.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.sifNadOrgJed = " + izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField().getQuotedFormatted());
      }
    }
  }
}

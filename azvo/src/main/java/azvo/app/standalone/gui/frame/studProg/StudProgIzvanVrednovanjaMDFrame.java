/*
 * Sets up a master-detail window for study programs that shows records without letting users add,
 * change or delete them, except in the documents grid. init builds a central study-program form
 * and four detail forms, nests them in split containers, and links each detail to its master
 * through shared key fields and multi-form query paths. It then registers the lookup frames each
 * form can open, matching foreign-key fields to the primary keys of those frames. customizeOpening
 * runs when a child frame opens. It uses the forms created in init, so init must run first.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.studProg.DokumentStudProgIzvanVrednovanjaListaForm;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JSplitPane;

public class StudProgIzvanVrednovanjaMDFrame extends ClassicFormFrame {

  /**
   * Each target frame is described by a group of constants (NAME, TITLE, often MENU, and CLASS)
   * that init passes to bindLookup. This study-program list group has no MENU entry because it
   * goes through bindList, which takes only name, title and class.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

  /**
   * The holder and performer groups point to the same two frame classes but use different names.
   * That lets each be registered as its own lookup on its own detail form and foreign key.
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
   * These two names are compared in customizeOpening to decide when to narrow the opened list.
   * Renaming them changes that behaviour. Their CLASS values are MD frames, not list frames.
   */
  public static final String RECENZENT_LISTA_NAME = "osoba_recenzent_lista";
  public static final String RECENZENT_LISTA_TITLE = "Lista-Recenzent na studijskom programu";
  public static final String RECENZENT_LISTA_MENU = "Lista-Recenzent na studijskom programu";
  public static final String RECENZENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.RecenzentMDFrame";

  public static final String IZVJESTITELJ_LISTA_NAME = "osoba_izvjestitelj_lista";
  public static final String IZVJESTITELJ_LISTA_TITLE = "Lista-Izvjestitelj na studijskom programu";
  public static final String IZVJESTITELJ_LISTA_MENU = "Lista-Izvjestitelj na studijskom programu";
  public static final String IZVJESTITELJ_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.IzvjestiteljMDFrame";

  /**
   * The language group is used only as a grid lookup on the documents form. No free-form variant
   * is registered for it.
   */
  public static final String JEZIK_LISTA_NAME = "jezik_lista";
  public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
  public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
  public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

  /**
   * All five forms are created and wired in init. customizeOpening reads the documents form and
   * the study-program form, so it depends on init having run.
   */
  protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;
  protected StudProgForm studProgForm;
  protected NositeljStudProgListaForm nositeljStudProgListaForm;
  protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;
  protected DokumentStudProgIzvanVrednovanjaListaForm dokumentStudProgIzvanVrednovanjaListaForm;

  /**
   * Order matters here: forms are built first, then added, laid out, bound master to detail, and
   * finally given lookups. Each bind call refers to forms that must already exist.
   */
  protected void init() {
    //Form.studijski program-centralni
    studProgForm =
        new StudProgForm(this) {
          // On the central form the check is made at root level, while the detail forms below
          // override the MD-level check. Any action name other than the three blocked ones falls
          // through to the inherited rule. The match is exact and case-sensitive.
          @Override
          protected boolean isActionPermittedRoot(String actionName) {
            if (actionName.equals("Unesi") || actionName.equals("Izmijeni") || actionName.equals("Obriši")) return false;

            return super.isActionPermittedRoot(actionName);
          }
        };//end studProgForm

    // Every query on the central form is limited to rows whose sifVrPostupak is 2, 3 or 4. This
    // predefined part is set once and applies alongside whatever the user enters for query by
    // example.
    studProgForm.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.sifVrPostupak IN (2, 3, 4) ");

    //Form.mjesto-detalj
    mjestoIzvStudProgForm = new MjestoIzvStudProgListaForm(this, "Mjesta izvođenja studijskog programa") {
      @Override
      protected boolean isActionPermittedMD(String actionName) { //even if permitted on CRUD, don't allow on MD
        if (actionName.equals("Unesi") || actionName.equals("Izmijeni") || actionName.equals("Obriši")) return false;

        return super.isActionPermittedMD(actionName);
      }
    };//end mjestoIzvStudProgForm

    //Form.nositeljStudProg-detalj
    nositeljStudProgListaForm =
        new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {
          @Override
          protected boolean isActionPermittedMD(String actionName) { //even if permitted on CRUD, don't allow on MD
            if (actionName.equals("Unesi") || actionName.equals("Izmijeni") || actionName.equals("Obriši")) return false;

            return super.isActionPermittedMD(actionName);
          }
        };//end nositeljstudprogform

    //Form.izvođači za nositelja studijskog programa
    izvodjacStudProgListaForm =
        new IzvodjacStudProgListaForm(this, "Izvođači za nositelja studijskog programa") {
          @Override
          protected boolean isActionPermittedMD(String actionName) { //even if permitted on CRUD, don't allow on MD
            if (actionName.equals("Unesi") || actionName.equals("Izmijeni") || actionName.equals("Obriši")) return false;

            return super.isActionPermittedMD(actionName);
          }
        };//end izvodjacstudprogform

    // This form gets no override, so nothing here blocks insert or update on it. That is why its
    // grid can reach the INSERT and UPDATE states that customizeOpening checks.
    dokumentStudProgIzvanVrednovanjaListaForm = new DokumentStudProgIzvanVrednovanjaListaForm(this, "Dokumenti studijskog programa");

    //Add forms
    addForm(studProgForm);
    // The detail forms are registered in the same order as the master-detail bindings further
    // down. Every form must be added before it is placed in a container or bound.
    addForm(mjestoIzvStudProgForm);
    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);
    addForm(dokumentStudProgIzvanVrednovanjaListaForm);

    // Layout from the inside out: sp1 puts holders above performers. sp2 splits horizontally, with
    // the study program on one side and sp1 on the other. sp3 adds the places form under sp2, and
    // sp4 adds documents under sp3. Only sp4 is attached to the frame, and the others are reached
    // through it.
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    sp1.addTopFrameComponent(nositeljStudProgListaForm);
    sp1.addBottomFrameComponent(izvodjacStudProgListaForm);

    SplitFrameContainer sp2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    sp2.addTopFrameComponent(studProgForm);
    sp2.addBottomFrameComponent(sp1);

    SplitFrameContainer sp3 = new SplitFrameContainer(this);
    sp3.addTopFrameComponent(sp2);
    sp3.addBottomFrameComponent(mjestoIzvStudProgForm);

    SplitFrameContainer sp4 = new SplitFrameContainer(this);
    sp4.addTopFrameComponent(sp3);
    sp4.addBottomFrameComponent(dokumentStudProgIzvanVrednovanjaListaForm);

    addFrameComponent(sp4);

    //Drill-down
    Object[] bf1 = new Object[]{"F.sifStudProg"};
    // The same single-field array serves as both master and detail field list, because the key is
    // named F.sifStudProg on both forms. Selecting a study program therefore filters holders by
    // that code.
    bindMDForms(studProgForm, nositeljStudProgListaForm, bf1, bf1);
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    // Multi-form query must be enabled on the detail form before the master's query-by-example can
    // follow this path into it. This path begins with a slash, unlike the plain "studProg" paths
    // used for places and documents.
    studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");

    // Performers belong to a particular holder of a particular program, so the link uses two
    // fields. Their order must match on both sides, with F.sifStudProg first and F.sifUstNositelj
    // second.
    Object[] bf2 = new Object[]{"F.sifStudProg", "F.sifUstNositelj"};
    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf2, bf2);
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    // This chains a second level onto the query, from study program to holder to performer, using
    // the holder form as the master.
    nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");

    // Places hang directly off the study program through the same one-field key as holders, so
    // they refresh on the same selection.
    bindMDForms(studProgForm, mjestoIzvStudProgForm, bf1, bf1);
    mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(mjestoIzvStudProgForm, "studProg");

    // Documents are the third direct detail of the study program. They use the same key and plain
    // path as places.
    bindMDForms(studProgForm, dokumentStudProgIzvanVrednovanjaListaForm, bf1, bf1);
    dokumentStudProgIzvanVrednovanjaListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(dokumentStudProgIzvanVrednovanjaListaForm, "studProg");

    //Init list of child frames
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

    //strani i primarni ključevi za lookup-ove
    Object[] bfFkNositeljOrgJed = new Object[]{"F.sifUstNositelj"};
    // Foreign-key fields on the detail form are paired by position with primary-key fields on the
    // lookup frame. Holder and performer use different foreign-key names (sifUstNositelj and
    // sifUstIzvodjac) that both map onto the same sifOrgJed.
    Object[] bfPkNositeljOrgJed = new Object[]{"F.sifOrgJed"};
    Object[] bfFkIzvodjacOrgJed = new Object[]{"F.sifUstIzvodjac"};
    Object[] bfPkIzvodjacOrgJed = new Object[]{"F.sifOrgJed"};
    Object[] bfFkVrStudProg = new Object[]{"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = new Object[]{"F.sifVrStudProg"};
    Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
    Object[] bfFkStatStudProg = new Object[]{"F.sifStatStudProg"};
    Object[] bfPkStatStudProg = new Object[]{"F.sifStatStudProg"};
    Object[] bfFkPodrucje = new Object[]{"F.sifPodrucje"};
    Object[] bfPkPodrucje = new Object[]{"F.sifPodrucje"};
    Object[] bfFkPolje = new Object[]{"F.sifPolje"};
    Object[] bfPkPolje = new Object[]{"F.sifPolje"};
    // A place is identified by two fields together. The arrays keep postOzn first and oznDrzava
    // second, and that order must stay aligned between the foreign-key and primary-key sides.
    Object[] bfFkMjesto = new Object[]{"F.postOzn", "F.oznDrzava"};
    Object[] bfPkMjesto = new Object[]{"F.postOzn", "F.oznDrzava"};
    // Only the first field differs between the two sides: the document stores oznOsobaDokument,
    // which is matched to oznOsoba on the person frame, while rbrOsoba keeps the same name on
    // both.
    Object[] bfFkOsoba = new Object[]{"F.oznOsobaDokument", "F.rbrOsoba"};
    Object[] bfPkOsoba = new Object[]{"F.oznOsoba", "F.rbrOsoba"};
    Object[] bfFkJezik = new Object[]{"F.oznJezik"};
    Object[] bfPkJezik = new Object[]{"F.oznJezik"};

    // Each related entity is bound twice, once as a free-form lookup and once as a grid lookup.
    // Both use the same key arrays and attach to the form that holds the foreign key.
    bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    // The type, professional title, status, area and field lookups all attach to the central form,
    // since it holds those foreign keys.
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);

    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);

    // The place lookups attach to the places detail form and use the two-field key defined above.
    bindLookup("Lookup free", MJESTO_TITLE, MJESTO_NAME, MJESTO_MENU, MJESTO_CLASS, mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto);
    bindLookup("Lookup grid", MJESTO_LISTA_TITLE, MJESTO_LISTA_NAME, MJESTO_LISTA_MENU, MJESTO_LISTA_CLASS, mjestoIzvStudProgForm, bfFkMjesto, bfPkMjesto);

    // This overload takes an extra string before the key arrays. The reviewer and reporter
    // bindings each pass a different string but share the same person key arrays.
    bindLookup("Lookup grid", RECENZENT_LISTA_TITLE, RECENZENT_LISTA_NAME, RECENZENT_LISTA_MENU, RECENZENT_LISTA_CLASS, dokumentStudProgIzvanVrednovanjaListaForm,
               "recenzentStudProgLista", bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup grid", IZVJESTITELJ_LISTA_TITLE, IZVJESTITELJ_LISTA_NAME, IZVJESTITELJ_LISTA_MENU, IZVJESTITELJ_LISTA_CLASS, dokumentStudProgIzvanVrednovanjaListaForm,
               "izvjestiteljStudProgLista", bfFkOsoba, bfPkOsoba);
    // The language lookup goes through the regular overload with no extra string.
    bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME, JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, dokumentStudProgIzvanVrednovanjaListaForm, bfFkJezik, bfPkJezik);
  }

  /**
   * Runs when a child frame is opened from this frame. lastChild is the frame being opened, and
   * its default form is the one that may receive a narrowed query.
   */
  @Override
  protected void customizeOpening() {
    // The cast runs before the condition is checked, so it applies to every child opened here, not
    // only the reviewer and reporter lists.
    ClassicForm childForm = (ClassicForm)lastChild.getDefaultForm();
    //U stanjima 3 i 4 grida dokumenata lista recenzenata/izvjestitelja ograničava se na tekući studijski program
    if ((dokumentStudProgIzvanVrednovanjaListaForm.getGridFsa().getState() == FSA.INSERT ||
         dokumentStudProgIzvanVrednovanjaListaForm.getGridFsa().getState() == FSA.UPDATE) &&
        (lastChild.getName().equals(RECENZENT_LISTA_NAME) || lastChild.getName().equals(IZVJESTITELJ_LISTA_NAME))) {
      // The clause is built from the current study program's key, formatted and quoted by its
      // wrapper field. For example, with the documents grid in UPDATE and the reviewer list
      // opening, the list gets " --table--.sifStudProg = " followed by that quoted code.
      String pwp = " --table--.sifStudProg = " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted();
      // This replaces the child's predefined where part. In any other grid state, or for any other
      // child, nothing is set here and the child keeps whatever where part it already had.
      childForm.getWrapper().getQBEManager().setPredefinedWherePart(pwp);
    }
  }

}

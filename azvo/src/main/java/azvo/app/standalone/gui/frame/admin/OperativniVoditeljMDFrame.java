/*
 * Builds a master-detail window in which a study program form sits above a list of the operational
 * leaders assigned to it. The leader list is bound to the program on the F.sifStudProg field and
 * takes part in the program form's query-by-example. Lookups to reference entities (organisational
 * units, type, kind, professional title, status, scientific area and field) fill the program
 * form's key fields, and person lookups fill the leader list. Each lookup is set up from a group
 * of name, title, menu and class constants declared below. isActionPermittedByFrame blocks entry,
 * edit and delete while the program form is the last focused form, so only the leader list can be
 * changed here.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.OperativniVoditeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

/**
 * This class implements {@link ClassicFormFrame}.
 * The main forms of the frame are {@link StudProgForm} and {@link OperativniVoditeljStudProgListaForm}.
 */
public class OperativniVoditeljMDFrame extends ClassicFormFrame {

  /**
   * Name, title and class of the list frame that init passes to bindList; there is no menu
   * constant because bindList takes only these three values.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

  /**
   * From here on each reference entity has two constant groups, one for a single-record lookup
   * frame and one for a list (grid) lookup frame; the class strings are fully qualified names
   * handed to bindLookup.
   */
  public static final String NOSITELJORGJED_NAME      = "nositeljOrgJed";
  public static final String NOSITELJORGJED_TITLE     = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_MENU      = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_CLASS     = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

  public static final String NOSITELJORGJED_LISTA_NAME      = "nositeljOrgJed_lista";
  public static final String NOSITELJORGJED_LISTA_TITLE     = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_MENU      = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

  /**
   * Same class and captions as the NOSITELJORGJED groups, but under a distinct name so that both
   * organisational unit lookups can be registered side by side; they differ only in the master
   * field they fill in init.
   */
  public static final String IZVODJACORGJED_NAME      = "izvodjacOrgJed";
  public static final String IZVODJACORGJED_TITLE     = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_MENU      = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_CLASS     = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

  public static final String IZVODJACORGJED_LISTA_NAME      = "izvodjacOrgJed_lista";
  public static final String IZVODJACORGJED_LISTA_TITLE     = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_MENU      = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

  public static final String TIPSTUDPROG_NAME      = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE     = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU      = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS     = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

  public static final String TIPSTUDPROG_LISTA_NAME      = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE     = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU      = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

  public static final String VRSTUDPROG_NAME      = "vrStudProg";
  public static final String VRSTUDPROG_TITLE     = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU      = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS     = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

  public static final String VRSTUDPROG_LISTA_NAME      = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE     = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU      = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

  public static final String STRUCNINAZIV_NAME      = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE     = "Stručni naziv";
  public static final String STRUCNINAZIV_MENU      = "Stručni naziv";
  public static final String STRUCNINAZIV_CLASS     = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

  public static final String STRUCNINAZIV_LISTA_NAME      = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE     = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU      = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

  public static final String STATSTUDPROG_NAME      = "statStudProg";
  public static final String STATSTUDPROG_TITLE     = "Status studijskog programa";
  public static final String STATSTUDPROG_MENU      = "Status studijskog programa";
  public static final String STATSTUDPROG_CLASS     = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

  public static final String STATSTUDPROG_LISTA_NAME      = "statStudProg_lista";
  public static final String STATSTUDPROG_LISTA_TITLE     = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_MENU      = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

  public static final String PODRUCJE_NAME      = "podrucje";
  public static final String PODRUCJE_TITLE     = "Znanstveno područje";
  public static final String PODRUCJE_MENU      = "Znanstveno područje";
  public static final String PODRUCJE_CLASS     = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

  public static final String PODRUCJE_LISTA_NAME      = "podrucje_lista";
  public static final String PODRUCJE_LISTA_TITLE     = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_MENU      = "Lista-Znanstveno područje";
  public static final String PODRUCJE_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

  public static final String POLJE_NAME      = "polje";
  public static final String POLJE_TITLE     = "Znanstveno polje";
  public static final String POLJE_MENU      = "Znanstveno polje";
  public static final String POLJE_CLASS     = "azvo.app.standalone.gui.frame.basic.PoljeFrame";

  public static final String POLJE_LISTA_NAME      = "polje_lista";
  public static final String POLJE_LISTA_TITLE     = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_MENU      = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_CLASS     = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

  /**
   * Unlike the other groups, the Osoba classes live in the admin package, and init binds these
   * lookups to the detail form rather than the master.
   */
  public static final String OSOBA_NAME      = "osoba";
  public static final String OSOBA_TITLE     = "Osoba";
  public static final String OSOBA_MENU      = "Osoba";
  public static final String OSOBA_CLASS     = "azvo.app.standalone.gui.frame.admin.OsobaFrame";

  public static final String OSOBA_LISTA_NAME      = "osoba_lista";
  public static final String OSOBA_LISTA_TITLE     = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU      = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS     = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";

  /**
   * Master form of frame
   */
  protected StudProgForm studProgForm;
  /**
   * Detail form of frame
   */
  protected OperativniVoditeljStudProgListaForm operativniVoditeljStudProgListaForm;

  /**
   * Creates both forms and registers them with addForm, then lays them out, links them for
   * querying and master-detail, and finally binds the list frame and every lookup; all later steps
   * use the two fields assigned at the start.
   */
  protected void init() {
    studProgForm = new StudProgForm(this);
    operativniVoditeljStudProgListaForm = new OperativniVoditeljStudProgListaForm(this, "Operativni voditelji pridjeljeni studijskom programu");
    addForm(studProgForm);
    addForm(operativniVoditeljStudProgListaForm);

    // The master form goes in the top half of the split and the detail list in the bottom half;
    // the container, not the forms, is added as the frame component.
    SplitFrameContainer spl = new SplitFrameContainer(this);
    spl.addTopFrameComponent(studProgForm);
    spl.addBottomFrameComponent(operativniVoditeljStudProgListaForm);
    addFrameComponent(spl);

    // binding of forms "master-detail" relation on a frame
    // detail form: enable multiform query
    operativniVoditeljStudProgListaForm.setMultiFormQueryEnabled(true);
    // The connection is named "studProg" and links the master's query-by-example to the detail
    // form, for which multiform query was switched on in the line above.
    studProgForm.addMultiformQbeConnection(operativniVoditeljStudProgListaForm, "studProg");
    
    // master-detail binding of forms
    Object[] bf1 = new Object[] { "F.sifStudProg" };
    // The same one-element array is passed for both the master and the detail side, so both forms
    // are linked on the single field F.sifStudProg.
    bindMDForms(studProgForm, operativniVoditeljStudProgListaForm, bf1, bf1);

    // Registers the study program list frame under STUDPROG_LISTA_NAME.
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
    
    // binding of lookups with other forms
    Object[] bfFkNositeljOrgJed = {
        "F.sifUstNositelj"
    };
    // Each lookup pairs an FK array, which names the field on the bound form, with a PK array,
    // which names the key of the looked-up entity. For the owning unit, F.sifUstNositelj on the
    // program is matched to F.sifOrgJed.
    Object[] bfPkNositeljOrgJed = {
        "F.sifOrgJed"
    };

    Object[] bfFkIzvodjacOrgJed = {
        "F.sifUstIzvodjac"
    };
    // The PK is the same F.sifOrgJed as above, but the FK is F.sifUstIzvodjac, so the two
    // organisational unit lookups fill different program fields from the same entity.
    Object[] bfPkIzvodjacOrgJed = {
        "F.sifOrgJed"
    };

    Object[] bfFkVrStudProg = {
        "F.sifVrStudProg"
    };
    // From here on the FK and PK field names are identical, because the program field carries the
    // same name as the referenced key.
    Object[] bfPkVrStudProg = {
        "F.sifVrStudProg"
    };

    Object[] bfFkTipStudProg = {
        "F.sifTipStudProg"
    };
    Object[] bfPkTipStudProg = {
        "F.sifTipStudProg"
    };

    Object[] bfFkStrucniNaziv = {
        "F.sifStrucniNaziv"
    };
    Object[] bfPkStrucniNaziv = {
        "F.sifStrucniNaziv"
    };

    Object[] bfFkStatStudProg = {
        "F.sifStatStudProg"
    };
    Object[] bfPkStatStudProg = {
        "F.sifStatStudProg"
    };

    Object[] bfFkPodrucje = {
        "F.sifPodrucje"
    };
    Object[] bfPkPodrucje = {
        "F.sifPodrucje"
    };

    Object[] bfFkPolje = {
        "F.sifPolje"
    };
    Object[] bfPkPolje = {
        "F.sifPolje"
    };

    // Persons are keyed by F.oznOsoba rather than by a sif field.
    Object[] bfFkOsoba = {
        "F.oznOsoba"
    };
    Object[] bfPkOsoba = {
        "F.oznOsoba"
    };

    // Each entity is bound twice, once as "Lookup free" with the single-record constants and once
    // as "Lookup grid" with the list constants. Both bindings share the same FK/PK arrays, so
    // either lookup writes the same field.
    bindLookup("Lookup free"    , NOSITELJORGJED_TITLE      , NOSITELJORGJED_NAME ,     NOSITELJORGJED_MENU      , NOSITELJORGJED_CLASS ,      studProgForm, bfFkNositeljOrgJed , bfPkNositeljOrgJed);
    bindLookup("Lookup grid"    , NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS,  studProgForm, bfFkNositeljOrgJed , bfPkNositeljOrgJed);
    bindLookup("Lookup free"    , IZVODJACORGJED_TITLE      , IZVODJACORGJED_NAME ,     IZVODJACORGJED_MENU      , IZVODJACORGJED_CLASS ,      studProgForm,        bfFkIzvodjacOrgJed , bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid"    , IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS,  studProgForm,   bfFkIzvodjacOrgJed , bfPkIzvodjacOrgJed);
    bindLookup("Lookup free"    , VRSTUDPROG_TITLE          , VRSTUDPROG_NAME ,     VRSTUDPROG_MENU      , VRSTUDPROG_CLASS     ,         studProgForm, bfFkVrStudProg , bfPkVrStudProg);
    bindLookup("Lookup grid"    , VRSTUDPROG_LISTA_TITLE    , VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS,  studProgForm,      bfFkVrStudProg , bfPkVrStudProg);
    bindLookup("Lookup free"    , TIPSTUDPROG_TITLE         , TIPSTUDPROG_NAME ,     TIPSTUDPROG_MENU      , TIPSTUDPROG_CLASS ,         studProgForm, bfFkTipStudProg , bfPkTipStudProg);
    bindLookup("Lookup grid"    , TIPSTUDPROG_LISTA_TITLE   , TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgForm,      bfFkTipStudProg , bfPkTipStudProg);
    bindLookup("Lookup free"    , STRUCNINAZIV_TITLE        , STRUCNINAZIV_NAME ,     STRUCNINAZIV_MENU      , STRUCNINAZIV_CLASS ,         studProgForm, bfFkStrucniNaziv , bfPkStrucniNaziv);
    bindLookup("Lookup grid"    , STRUCNINAZIV_LISTA_TITLE  , STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS,  studProgForm,      bfFkStrucniNaziv , bfPkStrucniNaziv);
    bindLookup("Lookup free"    , STATSTUDPROG_TITLE        , STATSTUDPROG_NAME ,     STATSTUDPROG_MENU      , STATSTUDPROG_CLASS ,        studProgForm, bfFkStatStudProg , bfPkStatStudProg);
    bindLookup("Lookup grid"    , STATSTUDPROG_LISTA_TITLE  , STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm,      bfFkStatStudProg , bfPkStatStudProg);
    bindLookup("Lookup free"    , PODRUCJE_TITLE            , PODRUCJE_NAME ,     PODRUCJE_MENU      , PODRUCJE_CLASS ,              studProgForm, bfFkPodrucje , bfPkPodrucje);
    bindLookup("Lookup grid"    , PODRUCJE_LISTA_TITLE      , PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS,       studProgForm,      bfFkPodrucje , bfPkPodrucje);
    bindLookup("Lookup free"    , POLJE_TITLE               , POLJE_NAME ,     POLJE_MENU     , POLJE_CLASS ,                   studProgForm, bfFkPolje , bfPkPolje);
    bindLookup("Lookup grid"    , POLJE_LISTA_TITLE         , POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS,            studProgForm,      bfFkPolje , bfPkPolje);
    // Only these two lookups target the detail form, so they fill the leader list's F.oznOsoba;
    // all the lookups above write into the program form.
    bindLookup("Lookup free"    , OSOBA_TITLE               , OSOBA_NAME ,     OSOBA_MENU     , OSOBA_CLASS ,                   operativniVoditeljStudProgListaForm, bfFkOsoba , bfPkOsoba);
    bindLookup("Lookup grid"    , OSOBA_LISTA_TITLE         , OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS,            operativniVoditeljStudProgListaForm,      bfFkOsoba , bfPkOsoba);
  }
  
  /**
   * Returns false for the entry, edit and delete actions only while the program form was the last
   * focused form, and true in every other case. The leader list therefore stays fully editable,
   * and the program form still allows every other action, such as querying.
   */
  @Override
  protected boolean isActionPermittedByFrame(String action) {
	  // the master form is read-only in this frame
	  if (getLastFocusedForm() == studProgForm) {
		  // The check matches exact, case-sensitive action names by calling equals on the
		  // argument, so a null action throws when the program form is focused.
		  if (action.equals("Unesi") || action.equals("Izmijeni")
				|| action.equals("Obri\u0161i")) {
			  return false;
		  }
	  }
	  return true;
  }
}

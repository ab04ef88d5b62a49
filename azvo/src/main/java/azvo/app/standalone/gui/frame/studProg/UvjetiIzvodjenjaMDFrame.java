/*
 * Builds a window for publishing a study programme's conditions of delivery. The window joins a
 * study programme form, the list of its published condition documents, and lists of holder and
 * performer institutions. `init` first works out the logged-in user's role, which is stored in
 * `korisnik`, then lays out and links the forms. The toolbar actions run the report generator for
 * the current study programme. The result is either written to a file in a chosen directory, or
 * stored as a new numbered row in `uvjetiIzvodjenja` while the programme's `oznUvjetiIzvodjenja`
 * flag is set to "D". `isActionPermittedByFrame` enables each action from the role, the state of
 * the forms and that flag.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.form.basic.UvjetiIzvodjenjaListaForm;
import azvo.app.standalone.gui.report.MDFrameReportPreviewDialogAzvo;
import azvo.app.standalone.gui.util.FileSave;
import azvo.db.wrapper.basic.StudProgWrapper;
import azvo.db.wrapper.basic.UvjetiIzvodjenjaWrapper;
import azvo.util.izvjestaj.tocka4.IzvjestajTocka4;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

/**
 * MDFrame je kontejner u koji se stavljaju postojeće forme i veže se sve u cjelinu. Također su definirane akcije na
 * gumbe koji su specifični za ovaj prozor, osim gumba koji su sadržani u formama.
 */
public class UvjetiIzvodjenjaMDFrame extends ClassicFormFrame {

  /**
   * Used only to log the save-path property at debug level and to log failures when closing a
   * generated file.
   */
  private static Logger logger = Logger.getLogger(UvjetiIzvodjenjaMDFrame.class);

  /**
   * studProg_lista - forma StudProgListaForm
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";

  /**
   * Ime za listu StudProgListaFrame
   */
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";

  /**
   * Putanja do klase StudProgListaFrame
   */
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

  /**
   * nositeljOrgJed - forma OrgJedMLForm
   */
  public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";

  /**
   * Ime za formu OrgJedMLForm
   */
  public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";

  /**
   * Ime za formu OrgJedMLForm na izborniku
   */
  public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";

  /**
   * Putanja do klase OrgJedMLFrame
   */
  public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  /**
   * nositeljOrgJed_lista - forma OrgJedMLListaForm
   */
  public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";

  /**
   * Ime za listu OrgJedMLListaFrame
   */
  public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";

  /**
   * Ime za listu OrgJedMLListaFrame na izborniku
   */
  public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";

  /**
   * Putanja do klase OrgJedMLListaFrame
   */
  public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  /**
   * izvodjacOrgJed - forma OrgJedMLForm
   */
  public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";

  /**
   * Ime za formu OrgJedMLForm
   */
  public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";

  /**
   * Ime za formu OrgJedMLForm na izborniku
   */
  public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";

  /**
   * Putanja do klase OrgJedMLFrame
   */
  public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  /**
   * izvodjacOrgJed_lista - forma OrgJedMLListaForm
   */
  public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";

  /**
   * Ime za listu OrgJedMLListaFrame
   */
  public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";

  /**
   * Ime za listu OrgJedMLListaFrame na izborniku
   */
  public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";

  /**
   * Putanja do klase OrgJedMLListaFrame
   */
  public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  /**
   * vrStudProg - forma VrStudProgForm
   */
  public static final String VRSTUDPROG_NAME = "vrStudProg";

  /**
   * Ime za formu VrStudProgForm
   */
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";

  /**
   * Ime za formu VrStudProgForm na izborniku
   */
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";

  /**
   * Putanja do klase VrStudProgFrame
   */
  public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

  /**
   * vrStudProg_lista - forma VrStudProgListaForm
   */
  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";

  /**
   * Ime za listu VrStudProgListaFrame
   */
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";

  /**
   * Ime za listu VrStudProgListaFrame na izborniku
   */
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";

  /**
   * Putanja do klase VrStudProgListaFrame
   */
  public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";

  /**
   * tipStudProg - forma TipStudProgForm
   */
  public static final String TIPSTUDPROG_NAME = "tipStudProg";

  /**
   * Ime za formu TipStudProgForm
   */
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";

  /**
   * Ime za formu TipStudProgForm na izborniku
   */
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";

  /**
   * Putanja do klase TipStudProgFrame
   */
  public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

  /**
   * tipStudProg_lista - forma TipStudProgListaForm
   */
  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";

  /**
   * Ime za listu TipStudProgListaFrame
   */
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";

  /**
   * Ime za listu TipStudProgListaFrame na izborniku
   */
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";

  /**
   * Putanja do klase TipStudProgListaFrame
   */
  public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

  /**
   * strucniNaziv - forma StrucniNazivForm
   */
  public static final String STRUCNINAZIV_NAME = "strucniNaziv";

  /**
   * Ime za formu StrucniNazivForm
   */
  public static final String STRUCNINAZIV_TITLE = "Stručni naziv";

  /**
   * Ime za formu StrucniNazivForm na izborniku
   */
  public static final String STRUCNINAZIV_MENU = "Stručni naziv";

  /**
   * Putanja do klase StrucniNazivFrame
   */
  public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

  /**
   * strucniNaziv_lista - forma StrucniNazivListaForm
   */
  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";

  /**
   * Ime za listu StrucniNazivListaFrame
   */
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";

  /**
   * Ime za listu StrucniNazivListaFrame na izborniku
   */
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";

  /**
   * Putanja do klase StrucniNazivListaFrame
   */
  public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";

  /**
   * statStudProg - forma StatStudProgForm
   */
  public static final String STATSTUDPROG_NAME = "statStudProg";

  /**
   * Ime za formu StatStudProgForm
   */
  public static final String STATSTUDPROG_TITLE = "Status studijskog programa";

  /**
   * Ime za formu StatStudProgForm na izborniku
   */
  public static final String STATSTUDPROG_MENU = "Status studijskog programa";

  /**
   * Putanja do klase StatStudProgFrame
   */
  public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

  /**
   * statStudProg_lista - forma StatStudProgListaForm
   */
  public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";

  /**
   * Ime za listu StatStudProgListaFrame
   */
  public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";

  /**
   * Ime za listu StatStudProgListaFrame na izborniku
   */
  public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";

  /**
   * Putanja do klase StatStudProgListaFrame
   */
  public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

  /**
   * podrucje - forma PodrucjeForm
   */
  public static final String PODRUCJE_NAME = "podrucje";

  /**
   * Ime za formu PodrucjeForm
   */
  public static final String PODRUCJE_TITLE = "Znanstveno područje";

  /**
   * Ime za formu PodrucjeForm na izborniku
   */
  public static final String PODRUCJE_MENU = "Znanstveno područje";

  /**
   * Putanja do klase PodrucjeFrame
   */
  public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

  /**
   * podrucje_lista - forma PodrucjeListaForm
   */
  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";

  /**
   * Ime za listu PodrucjeListaFrame
   */
  public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";

  /**
   * Ime za listu PodrucjeListaFrame na izborniku
   */
  public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";

  /**
   * Putanja do klase PodrucjeListaFrame
   */
  public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";

  /**
   * polje - forma PoljeForm
   */
  public static final String POLJE_NAME = "polje";

  /**
   * Ime za formu PoljeForm
   */
  public static final String POLJE_TITLE = "Znanstveno polje";

  /**
   * Ime za formu PoljeForm na izborniku
   */
  public static final String POLJE_MENU = "Znanstveno polje";

  /**
   * Putanja do klase PoljeFrame
   */
  public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";

  /**
   * polje_lista - forma PoljeListaForm
   */
  public static final String POLJE_LISTA_NAME = "polje_lista";

  /**
   * Ime za listu PoljeListaFrame
   */
  public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";

  /**
   * Ime za listu PoljeListaFrame na izborniku
   */
  public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";

  /**
   * Putanja do klase PoljeListaFrame
   */
  public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";

  /**
   * vrDokumentVU_lista - forma VrDokumentVUListaForm
   */
  public static final String VRDOKUMENTVU_LISTA_NAME = "vrDokumentVU_lista";

  /**
   * Ime za listu VrDokumentVUListaFrame
   */
  public static final String VRDOKUMENTVU_LISTA_TITLE = "Lista-Vrsta dokumenta";

  /**
   * Ime za listu VrDokumentVUListaFrame na izborniku
   */
  public static final String VRDOKUMENTVU_LISTA_MENU = "Lista-Vrsta dokumenta";

  /**
   * Putanja do klase VrDokumentVUListaFrame
   */
  public static final String VRDOKUMENTVU_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentVUListaFrame";

  /**
   * Detail list of the stored condition documents for the current study programme. Its selected
   * row supplies the blob for saving to disk and the sequence number and document type checked and
   * used by re-publishing.
   */
  protected UvjetiIzvodjenjaListaForm uvjetiIzvodjenjaListaForm;

  /**
   * Master form. Its F.sifStudProg is the key passed to the report generator and written into new
   * rows, and its F.oznUvjetiIzvodjenja value "D" blocks further generation and publishing.
   */
  protected StudProgForm studProgForm;

  /**
   * Detail of the study programme form and master of the performer list. It is made read-only
   * below by refusing insert, delete and update.
   */
  protected NositeljStudProgListaForm nositeljStudProgListaForm;

  /**
   * Second-level detail, filtered on both the study programme and the holder institution key of
   * the selected holder row.
   */
  protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;

  /**
   * Role tokens are compared with equals against korisnik. `getUlogaOsobaLogiran` assigns exactly
   * one of these four on success.
   */
  private final String KORISNIK_OV = "KORISNIK_OV";

  private final String KORISNIK_KOORDINATOR = "KORISNIK_KOORDINATOR";

  private final String KORISNIK_VU = "KORISNIK_VU";

  private final String SUPERUSER = "SUPERUSER";

  /**
   * Set to an empty string at the start of every role lookup, and left empty if the lookup fails.
   * It must already be set before `addCustomToolbarButtons` or `isActionPermittedByFrame` run,
   * since both call equals on it.
   */
  private String korisnik;

  /**
   * Each action name is both the visible menu item text and the key matched with equals in
   * `executeCustomAction` and `isActionPermittedByFrame`. Changing a label therefore changes the
   * matching in both places.
   */
  private static final String GENERIRAJ2005 = "Arhiva - generiranje uvjeta izvođenja prema starim pravilima";

  private static final String OBJAVA2005 = "Arhiva - objavi uvjete izvođenja prema starim pravilima";

  private static final String GENERIRAJ2010 = "Generiranje uvjeta izvođenja";

  private static final String OBJAVA2010 = "Objavi uvjete izvođenja";

  private static final String SPREMI = "Spremanje uvjeta izvođenja na računalo";

  private static final String PREBACI = "Prebaci objave uvjeta izvođenja";

  private static final String PONOVOOBJAVI2005 = "Ponovo objavi prema pravilniku 2005";

  private static final String PONOVOOBJAVI2010 = "Ponovo objavi prema pravilniku 2010";

  private static final String TABLICAPODACI = "Podaci svih studijskih programa";

  public UvjetiIzvodjenjaMDFrame() {
    super();
  }

  /**
   * Inicijalizacija prozora: forme, veze master-detail i lookupovi.
   */
  protected void init() {
    // The role lookup runs before any form is created. On a database error the window closes
    // straight away, and every form field stays null.
    if (!getUlogaOsobaLogiran()) {
      MessageDialog.error("Neuspješno otvaranje prozora.");
      close();
      return;
    }
    // podaci o formama i listama ---------------------------------------------------------------------------------------
    uvjetiIzvodjenjaListaForm = new UvjetiIzvodjenjaListaForm(this, "Objavljeni uvjeti izvođenja za studijski program") {
      public void onDoubleClick() {
        executeCustomAction(SPREMI);
        super.onDoubleClick();
      }
    };

    studProgForm = new StudProgForm(this);
    nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {

      // Insert, delete and update are refused for the holder list whatever the role. Every other
      // action name is left to the inherited rule.
      protected boolean isActionPermittedMD(String actionName) {
        if (actionName.equals("Unesi") || actionName.equals("Obriši") || actionName.equals("Izmijeni")) {
          return false;
        }
        return super.isActionPermittedMD(actionName);
      }

    };

    // Same restriction as the holder list, so both nested lists can only be browsed and queried
    // here.
    izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelje studijskog programa") {
      protected boolean isActionPermittedMD(String actionName) {
        if (actionName.equals("Unesi") || actionName.equals("Obriši") || actionName.equals("Izmijeni")) {
          return false;
        }
        return super.isActionPermittedMD(actionName);
      }

    };

    // Each form is registered with the frame before being placed in the split containers below.
    addForm(studProgForm);
    addForm(uvjetiIzvodjenjaListaForm);
    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);
    // kreiranje splitera za prikaz forme i/ili liste
    SplitFrameContainer sp1 = new SplitFrameContainer(this);
    sp1.addTopFrameComponent(nositeljStudProgListaForm);
    sp1.addBottomFrameComponent(izvodjacStudProgListaForm);
    // Layout: holders sit above performers in `sp1`; `sp2` splits horizontally with the study
    // programme form on one side and that pair on the other; the outer container puts this whole
    // block over the document list.
    SplitFrameContainer sp2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
    sp2.addTopFrameComponent(studProgForm);
    sp2.addBottomFrameComponent(sp1);
    SplitFrameContainer sp = new SplitFrameContainer(this);
    sp.addTopFrameComponent(sp2);
    sp.addBottomFrameComponent(uvjetiIzvodjenjaListaForm);
    addFrameComponent(sp);
    // kreiranje MDForm-ova i master/detail relacija ---------------------------------------------------------------------
    uvjetiIzvodjenjaListaForm.setMultiFormQueryEnabled(true);
    // Single selection keeps the save and re-publish actions pointed at exactly one document row.
    uvjetiIzvodjenjaListaForm.setMultiSelectionAllowed(false);
    // The path string names the relation used when a query by example on the study programme form
    // also filters the document list.
    studProgForm.addMultiformQbeConnection(uvjetiIzvodjenjaListaForm, "studProg");
    // The same field name is used on both sides because the detail rows carry the study programme
    // key under the same name.
    Object[] bf = { "F.sifStudProg" }; // binding field - veza master-detail
    bindMDForms(studProgForm, uvjetiIzvodjenjaListaForm, bf, bf);
    Object[] bf1 = { "F.sifStudProg" }; // binding field - veza master-detail
    bindMDForms(studProgForm, nositeljStudProgListaForm, bf1, bf1);
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
    // Two-field binding. A performer row is shown only when both its study programme code and its
    // holder institution code match the selected holder row.
    Object[] bf2 = { "F.sifStudProg", "F.sifUstNositelj" };
    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf2, bf2);
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");
    // kreiranje Lookupova ----------------------------------------------------------------------------------------------
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
    // Each FK array names the field on the form that receives the lookup result, and the PK array
    // names the key field on the looked-up form. Holders and performers map different FK fields
    // onto the same F.sifOrgJed.
    Object[] bfFkNositeljOrgJed = { "F.sifUstNositelj" };
    Object[] bfPkNositeljOrgJed = { "F.sifOrgJed" };
    Object[] bfFkIzvodjacOrgJed = { "F.sifUstIzvodjac" };
    Object[] bfPkIzvodjacOrgJed = { "F.sifOrgJed" };
    Object[] bfFkVrStudProg = { "F.sifVrStudProg" };
    Object[] bfPkVrStudProg = { "F.sifVrStudProg" };
    Object[] bfFkStrucniNaziv = { "F.sifStrucniNaziv" };
    Object[] bfPkStrucniNaziv = { "F.sifStrucniNaziv" };
    Object[] bfFkStatStudProg = { "F.sifStatStudProg" };
    Object[] bfPkStatStudProg = { "F.sifStatStudProg" };
    Object[] bfFkPodrucje = { "F.sifPodrucje" };
    Object[] bfPkPodrucje = { "F.sifPodrucje" };
    Object[] bfFkPolje = { "F.sifPolje" };
    Object[] bfPkPolje = { "F.sifPolje" };
    Object[] bfFkVrDokument = { "F.sifVrDokument" };
    Object[] bfPkVrDokument = { "F.sifVrDokument" };
    // Every catalog is offered both as a free-form lookup and as a grid lookup on the form that
    // holds its foreign key.
    bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS,
            nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS,
            nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS,
            izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS,
            izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg,
            bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm,
            bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm,
            bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS,
            studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg,
            bfPkStatStudProg);
    bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS,
            studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje,
            bfPkPodrucje);
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm,
            bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);
    // Document types get only a grid lookup, attached to the document list rather than to the
    // study programme form.
    bindLookup("Lookup grid", VRDOKUMENTVU_LISTA_TITLE, VRDOKUMENTVU_LISTA_NAME, VRDOKUMENTVU_LISTA_MENU, VRDOKUMENTVU_LISTA_CLASS,
            uvjetiIzvodjenjaListaForm,
            bfFkVrDokument, bfPkVrDokument);
  }

  /**
   * Role order matters. Superuser is checked first, then the coordinator procedure, then the
   * operative-leader procedure, and anyone else becomes KORISNIK_VU. For example, coordinator flag
   * 0 and operative-leader flag 1 give KORISNIK_OV. The method returns false only when a database
   * call throws.
   */
  public boolean getUlogaOsobaLogiran() {
    // Reset so that a failed lookup leaves an empty string rather than the role from an earlier
    // call.
    korisnik = "";

    try {
      if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
        korisnik = SUPERUSER;
        return true;
      }
      // One field receives the result of both procedures, so the second call overwrites the first
      // value.
      SmallintField flag = new SmallintField();
      DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()", new WrapperField[] { flag });
      // Only the value 1 counts as true. Any other value, including 0, falls through to the next
      // check.
      if (flag.getIntValue() == 1) {
        korisnik = KORISNIK_KOORDINATOR;
        return true;
      } else {
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] { flag });
        if (flag.getIntValue() == 1) {
          korisnik = KORISNIK_OV;
          return true;
        } else {
          // Any user who is neither superuser, coordinator nor operative leader is treated as
          // KORISNIK_VU, which is the role that may generate and publish.
          korisnik = KORISNIK_VU;
          return true;
        }
      }
    } catch (SQLException e) {
      // The error is reported here, and `init` then shows its own generic failure message and
      // closes the window.
      setMessage(e);
      return false;
    }
  }

  /**
   * Metoda za definiranje custom botuna na toolbaru
   */
  public void addCustomToolbarButtons() {
    //aplikacijski
    addCustomToolbarMenuButton(new ToolbarMenuButton("Alati"), new JComponent[] {
            new JMenuItem(GENERIRAJ2010), new JMenuItem(OBJAVA2010), new JSeparator(),
            new JMenuItem(GENERIRAJ2005), new JMenuItem(OBJAVA2005), new JSeparator(),
            new JMenuItem(SPREMI), new JSeparator(),
            new JMenuItem(TABLICAPODACI)
    });

    //aplikacijski dio namijenjen superuseru
    if (korisnik.equals(SUPERUSER)) {
        // The gap and the second menu are added only for the superuser, so re-publishing is
        // reachable from the toolbar only by that role.
        addToolbarGap();

        // Re-publish items appear here. They are additionally enabled only when the selected
        // document row has the matching type code.
        addCustomToolbarMenuButton(new ToolbarMenuButton("Alati2"), new JComponent[] {
                new JMenuItem(PONOVOOBJAVI2005), new JMenuItem(PONOVOOBJAVI2010)
        });
    }
  }

  /**
   * Metoda za definiranje ponašanja custom botuna koji su definirani na toolbaru
   */
  @Override
  public void executeCustomAction(String actionName) {
    // Saves the blob already stored in the selected document row. The row's own file name is the
    // suggested name, and the shared lastSavePath property is the start directory.
    if (actionName.equals(SPREMI)) {
      FileSave fs = new FileSave();
      fs.fileSave(uvjetiIzvodjenjaListaForm.getFormField("F.imeDatoteka").getWrapperField().getFormatted(),
              getPropertyName("lastSavePath"), (LongvarbinaryField) uvjetiIzvodjenjaListaForm.getWrapper().getWrapperField("dokument"),
              "file_type_rtf_pdf", "Spremanje dokumenta na računalo");
    }
    else if (actionName.equals(GENERIRAJ2005) || actionName.equals(GENERIRAJ2010)){
    	// The 2005 rule label is the default. It switches to the 2010 label only after a directory
    	// has been approved.
    	String pravilnik = "Uvijeti izvođenja prema pravilniku 2005.";
        // Characters `:` `"` `?` `/` `|` become spaces before the name is shortened. For example,
        // "Računarstvo: preddiplomski" becomes "Računarstvo  preddiplomski" and then "Računarstvo
        // preddip".
        String nazSP = studProgForm.getFormField("F.nazStudProg").getWrapperField().getFormatted().trim();
        nazSP = nazSP.replaceAll("[:\"\\?/|]", " ");
        // The name is cut to at most 20 characters, so the file name stays short however long the
        // programme name is.
        if (nazSP.length() > 20) {
          nazSP = nazSP.substring(0, 20);
        }
        // The version is the number of rows currently in the document list plus one. With two rows
        // listed and code 123, the name reads "Uvjeti izvođenja - 123, verzija 3 - <name>.rtf".
        String defFileName = "Uvjeti izvođenja - " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted().trim()
          + ", verzija "
                + (uvjetiIzvodjenjaListaForm.getRowCount() + 1) + " - " + nazSP + ".rtf";
    	// pregled je moguć i kad podaci nisu kompletni, provjera samo obavještava korisnika
    	provjeraPrijeObjave(actionName);
    	//spremanje
    	JFileChooser fc;
      // Stays null unless a directory is approved, so the finally block closes only a stream that
      // was actually opened.
      OutputStream out = null;
      try {
        // The chooser opens in the directory remembered from the last successful generation and
        // accepts directories only.
        fc = new JFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastSavePath"))));
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // If the user cancels, nothing is generated or stored, and no message is shown.
        int ret = fc.showDialog(null, "Prihvati");
        if (ret == JFileChooser.APPROVE_OPTION) {
          // Builds the target path from the chosen directory, the platform file separator and the
          // derived name. A file that cannot be created raises FileNotFoundException.
          out = new FileOutputStream(fc.getSelectedFile().getAbsolutePath() + System.getProperty("file.separator") + defFileName);
          //GENERIRANJE I SPREMANJE DOKUMENTA
          if (actionName.equals(GENERIRAJ2010)) {
        	  // The rule label passed to the generator is the only difference between the 2005 and
        	  // 2010 generation actions after this point.
        	  pravilnik = "Uvijeti izvođenja prema pravilniku 2010.";
          }
          // The wait cursor covers only the generation step, and each catch block restores the
          // default cursor.
          setWaitCursor();
          IzvjestajTocka4 tocka4 = new IzvjestajTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(), pravilnik);
          // The report for the current study programme code is written straight into the file
          // stream, so nothing is stored in the database by this action.
          tocka4.generirajIzvjestaj(studProgForm.getFormField("F.sifStudProg").getWrapperField().getInteger(), out);
          setDefaultCursor();
        }
        if (logger.isDebugEnabled()) {
          logger.debug("Property lasta save path: " + getPropertyName("lastSavePath"));
        }
        // The chosen directory is remembered when the dialog is approved and the chooser holds a selected file.
        if (ret == JFileChooser.APPROVE_OPTION && fc.getSelectedFile() != null) {
          UserPropertyManager.setUserProperty(getPropertyName("lastSavePath"), fc.getSelectedFile().getAbsolutePath());
          // The success message appears only when a directory was approved.
          MessageDialog.information("Dokument uspješno spremljen.");
        }
      } catch (CustomException ec) {
        setDefaultCursor();
        MessageDialog.error("Neuspjelo generiranje dokumenta.\nPogreška:\n" + ec.getMessage());
        return;
      } catch (FileNotFoundException efnf) {
        setDefaultCursor();
        MessageDialog.error("Neuspjelo otvaranje datoteke " + defFileName);
        return;
      } finally {
        // Runs on success and on both handled failures. A failure to close is logged but not shown
        // to the user.
        if (out != null) {
          try {
            out.close();
          } catch (IOException eio) {
            logger.error("Neuspjelo zatvaranje datoteke " + defFileName, eio);
          }
        }
      }
      
    }
    else if (actionName.equals(OBJAVA2005) || actionName.equals(OBJAVA2010)) {
      // Publishing builds the same report in memory and then stores it as a new database row.
      String pravilnik = "Uvijeti izvođenja prema pravilniku 2005.";
      if (actionName.equals(OBJAVA2010)) {
        pravilnik = "Uvijeti izvođenja prema pravilniku 2010.";
      }
      //provjera postojanja potrebnih podataka za objavu
      boolean daLiNastavi = provjeraPrijeObjave(actionName);
      // Unlike generation, a failed completeness check stops publishing before anything is
      // generated.
      if (!daLiNastavi) return;
      //dohvat imena datoteke
      String nazSP = studProgForm.getFormField("F.nazStudProg").getWrapperField().getFormatted().trim();
      // Same name cleaning and 20-character cut as generation, so both actions propose identical
      // file names for the same state.
      nazSP = nazSP.replaceAll("[:\"\\?/|]", " ");
      if (nazSP.length() > 20) {
        nazSP = nazSP.substring(0, 20);
      }
      // The version in the name comes from the list's row count. The stored sequence number comes
      // from the table maximum below.
      String defFileName = "Uvjeti izvođenja - " + studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted().trim()
          + ", verzija "
              + (uvjetiIzvodjenjaListaForm.getRowCount() + 1) + " - " + nazSP + ".rtf";
      //GENERIRANJE I SPREMANJE DOKUMENTA
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // The generator gets the default connection and toolkit, and the label chooses which rule
      // set the report follows.
      IzvjestajTocka4 tocka4 = new IzvjestajTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(), pravilnik);
      try {
        setWaitCursor();
        // On success the wait cursor stays on through the database work and is restored after the
        // commit.
        tocka4.generirajIzvjestaj(studProgForm.getFormField("F.sifStudProg").getWrapperField().getInteger(), baos);
      } catch (ConversionException ec) {
        setDefaultCursor();
        MessageDialog.error("Neuspjela objava uvjeta izvođenja studijskog programa");
        return;
      } catch (CustomException ec) {
        setDefaultCursor();
        MessageDialog.error("Neuspjela objava uvjeta izvođenja studijskog programa");
        return;
      }
      //ubacivanje u bazu
      UvjetiIzvodjenjaWrapper uvw = new UvjetiIzvodjenjaWrapper();
      StudProgWrapper spw = new StudProgWrapper();
      try {
        // The insert of the new document and the flag update on the study programme share one unit
        // of work. Each failure path rolls both back.
        beginWork("UNOS_UVJETA_IZVODJENJA");
        SmallintField rbr = new SmallintField();
        CharField oznOsobaLogiran = new CharField();
        // The next sequence number is the table maximum for this study programme plus one. For
        // example, existing numbers 1 and 2 give 3.
        DbStatement.executeSelectIntoAndRelease("SELECT MAX (rbrUvjetiIzvodjenja)  FROM uvjetiIzvodjenja WHERE sifStudProg = "
                + studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted(), new WrapperField[] { rbr });
        // No rows yet makes MAX return null, so the first document gets number 1.
        if (rbr.isNull()) {
          rbr.setValue(1);
        } else {
          rbr.setValue(rbr.getIntValue() + 1);
        }
        // Fetches the logged-in person's identifier for the row's author field.
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()", new WrapperField[] { oznOsobaLogiran });
        uvw.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
        uvw.datUvjetiIzvodjenja.setValue(DateField.getToday());
        uvw.rbrUvjetiIzvodjenja.setValue(rbr.getIntValue());
        uvw.imeDatoteka.setValue(defFileName);
        uvw.dokument.setValue(baos.toByteArray());
        // Type code 3 is written for the 2005 publish action and 5 for the 2010 one. These are the
        // codes `isActionPermittedByFrame` checks before allowing the matching re-publish action.
        if (actionName.equals(OBJAVA2005)) {
          uvw.sifVrDokument.setValue(3);
        } else {
          uvw.sifVrDokument.setValue(5);
        }
        // A null identifier from the procedure is replaced by a fixed literal, so the author field
        // is always filled.
        if (oznOsobaLogiran.isNull()) {
          uvw.oznOsoba.setValue("OO000");
        } else {
          uvw.oznOsoba.setValue(oznOsobaLogiran.getFormatted());
        }
        uvw.insert();
        // Setting the study programme flag to "D" is what later disables generation and publishing
        // in `isActionPermittedByFrame`.
        spw.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
        spw.oznUvjetiIzvodjenja.setValue("D");
        spw.oznUvjetiIzvodjenja.setValueModDuringModRecording(true);
        spw.update();
        // The master form is refetched after the commit so that it shows the new flag and the
        // action permissions follow it.
        commitWork();
        studProgForm.refetch();
        setDefaultCursor();
      } catch (ConversionException ec) {
        // A conversion failure undoes the unit of work and shows the exception text. A failure of
        // the rollback itself is only reported through setMessage.
        setDefaultCursor();
        try {
          rollbackWork();
        } catch (SQLException xsql) {
          setMessage(xsql);
        }
        MessageDialog.error(ec.toString());
      } catch (SQLException ec) {
        // A database failure rolls back the same way, and the original error is reported after any
        // rollback error.
        setDefaultCursor();
        try {
          rollbackWork();
        } catch (SQLException xsql) {
          setMessage(xsql);
        }
        setMessage(ec);
      }
    }
    else if (actionName.equals(PREBACI)) {
      // Copies every dokumentStudProg row with type 9 or 10 into uvjetiIzvodjenja. Type 9 gets
      // sequence number 1 and any other row gets 2. One wrapper is reused, and its fields are
      // overwritten for each row. There is no surrounding unit of work, so rows inserted before an
      // error stay.
      DbCursor dbc = new DbCursor();
      RowWrapperExpandConstraint rwec = new RowWrapperExpandConstraint();
      rwec.setAttachPattern("/dokumentStudProg");
      UvjetiIzvodjenjaWrapper uiw = new UvjetiIzvodjenjaWrapper();
      
      IntegerField sifStudProg = new IntegerField();
      SmallintField sifVrDokument = new SmallintField();
      CharField imeDatoteka = new CharField();
      CharField oznOsobaDokument = new CharField();
      DateField datumDokument = new DateField();
      LongvarbinaryField dokument = new LongvarbinaryField();
      try {
        // The first query lists the keys and metadata without the blob.
        dbc.openAndRelease("SELECT sifStudProg, sifVrDokument, imeDatoteka, oznOsobaDokument, datumDokument "
                + " FROM dokumentStudProg WHERE sifVrDokument in (9, 10)",
                new WrapperField[] { sifStudProg, sifVrDokument, imeDatoteka, oznOsobaDokument, datumDokument });
        while (dbc.fetchNext()) {
          uiw.sifStudProg.setValue(sifStudProg.getInteger());
          // For example, a row of type 10 becomes sequence number 2 for its study programme.
          if (sifVrDokument.getIntValue() == 9)
            uiw.rbrUvjetiIzvodjenja.setValue(1);
          else
            uiw.rbrUvjetiIzvodjenja.setValue(2);
          uiw.datUvjetiIzvodjenja.setValue(datumDokument.getValue());
          // The blob is read in a separate query keyed by study programme and document type, once
          // for each listed row.
          DbStatement.executeSelectIntoAndRelease("SELECT dokument FROM dokumentStudProg "
                  + "WHERE sifStudProg = " + sifStudProg.getQuotedFormatted()
                  + " AND sifVrDokument = " + sifVrDokument.getQuotedFormatted(),
                  new WrapperField[] { dokument });
          uiw.dokument.setValue(dokument.getValue());
          uiw.imeDatoteka.setValue(imeDatoteka.getFormatted());
          uiw.oznOsoba.setValue(oznOsobaDokument.getFormatted());
          // Any SQLException, whether from reading or inserting, ends the loop and is reported.
          uiw.insert();
        }
      } catch (SQLException ax1) {
        setMessage(ax1);
      }
    }
    else if (actionName.equals(PONOVOOBJAVI2010) || actionName.equals(PONOVOOBJAVI2005)) {
      // Re-publishing regenerates the report and overwrites the blob of the selected document row.
      // Besides the key, only dokument is set on the wrapper.
      String pravilnik = "Uvijeti izvođenja prema pravilniku 2005.";
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      if (actionName.equals(PONOVOOBJAVI2010)) {
        pravilnik = "Uvijeti izvođenja prema pravilniku 2010.";
      }
      // No completeness check and no wait cursor here, unlike normal publishing.
      IzvjestajTocka4 tocka4 = new IzvjestajTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(), pravilnik);
      try {
          tocka4.generirajIzvjestaj(studProgForm.getFormField("F.sifStudProg").getWrapperField().getInteger(), baos);
        } catch (ConversionException ec) {
          MessageDialog.error("Neuspjela objava uvjeta izvođenja studijskog programa");
          return;
        } catch (CustomException ec) {
          MessageDialog.error("Neuspjela objava uvjeta izvođenja studijskog programa");
          return;
        }
        
        UvjetiIzvodjenjaWrapper uvw = new UvjetiIzvodjenjaWrapper();
        try {
          beginWork("IZMJENA_UVJETA_IZVODJENJA");
          uvw.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
          // The key is the current study programme plus the sequence number of the selected list
          // row. Single selection on that list keeps this to one document.
          uvw.rbrUvjetiIzvodjenja.setValue(uvjetiIzvodjenjaListaForm.getFormField("F.rbrUvjetiIzvodjenja").getWrapperField().getIntValue());
          uvw.dokument.setValue(baos.toByteArray());
          uvw.dokument.setValueModDuringModRecording(true);
          uvw.update();
          // The master form is refetched before the commit, the reverse of the order used when
          // publishing.
          studProgForm.refetch();
          commitWork();
        } catch (ConversionException ec) {
          try {
            rollbackWork();
          } catch (SQLException xsql) {
            setMessage(xsql);
          }
          MessageDialog.error(ec.toString());
        } catch (SQLException ec) {
          try {
            rollbackWork();
          } catch (SQLException xsql) {
            setMessage(xsql);
          }
          setMessage(ec);
        }
    }
    else if (actionName.equals(TABLICAPODACI)) {
      // Builds a separate study programme table frame in code, queries its place-of-delivery form
      // through initQuery and confirmQuery, and hands the frame to a report preview dialog that
      // shows progress.
      TablicaStudProgPred2010MDFrame tablicaFrame = new TablicaStudProgPred2010MDFrame();
      tablicaFrame.dodajFormeIPovezi();
      tablicaFrame.mjestoIzvStudProgForm.initQuery(false);
      tablicaFrame.mjestoIzvStudProgForm.confirmQuery(false);
      // The table frame is passed to the dialog for the report preview instead of being opened as
      // a window itself.
      MDFrameReportPreviewDialogAzvo mdFrameDialog = new MDFrameReportPreviewDialogAzvo(tablicaFrame);
      mdFrameDialog.previewReportWithProgress();
    }  
  }

  /**
   * Definiranje načina pristupa akcijama koje se odnose na frame (ne forme)
   */
  @Override
  protected boolean isActionPermittedByFrame(String actionName) {
    // Record insert, update and delete are refused at frame level for every form. The two nested
    // lists also refuse them themselves.
    if (actionName.equals("Unesi") || actionName.equals("Izmijeni") || actionName.equals("Obriši")) {
      return false;
    }
    // spremanje je moguće samo kad lista uvjeta izvođenja prikazuje podatke
    if (actionName.equals(SPREMI) && !uvjetiIzvodjenjaListaForm.getFsa().isDataState()) {
      return false;
    }
    // generiranje nije moguće ako su uvjeti izvođenja već objavljeni
    if (actionName.equals(GENERIRAJ2005) || actionName.equals(GENERIRAJ2010)) {
      // Operative leaders and coordinators can never generate. After that, the study programme
      // form must show data and its flag must not be "D". For example, once a publish sets "D" and
      // the form is refetched, generation is disabled.
      if (korisnik.equals(KORISNIK_OV) || korisnik.equals(KORISNIK_KOORDINATOR)) return false;
      String oznUvjetiIzvodjenja;
      if (!studProgForm.getFsa().isDataState()) {
        return false;
      }
      oznUvjetiIzvodjenja = studProgForm.getFormField("F.oznUvjetiIzvodjenja").getWrapperField().getFormatted();
      if (oznUvjetiIzvodjenja.equals("D")) return false;
    }
    if (actionName.equals(OBJAVA2005) || actionName.equals(OBJAVA2010)) {
    	// Publishing uses the same role, data-state and flag rules as generation.
    	if (korisnik.equals(KORISNIK_OV) || korisnik.equals(KORISNIK_KOORDINATOR)) return false;
        String oznUvjetiIzvodjenja;
        if (!studProgForm.getFsa().isDataState()) {
          return false;
        }
        oznUvjetiIzvodjenja = studProgForm.getFormField("F.oznUvjetiIzvodjenja").getWrapperField().getFormatted();
        if (oznUvjetiIzvodjenja.equals("D")) return false;
      }
    // Re-publishing needs data in the document list, and the selected row must have the type code
    // written by the matching publish action.
    if (actionName.equals(PONOVOOBJAVI2005)) {
      if (!uvjetiIzvodjenjaListaForm.getFsa().isDataState()) {
          return false;
      }
      // Type 3 is the code stored by the 2005 publish action.
      if (uvjetiIzvodjenjaListaForm.getFormField("F.sifVrDokument").getWrapperField().getIntValue() != 3) return false;
    }
    if (actionName.equals(PONOVOOBJAVI2010)) {
      if (!uvjetiIzvodjenjaListaForm.getFsa().isDataState()) {
          return false;
      }
      // Type 5 is the code stored by the 2010 publish action.
      if (uvjetiIzvodjenjaListaForm.getFormField("F.sifVrDokument").getWrapperField().getIntValue() != 5) return false;
    }
    
    // Any action not refused above is decided by the inherited frame rules.
    return super.isActionPermittedByFrame(actionName);
  }
  
  /**
   * Picks a database check procedure by rule set. The two 2005 actions use one procedure, and
   * every other action name uses the 2010 one. The procedure reports incomplete data by failing,
   * so returning normally means the data is complete.
   */
  private boolean provjeraPrijeObjave (String tip) {
	  String procname; 
	//provjera postojanja potrebnih podataka za objavu
	    if (tip.equals(OBJAVA2005) || tip.equals(GENERIRAJ2005)) { 
	    	// Procedure for the 2005 rules.
	    	procname = "provjeraPotvrdaUvjetiIzvodjenja";
	    } else {
	    	// Procedure for the 2010 rules, also used for any action name that is not a 2005 one.
	    	procname = "provjeraPotvrdaUvjetiIzvodjenja2010";
	    }
	    try {
	      // The study programme code is placed into the procedure call text as its formatted
	      // value.
	      DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE " + procname + " ("
	          + studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted() + ")");
	    } catch (SQLException ec) {
          // For generation the problem is shown as information, since the preview still goes
          // ahead. For publishing it is shown as an error, since publishing stops.
          if (tip.equals(GENERIRAJ2005) || tip.equals(GENERIRAJ2010)) {
            MessageDialog.information("Iako je omogućen pregled uvjeta izvođenja određeni podaci\n" +
            		"nisu kompletni pa njihova objava neće biti moguća." + DbManager.interpret(ec));
          } else {
            MessageDialog.error("Objava uvjeta izvođenja nije moguće jer podaci nisu kompletni."
        		    + DbManager.interpret(ec));
          }
          // Returns false for both kinds of caller. Only the publish branch acts on this result.
          return false;
        } 
	    return true;
  }
  
}

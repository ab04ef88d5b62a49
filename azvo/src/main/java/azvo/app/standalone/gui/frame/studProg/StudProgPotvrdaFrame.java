/*
 * Shows a study-programme form and drives the generation, download and publishing of its RTF
 * document of performance conditions, stored in dokumentStudProg under document type 9 or 10. The
 * constructor reads the logged-in user's role into isKoordinator and isSuperUser. init binds the
 * form and its lookups. Toolbar actions are routed through executeCustomAction to pregled, potvrda
 * or inline SQL. isActionPermittedByFrame gates every action on the role flags and on the form
 * fields F.oznPotvrdjen9 and F.oznPotvrdjen10. The role flags must be set before
 * addCustomToolbarButtons runs, or the re-publish button is not added.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.NastavnikNaStudProgForm;
import azvo.app.standalone.gui.form.studProg.StudProgPotvrdaForm;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.GeneratorDokumentVU;
import azvo.db.wrapper.basic.DokumentStudProgWrapper;
import azvo.util.izvjestaj.tocka4.IzvjestajTocka4;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbPreparedStatement;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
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

/**
 * The form's F.oznPotvrdjen9 and F.oznPotvrdjen10 fields carry the state for document types 9 and
 * 10. OBJAVA publishes type 9 and OBJAVA_REVIDIRANO publishes type 10; the values "D", "N" and "Z"
 * decide which actions are allowed.
 */
public class StudProgPotvrdaFrame extends ClassicFormFrame {
  /**
   * Each lookup has a NAME, TITLE, MENU and CLASS string. init passes these same values as
   * literals rather than through the constants, so editing a constant here does not change the
   * binding in init.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgPotvrdaListaFrame";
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
  public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame";
  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame";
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

  protected StudProgPotvrdaForm studProgForm;
  protected NastavnikNaStudProgForm nastavnikNaStudProgForm;

  /**
   * Set only by getUlogaOsobaLogiran; a coordinator may view the published document and request a
   * revision, but may not publish.
   */
  private boolean isKoordinator;
  /**
   * When true, isKoordinator is left false, because getUlogaOsobaLogiran returns before the
   * coordinator procedure is called.
   */
  private boolean isSuperUser;

  /**
   * These strings are both the menu or button labels and the action names compared in
   * executeCustomAction and isActionPermittedByFrame, so a label change must keep both sides
   * equal.
   */
  public static String PREGLED = "Spremanje dokumenta";
  public static String OBJAVA = "Objava uvjeta izvođenja studija";
  public static String OBJAVA_REVIDIRANO = "Objava revidiranih uvjeta izvođenja studija";
  public static String OBJAVA_PONOVO = "Ponovna objava";
  public static String TRAZENJE_REVIZIJE = "Zatraži reviziju";

  /**
   * Roles are resolved here, before the framework builds the toolbar, because
   * addCustomToolbarButtons reads isSuperUser.
   */
  public StudProgPotvrdaFrame(){
    getUlogaOsobaLogiran();
  }

  /**
   * Creates the main form and registers it, then binds the record list and a free-form and grid
   * lookup for each foreign key.
   */
  protected void init() {
    studProgForm = new StudProgPotvrdaForm(this);
    addForm(studProgForm);
    addFrameComponent(studProgForm);
    bindList("studProg_lista", "Lista-Studijski program", "azvo.app.standalone.gui.frame.studProg.StudProgPotvrdaListaFrame");
    // Each lookup gets a pair of arrays: the foreign-key field on this form and the matching key
    // field of the looked-up frame. Both org-unit lookups map different local fields
    // (sifUstNositelj, sifUstIzvodjac) onto the same F.sifOrgJed.
    Object[] bfFkNositeljOrgJed = new Object[]{"F.sifUstNositelj"};
    Object[] bfPkNositeljOrgJed = new Object[]{"F.sifOrgJed"};
    Object[] bfFkIzvodjacOrgJed = new Object[]{"F.sifUstIzvodjac"};
    Object[] bfPkIzvodjacOrgJed = new Object[]{"F.sifOrgJed"};
    Object[] bfFkVrStudProg = new Object[]{"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = new Object[]{"F.sifVrStudProg"};
    Object[] bfFkTipStudProg = new Object[]{"F.sifTipStudProg"};
    Object[] bfPkTipStudProg = new Object[]{"F.sifTipStudProg"};
    Object[] bfFkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = new Object[]{"F.sifStrucniNaziv"};
    Object[] bfFkStatStudProg = new Object[]{"F.sifStatStudProg"};
    Object[] bfPkStatStudProg = new Object[]{"F.sifStatStudProg"};
    Object[] bfFkPodrucje = new Object[]{"F.sifPodrucje"};
    Object[] bfPkPodrucje = new Object[]{"F.sifPodrucje"};
    Object[] bfFkPolje = new Object[]{"F.sifPolje"};
    Object[] bfPkPolje = new Object[]{"F.sifPolje"};
    // Each pair of calls binds one key twice: "Lookup free" opens a single-record frame and
    // "Lookup grid" opens a list, and both share the same key arrays.
    bindLookup("Lookup free", "Organizacijska jedinica", "nositeljOrgJed", "Organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame", studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup grid", "Lista-Organizacijska jedinica", "nositeljOrgJed_lista", "Lista-Organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame", studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
    bindLookup("Lookup free", "Organizacijska jedinica", "izvodjacOrgJed", "Organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame", studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", "Lista-Organizacijska jedinica", "izvodjacOrgJed_lista", "Lista-Organizacijska jedinica", "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame", studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
    bindLookup("Lookup free", "Vrsta studijskog programa", "vrStudProg", "Vrsta studijskog programa", "azvo.app.standalone.gui.frame.basic.VrStudProgFrame", studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup grid", "Lista-Vrsta studijskog programa", "vrStudProg_lista", "Lista-Vrsta studijskog programa", "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame", studProgForm, bfFkVrStudProg, bfPkVrStudProg);
    bindLookup("Lookup free", "Tip studijskog programa", "tipStudProg", "Tip studijskog programa", "azvo.app.standalone.gui.frame.basic.TipStudProgFrame", studProgForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup grid", "Lista-Tip studijskog programa", "tipStudProg_lista", "Lista-Tip studijskog programa", "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame", studProgForm, bfFkTipStudProg, bfPkTipStudProg);
    bindLookup("Lookup free", "Stručni naziv", "strucniNaziv", "Stručni naziv", "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLFrame", studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup grid", "Lista-Stručni naziv", "strucniNaziv_lista", "Lista-Stručni naziv", "azvo.app.standalone.gui.frame.katalog.StrucniNazivMLListaFrame", studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
    bindLookup("Lookup free", "Status studijskog programa", "statStudProg", "Status studijskog programa", "azvo.app.standalone.gui.frame.basic.StatStudProgFrame", studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup grid", "Lista-Status studijskog programa", "statStudProg_lista", "Lista-Status studijskog programa", "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame", studProgForm, bfFkStatStudProg, bfPkStatStudProg);
    bindLookup("Lookup free", "Znanstveno područje", "podrucje", "Znanstveno područje", "azvo.app.standalone.gui.frame.basic.PodrucjeFrame", studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup grid", "Lista-Znanstveno područje", "podrucje_lista", "Lista-Znanstveno područje", "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame", studProgForm, bfFkPodrucje, bfPkPodrucje);
    bindLookup("Lookup free", "Znanstveno polje", "polje", "Znanstveno polje", "azvo.app.standalone.gui.frame.basic.PoljeFrame", studProgForm, bfFkPolje, bfPkPolje);
    bindLookup("Lookup grid", "Lista-Znanstveno polje", "polje_lista", "Lista-Znanstveno polje", "azvo.app.standalone.gui.frame.basic.PoljeListaFrame", studProgForm, bfFkPolje, bfPkPolje);
  }

  /**
   * Resets both flags to false, then sets at most one of them, so a user is never treated as both
   * superuser and coordinator.
   */
  public void getUlogaOsobaLogiran() {
    SmallintField isKoordinatorTmp = new SmallintField();
    this.isKoordinator = false;
    this.isSuperUser = false;

    try {
      if (DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())) {
        this.isSuperUser = true;
        return;
      }
      // The procedure's single result lands in isKoordinatorTmp; only the value 1 marks a
      // coordinator.
      DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()",new WrapperField[]{isKoordinatorTmp});
    }
    catch (SQLException e) {
      // On a database error both flags stay false, which leaves the user with the most restricted
      // set of actions.
      setMessage(e);
      return;
    }

    if (isKoordinatorTmp.getIntValue() == 1) this.isKoordinator = true;
  }

  /**
   * Builds the target file name first, even for actions that never use it, then dispatches on the
   * action label.
   */
  @Override
  public void executeCustomAction(String action) {
    String nazSP = studProgForm.getFormField("F.nazStudProg").getWrapperField().getFormatted();
    nazSP = nazSP.trim();
    // Replaces : " ? / and | with spaces and cuts the name to 20 characters. Example:
    // "Računarstvo: smjer A/B" (22 characters) becomes "Računarstvo  smjer A".
    nazSP = nazSP.replaceAll("[:\"\\?/|]", " ");
    if (nazSP.length() > 20) {
      nazSP = nazSP.substring(0, 20);
    }

    String imeDat;

    // "Z" on type 10 selects the revised title, the same test that OBJAVA_PONOVO uses to pick
    // document type 10.
    if (studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("Z")) {
      imeDat = "Revidirani uvjeti izvođenja - ";
    }
    else {
      imeDat = "Uvjeti izvođenja - ";
    }
    // For sifStudProg 123 and the name above, the result is "Uvjeti izvođenja - 123 - Računarstvo
    // smjer A.rtf".
    imeDat += studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted().trim() + " - " + nazSP + ".rtf";

    if (action.equals(PREGLED)) {
      pregled(imeDat);
    }
    else if (action.equals(OBJAVA)) {
      potvrda(9, imeDat);
    }
    else if (action.equals(OBJAVA_REVIDIRANO)) {
      potvrda(10, imeDat);
    }
    else if (action.equals(TRAZENJE_REVIZIJE)) {
      try {
        // Marks the type-10 row with "Z". After that, isActionPermittedByFrame refuses a second
        // revision request and allows OBJAVA_REVIDIRANO again. The key is concatenated as
        // formatted text.
        DbStatement.executeUpdateAndRelease("UPDATE potvrdaUvjetiIzvodjenja SET oznPotvrdjen = 'Z'  WHERE sifStudProg = " +
                studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted() +
                " AND sifVrDokument = 10 ");
      }
      catch (SQLException ex) {
        setMessage(ex);
        return;
      }
      // Refetch reloads the oznPotvrdjen fields, so the next permission check sees the new "Z".
      studProgForm.refetch();
    }
    else if (action.equals(OBJAVA_PONOVO)) {
      // Regenerates the document and overwrites the stored row. It skips provjeraPrijeObjave, the
      // transaction and the per-performer documents, and leaves the date, file name and author of
      // the row untouched.
      int vrDokument;

      if (studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("Z")) {
        vrDokument = 10;
      }
      else {
        vrDokument = 9;
      }

      DokumentStudProgWrapper dokumentWrapper = new DokumentStudProgWrapper();
      dokumentWrapper.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());

      //dokument
      dokumentWrapper.oznJezik.setValue("hr");
      // Language "hr" and person number 1 form, with sifStudProg and sifVrDokument, the key that
      // pregled uses to read the stored document back.
      dokumentWrapper.rbrOsoba.setValue(1);
      dokumentWrapper.sifVrDokument.setValue(vrDokument);

      ByteArrayOutputStream output = new ByteArrayOutputStream();
      // The document is built fully in memory before anything is written, so a generation failure
      // returns without touching the database.
      IzvjestajTocka4 tocka4 = new IzvjestajTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(), "Uvijeti izvođenja prema pravilniku 2005.");
      try {
        tocka4.generirajIzvjestaj(studProgForm.getFormField("F.sifStudProg").getWrapperField().getInteger(), output);
      }
      catch (ConversionException ex1) {
        MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
        ex1.printStackTrace();
        return;
      }
      catch (CustomException ex1) {
        MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
        ex1.printStackTrace();
        return;
      }

      dokumentWrapper.dokument.setValue(output.toByteArray());
      dokumentWrapper.dokument.setValueModDuringModRecording(true);

      try {
        // A failed update only shows the error; the form is not refetched in either case.
        dokumentWrapper.update();
      }
      catch (SQLException ex2) {
        setMessage(ex2);
      }
      return;
    }
  }

  /**
   * Builds a dropdown for view and both publish actions and a separate revision-request button.
   * The re-publish button exists only for a superuser, so other users never see that action.
   */
  public void addCustomToolbarButtons() {
    addCustomToolbarMenuButton(new ToolbarMenuButton("Uvjeti izvođenja"), new JComponent[]{
      new JMenuItem(PREGLED),
      new JSeparator(),
      new JMenuItem(OBJAVA),
      new JMenuItem(OBJAVA_REVIDIRANO)
    });
    addToolbarGap();
    addCustomToolbarButton(new ControlButton(TRAZENJE_REVIZIJE));
    if (isSuperUser) {
      addCustomToolbarButton(new ControlButton(OBJAVA_PONOVO));
    }
  }

  /**
   * Checks run in order and the first refusal wins; only an action that passes all of them reaches
   * the inherited check.
   */
  @Override
  protected boolean isActionPermittedByFrame(String action) {
    // samo ako u bazi ima sifStudProg
    if (!studProgForm.getFsa().isDataState()) {
      // Without a loaded record there is no sifStudProg to build SQL or a file name from, so every
      // document action is refused.
      if (action.equals(PREGLED) || action.equals(OBJAVA) || action.equals(OBJAVA_REVIDIRANO) || action.equals(TRAZENJE_REVIZIJE)) {
        return false;
      }
    }

    // koordinator smije samo pregledati i zatražiti reviziju
    if (isKoordinator) {
      if (action.equals(OBJAVA) || action.equals(OBJAVA_REVIDIRANO)) {
        return false;
      }
      else if (action.equals(PREGLED) && !studProgForm.getFormField("F.oznPotvrdjen9").getWrapperField().getFormatted().equals("D")) {
        return false;
      }
    }

    // ne možemo objaviti uvjete ako je nešto već objavljeno
    if (action.equals(OBJAVA)) {
      // Type 9 can be published only while its flag is not "D", which blocks a second insert of
      // the same document.
      if (studProgForm.getFormField("F.oznPotvrdjen9").getWrapperField().getFormatted().equals("D")) {
        return false;
      }
    }
    // ne možermo objaviti revidirano ako je već nešto objavljeno ili ga treba provjeriti
    if (action.equals(OBJAVA_REVIDIRANO)) {
      // The revised document is refused when its flag is "D" or "N"; any other value, such as the
      // "Z" set by a revision request, allows it.
      if (studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("D") ||
          studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("N")   ) {
        return false;
      }
    }

    // samo koordinator smije tražiti reviziju ili superuser
    if (action.equals(TRAZENJE_REVIZIJE)) {
      // Non-coordinators may still request a revision when they are superusers; the button is
      // shown to everyone but disabled here.
      if (!isKoordinator && !isSuperUser) {
        return false;
      }
    }

    // mogućnost tražeja revizije samo kad su uvjeti objavljeni i nisu još(revidirano, tražena revizija)
    if (action.equals(TRAZENJE_REVIZIJE)) {
      // A revision can be requested only when type 9 is not "N" and type 10 is neither "Z" nor
      // "D". This allows exactly one request per published document.
      if (studProgForm.getFormField("F.oznPotvrdjen9").getWrapperField().getFormatted().equals("N")
          || studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("Z") ||
          studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("D")
          ) {
        return false;
      }
    }


    return super.isActionPermittedByFrame(action);
  }

  /**
   * Runs the database check procedure for the programme and document type, and returns false if it
   * raises an error. With error set to true the raw SQL error is shown; otherwise it is translated
   * against the form's wrapper and shown as an information dialog about incomplete data.
   */
  private boolean provjeraPrijeObjave(boolean error, int vrDokument) {
    try {
      DbStatement.executeUpdateAndRelease(
              "EXECUTE PROCEDURE provjeraPotvrdaUvjetiIzvodjenja(" +
              studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted() + ", "+
              vrDokument + ")"
              );
    }
    catch (SQLException ex) {
      if (error) {
        setMessage(ex);
      }
      else {
        String errorText = DbManager.interpret(ex, studProgForm.getWrapper());
        MessageDialog.information(errorText, "Podaci o studijskom programu nisu kompletni");
      }
      return false;
    }
    return true;
  }

  /**
   * Publishes document type tip. It validates first, fills the key and author, generates the
   * document in memory, and then writes the flag, the document and the per-performer documents in
   * one transaction.
   */
  private void potvrda(int tip, String imeDat) {
    if (!provjeraPrijeObjave(true, tip)) {
      return;
    }

    DokumentStudProgWrapper dokumentWrapper = new DokumentStudProgWrapper();
    dokumentWrapper.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());

    //dokument
    dokumentWrapper.oznJezik.setValue("hr");
    dokumentWrapper.rbrOsoba.setValue(1);
    dokumentWrapper.sifVrDokument.setValue(tip);

    try {
      // The author code comes from a stored procedure that returns the logged-in person's code.
      DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()",
              new WrapperField[] {dokumentWrapper.oznOsobaDokument});
    }
    catch (SQLException ex) {
      setMessage(ex);
      return;
    }
    if (dokumentWrapper.oznOsobaDokument.isNull()) {
      // When the procedure yields no code, a fixed code is stored so that the author column is
      // never null.
      dokumentWrapper.oznOsobaDokument.setValue("OO000");
    }

    dokumentWrapper.sifStudProg.setValue(studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());

    ByteArrayOutputStream output = new ByteArrayOutputStream();
    IzvjestajTocka4 tocka4 = new IzvjestajTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(), "Uvijeti izvođenja prema pravilniku 2005.");
    try {
      tocka4.generirajIzvjestaj(studProgForm.getFormField("F.sifStudProg").getWrapperField().getInteger(), output);
    } catch (ConversionException ex1) {
      MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
      ex1.printStackTrace();
      return;
    } catch (CustomException ex1) {
      MessageDialog.error("Dogodila se nepredviđena pogreška.\n");
      ex1.printStackTrace();
      return;
    }

    dokumentWrapper.dokument.setValue(output.toByteArray());
    // Stamps today's date and the file name built in executeCustomAction, which pregled later uses
    // when saving.
    dokumentWrapper.datumDokument.setValue(DateField.getToday());
    dokumentWrapper.imeDatoteka.setValue(imeDat);

    try {
      // The flag update, the insert and every performer document commit together. Any SQLException
      // rolls all of them back, so the flag never reads "D" without the stored document.
      beginWork("OBJAVA_UVJETA");
      DbStatement.executeUpdateAndRelease("UPDATE potvrdaUvjetiIzvodjenja SET oznPotvrdjen = 'D'  WHERE sifStudProg = " +
                                          studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted() +
                                          " AND sifVrDokument = " + tip);
      dokumentWrapper.insert();
      // The form holds no performer: the document of each performer of the programme is made.
      DbPreparedStatement izvodjaci = new DbPreparedStatement();
      izvodjaci.prepareStatement("SELECT sifUstIzvodjac FROM izvodjacStudProg WHERE sifStudProg = ?");
      izvodjaci.setValueFromWrapperField(1, studProgForm.getFormField("F.sifStudProg").getWrapperField());
      IntegerField sifUstIzvodjac = new IntegerField();
      DbCursor dbc = new DbCursor();
      dbc.open(izvodjaci, new WrapperField[] {sifUstIzvodjac});
      izvodjaci.close();
      // Each row of izvodjacStudProg gives one performer code, and each code gets its own
      // generated document inside the same transaction.
      while (dbc.fetchNext())
        GeneratorDokumentVU.generirajDokumentVU(sifUstIzvodjac.getInteger());
      commitWork();
    }
    catch (SQLException ex2) {
      // If the rollback itself fails, only that error is shown and the original error is dropped.
      try {
        rollbackWork();
      }
      catch (SQLException ex3) {
        setMessage(ex3);
        return;
      }

      setMessage(ex2);
      return;
    }
    // Refetch and the success message happen only after commit; every failure path has already
    // returned.
    studProgForm.refetch();
    MessageDialog.information("Uvjeti izvođenja uspješno učitani.");
  }


  /**
   * Either downloads the stored published document, or generates a fresh document straight to a
   * file the user places.
   */
  private void pregled(String imeDat) {
    // The empty-name fallback applies only to a literal empty string; executeCustomAction always
    // supplies a non-empty name.
    if (imeDat.equals("")) {
      imeDat = "Dokument.rtf";
    }

    CompressedLongvarbinaryField dokument = new CompressedLongvarbinaryField();

    // Chooses the stored copy when type 9 is "D" and the user is a coordinator, or is not a
    // coordinator and type 10 is not "Z". Example: a superuser with 9 = "D" and 10 = "Z" falls to
    // the else branch and gets a freshly generated type-10 document.
    if (
         (isKoordinator
          && studProgForm.getFormField("F.oznPotvrdjen9").getWrapperField().getFormatted().equals("D")
         )
         ||
         (!isKoordinator
          && studProgForm.getFormField("F.oznPotvrdjen9").getWrapperField().getFormatted().equals("D")
          && !studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("Z")
         )
        )
    {
      int vrDokument;

      // The stored type 10 is read only once it is "D"; otherwise the type 9 row is read.
      if (studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("D")) {
        vrDokument = 10;
      }
      else {
        vrDokument = 9;
      }

      try {
        // Reads the compressed document by the same four key values that potvrda and OBJAVA_PONOVO
        // write.
        DbStatement.executeSelectIntoAndRelease(
                  "SELECT dokument "+
                  " FROM dokumentStudProg "+
                  " WHERE sifStudProg = "+studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
                  " AND sifVrDokument = "+vrDokument+
                  " AND oznJezik = 'hr'"+
                  " AND rbrOsoba = 1",
                  new WrapperField[] {dokument}
        );
      }
      catch (SQLException ex) {
        setMessage(ex);
        return;
      }

      FileSave fs = new FileSave();
      // Hands the bytes to FileSave together with the remembered directory property, so directory
      // choice and writing happen there.
      fs.fileSave(imeDat, getPropertyName("lastSavePath"), dokument, "file_type_rtf_pdf");
    }
    else {
      int vrDokument;

      // Mirrors the choice in executeCustomAction: a pending revision "Z" validates as type 10.
      if (studProgForm.getFormField("F.oznPotvrdjen10").getWrapperField().getFormatted().equals("Z")) {
        vrDokument = 10;
      }
      else {
        vrDokument = 9;
      }

      // The check result is ignored. It only shows what is incomplete, and the document is
      // generated anyway.
      provjeraPrijeObjave(false, vrDokument);

      try {
        // The chooser starts in the directory saved under this frame's lastSavePath property and
        // accepts only directories; the file name is fixed by imeDat.
        JFileChooser fc = new JFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastSavePath"))));
        fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
          // Appends the platform separator and imeDat to the chosen directory. An existing file of
          // that name is overwritten.
          OutputStream output = new FileOutputStream(fc.getSelectedFile().getAbsolutePath() + System.getProperty("file.separator") + imeDat);

          try {
            IzvjestajTocka4 tocka4 = new IzvjestajTocka4(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit(), "Uvijeti izvođenja prema pravilniku 2005.");
            tocka4.generirajIzvjestaj(studProgForm.getFormField("F.sifStudProg").getWrapperField().getInteger(), output);
          }
          finally {
            output.close();
          }
          System.out.println("Property lasta save path: "+getPropertyName("lastSavePath"));
          // The directory is remembered only after a successful write, so a failed attempt keeps
          // the previous location.
          UserPropertyManager.setUserProperty(getPropertyName("lastSavePath"), fc.getSelectedFile().getAbsolutePath());
          MessageDialog.information("Dokument uspješno spremljen.");
        }
      }
      catch (CustomException ec) {
        MessageDialog.error("Neuspjelo generiranje dokumenta.");
        return;
      }
      catch (FileNotFoundException efnf) {
        MessageDialog.error("Neuspjelo otvaranje datoteke "+imeDat);
        return;
      }
      catch (IOException eio) {
        MessageDialog.error("Neuspjelo generiranje dokumenta.");
        return;
      }
    }
  }

}

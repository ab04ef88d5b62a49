/*
 * Shows one study program with its reporters and their documents, and its holders with their
 * performers. It lets an operational lead or coordinator save, upload and replace reporter
 * reports, change document and program status, and pick reviewers for another round of review.
 * init wires five forms into nested split panes, master-detail bindings and lookups.
 * isActionPermittedByFrame gates the Alati menu, and executeCustomAction either acts at once or
 * opens a modal status or language list prepared in customizeOpening. odaberiJezik, spremiIzvjesce
 * and izaberiNovogRecenzenta share sifStatStudProg, insert and inTransaction, so a transaction
 * begun in one can be committed or rolled back in another.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.IzvjestiteljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.DokumentStudProgListaForm;
import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.DokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

/**
 * Frame for dokument izvjestitelja.
 */
public class DokumentiIzvjestiteljaMDFrame extends ClassicFormFrame implements DevCompilation {


  /**
   * Name, title and frame class name of the study program list, which init registers with bindList
   * for direct queries.
   */
  public static final String STUDPROG_LISTA_NAME = "studProg_lista";
  public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
  public static final String STUDPROG_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";



  /**
   * Free and grid lookup settings for the holder's organisational unit; init binds both to
   * nositeljStudProgListaForm, mapping F.sifUstNositelj onto F.sifOrgJed.
   */
  public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
  public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
  public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

  public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
  public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";


  /**
   * Same frame classes as the holder lookups, but with their own names so a separate lookup can be
   * bound on izvodjacStudProgListaForm through F.sifUstIzvodjac.
   */
  public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
  public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
  public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

  public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
  public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
  public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";


  /**
   * Lookup pair bound on studProgForm, where the foreign and primary key field are both
   * F.sifTipStudProg.
   */
  public static final String TIPSTUDPROG_NAME = "tipStudProg";
  public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
  public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
  public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

  public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
  public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
  public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";


  /**
   * Lookup pair on studProgForm keyed by F.sifVrStudProg on both sides.
   */
  public static final String VRSTUDPROG_NAME = "vrStudProg";
  public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
  public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";

  public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
  public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
  public static final String VRSTUDPROG_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";



  /**
   * Lookup pair on studProgForm keyed by F.sifStrucniNaziv on both sides.
   */
  public static final String STRUCNINAZIV_NAME = "strucniNaziv";
  public static final String STRUCNINAZIV_TITLE = "Stru\u010dni naziv";
  public static final String STRUCNINAZIV_MENU = "Stru\u010dni naziv";
  public static final String STRUCNINAZIV_CLASS =
      "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";

  public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
  public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stru\u010dni naziv";
  public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stru\u010dni naziv";
  public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";


  /**
   * Lookup pair on studProgForm keyed by F.sifStatStudProg, which is the status that every custom
   * action below reads.
   */
  public static final String STATSTUDPROG_NAME = "statStudProg";
  public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
  public static final String STATSTUDPROG_MENU = "Status studijskog programa";
  public static final String STATSTUDPROG_CLASS =
      "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";

  public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
  public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
  public static final String STATSTUDPROG_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";

  /**
   * Lookup pair on studProgForm keyed by F.sifPodrucje on both sides.
   */
  public static final String PODRUCJE_NAME = "podrucje";
  public static final String PODRUCJE_TITLE = "Znanstveno podru\u010dje";
  public static final String PODRUCJE_MENU = "Znanstveno podru\u010dje";
  public static final String PODRUCJE_CLASS =
      "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";

  public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
  public static final String PODRUCJE_LISTA_TITLE ="Lista-Znanstveno podru\u010dje";
  public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno podru\u010dje";
  public static final String PODRUCJE_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";


  /**
   * Lookup pair on studProgForm keyed by F.sifPolje on both sides.
   */
  public static final String POLJE_NAME = "polje";
  public static final String POLJE_TITLE = "Znanstveno polje";
  public static final String POLJE_MENU = "Znanstveno polje";
  public static final String POLJE_CLASS =
      "azvo.app.standalone.gui.frame.basic.PoljeFrame";

  public static final String POLJE_LISTA_NAME = "polje_lista";
  public static final String POLJE_LISTA_TITLE ="Lista-Znanstveno polje";
  public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
  public static final String POLJE_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";


  /**
   * Both person lookups are bound as "Lookup grid" on izvjestiteljStudProgListaForm through
   * F.oznOsoba.
   */
  public static final String OSOBA_NAME  ="osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";

  public static final String OSOBA_LISTA_NAME  ="osoba_lista";
  public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";

  /**
   * Language list that odaberiJezik opens as a modal child; customizeOpening limits it to single
   * selection and hands it this frame.
   */
  public static final String JEZIK_LISTA_NAME  = "jezik_lista";
  public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
  public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
  public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectJezikListaFrame";

  /**
   * Status list opened by the upload and change-report actions; customizeOpening narrows its rows
   * according to the program's current status.
   */
  public static final String SELECTSTATSTUDPROG_LISTA_NAME = "selectStatStudProg_lista";
  public static final String SELECTSTATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
  public static final String SELECTSTATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
  public static final String SELECTSTATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectStatStudProgListaFrame";

  /**
   * Master form; the detail forms follow its selected program, and its F.sifStatStudProg drives
   * permissions and document type choice.
   */
  protected StudProgForm studProgForm;

  /**
   * Detail forms: reporters of the program, documents of the selected reporter, holders of the
   * program and performers of the selected holder.
   */
  protected IzvjestiteljStudProgListaForm izvjestiteljStudProgListaForm;
  protected DokumentStudProgListaForm dokumentStudProgListaForm;
  protected NositeljStudProgListaForm nositeljStudProgListaForm;
  protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;

  /**
   * Replaced by a new wrapper on each spremiIzvjesce call, and filled field by field before insert
   * or update.
   */
  private DokumentStudProgWrapper dokumentStudProgWrapper;


  /**
   * Role flags filled by getUlogaOsobaLogiran; when both are 0, isActionPermittedByFrame refuses
   * every action.
   */
  private SmallintField isOperativniVoditelj = new SmallintField();
  private SmallintField isKoordinator = new SmallintField();

  /**
   * Target program status for the next save; set by odaberiJezik, by the change-report branch and
   * by the reviewer note action, then compared with the current status in spremiIzvjesce.
   */
  public int sifStatStudProg;
  // ako je true unosi se novi dokument
  // ako je false modificira se postojeci zapis
  public boolean insert = true;
  /**
   * True between beginWork and commitWork or rollbackWork; each beginWork is guarded by it, so a
   * transaction opened in izaberiNovogRecenzenta is reused by spremiIzvjesce instead of nesting.
   */
  public boolean inTransaction = false;


  /**
   * Menu labels that are also the action keys compared in isActionPermittedByFrame and
   * executeCustomAction, so editing a label changes both places.
   */
  private String ALATI = "Alati";
  private String SPREMI_IZVJESCE = "Spremi izvje\u0161\u0107e na ra\u010dunalo";
  private String UPLOADAJ_IZVJESCE = "Promijeni status studijskog programa/u\u010ditaj izvje\u0161\u0107e";
  private String IZMJENI_IZVJESCE = "Izmjeni u\u010ditano izvje\u0161\u0107e";
  private String PROMIJENI_STATUS = "Promijeni status dokumenta";
  private String UCITAJ_NAPOMENU = "U\u010ditaj napomenu za recenzente";




  /**
   * Builds forms, layout, bindings and lookups; the roles are read first so that the permission
   * checks have values from the start.
   */
  protected void init() {


    // Only the side effect on the two role flags is used; the boolean result is ignored here.
    getUlogaOsobaLogiran();


    // The program form is read-only here: insert, delete and modify are refused before the
    // inherited rule is asked.
    studProgForm = new StudProgForm(this) {
    	
      @Override
      protected boolean isActionPermittedRoot(String action) {
          if (action.equals("Unesi")  || action.equals("Obri\u0161i")  || action.equals("Izmijeni"))
          return false;
        else
          return super.isActionPermittedRoot(action);
      }
    };


    // Reporter list is read-only in master-detail mode; reporters whose oznPrihvacen is 'O' are
    // filtered out below.
    izvjestiteljStudProgListaForm = new IzvjestiteljStudProgListaForm(this,"Izvjestitelji pridjeljeni studijskom programu"){
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi")  || action.equals("Obri\u0161i")  || action.equals("Izmijeni"))
          return false;
        else
          return super.isActionPermittedMD(action);
      }
    };

    // Document list is read-only, and changes go only through the custom actions, which write the
    // documents themselves.
    dokumentStudProgListaForm = new DokumentStudProgListaForm(this, "Dokumenti izvjestitelja"){
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi")  || action.equals("Obri\u0161i")  || action.equals("Izmijeni"))
          return false;
        else
          return super.isActionPermittedMD(action);
      }

      // Returning false tells the shared document form that it is not working on review documents
      // in this frame.
      @Override
      protected boolean isRecenzija(){
        return false;
      }

    };
    // Holder list is read-only here.
    nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa"){
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi")  || action.equals("Obri\u0161i")  || action.equals("Izmijeni"))
          return false;
        else
          return super.isActionPermittedMD(action);
      }

    };
    // Performer list is read-only here.
    izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this,"Izvo\u0111a\u010di za nositelje studijskog programa"){
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi")  || action.equals("Obri\u0161i")  || action.equals("Izmijeni"))
          return false;
        else
          return super.isActionPermittedMD(action);
      }
    };


    // prikazuju se samo dokumenti vrste 3, 7 i 8
    dokumentStudProgListaForm.getWrapper().getQBEManager().
                          setPredefinedWherePart(" dokumentStudProg.sifVrDokument IN (3, 7, 8) ");

    // korisnik ne vidi izvjestitelja ako su isti odbijeni
    izvjestiteljStudProgListaForm.getWrapper().getQBEManager().
                          setPredefinedWherePart(izvjestiteljStudProgListaForm.getWrapper().getQBEManager().getPredefinedWherePart()+ " AND --table--.oznPrihvacen <> 'O' ");


    // Forms

    addForm(studProgForm);

    // Reporters and their documents are added right after the master, the holder pair after them.
    addForm(izvjestiteljStudProgListaForm);
    addForm(dokumentStudProgListaForm);

    addForm(nositeljStudProgListaForm);
    addForm(izvodjacStudProgListaForm);

    //
    // Frames
    //

    // right/bottom
    SplitFrameContainer sp = new SplitFrameContainer(this);
    // Reporters on top, the selected reporter's documents below.
    sp.addTopFrameComponent(izvjestiteljStudProgListaForm);
    sp.addBottomFrameComponent(dokumentStudProgListaForm);


    // Holders on top, the selected holder's performers below.
    SplitFrameContainer sp2 = new SplitFrameContainer(this);
    sp2.addTopFrameComponent(nositeljStudProgListaForm);
    sp2.addBottomFrameComponent(izvodjacStudProgListaForm);

    // JSplitPane.HORIZONTAL_SPLIT places the program form and the holder/performer pair side by
    // side.
    SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT,this);
    sp3.addTopFrameComponent(studProgForm);
    sp3.addBottomFrameComponent(sp2);

    // Outer split: the program area above, the reporter/document pair below.
    SplitFrameContainer spl = new SplitFrameContainer(this);
    spl.addTopFrameComponent(sp3);
    spl.addBottomFrameComponent(sp);


    // Only the outer container is added; the inner ones are reached through it.
    addFrameComponent(spl);

    //
    // Multiform connections
    //
    izvjestiteljStudProgListaForm.setMultiFormQueryEnabled(true);
    // A query by example on the program form also restricts reporters through the "studProg" path.
    studProgForm.addMultiformQbeConnection(izvjestiteljStudProgListaForm, "studProg");
    // F.sifStudProg is the single key shared between the program and its reporters.
    Object[] bf1 = {"F.sifStudProg"};
    // Documents are linked to reporters by two field pairs, so a query keeps only the documents of
    // one reporter on one program.
    dokumentStudProgListaForm.setMultiFormQueryEnabled(true);
    izvjestiteljStudProgListaForm.addMultiformQbeConnection(dokumentStudProgListaForm, "studProg",
                                                 new WrapperField[] {
                                                 izvjestiteljStudProgListaForm.getFormField("F.sifStudProg").getWrapperField(),
                                                 izvjestiteljStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField()
    },
                                                 new WrapperField[] {
                                                 dokumentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField(),
                                                 dokumentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField()
    });

    // Master-detail keys: the program key feeds the reporter list, and program key plus rbrOsoba
    // feed the document list.
    bindMDForms(studProgForm, izvjestiteljStudProgListaForm,bf1,bf1);
    // Program key plus rbrOsoba identify one reporter's documents.
    Object[] bf2 = {"F.sifStudProg", "F.rbrOsoba"};
    bindMDForms(izvjestiteljStudProgListaForm, dokumentStudProgListaForm, bf2,bf2);

    // Holders follow the program by F.sifStudProg, and program queries reach them through the
    // nositeljStudProg path.
    Object[] bf3 = {"F.sifStudProg"};
    bindMDForms(studProgForm, nositeljStudProgListaForm,bf3,bf3);
    nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
    // Program queries reach holders through the "/nositeljStudProg/studProg" path.
    studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");


    // Performers follow the selected holder through program key and holding unit F.sifUstNositelj.
    Object[] bf4 = {"F.sifStudProg", "F.sifUstNositelj"};
    bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf4,bf4);
    izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
    // Holder queries reach performers through the "/izvodjacStudProg/nositeljStudProg" path.
    nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");


    //
    // Lists for direct query
    //
    bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

    //
    // Lookups
    //


    Object[] bfFkNositeljOrgJed = {"F.sifUstNositelj"};
    Object[] bfPkNositeljOrgJed = {"F.sifOrgJed"};
    // Holder unit lookups: the form's F.sifUstNositelj is filled from F.sifOrgJed of the chosen
    // unit.
    bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU,NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed,bfPkNositeljOrgJed);
    bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU,NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed,bfPkNositeljOrgJed);

    Object[] bfFkIzvodjacOrgJed = {"F.sifUstIzvodjac"};
    Object[] bfPkIzvodjacOrgJed = {"F.sifOrgJed"};
    // Performer unit lookups map F.sifUstIzvodjac onto F.sifOrgJed.
    bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU,IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed,bfPkIzvodjacOrgJed);
    bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU,IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed,bfPkIzvodjacOrgJed);

    Object[] bfFkVrStudProg = {"F.sifVrStudProg"};
    Object[] bfPkVrStudProg = {"F.sifVrStudProg"};
    // Each reference field of the program form gets a free lookup and a grid lookup keyed by the
    // same field name on both sides.
    bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU,VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg,bfPkVrStudProg);
    bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU,VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg,bfPkVrStudProg);


    Object[] bfFkTipStudProg = {"F.sifTipStudProg"};
    Object[] bfPkTipStudProg = {"F.sifTipStudProg"};
    bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU,TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg,bfPkTipStudProg);
    bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU,TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg,bfPkTipStudProg);

    Object[] bfFkStrucniNaziv = {"F.sifStrucniNaziv"};
    Object[] bfPkStrucniNaziv = {"F.sifStrucniNaziv"};
    bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU,STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv,bfPkStrucniNaziv);
    bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU,STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv,bfPkStrucniNaziv);

    Object[] bfFkStatStudProg = {"F.sifStatStudProg"};
    Object[] bfPkStatStudProg = {"F.sifStatStudProg"};
    bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU,STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg,bfPkStatStudProg);
    bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU,STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg,bfPkStatStudProg);

    Object[] bfFkPodrucje = {"F.sifPodrucje"};
    Object[] bfPkPodrucje = {"F.sifPodrucje"};
    bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU,PODRUCJE_CLASS, studProgForm, bfFkPodrucje,bfPkPodrucje);
    bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU,PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje,bfPkPodrucje);

    Object[] bfFkPolje = {"F.sifPolje"};
    Object[] bfPkPolje = {"F.sifPolje"};
    bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU,POLJE_CLASS, studProgForm, bfFkPolje,bfPkPolje);
    bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU,POLJE_LISTA_CLASS, studProgForm, bfFkPolje,bfPkPolje);


    Object[] bfFkOsoba = {"F.oznOsoba"};
    Object[] bfPkOsoba = {"F.oznOsoba"};
    // Person lookups on the reporter list, both of grid kind, keyed by F.oznOsoba.
    bindLookup("Lookup grid", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, izvjestiteljStudProgListaForm, bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, izvjestiteljStudProgListaForm, bfFkOsoba, bfPkOsoba);


  }

    //
    // Permissions
    //
  // dokumenti izvjestitelja
  @Override
  protected boolean isActionPermittedByFrame(String action) {

    // Checks run in order and the first refusal wins; without either role every action is refused,
    // including inherited ones.
    if(isOperativniVoditelj.getIntValue()==0 && isKoordinator.getIntValue() == 0 )
      return false;


    // ako nedostoje podatci zabraniti citanje i promijenu stanja
    if(!dokumentStudProgListaForm.getFsa().isDataState() &&
       (action.equals(SPREMI_IZVJESCE) || action.equals(PROMIJENI_STATUS) || action.equals(IZMJENI_IZVJESCE)))
      return false;


   // ako verzija dokumenta prešla u potvrđeni dokument
   // više se ne može mijenjati
   if(action.equals(PROMIJENI_STATUS) &&
      dokumentStudProgListaForm.getFormField("F.sifStatVerzija").getWrapperField().getIntValue() == 2)
      return false;



   // Upload needs a loaded reporter row that is not 'O' and a program status of 4, 8, 10 or 50.
   // For example, status 8 with an accepted reporter is allowed, while status 5 is refused.
   if(action.equals(UPLOADAJ_IZVJESCE) &&
        ( !izvjestiteljStudProgListaForm.getFsa().isDataState()  ||
          izvjestiteljStudProgListaForm.getFormField("F.oznPrihvacen").getWrapperField().getFormatted().equals("O") ||
        (  studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() !=  4 &&
           studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() !=  50 &&
           studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() !=  8 &&
           studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() !=  10 ) ) )   // 4,8,10,50
      return false;



   // Changing a report is refused for a rejected reporter or a type 8 document; the data-state
   // check above has already required a loaded document row.
   if(action.equals(IZMJENI_IZVJESCE) &&
       ((izvjestiteljStudProgListaForm.getFormField("F.oznPrihvacen").getWrapperField().getFormatted().equals("O")) ||
         dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getIntValue() == 8))
      return false;


   // The reviewer note action is allowed only in program status 9 or 50.
   if(action.equals(UCITAJ_NAPOMENU) &&
       ((studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 9) &&
        (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 50)))// ako nije kandidat za ponovljeno recenziranje pristup je zabranjen
     return false;

   // Both upload and note need a selected reporter, because spremiIzvjesce reads rbrOsoba and
   // oznOsoba from that row.
   if((action.equals(UCITAJ_NAPOMENU) || action.equals(UPLOADAJ_IZVJESCE)) &&
       !izvjestiteljStudProgListaForm.getFsa().isDataState())
     return false;

    // Actions passing every check above still go through the inherited permission rules.
    return super.isActionPermittedByFrame(action);
  }

  /**
   * Menu item texts are the same strings that executeCustomAction compares against.
   */
  public void addCustomToolbarButtons() {


    addCustomToolbarMenuButton(
      new ToolbarMenuButton(ALATI),
        new JComponent[] {
        new JMenuItem(PROMIJENI_STATUS),
        new JSeparator(),
        new JMenuItem(SPREMI_IZVJESCE),
        new JMenuItem(UPLOADAJ_IZVJESCE),
        new JMenuItem(IZMJENI_IZVJESCE),
        new JSeparator(),
        new JMenuItem(UCITAJ_NAPOMENU)
      }
    );
  }


  @Override
  public void executeCustomAction(String action) {

    // Saves the selected document's bytes to disk under its stored file name.
    if (action.equals(SPREMI_IZVJESCE)) {

     String imeDat = dokumentStudProgListaForm.
                       getFormField("F.imeDatoteka").getWrapperField().getFormatted();
     // Without a stored file name, the program name plus ".rtf" is used; if that gives only the
     // extension, Dokument.rtf is used.
     if(imeDat == null){
       imeDat = studProgForm.getFormField("F.nazStudProg").getWrapperField().getFormatted()+".rtf";
       if(imeDat.equals(".rtf"))
          imeDat = "Dokument.rtf";
      }

      // The bytes come straight from the document wrapper's dokument field, and lastSavePath is
      // the property that keeps the save folder.
      FileSave fs = new FileSave();
      fs.fileSave(imeDat,
                  getPropertyName("lastSavePath"), // propPath,
                  ((DokumentStudProgWrapper)dokumentStudProgListaForm.getWrapper()).dokument,
                  "file_type_rtf_pdf");
    }


    // promijeniti status dokumenta iz učitan u potvrdjen i iz potvrdjen u ucitan
    else if (action.equals(PROMIJENI_STATUS)) {

      // Version status flips between 1 and 2, whose texts below are "Učitan dokument" and
      // "Potvrđen dokument".
      int noviStatus;
      String tekst;


      // Status 1 becomes 2; any other value, including 2, becomes 1.
      if(dokumentStudProgListaForm.getFormField("F.sifStatVerzija").getWrapperField().getIntValue() == 1){
        int stariStatus = 1;
        noviStatus = 2;
        tekst = "\nsa \"Učitan dokument\" na \"Potvrđen dokument\"";
      }
      else{
        int stariStatus = 2;
        noviStatus = 1;
        tekst = "\nsa \"Potvrđen dokument\" na \"Učitan dokument\"";
      }


      // The confirmation names the reporter and the document's language, so the user sees which
      // row will change.
      if(MessageDialog.askConfirm(this,
      "Promijenit će se status izvješća izvjestitelja " +
      izvjestiteljStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted()+" "+
      izvjestiteljStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted() +"\n"+
      "koji je opisan na jeziku : "+
      dokumentStudProgListaForm.getFormField("F.jezikNazJezik").getWrapperField().getFormatted() +tekst, "Promjena statusa dokumenta")){

        try{
          // Only the type 3 row for this program, reporter and language is updated; a selected row
          // of type 7 or 8 matches nothing. refetch reloads the list so the new status shows.
          DbStatement.executeUpdateAndRelease("UPDATE uDokumentStudProg SET sifStatVerzija = "+noviStatus+
                                              " WHERE sifStudProg = "+ dokumentStudProgListaForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() +
                                              " AND rbrOsoba = " + dokumentStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField().getQuotedFormatted() +
                                              " AND oznJezik = " + dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getQuotedFormatted() +
                                              " AND sifVrDokument = 3 ");
          dokumentStudProgListaForm.refetch();
        }
        catch(SQLException e){
          // No transaction is open here, so an SQL error is only reported.
          setMessage(e);
        }

     }
    }


    else if (action.equals(UPLOADAJ_IZVJESCE)) {
      // After confirmation, a new report will be inserted once the user picks the target status in
      // the child list.
      if(MessageDialog.askConfirm(this, "Želite li promijeniti status studijskog programa \n"+
                                         "i učitati izvješće izvjestitelja:\n" +
                                                        izvjestiteljStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() +" "+
                                                         izvjestiteljStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted(),
                                                          "Učitavanje izvješća"))
      {
        // insert must be set before the child opens, because odaberiJezik and spremiIzvjesce
        // branch on it later.
        insert = true;
         // radi dohvata statusa zgodno je da je usmjereno na Lista-Status studijskog programa
        Object[] values = new Object[] {SELECTSTATSTUDPROG_LISTA_NAME, SELECTSTATSTUDPROG_LISTA_TITLE, SELECTSTATSTUDPROG_LISTA_CLASS};
        // Opens modally through isOpeningModal, and customizeOpening filters the allowed statuses.
        openChild(values);
      }
    }

    else if (action.equals(IZMJENI_IZVJESCE)) {
      // Replaces the selected document; whether the program status can change depends on its
      // current value.
      if(MessageDialog.askConfirm(this, "Želite li promijeniti status studijskog programa \n"+
                                         "i promijeniti " +
                                           dokumentStudProgListaForm.getFormField("F.vrDokumentNazVrDokument").getWrapperField().getFormatted()+"\n"+
                                           izvjestiteljStudProgListaForm.getFormField("F.imeOsoba").getWrapperField().getFormatted() +" "+
                                           izvjestiteljStudProgListaForm.getFormField("F.prezOsoba").getWrapperField().getFormatted() ,
                                                          "Promjena izvješća"))
      {
        // Update mode: spremiIzvjesce keeps the selected document's type and language.
        insert = false;

        // moguca promjena samo oznacenog izvjesca
        if( (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  7) ||
            (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  9)  ||
            (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  10) ||
            (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  50) ){

             // Tells the user that only the marked report will be replaced.
             MessageDialog.information(
                   "Status studijskog programa neće se izmjeniti.\nOmogućena je jedino izmjena označenog izvješća.");
             sifStatStudProg = studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue();
             spremiIzvjesce(dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getFormatted());
        }
        else if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  4 ||
                 studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  5 ||
                 studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==  6  ){
          Object[] values = new Object[] {SELECTSTATSTUDPROG_LISTA_NAME, SELECTSTATSTUDPROG_LISTA_TITLE, SELECTSTATSTUDPROG_LISTA_CLASS};
          openChild(values);
        }
        // ostale promjene su onemogucene
      }
    }

    else if (action.equals(UCITAJ_NAPOMENU)) {
      // The note always targets status 9 and is inserted. With current status 50, 8, 9 or 10,
      // spremiIzvjesce then gives it document type 8.
      sifStatStudProg = 9;
      insert = true;
      odaberiJezik(9);
    }
  }


  /**
   * Closes the open child, so a child must be open (lastChild non-null) when this runs. It then
   * lets the user choose reviewers and writes status, reviewer and message changes in one
   * transaction.
   */
  public void izaberiNovogRecenzenta(){

    lastChild.close();

    CharField oznNoviRecenzent = new CharField();
    CharField zatraziNoviRecenzent= new CharField();
    CharField ucitajNapomenuIzvjestitelja = new CharField();

    // With program status 50, odaberiJezik runs before the dialog and uses the target status
    // already stored.
    if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 50  )
      odaberiJezik(sifStatStudProg);

    // The three CharFields are filled by the dialog's ok and read after it closes; an empty field
    // means that option was not chosen.
    PonovnoRecenziranje pr =
       new PonovnoRecenziranje(this,
                               (IntegerField)studProgForm.getFormField("F.sifStudProg").getWrapperField(),
                               oznNoviRecenzent,
                               zatraziNoviRecenzent,
                               ucitajNapomenuIzvjestitelja);
    // The constructor marks the dialog cancelled after a query failure, so it is not shown then.
    if (!pr.isCanceled())
      pr.show();
    // Cancelling changes nothing in the database, and any transaction already open stays open.
    if (pr.isCanceled()) {
      pr.dispose();
      return;
    }


    // Opens a transaction only if none is open, so an outer one is reused.
    try {

      if(!inTransaction){
        beginWork("MIJENJAJ_STATUS");
        inTransaction = true;
      }
      // Timestamp format written into the message row inserted below.
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
      // The study program takes the target status held in sifStatStudProg.
      DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = "+ sifStatStudProg +
                     " WHERE sifStudProg = "+studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted());

    // The chosen reviewer's row (sifUlogaOsoba 2) gets oznPrihvacen 'R', and a message row of kind
    // 19 is queued for that person.
    if(!oznNoviRecenzent.isNull()) {
      // odabranom recenzentu postavlja se oznPrihvacen = 'R'
      DbStatement.executeUpdateAndRelease(
                                         "UPDATE rtOsobaStudProg SET oznPrihvacen = 'R' WHERE sifStudProg ="+
                                         studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
                                         " AND oznOsoba = " + oznNoviRecenzent.getQuotedFormatted() +  " AND sifUlogaOsoba = 2 ");
      // poruka odabranom recenzentu
      DbStatement.executeUpdateAndRelease("INSERT INTO zahtjevPoruka VALUES(0, 19,"+ oznNoviRecenzent.getQuotedFormatted() +", "+
                                          studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() +", 'N', '"+
                                          formatter.format(new Date())+"', null)");
    }

      // ako se trazi novi recenzent, postaviti trazenDodatniRecenzent
      if(!zatraziNoviRecenzent.isNull() && zatraziNoviRecenzent.getFormatted().equals("D"))
        DbStatement.executeUpdateAndRelease("UPDATE studProg SET trazenDodatniRecenzent = 'D'  WHERE sifStudProg = "+
                                         studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()  );


      // ako je zatrazeno ucitavanje napomene izvjestitelja, odabrati jezik
      if(!ucitajNapomenuIzvjestitelja.isNull() && ucitajNapomenuIzvjestitelja.getFormatted().equals("D")){
        // The transaction is left open on purpose; spremiIzvjesce commits it after the note file
        // is stored, or rolls it back if the user cancels.
        odaberiJezik(sifStatStudProg);
        return;
      }
        // Commits only on the path without a note upload.
        if(inTransaction){
          commitWork();
          inTransaction = false;
        }
        // Reloads the program so its new status drives the permissions.
        studProgForm.refetch();
    }
    catch (SQLException ex) {

      // Rolls back everything written above, then reports the error.
      ponistiTransakciju();
      setMessage(ex);
      return;
    }
    // Reached only when no note was requested and every statement succeeded.
    studProgForm.setMessage("Zapis je izmijenjen u tablici.");

  }

  /**
   * Dialog that lists the people with type 2 documents on the program as radio buttons and offers
   * two checkboxes. On ok it writes the choices into the caller's CharFields.
   */
  private class PonovnoRecenziranje extends BasicDialog {

    /**
     * Set by cancel and by a failed query in the constructor; read by the caller through
     * isCanceled.
     */
    private boolean canceled = false;
    private ButtonGroup recenzenti;
    private JPanel pane1;
    private JPanel pane2;
    private JPanel pane3;
    private CharField oznOsobaSelected;
    private CharField noviRecenzent;
    private CharField napomenaIzvjestitelja;
    private JCheckBox cbNoviRecenzent;
    private JCheckBox cbNapomeneIzvjestitelja;
    private JRadioButton[] jRadioButtons;

    /**
     * The three CharFields belong to the caller and are filled only in ok.
     */
    public PonovnoRecenziranje(FormFrame parent, IntegerField sifStudProg, CharField oznOsobaSelected, CharField noviRecenzent, CharField napomenaIzvjestitelja) {
      super(parent.getMainFrame(), "Odabir recenzenata za ponovno recenziranje");
      this.oznOsobaSelected = oznOsobaSelected;
      this.noviRecenzent = noviRecenzent;
      this.napomenaIzvjestitelja = napomenaIzvjestitelja;
      addOkCancelButtons();
      recenzenti = new ButtonGroup();
      DbCursor dbc = new DbCursor();
      CharField oznOsoba = new CharField();
      CharField imeOsoba = new CharField();
      CharField prezOsoba = new CharField();
      pane1 = new JPanel();
      pane2 = new JPanel();
      pane3 = new JPanel();
      pane1.setLayout(new BorderLayout());
      pane2.setLayout(new BoxLayout(pane2, BoxLayout.Y_AXIS));
      pane2.setBorder(BorderFactory.createTitledBorder("Recenzent koji \u0107e ponoviti recenziju"));
      pane3.setLayout(new BoxLayout(pane3, BoxLayout.Y_AXIS));

      try {
         // DISTINCT keeps each person once even if they have several type 2 documents on this
         // program.
         dbc.openAndRelease( "SELECT DISTINCT dokumentStudProg.oznOsobaDokument, imeOsoba, prezOsoba FROM dokumentStudProg, osoba " +
                             " WHERE dokumentStudProg.oznOsobaDokument = osoba.oznOsoba " +
                             " AND sifStudProg = "+ sifStudProg.getQuotedFormatted()+ " AND sifVrDokument = 2 ", new WrapperField[] {
                            oznOsoba, imeOsoba, prezOsoba
        });


         // The array is sized from the row count, and cursor positions start at 1, hence the -1 on
         // each index.
         jRadioButtons = new JRadioButton[dbc.getRowCount()];

        while(dbc.fetchNext()){
           jRadioButtons[dbc.getCurrentPosition()-1] =
               new JRadioButton(oznOsoba.getFormatted() + " " + imeOsoba.getFormatted() + " " + prezOsoba.getFormatted());
           // The component name keeps the raw oznOsoba, which ok copies back as the chosen
           // reviewer.
           jRadioButtons[dbc.getCurrentPosition()-1].setName(oznOsoba.getString());
           // predefiniranjem oboda zanemaruje se margine
           jRadioButtons[dbc.getCurrentPosition()-1].setBorder(BorderFactory.createEmptyBorder());
           // The ButtonGroup allows at most one reviewer to be chosen.
           recenzenti.add(jRadioButtons[dbc.getCurrentPosition()-1]);
           pane2.add(jRadioButtons[dbc.getCurrentPosition()-1]);
        }
      }
      catch (SQLException ex) {
        // Returns before finishAdd, leaving the dialog incomplete; canceled makes the caller
        // dispose it without showing it.
        parent.setMessage(ex);
        canceled = true;
        return;
      }

      // Reviewer buttons go at the top and the two checkboxes at the bottom, with a fixed 10-pixel
      // gap between them.
      pane1.add(pane2, BorderLayout.NORTH);
      pane1.add(new Box.Filler(
          new Dimension(0, 10), new Dimension(0, 10), new Dimension(0, 10)), BorderLayout.CENTER);
      // Checkbox for requesting a new reviewer; it starts unchecked.
      cbNoviRecenzent = new JCheckBox("Traži se novi recenzent za recenziranje", false);
      cbNoviRecenzent.setBorder(BorderFactory.createEtchedBorder());

      // Checkbox for loading the reporter's notes for reviewers.
      cbNapomeneIzvjestitelja = new JCheckBox("Učitaj datoteku s napomenama izvjestitelja za recenzente");
      cbNapomeneIzvjestitelja.setBorder(BorderFactory.createEtchedBorder());

      pane3.add(cbNoviRecenzent);
      pane3.add(cbNapomeneIzvjestitelja);

      pane1.add(pane3, BorderLayout.SOUTH);

      // fieldPanel belongs to BasicDialog and holds the whole content.
      fieldPanel.setLayout(new BorderLayout());
      fieldPanel.add(pane1, BorderLayout.CENTER);

      // Finishes the dialog, sizes it, then centres it on the parent frame.
      finishAdd();
      pack();
      setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
    }

    /**
     * Keeps a minimum size: a packed 250x80 dialog becomes 300x100, while larger sizes stay as
     * packed.
     */
    @Override
    public void pack() {
      super.pack();
      Dimension size = getSize();
      if (size.width < 300)
        size.width = 300;
      if (size.height < 100)
        size.height = 100;
      setSize(size);
    }

    @Override
    public void cancel() {
      // Marked before the inherited cancel runs, so isCanceled is already true when show returns.
      canceled = true;
      super.cancel();
    }

    public final boolean isCanceled() {
      return canceled;
    }

    @Override
    public void ok() {

      // The checkbox values are written before validation, so they stay set even if the dialog is
      // kept open below.
      if (cbNoviRecenzent.isSelected())
        noviRecenzent.setValue("D");


      if (cbNapomeneIzvjestitelja.isSelected())
        napomenaIzvjestitelja.setValue("D");


      int i;
      // If no button is selected, the loop ends with i equal to the button count, which the check
      // below relies on.
      for (i = 0; i < recenzenti.getButtonCount(); i++){
        if (this.jRadioButtons[i].isSelected()) {
          oznOsobaSelected.setValue(this.jRadioButtons[i].getName());
          break;
        }
      }
      // ako ni jedan nije odabran i nema trazenja novog recenzenta ispisati poruku
      if(i == recenzenti.getButtonCount() && !cbNoviRecenzent.isSelected()){
         MessageDialog.error("Potrebno je odabrati :\n"+
                        "- ili recenzenta koji će ponovno recenzirati studijski program \n"+
                        "- ili zatražiti novog recenzenta \n"+
                        "- ili oboje");
        return;
      }

      // Closes the dialog only after validation passes.
      super.ok();
    }
  }


  /**
   * Fills both role flags and returns true when at least one of them is non-zero.
   */
  public boolean getUlogaOsobaLogiran(){
    try{

      // A database superuser gets both roles without calling the procedures.
      if(DbManager.getDefaultToolkit().getDatabaseProvider().isSuperUser(DbManager.getDefaultConnection())){
        isOperativniVoditelj.setValue(1);
        isKoordinator.setValue(1);
        return true;
      }
      else{

        // Each procedure returns one value, which is stored straight into its flag.
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] {isOperativniVoditelj});
        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()", new WrapperField[] {isKoordinator});
      }

    }
    catch (SQLException e) {
      // On failure the error is shown and false is returned, and the flags keep whatever they held
      // before.
      setMessage(e);
      return false;
    }

    // Both flags at 0 mean the user has neither role.
    if(isOperativniVoditelj.getIntValue() == 0 && isKoordinator.getIntValue() == 0 )
      return false;
    else
     return true;
  }


  /**
   * Stores the target status and closes the previous child. In update mode it saves at once in the
   * selected document's language; otherwise it opens the language list.
   */
  public void odaberiJezik(int sifStatStudProg){

    this.sifStatStudProg = sifStatStudProg;
    // ovisno o postupku napraviti izbor jezika i spremiti dokument
    if(lastChild != null)
      lastChild.close();
    // Update mode never asks for a language, so the replaced document keeps its own.
    if(!insert){
      spremiIzvjesce(dokumentStudProgListaForm.getFormField("F.oznJezik").getWrapperField().getFormatted()); // postavljena mogucnost istog jezika
      return;
    }
    // The language list opens modally, and customizeOpening gives it this frame.
    Object[] values = new Object[] {JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE, JEZIK_LISTA_CLASS};
    openChild(values);
  }



  /**
   * Rolls back only when this frame opened a transaction; a failed rollback is reported and the
   * flag stays true.
   */
  private void ponistiTransakciju() {
    if(inTransaction){
      try {
        rollbackWork();
        inTransaction = false;
      }
      catch (SQLException ex1) {
        setMessage(ex1);
      }
    }
  }

  /**
   * Reads a file chosen by the user and inserts or updates a document row. Depending on insert and
   * the status change, it also updates the program status and the reporter's recommendation, all
   * inside one transaction.
   */
  public void spremiIzvjesce(String oznJezik){

    // Closes the language list if it is still open.
    if(lastChild != null)
      lastChild.close();

    // A new wrapper each time, so no values are left over from an earlier save.
    dokumentStudProgWrapper = new DokumentStudProgWrapper();

    // The chooser starts in the folder stored under the lastPath property.
    JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager.getUserProperty(getPropertyName("lastPath"))));
    int returnVal = fic.showDialog(this, "Izaberi");

    // Cancelling the chooser rolls back any transaction left open, for example by
    // izaberiNovogRecenzenta.
    if(returnVal != JFileChooser.APPROVE_OPTION ) {
      // odustajanje ponistava zapocetu transakciju
      if(inTransaction){
        try {
          rollbackWork();
          inTransaction = false;
        }
        catch (SQLException ex1) {
          setMessage(ex1);
          return;
        }
      }
      return;
    }

    File file = fic.getSelectedFile();
    // set property
    UserPropertyManager.setUserProperty(getPropertyName("lastPath"),
                                        file.getAbsolutePath());

    // The full path is used to read the file; only the bare file name is stored in the row later.
    String fileName = file.getAbsolutePath();

    try {

      // Reads the whole file into an array sized by available(); the stream is closed even if
      // reading fails.
      FileInputStream in = new FileInputStream(fileName);
      byte[] data;
      try {
        int len = in.available();
        data = new byte[len];
        new java.io.DataInputStream(in).readFully(data);
      }
      finally {
        in.close();
      }

      // provjeriti format dokumenta
      if(!FileFormatChecker.checkFileFormat(data, fileName)) {
        // A file in a wrong format aborts the save and rolls back an open transaction.
        ponistiTransakciju();
        return;
      }


      // The document row is keyed by program, language, type and rbrOsoba, all set below from the
      // master, the selection and the caller.
      dokumentStudProgWrapper.dokument.setValue(data);

      dokumentStudProgWrapper.sifStudProg.setValue(
         studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());

      dokumentStudProgWrapper.oznJezik.setValue(oznJezik);


      // On insert, the type follows the current status. 4 to 7 give 3; 8 to 10 give 8 when the
      // target is 9, else 7. For example, status 8 with target 5 gives 7.
      if(insert){

        // Status 50 gives type 8 for a note (target 9). Otherwise the user chooses: the first
        // button gives 3, the second gives 7.
        if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 50){
            if (sifStatStudProg == 9)
               dokumentStudProgWrapper.sifVrDokument.setValue(8);
            else{
              if(MessageDialog.askConfirm(this, "Učitavate li izvješće ili ponovljeno izvješće?",
                                          "Odaberite vrstu izvješća koje se učitava",
                                          new Object[] {"Izvješće", "Ponovljeno izvješće"}))
                dokumentStudProgWrapper.sifVrDokument.setValue(3);
              else
                dokumentStudProgWrapper.sifVrDokument.setValue(7);
            }
        }

        // Current status 4, 5, 6 or 7 always gives type 3, the plain report.
        if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 4 ||
            studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 5 ||
            studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 6 ||
            studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 7){
              dokumentStudProgWrapper.sifVrDokument.setValue(3);
        }
        else if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 8 ||
                 studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 9 ||
                 studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 10 ){
           // A target of 9 means the reviewer note, type 8; any other target means a repeated
           // report, type 7.
           if(sifStatStudProg == 9)
              dokumentStudProgWrapper.sifVrDokument.setValue(8);
              else dokumentStudProgWrapper.sifVrDokument.setValue(7);
        } else if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 50){
               // Every other status is refused here, and any open transaction is rolled back.
               setMessage(this, "Kroz ovaj prozor nije moguće obaviti ovu akciju.");
               ponistiTransakciju();
               return;
        }


      }
      else
          dokumentStudProgWrapper.sifVrDokument.setValue(dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getIntValue());

      // The document belongs to the reporter selected in the reporter list.
      dokumentStudProgWrapper.rbrOsoba.setValue(
          izvjestiteljStudProgListaForm.getFormField("F.rbrOsoba").getWrapperField().getIntValue());
      // Every saved document gets version status 2, the value the status toggle calls "Potvrđen
      // dokument".
      dokumentStudProgWrapper.sifStatVerzija.setValue(2);

      dokumentStudProgWrapper.oznOsobaDokument.setValue(
        izvjestiteljStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getFormatted());


      // Dated with the current time.
      dokumentStudProgWrapper.datumDokument.setValue(Calendar.getInstance().getTime());

      // Only the bare file name is stored, without the path.
      dokumentStudProgWrapper.imeDatoteka.setValue(new File(fileName).getName());

      try {

        // Begins a transaction only if none is already open, with a label for the kind of change.
        if(insert) {
          if(!inTransaction){
            beginWork("UNOS_IZVJESCA");
            inTransaction = true;
          }
          dokumentStudProgWrapper.insert();

        }
        else {
          if(!inTransaction){
            beginWork("IZMJENA_IZVJESCA");
            inTransaction = true;
          }
          // Only dokument and imeDatoteka are flagged this way before update; the other fields set
          // above are not.
          dokumentStudProgWrapper.dokument.setValueModDuringModRecording(true);

          dokumentStudProgWrapper.imeDatoteka.setValueModDuringModRecording(true);


          dokumentStudProgWrapper.update();
        }


        // Status and recommendation are touched only when the target differs from the current
        // status.
        if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != sifStatStudProg){

          // A program in status 50 keeps its status, although the recommendation writes below may
          // still run.
          if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() != 50){
            DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = "+ sifStatStudProg +
                        " WHERE sifStudProg = "+studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue());
          }
          if(insert){

              // From status 4 a new recommendation row is inserted with the target as preporuka.
              // From 8 or 10 with target 5 or 6, the existing row's ponovPreporuka is updated
              // instead.
              if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue()==4)
                DbStatement.executeUpdateAndRelease( "INSERT INTO preporukaIzvjestitelj VALUES("+studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+", "+
                              izvjestiteljStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getQuotedFormatted() +", "+sifStatStudProg +", null, CURRENT YEAR TO MINUTE , null)");
              else if(
                (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue()==8 &&
                 (sifStatStudProg==5 || sifStatStudProg==6)) ||
                (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue()==10 &&
                  (sifStatStudProg==5 || sifStatStudProg==6))){
                DbStatement.executeUpdateAndRelease("UPDATE preporukaIzvjestitelj SET ponovPreporuka = "+sifStatStudProg+
                             ", datumPonovPreporuka = CURRENT YEAR TO MINUTE"+
                             " WHERE sifStudProg = "+  studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
                             " AND oznOsoba = "+ izvjestiteljStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getQuotedFormatted() );
             }
          }
          else{  //update
                 // When replacing a type 3 report, the first recommendation is updated; if no row
                 // matched, it is inserted.
                 if(dokumentStudProgWrapper.sifVrDokument.getIntValue() == 3){

                    // The update count tells whether a recommendation row already existed.
                    int brojIzmjenjenih = DbStatement.executeUpdateAndRelease("UPDATE preporukaIzvjestitelj SET preporuka = "+sifStatStudProg+
                                         ", datumPreporuka = CURRENT YEAR TO MINUTE"+
                                          " WHERE sifStudProg = "+  studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
                                          " AND oznOsoba = "+ izvjestiteljStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getQuotedFormatted() );

                    // ako preporuka ne postoji, umetnuti je
                    if(brojIzmjenjenih == 0){
                      DbStatement.executeUpdateAndRelease( "INSERT INTO preporukaIzvjestitelj VALUES("+
                                      studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue()+", "+
                                      izvjestiteljStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getQuotedFormatted() +", "+
                                      sifStatStudProg +", null, CURRENT YEAR TO MINUTE , null)");
                                      }
                 }
                 else if(dokumentStudProgWrapper.sifVrDokument.getIntValue() == 7){
                      // A replaced type 7 document updates only the repeated recommendation.
                      DbStatement.executeUpdateAndRelease("UPDATE preporukaIzvjestitelj SET ponovPreporuka = "+sifStatStudProg+
                                                 ", datumPonovPreporuka = CURRENT YEAR TO MINUTE"+
                                                 " WHERE sifStudProg = "+ studProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted()+
                                                 " AND oznOsoba = "+ izvjestiteljStudProgListaForm.getFormField("F.oznOsoba").getWrapperField().getQuotedFormatted() );
                 }
             }

          }


        // One commit covers the document, the status and the recommendation.
        if(inTransaction){
          commitWork();
          inTransaction = false;
        }


        // Reloads the program so its status and the detail lists match the database.
        studProgForm.refetch();

      }
      catch (SQLException e) {

        // Undoes the document and status writes; if the rollback itself fails, only that error is
        // shown.
        if(inTransaction){
          try {
            rollbackWork();
            inTransaction = false;
          }
          catch (SQLException ex) {
            setMessage(ex);
            return;
          }
        }

        setMessage(e);
        return;
      }


    // Success message on the document list, worded for insert or update.
    if(insert)
      dokumentStudProgListaForm.setMessage("Zapis je upisan u tablicu.");
    else
      dokumentStudProgListaForm.setMessage("Zapis je izmijenjen u tablici.");


    }
    catch (FileNotFoundException e) {
      // The chosen file could not be opened.
      setMessage("Neuspjelo otvaranje datoteke '"+fileName+"'", Message.ALERT);
    }
    catch (Exception e) {
      // Any other non-SQL failure in the block, including reading the file, is shown as a read
      // error.
      setMessage("Neuspjelo čitanje iz datoteke '"+fileName+"'", Message.ALERT);
    }
  }


  // ako se radi o obradi selectjeziklistaframe ili selectstatstudproglistaFrame
  @Override
  protected void customizeOpening(){
    // Runs when a child opens: it prepares the language or status list, and other children are
    // left unchanged.
    ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
   // ako je dijete jezik lista
   if (lastChild.getName().equals(JEZIK_LISTA_NAME)) {

     ((GridForm)childForm).getTablePanel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     ((SelectJezikListaFrame)lastChild).setReferencaIzvjestitelj(this);

     // Starts and confirms a query at once so the list is already filled when it appears.
     childForm.initQuery(false);
     childForm.confirmQuery(false);
   }
   // ako je dijete statstudproglista
   else if(lastChild.getName().equals(SELECTSTATSTUDPROG_LISTA_NAME)){

     ((GridForm)childForm).getTablePanel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     ((SelectStatStudProgListaFrame)lastChild).setReferenca(this);

       // Allowed target statuses follow the current one. 4 allows 5, 6 and 7, or only 5 and 6 when
       // the selected document is type 7. 8 allows 5, 6 and 9. 10, 5 and 6 allow 5 and 6.
       if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 4 ){

         if(dokumentStudProgListaForm.getFsa().isDataState() &&
            dokumentStudProgListaForm.getFormField("F.sifVrDokument").getWrapperField().getIntValue() == 7)
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (5, 6) ");
         else
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (5, 6, 7) ");
       }
       else if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 8 ){
         // From status 8, status 9 can also be chosen, which leads to type 8 documents in
         // spremiIzvjesce.
         childForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (5, 6, 9) ");
       }
       else if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 10 ||
               studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 10){
         childForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (5, 6) ");

       }
       else if(studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==5 ||
               studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() ==6){
         childForm.getWrapper().getQBEManager().setPredefinedWherePart(" sifStatStudProg IN (5, 6) ");

       }
       // The filter chosen above applies to this first query; other statuses keep the list's
       // existing predefined filter.
       childForm.initQuery(false);
       childForm.confirmQuery(false);


   }
 }

 // ako se radi o obradi selectjeziklistaframe ili selectstatstudproglistaFrame
 @Override
 protected boolean isOpeningModal(Object[] values){
   // Compared with ==, which matches because openChild receives these very constants in values[0];
   // both selection lists open modally.
   if(values[0] == JEZIK_LISTA_NAME ||
      values[0] == SELECTSTATSTUDPROG_LISTA_NAME )
     return true;
   else
     return super.isOpeningModal(values);
 }
}

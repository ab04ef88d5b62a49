/*
 * Shows one study programme (studProg) with its holders, performers, delivery places and two
 * document lists, and offers an Alati menu of actions on that programme's documents and status.
 * init builds the six forms, links them master-detail by key fields, lays them out and wires the
 * lookup frames; getUlogaOsobaLogiran stores the logged-in user's role in korisnik, and
 * isActionPermittedByFrame reads that role and the forms' states to enable or disable each action.
 * executeCustomAction sends a chosen menu text to the method that uploads a file into
 * dokumentStudProg or dokumentMjestoIzvStudProg, exports stored documents to disk, generates a
 * report or changes the programme status. Exports and reports run as a LongJobThread inside a
 * LongJobDialog and pass back an outcome code plus a count or exception through the dialog. Most
 * methods read the master's current F.sifStudProg, so they need a programme record on screen.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.basic.DokumentMjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.DokumentStudProgLista2Form;
import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.MjestoIzvStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.util.FileFormatChecker;
import azvo.app.standalone.gui.util.FileSave;
import azvo.app.standalone.gui.util.StatusChooserDialog;
import azvo.app.standalone.gui.util.StudProgFileChooser;
import azvo.db.wrapper.basic.DokumentMjestoIzvStudProgWrapper;
import azvo.db.wrapper.basic.DokumentStudProgWrapper;
import azvo.util.izvjestaj.koordinatori.Misljenje;
import azvo.util.izvjestaj.koordinatori.PreporukaNVVO;
import azvo.util.izvjestaj.tocka4.AnalizaTocka4;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.DirFileChooser;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.CompressedLongvarbinaryField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarbinaryField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;
import hr.fer.zpm.dev.DevCompilation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;
import java.util.Calendar;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;

/**
 * The private action strings below serve as menu item texts and as action identifiers at once:
 * addCustomToolbarButtons builds JMenuItems from them, and executeCustomAction and
 * isActionPermittedByFrame compare the incoming action against the same fields. Editing one text
 * therefore changes the label, the dispatch and the permission rule together.
 */
public class DokumentiKoordinatoraMDFrame extends ClassicFormFrame implements DevCompilation {

    /**
     * Each NAME/TITLE/MENU/CLASS group is passed as one unit to bindList or bindLookup in init.
     * The CLASS values name frame classes by string, so the compiler does not check them and a
     * moved or renamed frame class is not caught at build time.
     */
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";

    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";

    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    /**
     * Lookup on the holder list: init binds the holder list's F.sifUstNositelj to F.sifOrgJed
     * through these frames.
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
     * Uses the same organisational unit frame classes as the holder group, but init binds this
     * group to the performer list through F.sifUstIzvodjac instead.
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
     * This group and the four after it are all bound to studProgForm. Each one pairs a key field
     * on the master with the field of the same name in the lookup frame.
     */
    public static final String TIPSTUDPROG_NAME = "tipStudProg";

    public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";

    public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";

    public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";

    public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";

    public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";

    public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";

    public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";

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

    public static final String OSOBA_NAME = "osoba";

    public static final String OSOBA_TITLE = "Osoba";

    public static final String OSOBA_MENU = "Osoba";

    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";

    public static final String OSOBA_LISTA_NAME = "osoba_lista";

    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";

    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";

    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";

    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";

    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";

    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectJezikListaFrame";

    /**
     * Master form of the frame. Its F.sifStudProg is the programme key in every SQL statement and
     * file name built here, and its F.sifStatStudProg drives most permission rules and the status
     * change.
     */
    protected StudProgForm studProgForm;

    /**
     * Programme-level document list. init restricts it to document types 11, 16, 22, 23 and 24,
     * and ucitajDokument writes here for every type except 17.
     */
    protected DokumentStudProgLista2Form dokumentStudProgListaForm;

    protected NositeljStudProgListaForm nositeljStudProgListaForm;

    /**
     * Performers are shown per selected holder row. pitajZaDirIKreiraj and analizaUvjetaIzvodjenja
     * read the institution codes from this form's current row.
     */
    protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;

    /**
     * Current delivery place. Its F.oznDrzava and F.postOzn, together with the programme code,
     * pick the dokumentMjestoIzvStudProg rows used by ucitajDokument for type 17 and by
     * spremiMisljenje. Its F.nazMjesto goes into the recommendation file name.
     */
    protected MjestoIzvStudProgListaForm mjestoIzvStudProgForm;

    /**
     * Place-level document list, limited to type 17 in init. It is one of the two lists
     * spremiMisljenje can save from.
     */
    protected DokumentMjestoIzvStudProgListaForm dokumentMjestoIzvStudProgListaForm;

    /**
     * Recreated for each programme-level upload in ucitajDokument. It holds the row values that
     * are then inserted or updated.
     */
    private DokumentStudProgWrapper dokumentStudProgWrapper;

    /**
     * Recreated for each type 17 upload in ucitajDokument, in the same way as the programme-level
     * wrapper.
     */
    private DokumentMjestoIzvStudProgWrapper dokumentMjestoIzvStudProgWrapper;

    /**
     * Role markers stored in korisnik by getUlogaOsobaLogiran. isActionPermittedByFrame runs a
     * separate rule block for each one.
     */
    private final String KORISNIK_OV = "KORISNIK_OV";

    private final String KORISNIK_KOORDINATOR = "KORISNIK_KOORDINATOR";

    /**
     * Holds KORISNIK_OV, KORISNIK_KOORDINATOR or "". With "" isActionPermittedByFrame refuses
     * every action. It is compared with equals, so getUlogaOsobaLogiran must have run (init calls
     * it first) before any permission query.
     */
    private String korisnik;

    /**
     * Text of the toolbar menu button. The operative lead's rules permit it explicitly so the menu
     * can open, and each item inside is then judged on its own.
     */
    private String ALATI = "Alati";

    /**
     * The two generation actions write RTF reports built from database data. Coordinators may run
     * them only while the master shows a stable record.
     */
    private String GENERIRAJ_MISLJENJE = "Generiraj dokument 'Mišljenje koordinatora' i spremi ga na računalo";

    private String GENERIRAJ_MISLJENJE_NVVO = "Generiraj dokument 'Mišljenje NVVO' i spremi ga na računalo";

    private String UCITAJ_MISLJENJE = "Učitaj dokument 'Mišljenje koordinatora'";

    private String IZMJENI_MISLJENJE = "Izmjeni dokument 'Mišljenje koordinatora'";

    private String UCITAJ_MISLJENJE_NVVO = "Učitaj dokument 'Mišljenje NVVO'";

    private String IZMJENI_MISLJENJE_NVVO = "Izmjeni dokument 'Mišljenje NVVO'";

    private String UCITAJ_NAPOMENU_NVVO_VU = "Učitaj dokument 'Napomena NVVO visokom učilištu'";

    private String IZMJENI_NAPOMENU_NVVO_VU = "Izmjeni dokument 'Napomena NVVO visokom učilištu'";

    /**
     * Saves the stored file of whichever document list last had focus, the place list or the
     * programme list. See spremiMisljenje.
     */
    private String SPREMI_MISLJENJE = "Spremi dokument na računalo";

    /**
     * This and the next three save actions export stored rows for the current programme, each with
     * its own set of document type codes. They need only a stable master record.
     */
    private String SPREMI_SVE_REC_I_IZVJ_ZA_STUDPROG = "Spremi recenzije i izvješća za studijski program na računalo";

    private String SPREMI_SVE_TOCKA_4_ZA_STUDPROG = "Spremi 'Uvjete izvođenja' za studijski program na računalo";

    private String SPREMI_OCITOVANJA_VU = "Spremi očitovanja učilišta za studijski program na računalo";

    private String SPREMI_SVE_DOKUMENTE_ZA_STUDPROG = "Spremi sve dokumente za studijski program na računalo";

    /**
     * Opens a chooser limited to the statuses reachable from the current one. See
     * izmjenaStatStudProg.
     */
    private String PROMIJENI_STATUS_STUDPROG = "Promijeni status studijskog programa";

    /**
     * Sets the programme's oznUvjetiIzvodjenja to 'Z'. It is offered only while that field is 'D'.
     */
    private String ZATRAZI_REVIZIJU = "Zatraži reviziju uvjeta izvođenja studija";

    /**
     * Sets the programme status to 29 and runs a database procedure. It is offered to coordinators
     * only for statuses 11 to 16.
     */
    private String ZATRAZI_REVIZIJU_STUD_PROG = "Zatraži reviziju studijskog programa";

    /**
     * ANALIZA makes analizaUvjetaIzvodjenja use the performer code and ANALIZA2 the holder code.
     * Both need a database superuser.
     */
    private String ANALIZA = "Analiza uvjeta izvođenja za izvođača studijskog programa";

    private String ANALIZA2 = "Analiza uvjeta izvođenja za nositelja studijskog programa";

    /**
     * The report type and file name depend on the status (17, 18, 19 or 23). See
     * generirajPreporuku.
     */
    private String GENERIRAJ_PREPORUKU = "Generiraj dokument 'Preporuka NVVO' u skladu sa statusom studijskog programa";

    private String UCITAJ_PREPORUKU = "Učitaj dokument 'Preporuka NVVO'";

    private String IZMJENI_PREPORUKU = "Izmjeni dokument 'Preporuka NVVO'";

    /**
     * Order matters here. The role is set first, then the forms are created and registered, then
     * arranged in containers, then linked master-detail, and last the list and lookup frames are
     * bound.
     */
    protected void init() {
        // getUlogaOsobaLogiran returns false only when a database call throws. korisnik is then
        // "", so the frame permits no action at all.
        if (!getUlogaOsobaLogiran())
            korisnik = "";

        studProgForm = new StudProgForm(this) {};
        // Every list form in this frame is read-only through its isActionPermittedMD override:
        // Unesi, Obriši and Izmijeni are refused, so rows change only through the custom actions
        // such as ucitajDokument. Every other action is left to the base form.
        dokumentStudProgListaForm = new DokumentStudProgLista2Form(this, "Dokumenti koordinatora") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) return false;
                return super.isActionPermittedMD(action);
            }
        };
        nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) return false;
                return super.isActionPermittedMD(action);
            }
        };
        // The second constructor argument is the panel title. This list shows performers of the
        // holder row selected in the list above it.
        izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this,
                "Izvođači za nositelje studijskog programa") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) return false;
                return super.isActionPermittedMD(action);
            }
        };
        // The delivery place list follows the programme, and its current row in turn selects the
        // rows of the place document list.
        mjestoIzvStudProgForm = new MjestoIzvStudProgListaForm(this,
                "Mjesta izvođenja studijskog programa") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) return false;
                return super.isActionPermittedMD(action);
            }
        };

        // ucitajDokument writes into this list's table when the document type is 17.
        dokumentMjestoIzvStudProgListaForm = new DokumentMjestoIzvStudProgListaForm(this,
                "Dokumenti vezani uz ishod vrednovanja") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni")) return false;
                return super.isActionPermittedMD(action);
            }
        };
        // This fixed WHERE fragment keeps the place list to type 17, the same code ucitajDokument
        // uses for the recommendation actions. If the two disagree, uploaded rows would be stored
        // but not listed.
        dokumentMjestoIzvStudProgListaForm.getWrapper().getQBEManager().setPredefinedWherePart(
                " dokumentMjestoIzvStudProg.sifVrDokument IN (17) ");

        // Types 11, 16 and 22 are the codes executeCustomAction passes for the coordinator
        // opinion, the NVVO opinion and the note actions. A row of any type outside this list
        // would be stored but not shown here.
        dokumentStudProgListaForm.getWrapper().getQBEManager().setPredefinedWherePart(
                " dokumentStudProg.sifVrDokument IN (11, 16, 22, 23, 24) ");

        // All six forms are registered with the frame before they are placed in containers and
        // bound below.
        addForm(studProgForm);
        addForm(dokumentStudProgListaForm);
        addForm(nositeljStudProgListaForm);
        addForm(izvodjacStudProgListaForm);
        addForm(mjestoIzvStudProgForm);
        addForm(dokumentMjestoIzvStudProgListaForm);

        // Layout tree: spl stacks sp3 over the tab. sp3 puts the master beside sp2, which has
        // holders over performers. The tab has two pages: sp1, with places over place documents,
        // and the programme documents list.
        SplitFrameContainer sp2 = new SplitFrameContainer(this);
        sp2.addTopFrameComponent(nositeljStudProgListaForm);
        sp2.addBottomFrameComponent(izvodjacStudProgListaForm);
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(mjestoIzvStudProgForm);
        sp1.addBottomFrameComponent(dokumentMjestoIzvStudProgListaForm);
        TabbedFrameContainer tab = new TabbedFrameContainer();
        tab.addFrameComponent(sp1, "Dokumenti vezani uz ishod vrednovanja");
        tab.addFrameComponent(dokumentStudProgListaForm, "Dokumenti vezani uz postupak vrednovanja");
        // HORIZONTAL_SPLIT is the JSplitPane constant for a side-by-side split, so the master form
        // and the holder/performer pair sit next to each other.
        SplitFrameContainer sp3 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
        sp3.addTopFrameComponent(studProgForm);
        sp3.addBottomFrameComponent(sp2);

        // Outermost container and the only component added directly to the frame.
        SplitFrameContainer spl = new SplitFrameContainer(this);
        spl.addTopFrameComponent(sp3);
        spl.addBottomFrameComponent(tab);
        addFrameComponent(spl);

        // Each detail form gets multi-form QBE turned on and a connection from its master with a
        // path string, so query-by-example on the master can use the detail's fields. The same
        // two-call pattern repeats for every master-detail pair below.
        dokumentStudProgListaForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(dokumentStudProgListaForm, "studProg");
        // Binding the same F.sifStudProg on both sides makes the detail list follow the master's
        // current programme. bf1 is reused later for the delivery places.
        Object[] bf1 = { "F.sifStudProg" };
        bindMDForms(studProgForm, dokumentStudProgListaForm, bf1, bf1);
        Object[] bf3 = { "F.sifStudProg" };
        bindMDForms(studProgForm, nositeljStudProgListaForm, bf3, bf3);
        nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg");
        // Two-key binding: performer rows are selected by programme and by holder institution, so
        // moving to another holder row changes the performer list even within the same programme.
        Object[] bf4 = { "F.sifStudProg", "F.sifUstNositelj", };
        bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf4, bf4);
        izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
        nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm,
                "/izvodjacStudProg/nositeljStudProg");

        bindMDForms(studProgForm, mjestoIzvStudProgForm, bf1, bf1);
        mjestoIzvStudProgForm.setMultiFormQueryEnabled(true);
        studProgForm.addMultiformQbeConnection(mjestoIzvStudProgForm, "studProg");

        // The three keys here are the same ones ucitajDokument and spremiMisljenje put into their
        // WHERE clauses for dokumentMjestoIzvStudProg.
        Object[] bf5 = { "F.sifStudProg", "F.oznDrzava", "F.postOzn", };
        bindMDForms(mjestoIzvStudProgForm, dokumentMjestoIzvStudProgListaForm, bf5, bf5);
        dokumentMjestoIzvStudProgListaForm.setMultiFormQueryEnabled(true);
        mjestoIzvStudProgForm.addMultiformQbeConnection(dokumentMjestoIzvStudProgListaForm, "mjestoIzvStudProg");

        // Binds the programme list frame to the frame by its NAME, TITLE and CLASS strings.
        bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);

        // Each Fk/Pk pair maps a field of the bound form to the key field of the lookup frame. For
        // example, F.sifUstNositelj on the holder list maps to F.sifOrgJed on the organisational
        // unit frame.
        Object[] bfFkNositeljOrgJed = { "F.sifUstNositelj", };
        Object[] bfPkNositeljOrgJed = { "F.sifOrgJed", };
        Object[] bfFkIzvodjacOrgJed = { "F.sifUstIzvodjac", };
        Object[] bfPkIzvodjacOrgJed = { "F.sifOrgJed", };
        Object[] bfFkVrStudProg = { "F.sifVrStudProg", };
        Object[] bfPkVrStudProg = { "F.sifVrStudProg", };
        Object[] bfFkTipStudProg = { "F.sifTipStudProg", };
        Object[] bfPkTipStudProg = { "F.sifTipStudProg", };
        Object[] bfFkStrucniNaziv = { "F.sifStrucniNaziv", };
        Object[] bfPkStrucniNaziv = { "F.sifStrucniNaziv", };
        Object[] bfFkStatStudProg = { "F.sifStatStudProg" };
        Object[] bfPkStatStudProg = { "F.sifStatStudProg" };
        Object[] bfFkPodrucje = { "F.sifPodrucje", };
        Object[] bfPkPodrucje = { "F.sifPodrucje", };
        Object[] bfFkPolje = { "F.sifPolje", };
        Object[] bfPkPolje = { "F.sifPolje", };
        Object[] bfFkOsoba = { "F.oznOsoba", };
        Object[] bfPkOsoba = { "F.oznOsoba", };

        // Each looked-up entity is bound twice: once as "Lookup free" with its single-record
        // frame, and once as "Lookup grid" with its list frame, using the same key pair.
        bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU,
                NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME,
                NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm,
                bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU,
                IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME,
                IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm,
                bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        // From here on, every lookup targets studProgForm.
        bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS,
                studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU,
                VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS,
                studProgForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU,
                TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
        bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU,
                STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU,
                STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
        bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU,
                STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU,
                STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm,
                bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU,
                PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje,
                bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS,
                studProgForm, bfFkPolje, bfPkPolje);
    }

    /**
     * Two rule blocks, one per role. For the operative lead, every action not matched explicitly
     * is refused unless the master is in QUERY state. For the coordinator, each named action
     * either gets an outright answer or, once its checks pass, falls through to the base frame's
     * rule at the end. Any other action also goes to the base rule.
     */
    protected boolean isActionPermittedByFrame(String action) {
        // No role means no action, including the base frame's own ones such as Dohvati.
        if (korisnik.equals("")) return false;

        // Operative lead rules. First an early grant for the document actions in status 50. Then
        // Dohvati and Alati, then the revision request, and last a catch-all that allows only
        // Prihvati and Odbaci while querying.
        if (korisnik.equals(KORISNIK_OV)) {
            // KORISNIK JE OPERATIVNI VODITELJ
            // prvo se provjerava moze li se ucitati ili izmijeniti dokument
            if (studProgForm.getFsa().isDataState()
                    && studProgForm.getFsa().isStableState()
                    && studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 50) {
                // With the master showing a stable record in status 50, the four upload actions
                // are allowed at once. For example, UCITAJ_PREPORUKU returns true here, while in
                // status 49 it reaches the catch-all and is refused outside QUERY state.
                if (action.equals(UCITAJ_MISLJENJE) || action.equals(UCITAJ_MISLJENJE_NVVO)
                        || action.equals(UCITAJ_NAPOMENU_NVVO_VU)
                        || action.equals(UCITAJ_PREPORUKU)) {
                    return true;
                } else if (action.equals(IZMJENI_MISLJENJE) || action.equals(IZMJENI_MISLJENJE_NVVO)
                        || action.equals(IZMJENI_NAPOMENU_NVVO_VU)) {
                    // Replacing a stored document needs a selected row in the programme document
                    // list. When that list is not stable or shows no row, control drops to the
                    // catch-all below and the action is refused.
                    if (dokumentStudProgListaForm.getFsa().isStableState()
                            && dokumentStudProgListaForm.getFsa().isDataState())
                        return true;
                } else if (action.equals(IZMJENI_PREPORUKU)) {
                    // The recommendation edit depends on the place document list, because type 17
                    // rows live in dokumentMjestoIzvStudProg.
                    if (dokumentMjestoIzvStudProgListaForm.getFsa().isStableState()
                            && dokumentMjestoIzvStudProgListaForm.getFsa().isDataState())
                        return true;
                }
            }

            // These two are always allowed for the operative lead so records can be fetched and
            // the menu opened. The items inside the menu are judged separately.
            if (action.equals("Dohvati") || action.equals(ALATI)) {
                return true;
            } else if (action.equals(ZATRAZI_REVIZIJU)) {
                // revizija uvjeta izvodjenja moguca je samo ako je F.oznUvjetiIzvodjenja = 'D'
                if (!studProgForm.getFsa().isDataState()) return false;
                else {
                    // The check compares the formatted text of the field. When it is 'D', control
                    // passes to the base rule at the end.
                    if (!studProgForm.getFormField("F.oznUvjetiIzvodjenja").getWrapperField()
                            .getFormatted().equals("D")) return false;
                }
            } else {
                // u stanju 2 dopustene su samo akcije Prihvati i Odbaci
                if (studProgForm.getFsa().getState() == FSA.QUERY) {
                    // Every other action, including all generation, save and status actions, is
                    // refused for the operative lead. The only exceptions are Prihvati and Odbaci
                    // while the master is in QUERY state.
                    if (action.equals("Prihvati") || action.equals("Odbaci"))
                        return true;
                    else return false;
                } else return false;
            }
        }

        // Coordinator rules. Branches that end in a plain check without returning true (revision,
        // note upload, programme revision, recommendation, analysis) leave the final answer to the
        // base frame.
        if (korisnik.equals(KORISNIK_KOORDINATOR)) {
            // KORISNIK JE KOORDINATOR
            if (action.equals(GENERIRAJ_MISLJENJE) || action.equals(GENERIRAJ_MISLJENJE_NVVO)) {
                // Generation only needs a stable master showing a record, because the reports are
                // built from the programme code alone.
                if (studProgForm.getFsa().isStableState() && studProgForm.getFsa().isDataState())
                    return true;
                else return false;
            } else if (action.equals(UCITAJ_MISLJENJE) || action.equals(UCITAJ_MISLJENJE_NVVO)) {
                //ako se forma studProgForm nalazi u unos state-u, tj. nema glavnog zapisa, onda nije moguce
                //ucitati nikakvo misljenje jer za njega nema sifra studijskog programa
                if (dokumentStudProgListaForm.getFsa().isStableState()
                        && studProgForm.getFsa().isStableState() && studProgForm.getFsa().isDataState())
                    return true;
                else return false;
            } else if (action.equals(SPREMI_MISLJENJE)) {
                // Either document list may qualify, matching spremiMisljenje, which saves from
                // whichever list last had focus. If focus was last on another form, the action is
                // allowed but saves nothing.
                if ((dokumentStudProgListaForm.getFsa().isStableState() && dokumentStudProgListaForm
                        .getFsa().isDataState())
                        || (dokumentMjestoIzvStudProgListaForm.getFsa().isStableState() && dokumentMjestoIzvStudProgListaForm
                                .getFsa().isDataState()))
                    return true;
                else return false;
            } else if (action.equals(IZMJENI_MISLJENJE) || action.equals(IZMJENI_MISLJENJE_NVVO)) {
                // Replacing an opinion depends only on the programme document list's state.
                // ucitajDokument then checks through a count query that a row of that type exists.
                if (dokumentStudProgListaForm.getFsa().isStableState()) //ove funkcije se ne aktivira na samom studProgForm
                {
                    if (dokumentStudProgListaForm.getFsa().isDataState()) return true;
                    else return false;
                } else return false;
            } else if (action.equals(IZMJENI_PREPORUKU)) {
                if (dokumentMjestoIzvStudProgListaForm.getFsa().isStableState()) //ove funkcije se ne aktivira na samom studProgForm
                {
                    if (dokumentMjestoIzvStudProgListaForm.getFsa().isDataState()) return true;
                    else return false;
                } else return false;
            } else if (action.equals(SPREMI_SVE_REC_I_IZVJ_ZA_STUDPROG)
                    || action.equals(SPREMI_SVE_DOKUMENTE_ZA_STUDPROG)
                    || action.equals(SPREMI_SVE_TOCKA_4_ZA_STUDPROG)
                    || action.equals(SPREMI_OCITOVANJA_VU)) {
                // These exports only read dokumentStudProg rows by programme code, so a stable
                // master record is enough.
                if (studProgForm.getFsa().isStableState() && studProgForm.getFsa().isDataState())
                    return true;
                else return false;
            } else if (action.equals(PROMIJENI_STATUS_STUDPROG)) {
                // izmjenaStatStudProg reads the current status from the master, so the master must
                // hold a record. The document list must also be stable.
                if (dokumentStudProgListaForm.getFsa().isStableState() && studProgForm.getFsa().isDataState())
                    return true;
                else return false;
            } else if (action.equals(ZATRAZI_REVIZIJU)) {
                // revizija uvjeta izvodjenja moguca je samo ako je F.oznUvjetiIzvodjenja = 'D'
                if (!studProgForm.getFsa().isDataState()) return false;
                else {
                    if (!studProgForm.getFormField("F.oznUvjetiIzvodjenja").getWrapperField()
                            .getFormatted().equals("D")) return false;
                }
            } else if (action.equals(UCITAJ_NAPOMENU_NVVO_VU)) {
                // The note may be uploaded only in status 29, which is the status
                // zatraziRevizijuStudProg writes. A revision request therefore opens this action
                // after refetch.
                if (!studProgForm.getFsa().isDataState()) return false;
                else {
                    if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                            .getIntValue() != 29) return false;
                }
            } else if (action.equals(IZMJENI_NAPOMENU_NVVO_VU)) {
                if (dokumentStudProgListaForm.getFsa().isStableState()) //ove funkcije se ne aktivira na samom studProgForm
                {
                    if (dokumentStudProgListaForm.getFsa().isDataState()) {
                        // Replacing the note is allowed in status 29 or 30. For example, status 30
                        // with a selected document row returns true, and status 31 returns false.
                        if ((studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                                .getIntValue() != 29)
                                && (studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                                        .getIntValue() != 30)) return false;
                        else return true;
                    } else return false;
                } else return false;
            } else if (action.equals(ZATRAZI_REVIZIJU_STUD_PROG)) {
                if (!studProgForm.getFsa().isDataState()) return false;
                else {
                    // Worked example: statuses 11 and 16 go on to the base rule, while 10 and 17
                    // return false.
                    int sifStatStudProg = studProgForm.getFormField("F.sifStatStudProg")
                            .getWrapperField().getIntValue();
                    if (sifStatStudProg < 11 || sifStatStudProg > 16) return false;
                    // korisnik moze zatrazit reviziju samo ako je studProg u statusu koja je u intervalu 11..16
                }
            } else if (action.equals(GENERIRAJ_PREPORUKU)) {
                //generiranje dokumenta Preporuka NVVO koji odgovara statusu studijskog programa
                if (!studProgForm.getFsa().isDataState()) return false;
                else {
                    // These four codes are exactly the four branches generirajPreporuku maps to a
                    // report type. Its "Pogrešan status" message is therefore not reached through
                    // this action.
                    if ((studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                            .getIntValue() != 17)
                            && (studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                                    .getIntValue() != 18)
                            && (studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                                    .getIntValue() != 19)
                            && (studProgForm.getFormField("F.sifStatStudProg").getWrapperField()
                                    .getIntValue() != 23)) return false;
                    // preporuka se moze generirati samo za statuse 17, 18, 19 i 23
                }
            } else if (action.equals(UCITAJ_PREPORUKU)) {
                //ucitavanje dokumenta Preporuka NVVO
                if (studProgForm.getFsa().isStableState() && studProgForm.getFsa().isDataState())
                    return true;
                else return false;
            } else if (action.equals(ANALIZA) || action.equals(ANALIZA2)) {
                //Analiza uvjeta izvođenja studija
                try {
                    // The analysis is limited to database superusers. A failing check is shown to
                    // the user and counts as a refusal.
                    if (!DbManager.getDefaultToolkit().getDatabaseProvider()
                            .isSuperUser(DbManager.getDefaultConnection())) return false;
                } catch (SQLException ex) {
                    setMessage(ex);
                    return false;
                }

                // Only the master's data state is checked here. The institution code itself comes
                // from the performer list's current row.
                if (!studProgForm.getFsa().isDataState()) return false;
            }
        }

        // Every branch that did not return reaches this line, so the base frame keeps the last
        // word.
        return super.isActionPermittedByFrame(action);
    }

    /**
     * Runs only after the user confirms. The update is sent as a single statement without
     * beginWork or commitWork.
     */
    private void zatraziReviziju() {
        if (MessageDialog.askConfirm(this,
                "Zatražit će se revizija uvjeta izvođenja za studijski program?",
                "Potvrda zahtjeva za revizijom uvjeta izvođenja")) {
            try {
                // After this the field is 'Z', not 'D'. Once the form is refetched, the permission
                // rule turns this action off.
                DbStatement.executeUpdateAndRelease("UPDATE studProg SET oznUvjetiIzvodjenja = 'Z' "
                        + " WHERE sifStudProg = "
                        + studProgForm.getFormField("F.sifStudProg").getWrapperField()
                                .getFormatted());
                MessageDialog.information("Revizija uvjeta izvođenja studija zatražena.");
            } catch (SQLException ex) {
                setMessage(ex);
                return;
            }
            // The form is refetched only when the update succeeded, because the catch block
            // returns first.
            studProgForm.refetch();
        } else return;
    }

    /**
     * Unlike zatraziReviziju, this asks for no confirmation. The status change and the procedure
     * call share one unit of work, so either both take effect or a rollback undoes both.
     */
    private void zatraziRevizijuStudProg() {
        try {
            beginWork("TRAZENJE_REVIZIJE_STUD_PROG");
            DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = 29"
                    + " WHERE sifStudProg = "
                    + studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted());
            // The fixed first argument 31 and the programme code are the procedure's inputs. A
            // failure here also rolls back the status update above.
            DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE postaviZahtjevPoruka(31, "
                    + studProgForm.getFormField("F.sifStudProg").getWrapperField().getFormatted()
                    + ")");
            // The information message is shown only after a successful commit.
            commitWork();
            MessageDialog
                    .information("Zatražena je revizija studijskog programa od visokog učilišta.");
        } catch (SQLException ex) {
            // If the rollback itself fails, the original exception ex is still the one shown, not
            // the rollback error.
            try {
                rollbackWork();
            } catch (SQLException e) {
                setMessage(ex);
                return;
            }
            setMessage(ex);
            return;
        }
        // Refetching brings status 29 onto the master. That enables the note upload and disables a
        // second revision request, which needs 11 to 16.
        studProgForm.refetch();
    }

    public void addCustomToolbarButtons() {
        JMenu misljenjeKoordinatora = new JMenu("Mišljenje koordinatora");
        JMenu misljenjeNVVO = new JMenu("Mišljenje NVVO");

        misljenjeKoordinatora.add(new JMenuItem(UCITAJ_MISLJENJE));
        misljenjeKoordinatora.add(new JMenuItem(IZMJENI_MISLJENJE));
        misljenjeNVVO.add(new JMenuItem(UCITAJ_MISLJENJE_NVVO));
        misljenjeNVVO.add(new JMenuItem(IZMJENI_MISLJENJE_NVVO));

        // Every action sits under the single Alati button, with separators grouping export and
        // generation, revision requests, document uploads and edits, status change,
        // recommendation, and saving. The item texts are the exact strings executeCustomAction
        // compares.
        addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI), new JComponent[] {
                new JMenuItem(SPREMI_SVE_REC_I_IZVJ_ZA_STUDPROG),
                new JMenuItem(SPREMI_OCITOVANJA_VU), new JMenuItem(SPREMI_SVE_TOCKA_4_ZA_STUDPROG),
                new JMenuItem(GENERIRAJ_MISLJENJE), new JMenuItem(GENERIRAJ_MISLJENJE_NVVO),
                new JMenuItem(SPREMI_SVE_DOKUMENTE_ZA_STUDPROG), new JSeparator(),
                new JMenuItem(ZATRAZI_REVIZIJU), new JMenuItem(ZATRAZI_REVIZIJU_STUD_PROG),
                new JSeparator(),

                new JMenuItem(UCITAJ_MISLJENJE), new JMenuItem(IZMJENI_MISLJENJE),
                new JMenuItem(UCITAJ_MISLJENJE_NVVO), new JMenuItem(IZMJENI_MISLJENJE_NVVO),
                new JMenuItem(UCITAJ_NAPOMENU_NVVO_VU), new JMenuItem(IZMJENI_NAPOMENU_NVVO_VU),
                new JSeparator(), new JMenuItem(PROMIJENI_STATUS_STUDPROG), new JSeparator(),

                new JMenuItem(GENERIRAJ_PREPORUKU), new JMenuItem(UCITAJ_PREPORUKU),
                new JMenuItem(IZMJENI_PREPORUKU),

                new JSeparator(),
                new JMenuItem(SPREMI_MISLJENJE),
        });
    }

    /**
     * Dispatches on the action text. The programme code is read from the master at click time, and
     * the save actions pass a null path so each method asks for its own folder.
     */
    public void executeCustomAction(String action) {
        if (action.equals(GENERIRAJ_MISLJENJE)) {
            // A result of -1 means cancel or failure, and any error has already been shown, so the
            // success message appears only for 0 or more files. generirajMisljenje itself yields
            // 1.
            int broj = generirajMisljenje(studProgForm.getFormField("F.sifStudProg")
                    .getWrapperField().getIntValue(), null);

            if (broj > -1)
                MessageDialog.information(broj + " dokument uspješno spremljeno na računalo.");
        } else if (action.equals(GENERIRAJ_MISLJENJE_NVVO)) {
            int broj = generirajMisljenjeNVVO(studProgForm.getFormField("F.sifStudProg")
                    .getWrapperField().getIntValue(), null);

            if (broj > -1)
                MessageDialog.information(broj + " dokument uspješno spremljeno na računalo.");
        } else if (action.equals(SPREMI_OCITOVANJA_VU)) {
            // The count is the number of rows written. For example, three matching responses give
            // "3 dokumen(a)t(a) uspješno spremljeno na računalo."
            int broj = spremiOcitovanjaZaStudProg(studProgForm.getFormField("F.sifStudProg")
                    .getWrapperField().getIntValue(), null);

            if (broj > -1)
                MessageDialog
                        .information(broj + " dokumen(a)t(a) uspješno spremljeno na računalo.");
        } else if (action.equals(SPREMI_SVE_TOCKA_4_ZA_STUDPROG)) {
            int broj = spremiSveTocka4ZaStudProg(studProgForm.getFormField("F.sifStudProg")
                    .getWrapperField().getIntValue(), null);

            if (broj > -1)
                MessageDialog
                        .information(broj + " dokumen(a)t(a) uspješno spremljeno na računalo.");
        } else if (action.equals(SPREMI_SVE_DOKUMENTE_ZA_STUDPROG)) {
            // Asks for the folder once and then runs several exports into it, adding up their
            // counts. See spremiSveDokumenteZaStudProg.
            int broj = spremiSveDokumenteZaStudProg(studProgForm.getFormField("F.sifStudProg")
                    .getWrapperField().getIntValue());

            if (broj > -1)
                MessageDialog
                        .information(broj + " dokumen(a)t(a) uspješno spremljeno na računalo.");
        } else if (action.equals(SPREMI_SVE_REC_I_IZVJ_ZA_STUDPROG)) {
            int broj = spremiSveRecIIzvjZaStudProg(studProgForm.getFormField("F.sifStudProg")
                    .getWrapperField().getIntValue(), null);

            if (broj > -1)
                MessageDialog
                        .information(broj + " dokumen(a)t(a) uspješno spremljeno na računalo.");
        } else if (action.equals(UCITAJ_MISLJENJE)) {
            // Upload actions ask for confirmation and pass insert=true. The edit actions below
            // skip confirmation and pass insert=false, so ucitajDokument requires an existing row
            // of that type.
            if (MessageDialog
                    .askConfirm(this, "Želite li učitati dokument 'Mišljenje koordinatora' u sustav?",
                            "Učitavanje dokumenta"))
                ucitajDokument(11, "hr", true);
        } else if (action.equals(UCITAJ_MISLJENJE_NVVO)) {
            if (MessageDialog.askConfirm(this, "Želite li učitati dokument 'Mišljenje NVVO' u sustav?",
                    "Učitavanje dokumenta"))
                ucitajDokument(16, "hr", true);
        } else if (action.equals(UCITAJ_NAPOMENU_NVVO_VU)) {
            if (MessageDialog.askConfirm(this,
                    "Želite li učitati dokument 'Napomena NVVO visokom učilištu' u sustav?",
                    "Učitavanje dokumenta"))
                ucitajDokument(22, "hr", true);
        } else if (action.equals(SPREMI_MISLJENJE)) {
            spremiMisljenje();
        } else if (action.equals(IZMJENI_MISLJENJE)) {
            // Types used: 11 for the coordinator opinion, 16 for the NVVO opinion, 22 for the note
            // and 17 for the recommendation. All are uploaded with language "hr".
            ucitajDokument(11, "hr", false);
        } else if (action.equals(IZMJENI_MISLJENJE_NVVO)) {
            ucitajDokument(16, "hr", false);
        } else if (action.equals(IZMJENI_NAPOMENU_NVVO_VU)) {
            ucitajDokument(22, "hr", false);
        } else if (action.equals(PROMIJENI_STATUS_STUDPROG)) {
            // The programme code is passed in, but the current status is read again inside the
            // method from the master form.
            izmjenaStatStudProg(studProgForm.getFormField("F.sifStudProg").getWrapperField()
                    .getIntValue());
        } else if (action.equals(ZATRAZI_REVIZIJU)) {
            zatraziReviziju();
        } else if (action.equals(ZATRAZI_REVIZIJU_STUD_PROG)) {
            zatraziRevizijuStudProg();
        } else if (action.equals(ANALIZA)) {
            // false selects the performer's institution code and true the holder's. See
            // analizaUvjetaIzvodjenja.
            analizaUvjetaIzvodjenja(false);
        } else if (action.equals(ANALIZA2)) {
            analizaUvjetaIzvodjenja(true);
        } else if (action.equals(GENERIRAJ_PREPORUKU)) {
            generirajPreporuku();
        } else if (action.equals(UCITAJ_PREPORUKU)) {
            // Type 17 sends ucitajDokument into its dokumentMjestoIzvStudProg branch, which also
            // uses the current delivery place.
            ucitajDokument(17, "hr", true);
        } else if (action.equals(IZMJENI_PREPORUKU)) {
            ucitajDokument(17, "hr", false);
        }
    }

    /**
     * Reads the document bytes and stored file name of the focused list's current row in one
     * select, then hands both to FileSave. The stored name is the default name and "lastSave" the
     * property for the folder last used.
     */
    private void spremiMisljenje() {
        // dokument se sprema iz forme koja je zadnja imala fokus
        LongvarbinaryField data = new LongvarbinaryField();
        CharField imeDat = new CharField();
        // Place documents are keyed by programme, country code, postal mark, language, document
        // type and document person, read from the master, the place form and the list's current
        // row.
        if (getLastFocusedForm() == dokumentMjestoIzvStudProgListaForm) {
            try {
                DbStatement
                        .executeSelectIntoAndRelease(
                                "SELECT dokument, imeDatoteka "
                                        + " FROM dokumentMjestoIzvStudProg "
                                        + " WHERE sifStudProg = "
                                        + studProgForm.getFormField("F.sifStudProg")
                                                .getWrapperField().getIntValue()
                                        + " AND oznDrzava = "
                                        + mjestoIzvStudProgForm.getFormField("F.oznDrzava")
                                                .getWrapperField().getQuotedFormatted()
                                        + " AND postOzn = "
                                        + mjestoIzvStudProgForm.getFormField("F.postOzn")
                                                .getWrapperField().getQuotedFormatted()
                                        + " AND oznJezik = "
                                        + dokumentMjestoIzvStudProgListaForm
                                                .getFormField("F.oznJezik").getWrapperField()
                                                .getQuotedFormatted()
                                        + " AND sifVrDokument = "
                                        + dokumentMjestoIzvStudProgListaForm.getFormField(
                                                "F.sifVrDokument").getWrapperField().getIntValue()
                                        + " AND oznOsobaDokument = "
                                        + dokumentMjestoIzvStudProgListaForm.getFormField(
                                                "F.oznOsobaDokument").getWrapperField()
                                                .getQuotedFormatted(), new WrapperField[] { data,
                                        imeDat });

                FileSave fs = new FileSave();
                // Suggests the file name stored in imeDatoteka at upload time, so the saved file
                // keeps the name the user originally chose.
                fs.fileSave(imeDat.getFormatted(), "lastSave", data, "file_type_rtf_pdf",
                        "Odaberite gdje želite sačuvati dokument");
            } catch (SQLException e) {
                MessageDialog.error(e.getMessage());
            } catch (ConversionException e) {
                MessageDialog.error(e.getMessage());
            }
        } else if (getLastFocusedForm() == dokumentStudProgListaForm) {
            // Programme documents need no place keys: programme, language, type and document
            // person identify the row.
            try {
                DbStatement
                        .executeSelectIntoAndRelease(
                                "SELECT dokument, imeDatoteka "
                                        + " FROM dokumentStudProg "
                                        + " WHERE sifStudProg = "
                                        + studProgForm.getFormField("F.sifStudProg")
                                                .getWrapperField().getIntValue()
                                        + " AND oznJezik = "
                                        + dokumentStudProgListaForm.getFormField("F.oznJezik")
                                                .getWrapperField().getQuotedFormatted()
                                        + " AND sifVrDokument = "
                                        + dokumentStudProgListaForm.getFormField("F.sifVrDokument")
                                                .getWrapperField().getIntValue()
                                        + " AND oznOsobaDokument = "
                                        + dokumentStudProgListaForm.getFormField(
                                                "F.oznOsobaDokument").getWrapperField()
                                                .getQuotedFormatted(), new WrapperField[] { data,
                                        imeDat });

                FileSave fs = new FileSave();
                fs.fileSave(imeDat.getFormatted(), "lastSave", data, "file_type_rtf_pdf",
                        "Odaberite gdje želite sačuvati dokument");
            } catch (SQLException e) {
                MessageDialog.error(e.getMessage());
            } catch (ConversionException e) {
                MessageDialog.error(e.getMessage());
            }
        }
    }

    /**
     * Decides the role in a fixed order: database superuser, then the coordinator procedure, then
     * the operative lead procedure. A user who qualifies for both roles therefore becomes
     * coordinator. It returns false only when a database call throws.
     */
    public boolean getUlogaOsobaLogiran() {
        korisnik = "";

        try {
            // A database superuser is treated as coordinator without calling either procedure.
            if (DbManager.getDefaultToolkit().getDatabaseProvider()
                    .isSuperUser(DbManager.getDefaultConnection())) {
                // superuser ima ulogu koordinatora
                korisnik = KORISNIK_KOORDINATOR;
                return true;
            }

            // The same flag field is reused for both procedure calls. The second call overwrites
            // the first value, so the first result must be checked before that call.
            SmallintField flag = new SmallintField();
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()",
                    new WrapperField[] { flag });
            if (flag.getIntValue() == 1) {
                korisnik = KORISNIK_KOORDINATOR;
                return true;
            }

            DbStatement.executeSelectIntoAndRelease(
                    "EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[] { flag });
            if (flag.getIntValue() == 1) {
                korisnik = KORISNIK_OV;
                return true;
            }
        } catch (SQLException e) {
            // On error the message is shown and korisnik stays "", so the frame permits nothing.
            setMessage(e);
            return false;
        }

        // No role found still returns true. init then leaves korisnik as "", which has the same
        // effect as the error path.
        korisnik = "";
        return true;
    }

    /**
     * Funkcija ucitava odabranu datoteku kao dokument odabranog tipa za studijski program.
     * @param sifVrDokument - sifra vrste dokumenta
     * @param oznJezik - oznaka jezika dokumenta (najcesce hr)
     * @param insert - flag koji predstavlja da li je potrebno unijeti novi dokument ili zamijeniti postojeci 
     */
    public void ucitajDokument(int sifVrDokument, String oznJezik, boolean insert) {
        // Flow: count matching rows, check the insert/update intent against the count, choose a
        // file, read it whole, check its format, look up the document person, fill a new wrapper,
        // insert or update in a unit of work, then refetch and refresh.
        IntegerField brojDokumenata = new IntegerField();

        // Only type 17 goes to the place table. Any other code, including those outside the
        // programme list's filter, goes to the else branch and dokumentStudProg.
        if (sifVrDokument == 17) {
            //Preporuka NVVO-a --> jest dokumentMjestoIzvStudProg
            try {
                // Counts existing rows for this type, programme, current place and language. The
                // result drives the insert/update check below.
                DbStatement.executeSelectIntoAndRelease(
                        "SELECT COUNT(*) FROM dokumentMjestoIzvStudProg "
                                + " WHERE sifVrDokument = "
                                + sifVrDokument
                                + " AND sifStudProg = "
                                + studProgForm.getFormField("F.sifStudProg").getWrapperField()
                                        .getIntValue()
                                + " AND oznDrzava = "
                                + mjestoIzvStudProgForm.getFormField("F.oznDrzava")
                                        .getWrapperField().getQuotedFormatted() + " AND postOzn = "
                                + mjestoIzvStudProgForm.getFormField("F.postOzn").getWrapperField()
                                        .getQuotedFormatted() + " AND oznJezik = '" + oznJezik + "'",
                        new WrapperField[] { brojDokumenata });
            } catch (SQLException e) {
                MessageDialog.error(e.getMessage());
                return;
            } catch (ConversionException e) {
                MessageDialog.error(e.getMessage());
                return;
            }

            // provjera insert ili update, ovisno sta zelimo uciniti
            if (insert == true && brojDokumenata.getIntValue() > 0) {
                // For example, insert with a count of 1 is refused as a duplicate, and an edit
                // with a count of 0 is refused because there is nothing to replace. The other two
                // combinations carry on.
                MessageDialog.error("Pokušavate unijeti dokument koji već postoji u sustavu.");
                return;
            } else if (insert == false && brojDokumenata.getIntValue() == 0) {
                MessageDialog.error("Pokušavate izmijeniti dokument koji još ne postoji u sustavu.");
                return;
            }

            // A fresh wrapper per call, so no values carry over from an earlier upload.
            dokumentMjestoIzvStudProgWrapper = new DokumentMjestoIzvStudProgWrapper();

            // The chooser opens at the path saved under the "lastPath" property. Cancelling ends
            // the method with nothing written.
            JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager
                    .getUserProperty(getPropertyName("lastPath"))));
            int returnVal = fic.showDialog(this, "Izaberi");
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // The saved value is the chosen file's full path, not its folder, and the next
                // chooser starts from it.
                File file = fic.getSelectedFile();
                // store current path
                UserPropertyManager.setUserProperty(getPropertyName("lastPath"), file
                        .getAbsolutePath());
                String fileName = file.getAbsolutePath();

                try {
                    FileInputStream in = new FileInputStream(fileName);
                    // The whole file is read into a single array sized by available().
                    // FileFormatChecker then inspects the bytes and name, and when the check fails
                    // the method returns without touching the database.
                    int len = in.available();
                    byte[] data = new byte[len];
                    new java.io.DataInputStream(in).readFully(data);
                    in.close();

                    // Iz dokumenta se determinira format i ucitava u aplikaciju.
                    if (!FileFormatChecker.checkFileFormat(data, fileName)) return;

                    SmallintField rbrOsoba = new SmallintField();
                    CharField oznOsoba = new CharField();
                    try {
                        // The document person comes from the database procedure. If it returns
                        // null, the fixed value "OO000" is used instead, so the column is never
                        // left null.
                        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()", new WrapperField[] { oznOsoba});
                        rbrOsoba.setValue(1);
                        if(oznOsoba.isNull()) oznOsoba.setValue("OO000");
                    } catch (SQLException e) {
                        MessageDialog.error(e.getMessage());
                        return;
                    } catch (ConversionException e) {
                        MessageDialog.error(e.getMessage());
                        return;
                    }

                    dokumentMjestoIzvStudProgWrapper.dokument.setValue(data);
                    dokumentMjestoIzvStudProgWrapper.sifStudProg.setValue(studProgForm.getFormField(
                            "F.sifStudProg").getWrapperField().getIntValue());
                    dokumentMjestoIzvStudProgWrapper.oznDrzava.setValue(mjestoIzvStudProgForm
                            .getFormField("F.oznDrzava").getWrapperField());
                    dokumentMjestoIzvStudProgWrapper.postOzn.setValue(mjestoIzvStudProgForm
                            .getFormField("F.postOzn").getWrapperField());
                    dokumentMjestoIzvStudProgWrapper.oznJezik.setValue(oznJezik);
                    // rbrOsoba was set to 1 above, so every row written by this method has
                    // sequence 1.
                    dokumentMjestoIzvStudProgWrapper.rbrOsoba.setValue(rbrOsoba.getIntValue()); // uvijek je 1
                    dokumentMjestoIzvStudProgWrapper.sifStatVerzija.setValue(2);
                    dokumentMjestoIzvStudProgWrapper.oznOsobaDokument.setValue(oznOsoba.getFormatted());
                    // The document date is the current time on the client machine.
                    dokumentMjestoIzvStudProgWrapper.datumDokument.setValue(Calendar.getInstance()
                            .getTime());
                    // Only the bare file name is stored, without folders. spremiMisljenje later
                    // offers it as the default save name.
                    dokumentMjestoIzvStudProgWrapper.imeDatoteka.setValue(new File(fileName)
                            .getName());

                    // transakcija: unos novog dokumenta ili zamjena vec upisanog dokumenta
                    try {
                        // An insert starts its unit of work on the frame. An update starts it on
                        // the place list form and flags dokument and imeDatoteka with
                        // setValueModDuringModRecording(true) before update(). In both paths the
                        // frame's commitWork ends the unit.
                        if (insert) {
                            dokumentMjestoIzvStudProgWrapper.sifVrDokument.setValue(sifVrDokument);
                            beginWork("UNOS_MISLJENJA");
                            dokumentMjestoIzvStudProgWrapper.insert();
                        } else {
                            dokumentMjestoIzvStudProgWrapper.sifVrDokument.setValue(sifVrDokument);
                            dokumentMjestoIzvStudProgListaForm.beginWork("IZMJENA_MISLJENJA");
                            dokumentMjestoIzvStudProgWrapper.dokument.setValueModDuringModRecording(true);
                            dokumentMjestoIzvStudProgWrapper.imeDatoteka.setValueModDuringModRecording(true);
                            dokumentMjestoIzvStudProgWrapper.update();
                        }
                        // Both the master and the list are refetched and refreshed after the
                        // commit, so the new row appears and permission checks see the list's new
                        // data state.
                        commitWork();
                        studProgForm.refetch();
                        dokumentMjestoIzvStudProgListaForm.refetch();
                        studProgForm.refresh();
                        dokumentMjestoIzvStudProgListaForm.refresh();                        
                    } catch (SQLException e) {
                        // If the rollback also fails, the rollback error is shown instead of the
                        // original one. Either way the method ends without the success message.
                        try {
                            rollbackWork();
                        } catch (SQLException ex) {
                            setMessage(ex);
                            return;
                        }
                        setMessage(e);
                        return;
                    }
                    // Reached only after a successful commit, because both failure paths return
                    // earlier.
                    dokumentMjestoIzvStudProgListaForm.setMessage("Zapis je upisan u tablicu.");
                } catch (FileNotFoundException e) {
                    // FileNotFoundException is caught before IOException because it is a subclass
                    // of it. The opposite order would not compile.
                    setMessage("Neuspjelo otvaranje datoteke '" + fileName + "'", Message.ALERT);
                } catch (IOException eio) {
                    setMessage("Neuspjelo čitanje iz datoteke '" + fileName + "'", Message.ALERT);
                }
            }
        } else {
            // Programme-level branch. It follows the same steps as the place branch, but without
            // country or postal keys, and it refreshes the programme document list.
            try {
                DbStatement.executeSelectIntoAndRelease(
                        "SELECT COUNT(*) FROM dokumentStudProg " + " WHERE sifVrDokument = "
                                + sifVrDokument + " AND sifStudProg = "
                                + studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue()
                                + " AND oznJezik = '" + oznJezik + "'",
                        new WrapperField[] { brojDokumenata });
            } catch (SQLException e) {
                MessageDialog.error(e.getMessage());
                return;
            } catch (ConversionException e) {
                MessageDialog.error(e.getMessage());
                return;
            }

            // provjera insert ili update, ovisno sta zelimo uciniti
            if (insert == true && brojDokumenata.getIntValue() > 0) {
                // The same intent check as the place branch, counted over dokumentStudProg for
                // this programme, type and language.
                MessageDialog.error("Pokušavate unijeti dokument koji već postoji u sustavu.");
                return;
            } else if (insert == false && brojDokumenata.getIntValue() == 0) {
                MessageDialog.error("Pokušavate izmijeniti dokument koji još ne postoji u sustavu.");
                return;
            }

            dokumentStudProgWrapper = new DokumentStudProgWrapper();

            JFileChooser fic = new StudProgFileChooser(new File(UserPropertyManager
                    .getUserProperty(getPropertyName("lastPath"))));
            int returnVal = fic.showDialog(this, "Izaberi");
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                File file = fic.getSelectedFile();
                // store current path
                UserPropertyManager.setUserProperty(getPropertyName("lastPath"), file
                        .getAbsolutePath());
                String fileName = file.getAbsolutePath();

                try {

                    FileInputStream in = new FileInputStream(fileName);
                    int len = in.available();
                    byte[] data = new byte[len];
                    new java.io.DataInputStream(in).readFully(data);
                    in.close();

                    // Iz dokumenta se determinira format i ucitava u aplikaciju.
                    if (!FileFormatChecker.checkFileFormat(data, fileName)) return;

                    SmallintField rbrOsoba = new SmallintField();
                    CharField oznOsoba = new CharField();
                    try {
                        DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE getOznOsobaLogiran()", new WrapperField[] { oznOsoba});
                        rbrOsoba.setValue(1);
                        if(oznOsoba.isNull()) oznOsoba.setValue("OO000");
                    } catch (SQLException e) {
                        MessageDialog.error(e.getMessage());
                        return;
                    } catch (ConversionException e) {
                        MessageDialog.error(e.getMessage());
                        return;
                    }

                    dokumentStudProgWrapper.dokument.setValue(data);
                    dokumentStudProgWrapper.sifStudProg.setValue(studProgForm.getFormField(
                            "F.sifStudProg").getWrapperField().getIntValue());
                    dokumentStudProgWrapper.oznJezik.setValue(oznJezik);
                    dokumentStudProgWrapper.rbrOsoba.setValue(rbrOsoba.getIntValue()); // uvijek je 1
                    dokumentStudProgWrapper.sifStatVerzija.setValue(2);
                    dokumentStudProgWrapper.oznOsobaDokument.setValue(oznOsoba.getFormatted());
                    dokumentStudProgWrapper.datumDokument.setValue(Calendar.getInstance().getTime());
                    dokumentStudProgWrapper.imeDatoteka.setValue(new File(fileName).getName());

                    try {
                        // This is the same insert/update split as the place branch. The update's
                        // unit of work starts on the programme document list.
                        if (insert) {
                            dokumentStudProgWrapper.sifVrDokument.setValue(sifVrDokument);
                            beginWork("UNOS_MISLJENJA");
                            dokumentStudProgWrapper.insert();
                        } else {
                            dokumentStudProgWrapper.sifVrDokument.setValue(sifVrDokument);
                            dokumentStudProgListaForm.beginWork("IZMJENA_MISLJENJA");
                            dokumentStudProgWrapper.dokument.setValueModDuringModRecording(true);
                            dokumentStudProgWrapper.imeDatoteka.setValueModDuringModRecording(true);
                            dokumentStudProgWrapper.update();
                        }
                        // Refetching the master and the document list makes the upload visible and
                        // updates the list's data state for later permission checks.
                        commitWork();
                        studProgForm.refetch();
                        dokumentStudProgListaForm.refetch();
                        studProgForm.refresh();
                        dokumentStudProgListaForm.refresh();                        
                    } catch (SQLException e) {
                        try {
                            rollbackWork();
                        } catch (SQLException ex) {
                            setMessage(ex);
                            return;
                        }
                        setMessage(e);
                        return;
                    }
                    dokumentStudProgListaForm.setMessage("Zapis je upisan u tablicu.");
                } catch (FileNotFoundException e) {
                    setMessage("Neuspjelo otvaranje datoteke '" + fileName + "'", Message.ALERT);
                } catch (IOException eio) {
                    setMessage("Neuspjelo čitanje iz datoteke '" + fileName + "'", Message.ALERT);
                }
            }
        }
    }

    /**
     * Returns the export folder, or "" when the user cancels or the folder cannot be created. All
     * callers treat "" as "stop".
     */
    private String pitajZaDirIKreiraj(int sifStudProg) {
        String path = choosePath(UserPropertyManager
                .getUserProperty(getPropertyName("lastSaveAllPath")));
        // A cancelled chooser leaves the "lastSaveAllPath" property unchanged.
        if (path.equals("")) return "";
        UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);

        // The subfolder is named after the performer on the performer list's current row and the
        // programme. For example, performer 12 and programme 345 give "Izvodjac_12 StudProg_345".
        String subDir = "Izvodjac_"
                + izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField().getIntValue()
                + " StudProg_" + sifStudProg;

        // java.io.File drops the trailing separator, so getPath returns the folder without it and
        // every caller appends the separator itself.
        File fp = new File(path + System.getProperty("file.separator") + subDir
                + System.getProperty("file.separator"));
        if (!fp.exists()) {
            try {
                // mkdirs also creates missing parent folders. On failure the user sees the full
                // path and the method returns "".
                if (!fp.mkdirs()) {
                    MessageDialog.error(this, "Ne mogu kreirati kazalo " + fp.getAbsolutePath());
                    return "";
                }
            } catch (SecurityException e) {
                // A SecurityException is only printed, and the path is still returned as if the
                // folder existed.
                e.printStackTrace();
            }
        }

        return fp.getPath();
    }

    /**
     * Writes the coordinator opinion as the programme code followed by _MisljenjeKoordinatora.rtf,
     * for example 345_MisljenjeKoordinatora.rtf. With a null defaultPath the user is asked for a
     * folder; a given path is used as it is. Returns 1 (one file) on success and -1 on cancel or
     * failure, so spremiSveDokumenteZaStudProg can add the result to its count. The exception kept
     * on failure is shown by this method.
     */
    private int generirajMisljenje(final int sifStudProg, String defaultPath) {
        final String path = defaultPath == null ? pitajZaDirIKreiraj(sifStudProg) : defaultPath;
        if (path.equals("")) return -1;

        // The report is written on the job thread. The outcome is passed back through
        // dialog.setResult and dialog.setResultObject and read after startJob.
        LongJobThread job = new LongJobThread() {
            public void run() {
                String imeDat = sifStudProg + "_MisljenjeKoordinatora" + ".rtf";
                try {
                    // The stream is closed in the finally block even when generation throws. The
                    // exception then reaches the catch blocks below and is stored as the result
                    // object.
                    OutputStream output = new FileOutputStream(path + System.getProperty("file.separator") + imeDat);
                    try {
                        Misljenje misljenje = new Misljenje(DbManager.getDefaultConnection(), DbManager
                                .getDefaultToolkit());
                        // The last argument false selects the coordinator variant.
                        // generirajMisljenjeNVVO passes true to the same report class.
                        misljenje.generirajIzvjestaj(new Integer(sifStudProg), output, false);
                        output.flush();
                    } finally {
                        output.close();
                    }
                    dialog.setResult(JOptionPane.OK_OPTION);
                } catch (IOException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                } catch (CustomException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                // Called last on both the success and failure paths, after the result has been
                // recorded.
                super.run();
            }
        };

        // The empty messageError and messageOK overrides stop the dialog from reporting, because
        // this method shows the result or the error itself.
        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Generiranje mišljenja koordinatora ",
                null, 0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        // The result is read right after startJob, so this code relies on startJob returning only
        // once the job has finished.
        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        // OK_OPTION is the only success value the job sets, and it maps to one saved file.
        if (d.getResult() == JOptionPane.OK_OPTION) return 1;
        Exception e = (Exception) d.getResultObject();
        MessageDialog.error(e.getMessage());
        return -1;
    }

    /**
     * Same flow as generirajMisljenje, but with the NVVO flag true and a file named like
     * 345_MisljenjeNVVO.rtf. spremiSveDokumenteZaStudProg does not call it.
     */
    private int generirajMisljenjeNVVO(final int sifStudProg, String defaultPath) {
        final String path = defaultPath == null ? pitajZaDirIKreiraj(sifStudProg) : defaultPath;
        if (path.equals("")) return -1;

        LongJobThread job = new LongJobThread() {
            public void run() {
                String imeDat = sifStudProg + "_MisljenjeNVVO" + ".rtf";
                try {
                    OutputStream output = new FileOutputStream(path + System.getProperty("file.separator") + imeDat);
                    try {
                        Misljenje misljenje = new Misljenje(DbManager.getDefaultConnection(), DbManager
                                .getDefaultToolkit());
                        // true selects the NVVO variant of the same Misljenje report.
                        misljenje.generirajIzvjestaj(new Integer(sifStudProg), output, true);
                        output.flush();
                    } finally {
                        output.close();
                    }
                    dialog.setResult(JOptionPane.OK_OPTION);
                } catch (IOException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                } catch (CustomException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                super.run();
            }
        };

        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Generiranje mišljenja NVVO ", null,
                0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        if (d.getResult() == JOptionPane.OK_OPTION) return 1;
        Exception e = (Exception) d.getResultObject();
        MessageDialog.error(e.getMessage());
        return -1;
    }

    private void analizaUvjetaIzvodjenja(boolean ustanovaNositelj) {
        final boolean jeNositelj = ustanovaNositelj;
        int sifUst;
        // The institution code comes from the performer list's current row, using the holder field
        // when ustanovaNositelj is true. Selecting a different performer row changes which
        // institution is analysed.
        if (ustanovaNositelj) sifUst = izvodjacStudProgListaForm.getFormField("F.sifUstNositelj")
                .getWrapperField().getIntValue();
        else sifUst = izvodjacStudProgListaForm.getFormField("F.sifUstIzvodjac").getWrapperField()
                .getIntValue();

        final int sifUstProvedbe = sifUst;

        // The folder is asked for directly, with no programme subfolder. Unlike the export
        // methods, a cancel here shows an error message.
        String path = choosePath(UserPropertyManager
                .getUserProperty(getPropertyName("lastSaveAllPath")));
        if (path.equals("")) {
            MessageDialog.error("Nije definiran path.");
            return;
        }
        UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);

        final String path2 = path;

        LongJobThread job = new LongJobThread() {
            public void run() {
                String imeDat = sifUstProvedbe + "_AnalizaUvjetaIzvodjenja" + ".rtf";
                try {
                    OutputStream output = new FileOutputStream(path2 + System.getProperty("file.separator") + imeDat);
                    try {
                        // The report gets the fixed title text and null as its last argument, and
                        // jeNositelj tells it which kind of institution the code belongs to.
                        AnalizaTocka4 analiza = new AnalizaTocka4(DbManager.getDefaultConnection(),
                                DbManager.getDefaultToolkit(), "Uvijeti izvođenja prema pravilniku 2005." ,
                                null);
                        // The file name uses the institution code, for example
                        // 7_AnalizaUvjetaIzvodjenja.rtf, so analyses of different programmes for
                        // the same institution share one file name.
                        analiza.generirajIzvjestaj(new Integer(sifUstProvedbe), output, jeNositelj);
                        output.flush();
                    } finally {
                        output.close();
                    }
                    dialog.setResult(JOptionPane.OK_OPTION);
                } catch (IOException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                } catch (CustomException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                super.run();
            }
        };

        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Analiza uvjeta izvođenja ", null,
                0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        if (d.getResult() == JOptionPane.OK_OPTION) {
            MessageDialog.information("Dokument uspješno spremljen na računalo.");
        } else {
            // On failure the result object holds the IOException or CustomException the job stored
            // together with result DEFAULT_OPTION.
            Exception e = (Exception) d.getResultObject();
            MessageDialog.error(e.getMessage());
        }
    }

    public void generirajPreporuku() {
        // The folder is asked for before the status is checked, and the property is saved even if
        // the status later turns out to be wrong.
        String path = choosePath(UserPropertyManager
                .getUserProperty(getPropertyName("lastSaveAllPath")));
        final int sifSP = studProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();
        
        // The delivery place name from the place form's current row goes into the file name, so
        // each place gets its own file.
        String nazMjestoIzvodjenja = mjestoIzvStudProgForm.getFormField("F.nazMjesto").getWrapperField().getString();
        
        if (path.equals("")) {
            MessageDialog.error("Nije definiran path.");
            return;
        }
        UserPropertyManager.setUserProperty(getPropertyName("lastSaveAllPath"), path);

        final String path2 = path;

        // tip preporuke i ime datoteke odredjuju se prema statusu studijskog programa
        final int tip;
        final String imeDat;
        // Status picks the report type and name. For example, status 18, programme 345 and place
        // name "Zagreb" give tip 2 and 345_Preporuka_uskratiti_Zagreb.rtf.
        if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 17) {
            tip = 1;
            imeDat = sifSP + "_Preporuka_pozitivna_" + nazMjestoIzvodjenja + ".rtf";
        } else if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 18) {
            tip = 2;
            imeDat = sifSP + "_Preporuka_uskratiti_" + nazMjestoIzvodjenja +".rtf";
        } else if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 19) {
            tip = 3;
            imeDat = sifSP + "_Preporuka_pismo_ocekivanja_" + nazMjestoIzvodjenja + ".rtf";
        } else if (studProgForm.getFormField("F.sifStatStudProg").getWrapperField().getIntValue() == 23) {
            tip = 4;
            imeDat = sifSP + "_Preporuka_pozitivna_uz_obrazlozenje_" + nazMjestoIzvodjenja + ".rtf";
        } else {
            MessageDialog
                    .error("Pogrešan status studijskog programa.");
            return;
        }

        LongJobThread job = new LongJobThread() {
            public void run() {
                try {
                    OutputStream output = new FileOutputStream(path2 + System.getProperty("file.separator") + imeDat);
                    try {
                        PreporukaNVVO preporuka = new PreporukaNVVO(
                                DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
                        // Only the programme code and tip are passed to the report. The place
                        // appears only in the file name.
                        preporuka.generirajIzvjestaj(new Integer(sifSP), output, tip);
                        output.flush();
                    } finally {
                        output.close();
                    }
                    dialog.setResult(JOptionPane.OK_OPTION);
                } catch (IOException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                } catch (CustomException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                super.run();
            }
        };

        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Generiranje preporuke ", null,
                0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        if (d.getResult() == JOptionPane.OK_OPTION) {
            MessageDialog.information("Dokument uspješno spremljen na računalo.");
        } else {
            Exception e = (Exception) d.getResultObject();
            MessageDialog.error(e.getMessage());
        }
    }

    /**
     * Exports into one folder, asked for once, in this order: coordinator opinion, responses, then
     * reviews and reports. The first step that returns -1 ends the run with -1, and files already
     * written stay on disk.
     */
    private int spremiSveDokumenteZaStudProg(final int sifStudProg) {
        String path = pitajZaDirIKreiraj(sifStudProg);
        if (path.equals("")) return -1;

        int broj = 0;
        int ukupno = 0;

        // generirajMisljenje returns 1 or -1, so after the check this step adds exactly 1.
        broj = generirajMisljenje(sifStudProg, path);
        if (broj == -1) return -1;
        ukupno += (broj >= 0) ? broj : 0;

        broj = spremiOcitovanjaZaStudProg(sifStudProg, path);
        if (broj == -1) return -1;
        ukupno += broj;

        broj = spremiSveRecIIzvjZaStudProg(sifStudProg, path);
        if (broj == -1) return -1;
        ukupno += broj;

        // For example, 1 opinion, 2 responses and 5 reviews and reports give a total of 8.
        return ukupno;
    }

    /**
     * Exports every stored response of types 5, 12, 14 and 15 for the programme. On success it
     * returns the number of files written, which is 0 when no rows match.
     */
    private int spremiOcitovanjaZaStudProg(final int sifStudProg, String defaultPath) {
        final String path = defaultPath == null ? pitajZaDirIKreiraj(sifStudProg) : defaultPath;
        if (path.equals("")) return -1;

        LongJobThread job = new LongJobThread() {
            public void run() {
                CompressedLongvarbinaryField data = new CompressedLongvarbinaryField();
                SmallintField rbrOsoba = new SmallintField();
                SmallintField sifVrDokument = new SmallintField();
                CharField oznJezik = new CharField();

                DbCursor dbc = new DbCursor();
                FileSave fs = new FileSave();

                int broj = 0;

                try {
                    // Types 5, 12, 14 and 15 are the ones the if chain below turns into file
                    // names.
                    dbc.openAndRelease("SELECT sifVrDokument, rbrOsoba, dokument, oznJezik "
                            + " FROM dokumentStudProg " + " WHERE sifStudProg = " + sifStudProg
                            + " AND sifVrDokument IN (5,12,14,15)", new WrapperField[] {
                            sifVrDokument, rbrOsoba, data, oznJezik });

                    // Names follow programme_kind_rbrOsoba_language. For example, type 14 with
                    // rbrOsoba 2 and language hr gives
                    // 345_OcitovanjeNaPreporukuIzvjestitelja_2_hr.rtf.
                    while (dbc.fetchNext()) {
                        String fileName = path + System.getProperty("file.separator");
                        if (sifVrDokument.getIntValue() == 5)
                            fileName += sifStudProg + "_OcitovanjeOIzvjescu_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        if (sifVrDokument.getIntValue() == 12)
                            fileName += sifStudProg + "_OcitovanjeOIzmjenamaOpcenito_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        if (sifVrDokument.getIntValue() == 14)
                            fileName += sifStudProg + "_OcitovanjeNaPreporukuIzvjestitelja_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        if (sifVrDokument.getIntValue() == 15)
                            fileName += sifStudProg + "_OcitovanjeOOdustajanju_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        // Writes the row's document data under the built name and counts it. Only
                        // SQLException is caught in this job.
                        fs.doFileSave(fileName, data);
                        broj++;
                    }

                    dialog.setResult(JOptionPane.OK_OPTION);
                    dialog.setResultObject(new Integer(broj));
                } catch (SQLException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                super.run();
            }
        };

        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Spremanje očitovanja učilišta ", null,
                0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        // The cast holds because the job sets OK_OPTION only together with an Integer count.
        if (d.getResult() == JOptionPane.OK_OPTION) return ((Integer) d.getResultObject())
                .intValue();
        else return -1;
    }

    /**
     * Same pattern as the response export, for types 9 and 10. Names look like
     * 345_UvjetiIzvodjenja_1_hr.rtf or 345_RevidiraniUvjetiIzvodjenja_1_hr.rtf.
     */
    private int spremiSveTocka4ZaStudProg(final int sifStudProg, String defaultPath) {
        final String path = defaultPath == null ? pitajZaDirIKreiraj(sifStudProg) : defaultPath;
        if (path.equals("")) return -1;

        LongJobThread job = new LongJobThread() {
            public void run() {
                CompressedLongvarbinaryField data = new CompressedLongvarbinaryField();
                SmallintField rbrOsoba = new SmallintField();
                SmallintField sifVrDokument = new SmallintField();
                CharField oznJezik = new CharField();

                DbCursor dbc = new DbCursor();
                FileSave fs = new FileSave();

                int broj = 0;

                try {
                    // Only types 9 and 10 are selected, so the two name branches below cover every
                    // fetched row.
                    dbc.openAndRelease("SELECT sifVrDokument, rbrOsoba, dokument, oznJezik "
                            + " FROM dokumentStudProg " + " WHERE sifStudProg = " + sifStudProg
                            + " AND sifVrDokument IN (9,10)", new WrapperField[] { sifVrDokument,
                            rbrOsoba, data, oznJezik });

                    while (dbc.fetchNext()) {
                        String fileName = path + System.getProperty("file.separator");
                        if (sifVrDokument.getIntValue() == 9)
                            fileName += sifStudProg + "_UvjetiIzvodjenja_" + rbrOsoba.getIntValue()
                                    + "_" + oznJezik.getFormatted() + ".rtf";

                        if (sifVrDokument.getIntValue() == 10)
                            fileName += sifStudProg + "_RevidiraniUvjetiIzvodjenja_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        fs.doFileSave(fileName, data);
                        broj++;
                    }

                    dialog.setResult(JOptionPane.OK_OPTION);
                    dialog.setResultObject(new Integer(broj));
                } catch (SQLException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                super.run();
            }
        };

        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Spremanje uvjeta izvođenja studija ",
                null, 0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        if (d.getResult() == JOptionPane.OK_OPTION) return ((Integer) d.getResultObject())
                .intValue();
        else return -1;
    }

    /**
     * Same pattern for reviews and reports, types 2, 3, 6, 7 and 8, with names such as
     * 345_Recenzija_1_hr.rtf or 345_PonovljenoIzvjesce_2_en.rtf.
     */
    private int spremiSveRecIIzvjZaStudProg(final int sifStudProg, String defaultPath) {
        final String path = defaultPath == null ? pitajZaDirIKreiraj(sifStudProg) : defaultPath;
        if (path.equals("")) return -1;

        LongJobThread job = new LongJobThread() {
            public void run() {
                CompressedLongvarbinaryField data = new CompressedLongvarbinaryField();
                SmallintField rbrOsoba = new SmallintField();
                SmallintField sifVrDokument = new SmallintField();
                CharField oznJezik = new CharField();

                DbCursor dbc = new DbCursor();
                FileSave fs = new FileSave();

                int broj = 0;

                try {
                    // Each of the five selected types has its own name branch below.
                    dbc.openAndRelease("SELECT sifVrDokument, rbrOsoba, dokument, oznJezik "
                            + " FROM dokumentStudProg " + " WHERE sifStudProg = " + sifStudProg
                            + " AND sifVrDokument IN (2,3,6,7,8)", new WrapperField[] {
                            sifVrDokument, rbrOsoba, data, oznJezik });

                    while (dbc.fetchNext()) {
                        String fileName = path + System.getProperty("file.separator");
                        if (sifVrDokument.getIntValue() == 2)
                            fileName += sifStudProg + "_Recenzija_" + rbrOsoba.getIntValue() + "_"
                                    + oznJezik.getFormatted() + ".rtf";

                        if (sifVrDokument.getIntValue() == 3)
                            fileName += sifStudProg + "_Izvjesce_" + rbrOsoba.getIntValue() + "_"
                                    + oznJezik.getFormatted() + ".rtf";

                        if (sifVrDokument.getIntValue() == 6)
                            fileName += sifStudProg + "_PonovljenaRecenzija_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        if (sifVrDokument.getIntValue() == 7)
                            fileName += sifStudProg + "_PonovljenoIzvjesce_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        if (sifVrDokument.getIntValue() == 8)
                            fileName += sifStudProg + "_NapomenaIzvjestiteljaRecenzentu_"
                                    + rbrOsoba.getIntValue() + "_" + oznJezik.getFormatted()
                                    + ".rtf";

                        // Each fetched row becomes one file, and the returned count equals the
                        // number of rows fetched.
                        fs.doFileSave(fileName, data);
                        broj++;
                    }

                    dialog.setResult(JOptionPane.OK_OPTION);
                    dialog.setResultObject(new Integer(broj));
                } catch (SQLException e) {
                    dialog.setResult(JOptionPane.DEFAULT_OPTION);
                    dialog.setResultObject(e);
                }
                super.run();
            }
        };

        LongJobDialog d = new LongJobDialog(GUIApplicationContext.getDefaultFrame(),
                GUIApplicationContext.getDefaultFrame(), "Spremanje recenzija i izvješća ", null,
                0, false) {
            public void messageError() {}

            public void messageOK() {}
        };

        d.setExplicitClosingRequired(false);
        d.setJob(job);
        d.startJob();

        if (d.getResult() == JOptionPane.OK_OPTION) return ((Integer) d.getResultObject())
                .intValue();
        else return -1;
    }

    /**
     * * Chooser za dir
     */
    private String choosePath(String initPath) {
        // udji na zadnji odabrani dir
        JFileChooser fc = new DirFileChooser(new File(initPath));
        // A null parent centres the dialog on the screen. Any outcome other than approval returns
        // "", which every caller treats as cancel.
        if (fc.showDialog(null, "Prihvati") == JFileChooser.APPROVE_OPTION) {
            return fc.getSelectedFile().getAbsolutePath();
        } else return new String("");
    }

    /**
     * Offers only the statuses reachable from the current one, reads their names from
     * statStudProg, lets the user pick one and writes it. The update also requires the old status,
     * so it changes nothing if the stored status differs from the one read here.
     */
    private void izmjenaStatStudProg(int sifStudProg) {
        int trenutniStatus = studProgForm.getFormField("F.sifStatStudProg")
                .getWrapperField()
                .getIntValue();
        final int[] moguciStatusi;
        // prvo ispitati status na studijskom programu
        switch (trenutniStatus) {
            // Transition table. For example, current status 15 offers 11, 12, 13, 17, 18, 19 and
            // 23. Status 30 offers 11, 12 and 13.
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
                moguciStatusi = new int[]{11, 12, 13};
                break;
            case 11:
            case 12:
            case 13:
                moguciStatusi = new int[]{5, 6, 14, 15, 16};
                break;
            case 14:
            case 15:
            case 16:
                moguciStatusi = new int[]{11, 12, 13, 17, 18, 19, 23};
                break;
            case 17:
            case 18:
            case 19:
            case 23:
                moguciStatusi = new int[]{14, 15, 16, 20, 21, 22, 24};
                break;
            case 20:
            case 21:
            case 22:
            case 24:
                moguciStatusi = new int[]{17, 18, 19, 23};
                break;
            case 30:
                moguciStatusi = new int[]{11, 12, 13};
                break;
            // Any status not listed, such as 29 or 50, only gets the information message.
            default:
                MessageDialog.information("Trenutni status studijskog programa ne omogućava Vam izmjenu");
                return;
        }
        // popis mogucih sifara statusa odvojenih zarezom
        String strMoguceSifre = "";
        // Builds the IN list. For example, {11, 12, 13} becomes "11, 12, 13".
        for (int i = 0; i < moguciStatusi.length; i++) {
            if (i == 0)
                strMoguceSifre = String.valueOf(moguciStatusi[i]);
            else
                strMoguceSifre += ", " + moguciStatusi[i];
        }
        //dohvatiti iz baze nazive svih mogućih statusa
        DbCursor dbc = new DbCursor();
        CharField nazStatStudProg = new CharField();
        IntegerField sifStatStudProg = new IntegerField();
        try {
            dbc.openAndRelease("SELECT sifStatStudProg, nazStatStudProg FROM statStudProg" +
                    " WHERE sifStatStudProg IN (" + strMoguceSifre + ")",
                    new WrapperField[]{sifStatStudProg, nazStatStudProg});
            // The row count is read before fetching so the two arrays can be sized. Codes and
            // names are filled in query order, so index i matches in both.
            if (dbc.getRowCount() > 0) {
                String[] moguciNazivi = new String[dbc.getRowCount()];
                int[] moguciSifre = new int[dbc.getRowCount()];
                int i = 0;
                while (dbc.fetchNext()) {
                    moguciSifre[i] = sifStatStudProg.getIntValue();
                    moguciNazivi[i++] = nazStatStudProg.getFormatted();
                }
                // The dialog lists the statuses in the order the query returned them, not in the
                // order of the transition table.
                StatusChooserDialog scd = new StatusChooserDialog(getMainFrame(),
                        "Odaberite novi status studijskog programa", moguciSifre, moguciNazivi);
                // izabraniStatus is an index into moguciSifre, not a status code. On cancel no
                // update is made and the form is not refetched.
                if (!scd.userCanceled) {
                    int izabraniStatus = scd.izabraniStatus;
                    // The extra condition on trenutniStatus means no row is updated if the stored
                    // status no longer matches the one read from the form. The refetch then shows
                    // the real current value.
                    DbStatement.executeUpdateAndRelease(
                            "UPDATE studProg" +
                                    " SET sifStatStudProg = "
                                    + moguciSifre[izabraniStatus] +
                                    " WHERE sifStudProg = " + sifStudProg +
                                    " AND sifStatStudProg = " + trenutniStatus);
                    studProgForm.refetch();
                    return;
                }
            } else {
                // Shown only when no entry in statStudProg matches any of the allowed codes.
                MessageDialog.information("U bazi podataka ne postoje opisi mogućih statusa, " +
                        "obratite se Centru potpore");
                return;
            }
        } catch (SQLException e) {
            MessageDialog.error(e.getMessage());
            return;
        }
    }
}

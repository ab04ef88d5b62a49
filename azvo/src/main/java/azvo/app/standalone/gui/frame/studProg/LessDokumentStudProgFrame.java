/*
 * Builds a frame for study-programme documents, which binds a list child and both free and grid
 * lookups for study programme, language and document type. It adds a status-change action and a
 * test action to the toolbar. The status action is allowed only in a stable data state.
 * promjenaStatusa asks the database what kind of user is acting, loads the status names and
 * computes the one allowed next status from the user kind and current status. After the user
 * confirms, it updates studProg, posts a review request for status 3 and refetches the form.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.studProg.LessDokumentStudProgForm;
import azvo.util.izvjestaj.dao.AnalizaTocka4DAO;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Osnovni frame za dokument o studijskom programu.
 */
public class LessDokumentStudProgFrame extends ClassicFormFrame {

    /** Frame za dokument o studijskom programu. */
    public static final String DOKUMENTSTUDPROG_LISTA_NAME = "dokumentStudProg_lista";
    public static final String DOKUMENTSTUDPROG_LISTA_TITLE = "Lista-Dokument o studijskom programu";
    public static final String DOKUMENTSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.DokumentStudProgListaFrame";

    /**
     * Each group of four constants describes one lookup target passed to bindLookup in init: menu
     * caption, frame name, window title and frame class name.
     */
    public static final String STUDPROG_NAME = "studProg";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgFrame";

    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";

    public static final String JEZIK_NAME = "jezik";
    public static final String JEZIK_TITLE = "Jezik";
    public static final String JEZIK_MENU = "Jezik";
    public static final String JEZIK_CLASS = "azvo.app.standalone.gui.frame.basic.JezikFrame";

    public static final String JEZIK_LISTA_NAME = "jezik_lista";
    public static final String JEZIK_LISTA_TITLE = "Lista-Jezik";
    public static final String JEZIK_LISTA_MENU = "Lista-Jezik";
    public static final String JEZIK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.JezikListaFrame";

    public static final String VRDOKUMENT_NAME = "vrDokument";
    public static final String VRDOKUMENT_TITLE = "Vrsta dokumenta";
    public static final String VRDOKUMENT_MENU = "Vrsta dokumenta";
    public static final String VRDOKUMENT_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentFrame";

    public static final String VRDOKUMENT_LISTA_NAME = "vrDokument_lista";
    public static final String VRDOKUMENT_LISTA_TITLE = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_MENU = "Lista-Vrsta dokumenta";
    public static final String VRDOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentListaFrame";


    /**
     * Action name and toolbar caption; executeAction, isActionPermittedByFrame and
     * addToolbarButtons all match on this exact string.
     */
    public static String ACTION_PROMIJENI_STATUS = "Promjena statusa";

    public static String TESTIRAJ = "Testiranje";

    // ================
    // Java beans
    // ================
    /** parent forma. */
    protected LessDokumentStudProgForm dokumentStudProgForm;

    // -------------------------------------------------------------------------------
    /**
     * Metoda init.
     * Metoda kreira glavnu formu i njezina polja.
     */
    protected void init() {

        // glavna forma
        dokumentStudProgForm = new LessDokumentStudProgForm(this);
        addForm(dokumentStudProgForm);
        addFrameComponent(dokumentStudProgForm);


        // ----- child frameovi glavne forme -----
        bindList(DOKUMENTSTUDPROG_LISTA_NAME, DOKUMENTSTUDPROG_LISTA_TITLE, DOKUMENTSTUDPROG_LISTA_CLASS);

        // ----- fieldovi child framova ----
        Object[] bfFkStudProg = new Object[]{"F.sifStudProg"};
        Object[] bfPkStudProg = new Object[]{"F.sifStudProg"};

        Object[] bfFkJezik = new Object[]{"F.oznJezik"};
        Object[] bfPkJezik = new Object[]{"F.oznJezik"};

        Object[] bfFkVrDokument = new Object[]{"F.sifVrDokument"};
        Object[] bfPkVrDokument = new Object[]{"F.sifVrDokument"};


        // Each of the three targets gets a free lookup and a grid lookup bound with the same key
        // fields.
        bindLookup("Lookup free", STUDPROG_MENU, STUDPROG_NAME, STUDPROG_TITLE, STUDPROG_CLASS,
                dokumentStudProgForm, bfFkStudProg, bfPkStudProg);

        bindLookup("Lookup grid", STUDPROG_LISTA_MENU, STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE,
                STUDPROG_LISTA_CLASS, dokumentStudProgForm, bfFkStudProg, bfPkStudProg);

        bindLookup("Lookup free", JEZIK_MENU, JEZIK_NAME, JEZIK_TITLE, JEZIK_CLASS,
                dokumentStudProgForm, bfFkJezik, bfPkJezik);

        bindLookup("Lookup grid", JEZIK_LISTA_MENU, JEZIK_LISTA_NAME, JEZIK_LISTA_TITLE,
                JEZIK_LISTA_CLASS, dokumentStudProgForm, bfFkJezik, bfPkJezik);

        bindLookup("Lookup free", VRDOKUMENT_MENU, VRDOKUMENT_NAME, VRDOKUMENT_TITLE, VRDOKUMENT_CLASS,
                dokumentStudProgForm, bfFkVrDokument, bfPkVrDokument);

        bindLookup("Lookup grid", VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_NAME, VRDOKUMENT_LISTA_TITLE,
                VRDOKUMENT_LISTA_CLASS, dokumentStudProgForm, bfFkVrDokument, bfPkVrDokument);
    }

    /**
     * The two custom actions are handled first, and then every action, including these two, is
     * also passed to the superclass.
     */
    public void executeAction(String action) {
        if (action.equals(ACTION_PROMIJENI_STATUS)) {
            promjenaStatusa();
        }else if(action.equals(TESTIRAJ)) {
            AnalizaTocka4DAO analiza = new AnalizaTocka4DAO(DbManager.getDefaultConnection(), DbManager.getDefaultToolkit());
            try {
                // The programme code 2 is fixed here, and SQL failures are only printed to the
                // error stream.
                analiza.getOpterecenjaNastavnikaNaStudijskimProgramima(new Integer(2));
            } catch (SQLException ex) {
                ex.printStackTrace();
            }
        }
        super.executeAction(action);
    }

    protected boolean isActionPermittedByFrame(String action) {
        if(action.equals(ACTION_PROMIJENI_STATUS)) {
            // The status change is permitted only when the form's state object reports both a data
            // state and a stable state; other actions defer to the superclass.
            if(dokumentStudProgForm.getFsa().isDataState() && dokumentStudProgForm.getFsa().isStableState()) return true;
            return false;
        } else return super.isActionPermittedByFrame(action);
    }

    public void addToolbarButtons() {
        super.addToolbarButtons();
        addToolbarGap();
        // The status button takes its icon by action name, while the test button shows only its
        // text.
        ControlButton b = new ControlButton(ACTION_PROMIJENI_STATUS, ControlButton.getIconForAction(ACTION_PROMIJENI_STATUS));
        addToolbarButton(b);

        addToolbarGap();
        ControlButton c =  new ControlButton(TESTIRAJ);
        addToolbarButton(c);
    }

    private void promjenaStatusa() {
        String OPERATIVNI_VODITELJ = "OPERATIVNI_VODITELJ";
        String KORISNIK_VU = "KORISNIK_VU";

        String korisnik = "";
        Map mapStatus = new HashMap();
        int trenutniStatus=0;
        int moguciStatus = 0;
        String poruka = "";

        // The programme code is read first, because it identifies the studProg row updated below.
        int sifStudProg = dokumentStudProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();

        IntegerField flag = new IntegerField();

        try {
            // The procedure returns one integer: 0 selects KORISNIK_VU and 1 selects
            // OPERATIVNI_VODITELJ. Any other value or an SQL error leaves korisnik empty, which
            // leads to no allowed status below.
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[]{flag});
            if(flag.getIntValue() == 0) korisnik = KORISNIK_VU;
            else if(flag.getIntValue() == 1) korisnik = OPERATIVNI_VODITELJ;
        } catch (SQLException e) {
            MessageDialog.error(e.getMessage());
        }

        DbCursor dbc = new DbCursor();

        IntegerField sifra = new IntegerField();
        CharField naziv = new CharField();

        try {
            // Maps each status code to its name, and the map is used only to word the confirmation
            // message; a failed read leaves names missing from it.
            dbc.openAndRelease("SELECT sifStatStudProg, nazStatStudProg FROM statStudProg", new WrapperField[]{sifra,naziv});

            while (dbc.fetchNext()) {
                mapStatus.put(sifra.getInteger(), naziv.getFormatted());
            }    
        } catch (SQLException e) {
            MessageDialog.error(e.getMessage());
        }

        trenutniStatus=dokumentStudProgForm.getFormField("F.studProgSifStatStudProg").getWrapperField().getIntValue();

        //ovisno o korisniku i trenutnom statusu odreduje se moguci novi status
        if(korisnik.equals(KORISNIK_VU)) {
            if (trenutniStatus == 1) {
                moguciStatus = 2;
                poruka = "Da li želite promijeniti status programa na '" + mapStatus.get(new Integer(moguciStatus))+"'?\n";
                poruka += "Nakon ovoga više nećete moći mijenjati dosadašnje dokumente \n";
                poruka += "vezane uz ovaj studijski program ni na jednom jeziku.\n";
                poruka += "Preporuča se najprije unijeti dokumente na svim jezicima, a nakon toga promijeniti status programa";
            }
        }else if(korisnik.equals(OPERATIVNI_VODITELJ)) {
            if(trenutniStatus == 1) {
                moguciStatus = 3;
                poruka = "Da li želite promijeniti status programa na '" + mapStatus.get(new Integer(moguciStatus))+"'?\n";
                poruka += "Dokument će biti poslan na recenziju i više se neće moći mijenjati.";
            }
            if(trenutniStatus == 2) {
                moguciStatus = 3;
                poruka = "Da li želite promijeniti status programa na '" + mapStatus.get(new Integer(moguciStatus))+"'?\n";
                poruka += "Dokument će biti poslan na recenziju.";
            }
        }

        // 0 means no transition applies, e.g. a KORISNIK_VU user on a programme already in status
        // 2.
        if(moguciStatus == 0) {
            MessageDialog.information("Trenutno ne postoji nikakav novi status u koji možete unaprijediti ovaj studijski program.");
            return;
        }

        // Nothing is written unless the user confirms the warning.
        if(MessageDialog.askConfirm(this, poruka, "Upozorenje")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            try {
                // The status update runs first; for status 3, postaviZahtjevPoruka is then called
                // with 6 and the programme code. The form is refetched only after both succeed,
                // and any SQL or conversion error is shown as a message.
                DbStatement.executeUpdateAndRelease("UPDATE studProg SET sifStatStudProg = " + moguciStatus + " WHERE sifStudProg = " + sifStudProg);

                if (moguciStatus == 3) {
                    DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE postaviZahtjevPoruka(6, " + sifStudProg + ")");      //slanje dokumenta na recenziju
                }

                dokumentStudProgForm.refetch();
            } catch (SQLException e) {
                MessageDialog.error(e.getMessage());
            } catch (ConversionException e) {
                MessageDialog.error(e.getMessage());
            }
        }
    }
}

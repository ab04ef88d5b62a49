/*
 * A Swing editing frame for the documents of a study programme: a master form shows one document
 * record, and two linked lists show the programme's carriers and the performers under the selected
 * carrier. init builds the forms, lays them out in nested split panes, chains master to detail by
 * key fields, and binds the list frame and the lookups for the foreign keys. A toolbar action
 * moves the programme to its next status. It finds the user's role through database procedures,
 * checks the current status and the documents already entered, asks for confirmation, then updates
 * the status and refetches the form. A modal reviewer list opens over this frame, filtered to the
 * current programme, and can write a chosen person back through setRbrOsoba.
 */
package azvo.app.standalone.gui.frame.studProg;

import azvo.app.standalone.gui.form.basic.IzvodjacStudProgListaForm;
import azvo.app.standalone.gui.form.basic.NositeljStudProgListaForm;
import azvo.app.standalone.gui.form.studProg.DokumentStudProgForm;
import azvo.app.standalone.gui.frame.admin.SelectRecenzentStudProgListaFrame;
import azvo.db.wrapper.basic.LessDokumentStudProgWrapper;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.ConversionException;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

/**
 * Holds three forms that init creates and binds; the document form is the master for all detail
 * binding, lookups and the status change.
 */
public class DokumentStudProgFrame extends ClassicFormFrame {

    /**
     * Name, title and frame class of the list view for this document table, passed together to
     * bindList in init.
     */
    public static final String DOKUMENTSTUDPROG_LISTA_NAME = "dokumentStudProg_lista";
    public static final String DOKUMENTSTUDPROG_LISTA_TITLE = "Lista-Dokument o studijskom programu";
    public static final String DOKUMENTSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.DokumentStudProgListaFrame";

// lookup

    public static final String STUDPROG_NAME = "studProg";
    public static final String STUDPROG_TITLE = "Studijski program";
    public static final String STUDPROG_MENU = "Studijski program";
    public static final String STUDPROG_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLFrame";
    public static final String STUDPROG_LISTA_NAME = "studProg_lista";
    public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_MENU = "Lista-Studijski program";
    public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.studProg.StudProgMLListaFrame";

    /**
     * A group such as this one holds the key, title, menu label and frame class of one lookup,
     * first for a single-record frame and then for a _LISTA list frame; init passes the first set
     * to a free lookup and the second set to a grid lookup.
     */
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
     * The carrier and performer groups use the same frame classes but distinct names, so the two
     * lookups stay apart while binding different forms and key fields.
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

    /**
     * The reviewer list has only list constants; otvoriOdabirRecenzenta opens it, isOpeningModal
     * makes it modal and customizeOpening filters it.
     */
    public static final String RECENZENT_LISTA_NAME = "recenzent_lista";
    public static final String RECENZENT_LISTA_TITLE = "Lista-Recenzenti na studijskom programu";
    public static final String RECENZENT_LISTA_MENU = "Lista-Recenzenti na studijskom programu";
    public static final String RECENZENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.SelectRecenzentStudProgListaFrame";

    /**
     * Master form; its F.sifStudProg drives both detail lists, the status change and the reviewer
     * filter.
     */
    protected DokumentStudProgForm dokumentStudProgForm;
    protected NositeljStudProgListaForm nositeljStudProgListaForm;
    protected IzvodjacStudProgListaForm izvodjacStudProgListaForm;

    /**
     * Order matters here: forms must exist and be added before they are placed in containers,
     * bound to each other, or used as lookup targets.
     */
    protected void init() {
        dokumentStudProgForm = new DokumentStudProgForm(this);

        // The anonymous subclass refuses the actions Unesi, Obriši and Izmijeni on this list and
        // leaves every other action to the base check, so the list can be browsed and queried here
        // but not edited.
        nositeljStudProgListaForm = new NositeljStudProgListaForm(this, "Nositelji studijskog programa") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni"))
                    return false;
                return super.isActionPermittedMD(action);
            }
        };

        // Same restriction as the carrier list: the three editing actions are refused and the rest
        // go to the base class.
        izvodjacStudProgListaForm = new IzvodjacStudProgListaForm(this, "Izvođači za nositelje studijskog programa") {
            protected boolean isActionPermittedMD(String action) {
                if (action.equals("Unesi") || action.equals("Obriši") || action.equals("Izmijeni"))
                    return false;
                return super.isActionPermittedMD(action);
            }
        };

        addForm(dokumentStudProgForm);
        addForm(nositeljStudProgListaForm);
        addForm(izvodjacStudProgListaForm);

        // The inner split stacks the carrier list over the performer list, and the outer
        // horizontal split puts the document form beside that stack.
        SplitFrameContainer sp1 = new SplitFrameContainer(this);
        sp1.addTopFrameComponent(nositeljStudProgListaForm);
        sp1.addBottomFrameComponent(izvodjacStudProgListaForm);
        SplitFrameContainer sp2 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT, this);
        sp2.addTopFrameComponent(dokumentStudProgForm);
        sp2.addBottomFrameComponent(sp1);

        // Only the outer container is added to the frame; the inner one reaches the frame through
        // it.
        addFrameComponent(sp2);

        // The document form is master to the carrier list, keyed on the programme code. The
        // multi-form QBE connection links the two forms' F.sifStudProg wrapper fields under the
        // given path, so a query can span both forms.
        Object[] bf1 = new Object[]{"F.sifStudProg"};
        bindMDForms(dokumentStudProgForm, nositeljStudProgListaForm, bf1, bf1);
        nositeljStudProgListaForm.setMultiFormQueryEnabled(true);
        dokumentStudProgForm.addMultiformQbeConnection(nositeljStudProgListaForm, "/nositeljStudProg/studProg",
                new WrapperField[]{dokumentStudProgForm.getFormField("F.sifStudProg").getWrapperField()},
                new WrapperField[]{nositeljStudProgListaForm.getFormField("F.sifStudProg").getWrapperField()});
        // The performer list follows the selected carrier by two keys, programme code and carrier
        // institution. With both keys, changing the carrier row narrows the performers to that
        // carrier within the same programme.
        Object[] bf2 = new Object[]{"F.sifStudProg", "F.sifUstNositelj"};
        bindMDForms(nositeljStudProgListaForm, izvodjacStudProgListaForm, bf2, bf2);
        izvodjacStudProgListaForm.setMultiFormQueryEnabled(true);
        nositeljStudProgListaForm.addMultiformQbeConnection(izvodjacStudProgListaForm, "/izvodjacStudProg/nositeljStudProg");

        bindList(DOKUMENTSTUDPROG_LISTA_NAME, DOKUMENTSTUDPROG_LISTA_TITLE, DOKUMENTSTUDPROG_LISTA_CLASS);

        // Each Fk array names the field on the bound form, and the matching Pk array names the
        // field in the looked-up frame. For example, F.studProgSifUstNositelj on the carrier list
        // is filled from F.sifOrgJed of the organisation-unit frame.
        Object bfFkStudProg[] = {"F.sifStudProg"};
        Object bfPkStudProg[] = {"F.sifStudProg"};

        Object bfFkJezik[] = {"F.oznJezik"};
        Object bfPkJezik[] = {"F.oznJezik"};

        Object bfFkVrDokument[] = {"F.sifVrDokument"};
        Object bfPkVrDokument[] = {"F.sifVrDokument"};

        Object bfFkNositeljOrgJed[] = {"F.studProgSifUstNositelj"};
        Object bfPkNositeljOrgJed[] = {"F.sifOrgJed"};

        Object bfFkIzvodjacOrgJed[] = {"F.studProgSifUstIzvodjac"};
        Object bfPkIzvodjacOrgJed[] = {"F.sifOrgJed"};

        Object bfFkVrStudProg[] = {"F.studProgSifVrStudProg"};
        Object bfPkVrStudProg[] = {"F.sifVrStudProg"};

        Object bfFkStatStudProg[] = {"F.studProgSifStatStudProg"};
        Object bfPkStatStudProg[] = {"F.sifStatStudProg"};

        Object bfFkPodrucje[] = {"F.studProgSifPodrucje"};
        Object bfPkPodrucje[] = {"F.sifPodrucje"};

        Object bfFkPolje[] = {"F.studProgSifPolje"};
        Object bfPkPolje[] = {"F.sifPolje"};

        // Every reference bound here gets a free lookup on a single-record frame and a grid lookup
        // on a list frame, sharing the same key arrays.
        bindLookup("Lookup free", STUDPROG_TITLE, STUDPROG_NAME,
                STUDPROG_MENU, STUDPROG_CLASS, dokumentStudProgForm, bfFkStudProg, bfPkStudProg);
        bindLookup("Lookup grid", STUDPROG_LISTA_TITLE, STUDPROG_LISTA_NAME,
                STUDPROG_LISTA_MENU, STUDPROG_LISTA_CLASS, dokumentStudProgForm, bfFkStudProg, bfPkStudProg);

        bindLookup("Lookup free", JEZIK_TITLE, JEZIK_NAME,
                JEZIK_MENU, JEZIK_CLASS, dokumentStudProgForm, bfFkJezik, bfPkJezik);
        bindLookup("Lookup grid", JEZIK_LISTA_TITLE, JEZIK_LISTA_NAME,
                JEZIK_LISTA_MENU, JEZIK_LISTA_CLASS, dokumentStudProgForm, bfFkJezik, bfPkJezik);

        bindLookup("Lookup free", VRDOKUMENT_TITLE, VRDOKUMENT_NAME,
                VRDOKUMENT_MENU, VRDOKUMENT_CLASS, dokumentStudProgForm, bfFkVrDokument, bfPkVrDokument);
        bindLookup("Lookup grid", VRDOKUMENT_LISTA_TITLE, VRDOKUMENT_LISTA_NAME,
                VRDOKUMENT_LISTA_MENU, VRDOKUMENT_LISTA_CLASS, dokumentStudProgForm, bfFkVrDokument, bfPkVrDokument);

        // Carrier and performer organisation units are looked up from the detail lists, not from
        // the document form.
        bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME,
                NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
        bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME,
                NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, nositeljStudProgListaForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);

        bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME,
                IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
        bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME,
                IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, izvodjacStudProgListaForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);

        bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME,
                VRSTUDPROG_MENU, VRSTUDPROG_CLASS, dokumentStudProgForm, bfFkVrStudProg, bfPkVrStudProg);
        bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME,
                VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, dokumentStudProgForm, bfFkVrStudProg, bfPkVrStudProg);

        bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME,
                STATSTUDPROG_MENU, STATSTUDPROG_CLASS, dokumentStudProgForm, bfFkStatStudProg, bfPkStatStudProg);
        bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME,
                STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, dokumentStudProgForm, bfFkStatStudProg, bfPkStatStudProg);

        bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME,
                PODRUCJE_MENU, PODRUCJE_CLASS, dokumentStudProgForm, bfFkPodrucje, bfPkPodrucje);
        bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME,
                PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, dokumentStudProgForm, bfFkPodrucje, bfPkPodrucje);

        bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME,
                POLJE_MENU, POLJE_CLASS, dokumentStudProgForm, bfFkPolje, bfPkPolje);
        bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME,
                POLJE_LISTA_MENU, POLJE_LISTA_CLASS, dokumentStudProgForm, bfFkPolje, bfPkPolje);
    }

    /**
     * Action key and button label of the status change; executeCustomAction,
     * isActionPermittedByFrame and the toolbar button all match on this string.
     */
    public static String ACTION_PROMIJENI_STATUS = "Promjena statusa";

    /**
     * For the status action the dialog flow runs first. super is still called afterwards for every
     * action, including this one.
     */
    public void executeCustomAction(String action) {
        if (action.equals(ACTION_PROMIJENI_STATUS))
            promjenaStatusa();
        super.executeCustomAction(action);
    }

    /**
     * The status action is enabled only when the document form's state object reports both a data
     * state and a stable state. In any other state it is disabled; other actions are left to the
     * base class.
     */
    protected boolean isActionPermittedByFrame(String action) {
        if (action.equals(ACTION_PROMIJENI_STATUS)) {
            if (dokumentStudProgForm.getFsa().isDataState() && dokumentStudProgForm.getFsa().isStableState())
                return true;
            return false;
        } else {
            return super.isActionPermittedByFrame(action);
        }
    }


    /**
     * The button carries the action string that the two methods above test for.
     */
    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new ControlButton(ACTION_PROMIJENI_STATUS));
    }


    /**
     * First it works out the user's role, which decides the path: coordinators are sent elsewhere,
     * and the other two roles each have a table of allowed moves from the current status. Some
     * moves also need a count of certain documents for the programme. A single next status is
     * chosen, and 0 means there is none. After the user confirms, the status is written and, for
     * some targets, a procedure is called.
     */
    private void promjenaStatusa() {
        final String KOORDINATOR = "KOORDINATOR";
        final String OPERATIVNI_VODITELJ = "OPERATIVNI_VODITELJ";
        final String KORISNIK_VU = "KORISNIK_VU";

        // Stays empty if neither role query sets it, for example when the first query fails. An
        // empty role matches no branch below and ends in the 'no new status' message.
        String korisnik = "";
        Map mapStatus = new HashMap();
        int trenutniStatus = 0;
        int moguciStatus = 0;
        String poruka = "";
        // Read once, before any dialog; the count queries and the final UPDATE all use this
        // programme code.
        int sifStudProg = dokumentStudProgForm.getFormField("F.sifStudProg").getWrapperField().getIntValue();

        IntegerField flag = new IntegerField();
        try {
            // A flag of 0 gives KORISNIK_VU and 1 gives OPERATIVNI_VODITELJ. Any other value
            // leaves the role empty, so the coordinator check below still runs.
            DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()",
                    new WrapperField[]{flag});
            if (flag.getIntValue() == 0) korisnik = KORISNIK_VU;
            else if (flag.getIntValue() == 1) korisnik = OPERATIVNI_VODITELJ;

            if (!korisnik.equals(OPERATIVNI_VODITELJ)) {
                // The same flag field is reused. Here any non-zero value means coordinator, and 0
                // again means KORISNIK_VU.
                DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaKoordinator()",
                        new WrapperField[]{flag});
                if (flag.getIntValue() == 0) korisnik = KORISNIK_VU;
                else korisnik = KOORDINATOR;
            }

            if (korisnik.equals(KOORDINATOR)) {
                SmallintField broj = new SmallintField();
                // A coordinator with one or more rows in rtOsobaUst for the current database user
                // (USER) is handled as KORISNIK_VU. Such a user therefore gets that role's
                // transitions instead of the redirect message.
                DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = USER",
                        new WrapperField[]{broj});
                if (broj.getIntValue() > 0) korisnik = KORISNIK_VU;
            }
        } catch (SQLException e) {
            // The error is shown but the method continues with whatever role was set before the
            // failure.
            MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
        }
// ispis poruke
        if (korisnik.equals(KOORDINATOR)) {
            // Coordinators always stop here, with no status change made in this frame.
            MessageDialog.information("Koordinatori mijenjaju status programa u prozoru 'Dokumenti koordinatora'.");
            return;
        }

// Popunjavanje mape sa svim statusima programa koje sadrži entitet statStudProg
// u formatu (idStatusa, nazivStatusa)

        DbCursor dbc = new DbCursor();
        // Filled as status code → name, so the confirmation text can name the target status. Keys
        // are compared by Integer value, so the new Integer in each get finds the stored entry.
        IntegerField sifra = new IntegerField();
        CharField naziv = new CharField();

        try {
            dbc.openAndRelease("SELECT sifStatStudProg, nazStatStudProg FROM statStudProg", new WrapperField[]{sifra, naziv});
            while (dbc.fetchNext()) {
                mapStatus.put(sifra.getInteger(), naziv.getFormatted());
            }
        } catch (SQLException e) {
            // If loading fails the map may be empty or partial, and the flow still goes on to
            // choose a status.
            MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
        }

// Dohvaćanje trenutnog statusa studijskog programa
        trenutniStatus = dokumentStudProgForm.getFormField("F.studProgSifStatStudProg").getWrapperField().getIntValue();


// Pretraživanje budućih statusa prema korisniku i trenutnom statusu
        if (korisnik.equals(KORISNIK_VU)) {
            // KORISNIK_VU moves: 1→2 without any check. 7→8 and 29→30 need at least one matching
            // document, and 40→41 needs at least two. Any other current status leaves moguciStatus
            // at 0.
            if (trenutniStatus == 1) {
                moguciStatus = 2;
                poruka = "Da li želite promijeniti status programa na '" +
                        mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                        "Nakon ovoga više nećete moći mijenjati dosadašnje dokumente \n" +
                        "vezane uz ovaj studijski program ni na jednom jeziku.\n" +
                        "Preporuča se najprije unijeti dokumente na svim jezicima, a nakon toga promijeniti status programa";
            }

            // The count covers documents of type code 4 or 5 for this programme. Example: count 0
            // keeps moguciStatus at 0; a count of 1 or more selects 8.
            if (trenutniStatus == 7) {
                SmallintField broj = new SmallintField();

                try {
                    DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM dokumentStudProg " +
                            "WHERE sifStudProg = " + sifStudProg +
                            " AND sifVrDokument IN (4,5)", new WrapperField[]{broj});

                    if (broj.getIntValue() != 0) {
                        moguciStatus = 8;
                        poruka = "Da li želite promijeniti status programa na '" +
                                mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                                "Prije ove izmjene treba unijeti dokument: 'Očitovanje visokog učilišta o izvješću' \n" +
                                "te eventualno i dokument: 'Revidirane točke 1.-3.2. Uputa za sastavljanje prijedloga'.\n" +
                                "Nakon izmjene statusa više nećete moći unijeti te dokumente";
                    }
                } catch (SQLException e) {
                    MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
                    // On failure the candidate is reset to 0, so no update is offered after the
                    // error dialog.
                    moguciStatus = 0;
                }
            }

            // Same pattern as status 7, but it counts type codes 23 or 24 and the target is 30.
            if (trenutniStatus == 29) {
                SmallintField broj = new SmallintField();

                try {
                    DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM dokumentStudProg " +
                            "WHERE sifStudProg = " + sifStudProg +
                            " AND sifVrDokument IN (23,24)", new WrapperField[]{broj});

                    if (broj.getIntValue() != 0) {
                        moguciStatus = 30;
                        poruka = "Da li želite promijeniti status programa na '" +
                                mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                                "Prije ove izmjene treba unijeti dokument: 'Očitovanje visokog učilišta o izmjenama po naputku NVVO' \n" +
                                "te eventualno i dokument: 'Revidirane točke 1.-3.2. po naputku NVVO'.\n" +
                                "Nakon izmjene statusa više nećete moći unijeti te dokumente";
                    }
                } catch (SQLException e) {
                    MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
                    moguciStatus = 0;
                }
            }

            if (trenutniStatus == 40) {
                SmallintField broj = new SmallintField();

                try {
                    DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM dokumentStudProg " +
                            "WHERE sifStudProg = " + sifStudProg +
                            " AND sifVrDokument IN (25,26)", new WrapperField[]{broj});

                    // Here the threshold is more than one. Example: a single document of code 25
                    // gives count 1 and no move, while one of 25 and one of 26 give 2 and select
                    // 41. Two documents of the same code also pass, because only rows are counted.
                    if (broj.getIntValue() > 1) {
                        moguciStatus = 41;
                        poruka = "Da li želite promijeniti status programa na\n   - '" +
                                mapStatus.get(new Integer(moguciStatus)) + "'?" +
                                "\n\nPrije ove izmjene treba unijeti dokumente: " +
                                "\n - 'Opis studijskog programa uz izmjene manje od 20%'" +
                                "\n - 'Očitovanje visokog učilišta o izmjenama studijskog programa kod izmjena manjih od 20%'" +
                                "\n\nNakon izmjene statusa više nećete moći unijeti te dokumente.";
                    }
                } catch (SQLException e) {
                    MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
                    moguciStatus = 0;
                }
            }


        } // endif za KORISNIK_VU

        else if (korisnik.equals(OPERATIVNI_VODITELJ)) {
            // The OPERATIVNI_VODITELJ table differs from KORISNIK_VU only at the start: 1→3
            // instead of 1→2, plus 2→3. The document-gated moves from 7, 29 and 40 use the same
            // counts and thresholds.
            if (trenutniStatus == 1) {
                moguciStatus = 3;
                poruka = "Da li želite promijeniti status programa na '" +
                        mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                        "Dokument će biti poslan na recenziju i više se neće moći mijenjati.";
            }

            // Status 2 is reached by KORISNIK_VU's first move, so this branch lets the operative
            // lead continue from there to 3.
            if (trenutniStatus == 2) {
                moguciStatus = 3;
                poruka = "Da li želite promijeniti status programa na '" +
                        mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                        "Dokument će biti poslan na recenziju.";
            }

            // Identical check to the KORISNIK_VU branch: one or more documents of code 4 or 5
            // allow 8.
            if (trenutniStatus == 7) {
                SmallintField broj = new SmallintField();

                try {
                    DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM dokumentStudProg " +
                            "WHERE sifStudProg = " + sifStudProg +
                            " AND sifVrDokument IN (4,5)", new WrapperField[]{broj});
                    if (broj.getIntValue() != 0) {
                        moguciStatus = 8;
                        poruka = "Da li želite promijeniti status programa na '" +
                                mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                                "Prije ove izmjene treba unijeti dokument: 'Očitovanje visokog učilišta o izvješću' \n" +
                                "te eventualno i dokument: 'Revidirane točke 1.-3.2. Uputa za sastavljanje prijedloga'.\n" +
                                "Nakon izmjene statusa više nećete moći unijeti te dokumente";
                    }
                } catch (SQLException e) {
                    MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
                    moguciStatus = 0;
                }
            }

            if (trenutniStatus == 29) {
                SmallintField broj = new SmallintField();

                try {
                    DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM dokumentStudProg " +
                            "WHERE sifStudProg = " + sifStudProg +
                            " AND sifVrDokument IN (23,24)", new WrapperField[]{broj});
                    if (broj.getIntValue() != 0) {
                        moguciStatus = 30;
                        poruka = "Da li želite promijeniti status programa na '" +
                                mapStatus.get(new Integer(moguciStatus)) + "'?\n" +
                                "Prije ove izmjene treba unijeti dokument: 'Očitovanje visokog učilišta o izmjenama po naputku NVVO' \n" +
                                "te eventualno i dokument: 'Revidirane točke 1.-3.2. po naputku NVVO'.\n" +
                                "Nakon izmjene statusa više nećete moći unijeti te dokumente";
                    }
                } catch (SQLException e) {
                    MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
                    moguciStatus = 0;
                }
            }

            // As in the other branch, more than one document of code 25 or 26 is needed for 41.
            if (trenutniStatus == 40) {
                SmallintField broj = new SmallintField();

                try {
                    DbStatement.executeSelectIntoAndRelease("SELECT COUNT(*) FROM dokumentStudProg " +
                            "WHERE sifStudProg = " + sifStudProg +
                            " AND sifVrDokument IN (25,26)", new WrapperField[]{broj});
                    if (broj.getIntValue() > 1) {
                        moguciStatus = 41;
                        poruka = "Da li želite promijeniti status programa na\n   - '" +
                                mapStatus.get(new Integer(moguciStatus)) + "'?" +
                                "\n\nPrije ove izmjene treba unijeti dokumente: " +
                                "\n - 'Opis studijskog programa uz izmjene manje od 20%'" +
                                "\n - 'Očitovanje visokog učilišta o izmjenama studijskog programa kod izmjena manjih od 20%'" +
                                "\n\nNakon izmjene statusa više nećete moći unijeti te dokumente.";
                    }
                } catch (SQLException e) {
                    MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
                    moguciStatus = 0;
                }
            }


        } // end else za OPERATIVNI_VODITELJ


// Ako ne postoji nikakav potencijalni novi status.
        if (moguciStatus == 0) {
            // Also reached when the role stayed empty, when the status has no entry in the role's
            // table, when a count was too low, or when a count query failed.
            MessageDialog.information("Trenutno ne postoji nikakav novi status u koji možete unaprijediti ovaj studijski program.");
            return;
        }

// confirmation dialog
// ako korisnik potvrdi dijalog, update statusa studijskog programa
        if (MessageDialog.askConfirm(this, poruka, "Upozorenje")) {
            try {
                // The status is written straight to studProg for this programme. After that,
                // targets 3 and 30 call postaviZahtjevPoruka with codes 6 and 32 respectively.
                // These calls run as separate statements after the UPDATE.
                DbStatement.executeUpdateAndRelease("UPDATE studProg " +
                        " SET sifStatStudProg = " + moguciStatus +
                        " WHERE sifStudProg = " + sifStudProg);
// Ako je novi status 3, stvori procedurom zahtjev 6
                if (moguciStatus == 3)
                    DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE postaviZahtjevPoruka(6, " + sifStudProg + ")");
// Ako je novi status 30, stvori procedurom zahtjev 32
                if (moguciStatus == 30)
                    DbStatement.executeUpdateAndRelease("EXECUTE PROCEDURE postaviZahtjevPoruka(32, " + sifStudProg + ")");
                // Refetch reloads the record so F.studProgSifStatStudProg holds the new status;
                // the next click then starts from that status.
                dokumentStudProgForm.refetch();
            } catch (SQLException e) {
                MessageDialog.error(dokumentStudProgForm.getWrapper().getDatabaseToolkit().getSQLExceptionInterpreter().interpret(e, dokumentStudProgForm.getWrapper().getConnection(), null));
            } catch (ConversionException e) {
                // This error is shown with its own message, without the SQL interpreter used for
                // database errors.
                MessageDialog.error(e.getMessage());
            }

        }
    }


    /**
     * Runs when a child frame opens. Only the reviewer list is customised; any other child is left
     * as opened.
     */
    protected void customizeOpening() {
        // lastChild is the frame just opened; its default form is cast before the name check, so
        // every child opened here must have a ClassicForm as default form.
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
        // The reviewer list allows one selected row and gets a reference to this frame. Its where
        // part is added between initQuery and confirmQuery, so the query that is confirmed already
        // carries the filter.
        if (lastChild.getName().equals(RECENZENT_LISTA_NAME)) {
            ((GridForm) childForm).getTablePanel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            ((SelectRecenzentStudProgListaFrame) lastChild).setReferenca(this);
            childForm.initQuery(false);
            // Restricts rows to the current document's programme code (quoted, from F.sifStudProg)
            // and to sifUlogaOsoba 2; --table-- is the placeholder the QBE manager uses for the
            // queried table.
            childForm.getWrapper().getQBEManager().
                    addPredefinedWherePart(" --table--.sifStudProg = " +
                            dokumentStudProgForm.getFormField("F.sifStudProg").getWrapperField().getQuotedFormatted() +
                            " AND --table--.sifUlogaOsoba = 2 ");
            childForm.confirmQuery(false);
        }
    }

    /**
     * Makes the reviewer list modal. The test matches the array built in otvoriOdabirRecenzenta,
     * whose first element is this same constant; other openings go to the base class.
     */
    protected boolean isOpeningModal(Object[] values) {
        if (values[0] == RECENZENT_LISTA_NAME)
            return true;
        return super.isOpeningModal(values);
    }

    /**
     * Writes the chosen person's number into F.rbrOsoba and the label into the wrapper's
     * oznOsobaDokument, then confirms the insert. The form must therefore already be in an insert
     * state when this is called.
     */
    public void setRbrOsoba(SmallintField rbrOsoba, CharField oznOsoba) {
        dokumentStudProgForm.getFormField("F.rbrOsoba").getWrapperField().setValue(rbrOsoba.getIntValue());
        ((LessDokumentStudProgWrapper) dokumentStudProgForm.getWrapper()).oznOsobaDokument.setValue(oznOsoba.getFormatted());
        dokumentStudProgForm.confirmInsert(true);
    }

    public void otvoriOdabirRecenzenta() {
        // The name, title and class array is the shape openChild, isOpeningModal and
        // customizeOpening share; the name in position 0 is what the other two check.
        Object[] values = new Object[]{RECENZENT_LISTA_NAME, RECENZENT_LISTA_TITLE, RECENZENT_LISTA_CLASS};
        openChild(values);
    }
}

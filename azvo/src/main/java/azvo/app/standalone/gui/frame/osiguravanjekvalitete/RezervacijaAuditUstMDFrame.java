/*
 * Builds a master-detail window with one audit record above the list of reservations and costs
 * tied to it, and produces a cost report for that audit. init creates both forms, stacks them in a
 * split container and links them through F.sifAuditUst for both master-detail navigation and
 * multi-form queries. It then registers list and lookup windows, each keyed by matching field
 * lists. customizeOpening narrows some lookup windows' queries before the base class opens them.
 * The report button is allowed only while the master holds a stable record; executeCustomAction
 * then reads the master, asks the user for parameters, builds SQL and passes it to a summary
 * report helper.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.RezervacijaAuditUstListaForm;
import azvo.app.standalone.gui.report.TroskoviIzvjestajDialog;
import azvo.app.standalone.gui.report.summary.GenericSummaryReportHelper;
import azvo.app.standalone.gui.report.summary.SummaryReportExcel;
import azvo.app.standalone.gui.report.summary.SummaryReportOutput;
import azvo.app.standalone.gui.report.summary.SummaryReportPrint;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DoubleField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JButton;

public class RezervacijaAuditUstMDFrame extends ClassicFormFrame {

    /* Definicije konstanti za sve maintenance okvire koji se koriste u ovoj formi */
    public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
    public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
    public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
    public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
    public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
    public static final String GODISNJIPLANAUDIT_TITLE = "Godišnji plan prosudbi";
    public static final String GODISNJIPLANAUDIT_MENU = "Godišnji plan prosudbi";
    public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
    public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
    public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan prosudbi";
    public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan prosudbi";
    public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Ustanova";
    public static final String ORGJED_MENU = "Ustanova";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
    public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    /**
     * The coordinator (OK) and the second coordinator (U) constants point to the same frame
     * classes and differ only in NAME. The name is what customizeOpening compares, so only the OK
     * pair gets the home-institution filter.
     */
    public static final String OSOBAKOORDINATOROK_NAME = "osobaAgencija";
    public static final String OSOBAKOORDINATOROK_TITLE = "Osoba zaposlena u Agenciji";
    public static final String OSOBAKOORDINATOROK_MENU = "Osoba zaposlena u Agenciji";
    public static final String OSOBAKOORDINATOROK_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    public static final String OSOBAKOORDINATOROK_LISTA_NAME = "osobaAgencija_lista";
    public static final String OSOBAKOORDINATOROK_LISTA_TITLE = "Lista-Osoba zaposlena u Agenciji";
    public static final String OSOBAKOORDINATOROK_LISTA_MENU = "Lista-Osoba zaposlena u Agenciji";
    public static final String OSOBAKOORDINATOROK_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
    public static final String OSOBAKOORDINATORU_NAME = "osobaKoordU";
    public static final String OSOBAKOORDINATORU_TITLE = "Osoba";
    public static final String OSOBAKOORDINATORU_MENU = "Osoba";
    public static final String OSOBAKOORDINATORU_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    public static final String OSOBAKOORDINATORU_LISTA_NAME = "osobaKoordU_lista";
    public static final String OSOBAKOORDINATORU_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBAKOORDINATORU_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBAKOORDINATORU_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    public static final String AUDITORAUDITUST_LISTA_NAME = "auditorAuditUst_lista";
    public static final String AUDITORAUDITUST_LISTA_TITLE = "Lista-Članovi povjerenstva";
    public static final String AUDITORAUDITUST_LISTA_MENU = "Lista-Članovi povjerenstva";
    public static final String AUDITORAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorAuditUstListaFrame";
    /**
     * The same field supplies the toolbar button text and the action name that
     * isActionPermittedByFrame and executeCustomAction compare against.
     */
    private String IZVJESTAJI = "Izvješća";

    /* Deklaracije forma koje oblikuju ovaj Master-Detail okvir */
    protected AuditUstForm auditUstForm;

    protected RezervacijaAuditUstListaForm rezervacijaAuditUstListaForm;

    /* Inicijalizacija svih internih formi (postavljanje raznih svojstava) */
    protected void init() {
        // This anonymous subclass refuses Unesi, Izmijeni and Obriši on the master, so the audit
        // can only be browsed and queried here. Every other action falls through to the base
        // form's rule.
        auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
            protected boolean isActionPermittedRoot(String action) {
                if (action.equals("Unesi") || action.equals("Izmijeni") ||
                        action.equals("Obriši"))
                    return false;
                else return super.isActionPermittedRoot(action);
            }
        };


        rezervacijaAuditUstListaForm =
                new RezervacijaAuditUstListaForm(this, "Rezervacije i troškovi vezani uz prosudbu ustanove");


        // Both forms are registered with the frame before they are laid out and bound below.
        addForm(auditUstForm);
        addForm(rezervacijaAuditUstListaForm);

        SplitFrameContainer sp1;
        sp1 = new SplitFrameContainer();
        // The detail list goes in the bottom pane and the audit form in the top pane.
        sp1.addBottomFrameComponent(rezervacijaAuditUstListaForm);

        sp1.addTopFrameComponent(auditUstForm);

        addFrameComponent(sp1);


        // The detail list joins multi-form queries, and the master connects to it by this path. A
        // query-by-example started on the master can therefore involve the detail form.
        rezervacijaAuditUstListaForm.setMultiFormQueryEnabled(true);

        auditUstForm.addMultiformQbeConnection(rezervacijaAuditUstListaForm, "/rezervacijaAuditUst/auditUst");


        // The key field has the same name in both forms, so one array serves as both the master
        // and the detail field list.
        Object[] bf1 = {"F.sifAuditUst"};
        bindMDForms(auditUstForm, rezervacijaAuditUstListaForm, bf1, bf1);

        // The MENU text is passed where the seminar frame passes TITLE; here the two strings are
        // identical.
        bindList(AUDITUST_LISTA_NAME,
                AUDITUST_LISTA_MENU,
                AUDITUST_LISTA_CLASS
        );


        // Each Fk/Pk pair matches by position: a field on the bound form against the key field of
        // the looked-up frame. For example, F.sifUstanova fills from F.sifOrgJed.
        Object[] bfFkGodisnjiPlanAudit = {"F.godina"};
        Object[] bfPkGodisnjiPlanAudit = {"F.godina"};

        Object[] bfFkOrgjed = {"F.sifUstanova"};
        Object[] bfPkOrgjed = {"F.sifOrgJed"};

        Object[] bfFkOsobaKoordOK = {"F.oznKoordinator"};
        Object[] bfPkOsobaKoordOK = {"F.oznOsoba"};

        Object[] bfFkOsobaKoordU = {"F.oznKoordinatorUst"};
        Object[] bfPkOsobaKoordU = {"F.oznOsoba"};

        Object[] bfFkOsoba = {"F.rezervacijaOznOsoba"};
        Object[] bfPkOsoba = {"F.oznOsoba"};

        // This is a two-part key: the current audit plus the reserving person, matched against the
        // auditor column of the committee-member list.
        Object[] bfFkOsobaAuditorAuditUst = {"F.sifAuditUst", "F.rezervacijaOznOsoba"};
        Object[] bfPkAuditorAuditUst = {"F.sifAuditUst", "F.oznAuditor"};
        // The audit list lookup is bound to the master itself, using the same key on both sides.
        bindLookup("Lookup grid", AUDITUST_LISTA_MENU,
                AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU,
                AUDITUST_LISTA_CLASS, auditUstForm, bf1, bf1);

        // Each target is registered twice with identical field lists: once as a "Lookup free"
        // single-record frame and once as a "Lookup grid" list frame.
        bindLookup("Lookup free", GODISNJIPLANAUDIT_MENU,
                GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU,
                GODISNJIPLANAUDIT_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
        bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_MENU,
                GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_MENU,
                GODISNJIPLANAUDIT_LISTA_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);

        bindLookup("Lookup free", ORGJED_MENU,
                ORGJED_NAME, ORGJED_MENU,
                ORGJED_CLASS, auditUstForm, bfFkOrgjed, bfPkOrgjed);
        bindLookup("Lookup grid", ORGJED_LISTA_MENU,
                ORGJED_LISTA_NAME, ORGJED_LISTA_MENU,
                ORGJED_LISTA_CLASS, auditUstForm, bfFkOrgjed, bfPkOrgjed);
        bindLookup("Lookup free", OSOBAKOORDINATOROK_MENU,
                OSOBAKOORDINATOROK_NAME, OSOBAKOORDINATOROK_MENU,
                OSOBAKOORDINATOROK_CLASS, auditUstForm, bfFkOsobaKoordOK, bfPkOsobaKoordOK);
        bindLookup("Lookup grid", OSOBAKOORDINATOROK_LISTA_MENU,
                OSOBAKOORDINATOROK_LISTA_NAME, OSOBAKOORDINATOROK_LISTA_MENU,
                OSOBAKOORDINATOROK_LISTA_CLASS, auditUstForm, bfFkOsobaKoordOK, bfPkOsobaKoordOK);
        bindLookup("Lookup free", OSOBAKOORDINATORU_MENU,
                OSOBAKOORDINATORU_NAME, OSOBAKOORDINATORU_MENU,
                OSOBAKOORDINATORU_CLASS, auditUstForm, bfFkOsobaKoordU, bfPkOsobaKoordU);
        bindLookup("Lookup grid", OSOBAKOORDINATORU_LISTA_MENU,
                OSOBAKOORDINATORU_LISTA_NAME, OSOBAKOORDINATORU_LISTA_MENU,
                OSOBAKOORDINATORU_LISTA_CLASS, auditUstForm, bfFkOsobaKoordU, bfPkOsobaKoordU);
        // Only the detail form gets person lookups. Plain Osoba has no list variant here; the
        // committee-member list serves as its grid lookup instead.
        bindLookup("Lookup free", OSOBA_MENU,
                OSOBA_NAME, OSOBA_MENU,
                OSOBA_CLASS, rezervacijaAuditUstListaForm, bfFkOsoba, bfPkOsoba);
        bindLookup("Lookup grid", AUDITORAUDITUST_LISTA_MENU,
                AUDITORAUDITUST_LISTA_NAME, AUDITORAUDITUST_LISTA_MENU,
                AUDITORAUDITUST_LISTA_CLASS, rezervacijaAuditUstListaForm, bfFkOsobaAuditorAuditUst, bfPkAuditorAuditUst);
    }

    /* Metoda koja implementira odstupanja od default ponašanja prilikom otvaranja lookup prozora.
	   Lista članova povjerenstva ograničava se na tekuću prosudbu, a osobe zaposlene u Agenciji
	   na matičnu ustanovu 100 */
    protected void customizeOpening() {

        // lastChild is the lookup window being opened. Its default form is cast to ClassicForm to
        // reach the QBE manager of its wrapper.
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();

        // If the master's audit key is null, no condition is set, and the committee list opens
        // unrestricted.
        if (lastChild.getName().equals(AUDITORAUDITUST_LISTA_NAME)) {
            WrapperField wf = auditUstForm.getFormField("F.sifAuditUst").getWrapperField();
            if (!wf.isNull()) {
                childForm.getWrapper().getQBEManager().
                        setPredefinedWherePart("auditorAuditUst.sifAuditUst = " + wf.getValue().toString());
            }
        }

        // Both the single-record and the list variant of the coordinator lookup get the same fixed
        // condition.
        if (lastChild.getName().equals(OSOBAKOORDINATOROK_NAME) ||
                lastChild.getName().equals(OSOBAKOORDINATOROK_LISTA_NAME)) {
            childForm.getWrapper().getQBEManager().
                    setPredefinedWherePart("osoba.sifMatUstanova = 100");
        }

        // The predefined where parts are set before the base opening logic runs, so they are in
        // place for it.
        super.customizeOpening();
    }

    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new JButton(IZVJESTAJI));
    }

    protected boolean isActionPermittedByFrame(String action) {
        if (action.equals(IZVJESTAJI)) {
            // The report requires the master's state machine to be both stable and in data state;
            // in any other state the action is refused before the base check.
            if (!auditUstForm.getFsa().isStableState() || !auditUstForm.getFsa().isDataState()) {
                return false;
            }
        }
        return super.isActionPermittedByFrame(action);
    }

    public void executeCustomAction(String action) {
        if (action.equals(IZVJESTAJI)) {
            // The permission check above means a master record is loaded here, so the key is read
            // directly as an int.
            int sifAudit = auditUstForm.getFormField("F.sifAuditUst").getWrapperField().getIntValue();
            // The title has the form "institution name, year", built from the formatted field
            // values.
            String naslovAudita = auditUstForm.getFormField("F.nazUstanova").getWrapperField().getFormatted() + ", " +
                    auditUstForm.getFormField("F.godina").getWrapperField().getFormatted();
            TroskoviIzvjestajDialog tid = new TroskoviIzvjestajDialog("Odabir parametara izvještaja",
                    sifAudit, "Izvještaj o troškovima, " + naslovAudita);
            tid.setVisible(true);
            // Nothing is built if the dialog reports a cancel.
            if (tid.userCanceled()) return;
            // These seven unbound fields describe the report columns; their long names become the
            // captions and their formats drive the output.
            CharField nazVrRezervacija = new CharField();
            CharField opisRezervacija = new CharField();
            CharField osoba = new CharField();
            CharField nazFazaAudit = new CharField();
            DateField datumNaknada = new DateField();
            CharField oznValuta = new CharField();
            DoubleField iznos = new DoubleField();
            nazVrRezervacija.setLongName("Vrsta troška");
            opisRezervacija.setLongName("Opis");
            osoba.setLongName("Osoba");
            nazFazaAudit.setLongName("Faza");
            datumNaknada.setLongName("Datum");
            datumNaknada.setFormat("dd.MM.yyyy");
            oznValuta.setLongName("Valuta");
            iznos.setLongName("Iznos");
            iznos.setFormat("#####0.00");

            // The order here must match the select list below column for column, or values land
            // under the wrong caption.
            WrapperField[] allWFs = {nazVrRezervacija, opisRezervacija, osoba, nazFazaAudit, datumNaknada, oznValuta, iznos};
            // Slot i-1 holds the field for grouping level i, filled by the ORDER BY loop. The
            // array is sized by getMaxGroupBy.
            WrapperField[] groupByWFs = new WrapperField[tid.getMaxGroupBy()];

            // This array holds one slot per filter the dialog marks fixed. Those columns are left
            // out of the output, since every row shares their value.
            WrapperField[] dontShowWFs = new WrapperField[tid.getCountFixed()];


            // The query joins reservations, phases, payments, cost types and persons for this one
            // audit. Phase names are taken in the language returned by getdefaultjezik.
            String upit = "select nazvrrezervacija, opisrezervacija, trim(imeosoba) || ' ' || trim(prezosoba), nazfazaaudit, datumnaknada, oznvaluta, iznos " +
                    " from rezervacijaauditust, rezervacija, nazfazaaudit, naknada, vrrezervacija, osoba" +
                    " where rezervacija.sifrezervacija = rezervacijaauditust.sifrezervacija" +
                    " and rezervacijaauditust.siffazaaudit = nazfazaaudit.siffazaaudit" +
                    " and naknada.sifnaknada = rezervacija.sifnaknada" +
                    " and vrrezervacija.sifvrrezervacija = rezervacija.sifvrrezervacija" +
                    " and rezervacija.oznosoba = osoba.oznosoba" +
                    " and nazfazaaudit.oznjezik = getdefaultjezik()" +
                    " and sifauditust = " + sifAudit;

            // Each non-empty filter adds an equality condition with single quotes doubled, so
            // O'Neil becomes 'O''Neil'.
            if (!tid.getFaza().equals(""))
                upit += " AND nazfazaaudit = '" + tid.getFaza().replace("'", "''") + "'";
            if (!tid.getValuta().equals(""))
                upit += " AND oznvaluta = '" + tid.getValuta().replace("'", "''") + "'";
            if (!tid.getVrTrosak().equals(""))
                upit += " AND nazvrrezervacija = '" + tid.getVrTrosak().replace("'", "''") + "'";
            if (!tid.getOsoba().equals(""))
                upit += " AND trim(imeosoba) || ' ' || trim(prezosoba) = '" + tid.getOsoba().replace("'", "''") + "'";

            upit += " ORDER BY ";

            // There are three grouping levels; each getGroupBy* returns the level assigned to that
            // dimension. Example: phase=1 and person=2 give "ORDER BY nazfazaaudit, 3", then
            // ",datumnaknada".
            for (int i = 1; i <= 3; i++) {
                if (tid.getGroupByFaza() == i) {
                    upit += (i > 1 ? ", " : "") + " nazfazaaudit";
                    groupByWFs[i - 1] = nazFazaAudit;
                }
                if (tid.getGroupByOsoba() == i) {
                    upit += (i > 1 ? ", " : "") + " 3";// treći stupac selecta: ime i prezime osobe
                    groupByWFs[i - 1] = osoba;
                }
                if (tid.getGroupByValuta() == i) {
                    upit += (i > 1 ? ", " : "") + " oznvaluta";
                    groupByWFs[i - 1] = oznValuta;
                }
                if (tid.getGroupByVrTrosak() == i) {
                    upit += (i > 1 ? ", " : "") + " nazvrrezervacija";
                    groupByWFs[i - 1] = nazVrRezervacija;
                }
            }
            // The separating comma is added only when there is at least one grouping level. With
            // none, the clause is simply "ORDER BY datumnaknada".
            if (tid.getMaxGroupBy() > 0)
                upit += ",";
            upit += "datumnaknada";

            // Napuniti dontShowWF listu
            int i = 0;
            if (tid.isFazaFixed())
                dontShowWFs[i++] = nazFazaAudit;
            if (tid.isVrTrosakFixed())
                dontShowWFs[i++] = nazVrRezervacija;
            if (tid.isOsobaFixed())
                dontShowWFs[i++] = osoba;
            if (tid.isValutaFixed())
                dontShowWFs[i] = oznValuta;
            SummaryReportOutput sro;
            GenericSummaryReportHelper helper = new GenericSummaryReportHelper();
            // Excel output takes this frame as a constructor argument; print output takes none.
            if (tid.isExcelOutput())
                sro = new SummaryReportExcel(this);
            else
                sro = new SummaryReportPrint();
            helper.setSummaryReportOutput(sro);
            try {
                // iznos is passed separately from the column list, together with the dialog's
                // detail and grand-total flags and its captions.
                helper.generateReport(upit, allWFs, groupByWFs, dontShowWFs, iznos, tid.isIspisDetalja(), tid.isIspisUkupneSume(), tid.getMainCaption(), tid.getSubCaptions());
            } catch (SQLException e) {
                // An SQL failure only produces an error dialog, and no report is created.
                MessageDialog.error("Pogreška pri kreiranju reporta: " + e.getMessage());
            }
        }
    }
}

/*
 * Shows one auditor's participation in an institution audit as a read-only master form, with the
 * auditor's fees listed as its detail. The two forms are joined on the audit and the auditor, and
 * lookups for person and institution are bound to the master. A custom toolbar button runs a cost
 * report: it rebuilds a temporary table holding the auditor's fee and reservation rows, and asks
 * the user for filters, grouping, hidden columns and output type in a dialog. It then builds a
 * sorted query on that table and hands it to a summary report helper, which writes to Excel or to
 * print. The report button is enabled only while the master form is stable and showing data.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorAuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.NaknadaAuditorAuditUstListaForm;
import azvo.app.standalone.gui.report.TroskoviAuditorIzvjestajDialog;
import azvo.app.standalone.gui.report.summary.GenericSummaryReportHelper;
import azvo.app.standalone.gui.report.summary.SummaryReportExcel;
import azvo.app.standalone.gui.report.summary.SummaryReportOutput;
import azvo.app.standalone.gui.report.summary.SummaryReportPrint;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.DoubleField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JButton;

public class NaknadaAuditorAuditUstMDFrame  extends ClassicFormFrame {

    // For binding of AUDITOR_LISTA
    public static final String AUDITOR_LISTA_NAME        = "auditor_lista";
    public static final String AUDITOR_LISTA_TITLE       = "Lista-Auditor";
    /**
     * bindList uses this class name as the list frame for the auditor role.
     */
    public static final String AUDITOR_LISTA_CLASS       = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorAuditUstListaFrame";
    // End of binding for AUDITOR_LISTA

    // For binding of OSOBA
    public static final String OSOBA_NAME        = "osoba";
    public static final String OSOBA_TITLE       = "Osoba";
    public static final String OSOBA_MENU        = "Osoba";
    /**
     * The person catalog is bound as a free lookup and as a grid lookup on the master form.
     */
    public static final String OSOBA_CLASS       = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    // End of binding for OSOBA

    // For binding of OSOBA_LISTA
    public static final String OSOBA_LISTA_NAME        = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE       = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU        = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS       = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
    // End of binding for OSOBA_LISTA

    // For binding of ORGJED
    public static final String ORGJED_NAME        = "orgjed";
    public static final String ORGJED_TITLE       = "Ustanova";
    public static final String ORGJED_MENU        = "Ustanova";
    /**
     * The institution catalog fills the master's F.auditUstSifUstanova from the catalog's
     * F.sifOrgJed.
     */
    public static final String ORGJED_CLASS       = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
    // End of binding for ORGJED

    // For binding of ORGJED_LISTA
    public static final String ORGJED_LISTA_NAME        = "orgjed_lista";
    public static final String ORGJED_LISTA_TITLE       = "Lista-Ustanova";
    public static final String ORGJED_LISTA_MENU        = "Lista-Ustanova";
    public static final String ORGJED_LISTA_CLASS       = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
    // End of binding for ORGJED_LISTA


    protected AuditorAuditUstForm auditorAuditUstForm;

    /**
     * Detail list of fees, joined to the master on both F.sifAuditUst and F.oznAuditor.
     */
    protected NaknadaAuditorAuditUstListaForm naknadaAuditorAuditUstListaForm;


    /**
     * Creates the two forms and stacks them vertically. It then connects their queries, binds the
     * master-detail keys and binds the person and institution lookups.
     */
    protected void init() {
        // The anonymous subclass blocks the Unesi, Obriši and Izmijeni actions both when the form
        // acts as root and when it acts as a detail. This makes the master read-only in this
        // frame.
        auditorAuditUstForm = new  AuditorAuditUstForm(this,"Sudjelovanje auditora u prosudbi") {
            protected boolean isActionPermittedRoot(String actionName) {
                if (actionName.equals("Unesi") ||
                        actionName.equals("Obriši") ||
                        actionName.equals("Izmijeni")) {

                    return false;
                }

                // Every other action is left to the form's own permission rules.
                return super.isActionPermittedRoot(actionName);
            }

            protected boolean isActionPermittedMD(String actionName) {
                if (actionName.equals("Unesi") ||
                        actionName.equals("Obriši") ||
                        actionName.equals("Izmijeni")) {

                    return false;
                }

                return super.isActionPermittedMD(actionName);
            }

        };
        // The empty anonymous body adds no overrides, so the fee list keeps all of its own
        // actions.
        naknadaAuditorAuditUstListaForm = new  NaknadaAuditorAuditUstListaForm (this,"Naknada stručnjaku za prosudbu ustanove") {
        };
        addForm(auditorAuditUstForm);
        addForm(naknadaAuditorAuditUstListaForm);

        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addTopFrameComponent(auditorAuditUstForm);
        sp1.addBottomFrameComponent(naknadaAuditorAuditUstListaForm);

        addFrameComponent(sp1);

        // Lets the fee list take part in the master's query through the path that links fee rows
        // to the audit participation.
        naknadaAuditorAuditUstListaForm.setMultiFormQueryEnabled(true);
        auditorAuditUstForm.addMultiformQbeConnection(naknadaAuditorAuditUstListaForm, "/naknadaAuditorAuditUst/auditorAuditUst");

        // Set relations between forms
        Object[] bf1 = new Object[]{"F.sifAuditUst","F.oznAuditor"};
        // Both key fields must match. For example, master row (audit 5, auditor A) shows only fee
        // rows with audit 5 and auditor A.
        Object[] bf2 = new Object[]{"F.sifAuditUst","F.oznAuditor"};
        bindMDForms(auditorAuditUstForm, naknadaAuditorAuditUstListaForm, bf1, bf2);

// Bind lists for AUDITOR_LISTA role
        bindList(AUDITOR_LISTA_NAME, AUDITOR_LISTA_TITLE, AUDITOR_LISTA_CLASS);

        // Bind lookup forms for FKOSOBA role
        Object[] bindFieldsOznOsobathis = new Object[]{"F.oznOsoba"};
        Object[] bindFieldsOznOsobaref = new Object[]{"F.oznOsoba"};
        // The master's F.oznOsoba is filled from the same-named field of the person catalog.
        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditorAuditUstForm, bindFieldsOznOsobathis, bindFieldsOznOsobaref);
        bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, auditorAuditUstForm, bindFieldsOznOsobathis, bindFieldsOznOsobaref);

        // Bind lookup forms for FKUSTANOVA role
        Object[] bindFieldsSifUstanovathis = new Object[]{"F.auditUstSifUstanova"};
        Object[] bindFieldsSifUstanovaref = new Object[]{"F.sifOrgJed"};
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditorAuditUstForm, bindFieldsSifUstanovathis, bindFieldsSifUstanovaref);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, auditorAuditUstForm, bindFieldsSifUstanovathis, bindFieldsSifUstanovaref);
    }

    /**
     * This label text serves as the button's caption and as the action name compared in
     * isActionPermittedByFrame and executeCustomAction.
     */
    private String IZVJESTAJI  = "Izvješća";

    /**
     * Adds the report button; its caption is the action name it fires.
     */
    public void addCustomToolbarButtons() {
        addCustomToolbarButton(new JButton(IZVJESTAJI));
    }

    /**
     * Disables the report action unless the master form's state machine is both stable and in a
     * data state. This means a record is shown and no edit or query is in progress.
     */
    protected boolean isActionPermittedByFrame(String actionName) {
        if (actionName.equals(IZVJESTAJI)) {
            if (!auditorAuditUstForm.getFsa().isStableState() ||
                    !auditorAuditUstForm.getFsa().isDataState()) {
                return false;
            }
        }

        return super.isActionPermittedByFrame(actionName);
    }

    /**
     * Runs the cost report for the auditor in the current master row. The steps are: rebuild the
     * temp table, ask for parameters, build the filtered and ordered query, then generate the
     * report.
     */
    public void executeCustomAction(String actionName) {
        if (actionName.equals(IZVJESTAJI)) {
            // izracunaj vrijednosti
            try {
                // Any failure of the drop is ignored. That covers the case where the table does
                // not yet exist, so the INTO TEMP below can always try to create it fresh.
                DbStatement.executeUpdateAndRelease("drop table tmpAuditorIzvjestaj");
            }
            catch (SQLException e) {}

            // The auditor code drives both halves of the query. The first and last name are joined
            // with a space for the dialog subtitle.
            String oznOsoba = auditorAuditUstForm.getFormField("F.oznAuditor").getWrapperField().getFormatted();
            String imeOsoba = auditorAuditUstForm.getFormField("F.imeAuditor").getWrapperField().getFormatted() + " " + auditorAuditUstForm.getFormField("F.prezAuditor").getWrapperField().getFormatted();

            // A UNION ALL of fee rows and reservation rows for this auditor, both with six columns
            // in the same order. The first part filters on naknadaauditorauditust.oznauditor, the
            // second on rezervacija.oznosoba. ustanova is the trimmed institution name, " - " and
            // the year. isplata is the fee type name in the first part and the reservation type
            // name in the second. Phase names are taken in getdefaultjezik().
            String upit =
                "select " +
                    "nazfazaaudit, " +                      // 0
                    "trim(nazorgjed) || ' - ' || godina ustanova, " + // 1
                    "datumnaknada, " +                      // 2
                    "oznvaluta, " +                         // 3
                    "nazvrnaknada isplata, " +              // 4
                    "iznos " +                              // 5
                    "from naknadaauditorauditust, naknada, auditust, vorgjed, nazfazaaudit, vrnaknada " +
                    "where naknadaauditorauditust.sifnaknada = naknada.sifnaknada " +
                    "and naknadaauditorauditust.siffazaaudit = nazfazaaudit.siffazaaudit " +
                    "and naknadaauditorauditust.sifauditust = auditust.sifauditust " +
                    "and auditust.sifustanova = vorgjed.siforgjed " +
                    "and nazfazaaudit.oznjezik = getdefaultjezik() " +
                    "and naknada.sifvrnaknada = vrnaknada.sifvrnaknada " +
                    "and naknadaauditorauditust.oznauditor = '" + escapeSql(oznOsoba) + "'" +

                    " union all" +

                    " select " +
                    "nazfazaaudit, " +                      // 0
                    "trim(nazorgjed) || ' - ' || godina ustanova, " + // 1
                    "datumnaknada, " +                      // 2
                    "oznvaluta, " +                         // 3
                    "nazvrrezervacija isplata, " +          // 4
                    "iznos " +                              // 5
                    "from rezervacijaauditust, rezervacija, nazfazaaudit, naknada, vrrezervacija, auditust, vorgjed " +
                    "where rezervacija.sifrezervacija = rezervacijaauditust.sifrezervacija " +
                    "and rezervacijaauditust.siffazaaudit = nazfazaaudit.siffazaaudit " +
                    "and rezervacijaauditust.sifauditust = auditust.sifauditust " +
                    "and auditust.sifustanova = vorgjed.siforgjed " +
                    "and naknada.sifnaknada = rezervacija.sifnaknada " +
                    "and vrrezervacija.sifvrrezervacija = rezervacija.sifvrrezervacija " +
                    "and nazfazaaudit.oznjezik = getdefaultjezik() " +
                    "and rezervacija.oznosoba = '" + escapeSql(oznOsoba) + "'" +

                    " into temp tmpAuditorIzvjestaj";

            try {
                // If the temp table cannot be built, an error is shown and the method returns
                // before any dialog opens.
                DbStatement.executeUpdateAndRelease(upit);
            }
            catch (SQLException e) {
                MessageDialog.error("Pogreška pri kreiranju privremene tablice za izvještaj: " + e.getMessage());
                return;
            }

            // otvori dijalog za dobivanje parametara
            TroskoviAuditorIzvjestajDialog taid = new TroskoviAuditorIzvjestajDialog("Odabir parametara izvještaja", "Izvještaj o troškovima, " + imeOsoba);
            // setVisible blocks until the dialog closes. Cancelling there ends the action, and the
            // temp table stays as built.
            taid.setVisible(true); // blokirajuci poziv
            if (taid.userCanceled()) return;

            // u ovom trenutku imamo sve parametre

            CharField nazFazaAudit = new CharField();
            // These six wrappers match the six temp-table columns in order. The helper fills and
            // labels report columns through them.
            CharField audit = new CharField();
            DateField datumNaknada = new DateField();
            CharField oznValuta = new CharField();
            CharField isplata = new CharField();
            DoubleField iznos = new DoubleField();

            nazFazaAudit.setLongName("Faza");
            audit.setLongName("Audit");
            datumNaknada.setLongName("Datum");
            // Dates are shown as day.month.year, for example 05.03.2010.
            datumNaknada.setFormat("dd.MM.yyyy");
            oznValuta.setLongName("Valuta");
            isplata.setLongName("Isplata");
            iznos.setLongName("Iznos");
            // The amount shows at least one integer digit and two decimals, for example 1234.5 as
            // 1234.50.
            iznos.setFormat("#####0.00");

            WrapperField[] allWFs = new WrapperField[] { nazFazaAudit, audit, datumNaknada, oznValuta, isplata,  iznos };
            // One slot per grouping level chosen in the dialog, and one slot per column marked
            // fixed, which is not shown.
            WrapperField[] groupByWFs = new WrapperField[taid.getMaxGroupBy()];
            WrapperField[] dontShowWFs = new WrapperField[taid.getCountFixed()];

            // "where 1 = 1" lets each chosen filter be appended as " AND ..." without checking
            // whether it is the first. An empty string from the dialog means no filter on that
            // column.
            upit = "select nazfazaaudit, ustanova, datumnaknada, oznvaluta, isplata, iznos  from tmpAuditorIzvjestaj where 1 = 1";
            if (!taid.getFaza().equals("")) {
                upit += " AND nazfazaaudit = '" + escapeSql(taid.getFaza()) + "'";
            }
            if (!taid.getValuta().equals("")) {
                upit += " AND oznvaluta = '" + escapeSql(taid.getValuta()) + "'";
            }
            if (!taid.getIsplata().equals("")) {
                upit += " AND isplata = '" + escapeSql(taid.getIsplata()) + "'";
            }
            if (!taid.getAudit().equals("")) {
                upit += " AND ustanova = '" + escapeSql(taid.getAudit()) + "'";
            }
             // Grouping columns come first in ORDER BY, in the level order set in the dialog, so
             // rows of one group are adjacent for the summary.
             upit += " ORDER BY ";

            // Levels 1 to 3 are scanned, and a column whose group-by value equals the level is
            // appended and stored at slot level-1. For example, audit at 1 and currency at 2 give
            // "ustanova, oznvaluta" and groupByWFs {audit, oznValuta}.
            for (int i = 1; i <= 3; i++) {
                if (taid.getGroupByFaza() == i) {
                    upit+= (i > 1 ? ", " : "");
                    upit += " nazfazaaudit";
                    groupByWFs[i - 1] = nazFazaAudit;
                }
                if (taid.getGroupByAudit() == i) {
                    upit+= (i > 1 ? ", " : "");
                    upit += " ustanova";
                    groupByWFs[i - 1] = audit;
                }
                if (taid.getGroupByValuta() == i) {
                    upit+= (i > 1 ? ", " : "");
                    upit += " oznvaluta";
                    groupByWFs[i - 1] = oznValuta;
                }
                if (taid.getGroupByIsplata() == i) {
                    upit+= (i > 1 ? ", " : "");
                    upit += " isplata";
                    groupByWFs[i - 1] = isplata;
                }
            }
            // Date is always the last sort key, after a comma only if some grouping exists. With
            // no grouping the clause is just "ORDER BY datumnaknada".
            if (taid.getMaxGroupBy() > 0) upit += ",";
            upit += "datumnaknada";

            // i counts the hidden columns filled so far, in the order phase, payment, audit,
            // currency. The currency branch is last, so it needs no increment.
            int i = 0;
            if (taid.isFazaFixed()) {
                dontShowWFs[i++] = nazFazaAudit;
            }
            if (taid.isIsplataFixed()) {
                dontShowWFs[i++] = isplata;
            }
            if (taid.isAuditFixed()) {
                dontShowWFs[i++] = audit;
            }
            if (taid.isValutaFixed()) {
                dontShowWFs[i] = oznValuta;
            }

            // The output is chosen from the dialog: SummaryReportExcel, built with this frame, or
            // SummaryReportPrint.
            GenericSummaryReportHelper helper = new GenericSummaryReportHelper();
            SummaryReportOutput sro;

            if (taid.isExcelOutput()) {
                sro = new SummaryReportExcel(this);
            }
            else {
                sro = new SummaryReportPrint();
            }
            helper.setSummaryReportOutput(sro);

            try {
                // The amount wrapper is passed as the value to sum. The dialog's flags choose
                // whether detail rows and the grand total are printed, and supply the main caption
                // and subcaptions.
                helper.generateReport(upit, allWFs, groupByWFs, dontShowWFs, iznos, taid.isIspisDetalja(), taid.isIspisUkupneSume(), taid.getMainCaption(), taid.getSubCaptions());
            }
            catch (SQLException e) {
                MessageDialog.error("Pogreška pri kreiranju reporta: " + e.getMessage());
            }
        }
    }

    // udvostruci jednostruke navodnike za SQL string literal
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its SQL string literal, for example
        // O'Neil becomes O''Neil. A null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }


}

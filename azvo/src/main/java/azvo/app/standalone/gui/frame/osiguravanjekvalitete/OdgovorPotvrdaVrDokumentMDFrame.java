/*
 * Builds a master-detail screen for an institution audit: the audit record sits on top, and below
 * it two tabs pair a list of documents awaiting confirmation with the response form, and an
 * archive list with its archived responses. Selecting a row in an upper form drives the form
 * beneath it through the key fields given to bindMDForms and the multi-form QBE connections.
 * Lookups attach pickers to foreign-key fields of the audit and response forms, and the auditor
 * pickers are narrowed by a predefined WHERE clause when they open. An extra toolbar button runs a
 * stored procedure that resets the responses for the selected document. The button is enabled only
 * when the selected document has a negative confirmation.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.ArhivaOdgovorPotvrdaDokumentListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaArhivaListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.OdgovorPotvrdaDokumentForm;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.DbStatement;

import java.sql.SQLException;

import javax.swing.JButton;

/**
 * Every form is created and wired inside init(), so its fields are meaningful only after the
 * framework has called that method.
 */
public class OdgovorPotvrdaVrDokumentMDFrame extends ClassicFormFrame {
    /*navigational*/
    public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
    public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
    public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
    /**
     * Only the name, menu text and class of this list frame are passed to bindList at the end of
     * init().
     */
    public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";

    /**
     * Each group of four constants is passed as title, name, menu text and class to one bindLookup
     * call in init().
     */
    public static final String VRAUDIT_NAME = "vrAudit";
    public static final String VRAUDIT_TITLE = "Vrsta prosudbe";
    public static final String VRAUDIT_MENU = "Vrsta prosudbe";
    public static final String VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";

    public static final String VRAUDIT_LISTA_NAME = "vrAudit_lista";
    public static final String VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
    public static final String VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";
    public static final String VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";

    public static final String STATAUDIT_NAME = "statAudit";
    public static final String STATAUDIT_TITLE = "Status prosudbe";
    public static final String STATAUDIT_MENU = "Status prosudbe";
    public static final String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

    public static final String STATAUDIT_LISTA_NAME = "statAudit_lista";
    public static final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
    public static final String STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
    public static final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

    public static final String ORGJED_NAME = "orgJed";
    public static final String ORGJED_TITLE = "Ustanova";
    public static final String ORGJED_MENU = "Ustanova";
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
    public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

    public static final String AUDITOR_NAME = "auditor";
    public static final String AUDITOR_TITLE = "Stručnjak za prosudbu";
    public static final String AUDITOR_MENU = "Stručnjak za prosudbu";
    /**
     * AUDITOR and AUDITOR_ARHIVA share a frame class but have different names. customizeOpening
     * matches on name, so only the AUDITOR and AUDITOR_LISTA pickers get the restricting WHERE
     * clause.
     */
    public static final String AUDITOR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorMDFrame";

    public static final String AUDITOR_LISTA_NAME = "auditor_lista";
    public static final String AUDITOR_LISTA_TITLE = "Lista-Stručnjak za prosudbu";
    public static final String AUDITOR_LISTA_MENU = "Lista-Stručnjak za prosudbu";
    public static final String AUDITOR_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";

    public static final String AUDITOR_ARHIVA_NAME = "auditorArhiva";
    public static final String AUDITOR_ARHIVA_TITLE = "Stručnjak za prosudbu";
    public static final String AUDITOR_ARHIVA_MENU = "Stručnjak za prosudbu";
    public static final String AUDITOR_ARHIVA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorMDFrame";

    public static final String AUDITOR_ARHIVA_LISTA_NAME = "auditorArhiva_lista";
    public static final String AUDITOR_ARHIVA_LISTA_TITLE = "Lista-Stručnjak za prosudbu";
    public static final String AUDITOR_ARHIVA_LISTA_MENU = "Lista-Stručnjak za prosudbu";
    public static final String AUDITOR_ARHIVA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";

    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";

    /**
     * Opens the same list class as OSOBA_LISTA under its own name, and both are bound to the
     * coordinator field of the audit form.
     */
    public static final String OSOBAAGENCIJA_LISTA_NAME = "osoba_agenicja_lista";
    public static final String OSOBAAGENCIJA_LISTA_TITLE = "Lista-Djelatnik agencije";
    public static final String OSOBAAGENCIJA_LISTA_MENU = "Lista-Djelatnik agencije";
    public static final String OSOBAAGENCIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";

    /*custom components*/
    protected String RESET = "Ponovi izjašnjavanje";

    /*forms*/
    protected AuditUstForm auditUstForm;
    /**
     * The list of documents awaiting confirmation; customizeOpening, isActionPermittedByFrame and
     * the reset action all read its current row.
     */
    protected AuditUstVrDokumentOKZaPotvrdaListaForm auditUstVrDokumentOKZaPotvrdaListaForm;
    protected AuditUstVrDokumentOKZaPotvrdaArhivaListaForm auditUstVrDokumentOKZaPotvrdaArhivaListaForm;
    protected OdgovorPotvrdaDokumentForm odgovorPotvrdaDokumentForm;
    protected ArhivaOdgovorPotvrdaDokumentListaForm arhivaOdgovorPotvrdaDokumentListaForm;

    /*component initialisation is in this method*/
    protected void init() {

        /*initialization*/
        auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
            // Makes the audit record read-only on this screen: the three named actions are refused
            // and every other action falls through to the superclass check.
            @Override
            protected boolean isActionPermittedRoot(String action) {
                if ((action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))) {
                    return false;
                }
                return super.isActionPermittedRoot(action);
            }
        };
        // Same restriction as on the audit form, applied through the master-detail permission
        // hook.
        auditUstVrDokumentOKZaPotvrdaListaForm = new AuditUstVrDokumentOKZaPotvrdaListaForm(this) {
            @Override
            protected boolean isActionPermittedMD(String action) {
                if ((action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))) {
                    return false;
                }
                return super.isActionPermittedMD(action);
            }
        };
        // Read-only archive list; it stays in step with the audit form through the F.sifAuditUst
        // binding below.
        auditUstVrDokumentOKZaPotvrdaArhivaListaForm = new AuditUstVrDokumentOKZaPotvrdaArhivaListaForm(this) {
            @Override
            protected boolean isActionPermittedMD(String action) {
                if ((action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))) {
                    return false;
                }
                return super.isActionPermittedMD(action);
            }
        };
        // The response form is the only form created without an override, so it keeps whatever
        // edit actions its own class allows.
        odgovorPotvrdaDokumentForm = new OdgovorPotvrdaDokumentForm(this, "Izjašnjavanje o potvrdi dokumenta");
        // Archived responses are read-only too, so the only way to change them is the reset
        // procedure.
        arhivaOdgovorPotvrdaDokumentListaForm = new ArhivaOdgovorPotvrdaDokumentListaForm(this, "Arhiva izjašnjavanja o potvrdi dokumenta") {
            @Override
            protected boolean isActionPermittedMD(String action) {
                if ((action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obriši"))) {
                    return false;
                }
                return super.isActionPermittedMD(action);
            }
        };
        /*add forms to frame*/
        addForm(auditUstForm);
        // The current-confirmation pair is registered before the archive pair.
        addForm(auditUstVrDokumentOKZaPotvrdaListaForm);
        addForm(odgovorPotvrdaDokumentForm);
        addForm(auditUstVrDokumentOKZaPotvrdaArhivaListaForm);
        addForm(arhivaOdgovorPotvrdaDokumentListaForm);

        /*layout*/
        SplitFrameContainer sp1 = new SplitFrameContainer();
        // The top half lists the documents and the bottom half holds the response form for the
        // selected one.
        sp1.addTopFrameComponent(auditUstVrDokumentOKZaPotvrdaListaForm);
        sp1.addBottomFrameComponent(odgovorPotvrdaDokumentForm);
        SplitFrameContainer sp2 = new SplitFrameContainer();
        // The archive tab mirrors the first tab: the archived document list on top and its
        // archived responses below.
        sp2.addTopFrameComponent(auditUstVrDokumentOKZaPotvrdaArhivaListaForm);
        sp2.addBottomFrameComponent(arhivaOdgovorPotvrdaDokumentListaForm);
        TabbedFrameContainer tab = new TabbedFrameContainer();
        tab.addFrameComponent(sp1, "Potvrda dokumenta");
        tab.addFrameComponent(sp2, "Arhiva potvrda dokumenta");
        // The outermost split keeps the audit record visible above whichever tab is chosen.
        SplitFrameContainer sp3 = new SplitFrameContainer();
        sp3.addTopFrameComponent(auditUstForm);
        sp3.addBottomFrameComponent(tab);
        addFrameComponent(sp3);

        /*multiform query connections*/
        auditUstVrDokumentOKZaPotvrdaListaForm.setMultiFormQueryEnabled(true);
        // Multi-form query is switched on for the detail form before its master registers the
        // connection; each path names the detail entity and the master it is reached through.
        auditUstForm.addMultiformQbeConnection(auditUstVrDokumentOKZaPotvrdaListaForm, "/auditUstVrDokumentOKZaPotvrda/auditUst");
        odgovorPotvrdaDokumentForm.setMultiFormQueryEnabled(true);
        auditUstVrDokumentOKZaPotvrdaListaForm.addMultiformQbeConnection(odgovorPotvrdaDokumentForm, "/odgovorPotvrdaDokument/auditUstVrDokumentOKZaPotvrda");
        auditUstVrDokumentOKZaPotvrdaArhivaListaForm.setMultiFormQueryEnabled(true);
        // The audit form has two QBE children, the current list and the archive list, and each of
        // those has one child of its own.
        auditUstForm.addMultiformQbeConnection(auditUstVrDokumentOKZaPotvrdaArhivaListaForm, "/auditUstVrDokumentOKZaPotvrdaArhiva/auditUst");
        arhivaOdgovorPotvrdaDokumentListaForm.setMultiFormQueryEnabled(true);
        auditUstVrDokumentOKZaPotvrdaArhivaListaForm.addMultiformQbeConnection(arhivaOdgovorPotvrdaDokumentListaForm, "/arhivaOdgovorPotvrdaDokument/auditUstVrDokumentOKZaPotvrdaArhiva");

        /*bindings*/
        Object bf1[] = {"F.sifAuditUst"};
        // Both lists under the audit form are matched to it on F.sifAuditUst alone.
        bindMDForms(auditUstForm, auditUstVrDokumentOKZaPotvrdaListaForm, bf1, bf1);
        bindMDForms(auditUstForm, auditUstVrDokumentOKZaPotvrdaArhivaListaForm, bf1, bf1);
        Object bf2[] = {"F.sifAuditUst", "F.sifParamPotvrda", "F.sifDokumentOK"};
        // A response belongs to one audit, one confirmation parameter and one document, so the
        // response form follows the list row on three keys.
        bindMDForms(auditUstVrDokumentOKZaPotvrdaListaForm, odgovorPotvrdaDokumentForm, bf2, bf2);
        Object bf3[] = {"F.sifAuditUst", "F.sifParamPotvrda"};
        // The archive responses are matched without F.sifDokumentOK, so they follow the archive
        // list row on audit and parameter only.
        bindMDForms(auditUstVrDokumentOKZaPotvrdaArhivaListaForm, arhivaOdgovorPotvrdaDokumentListaForm, bf3, bf3);

        /*registers list frame*/
        bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS);

        /*lookups*/
        Object bfFk_VrAudit[] = {"F.sifVrAudit"};
        Object bfPk_VrAudit[] = {"F.sifVrAudit"};
        Object bfFk_StatAudit[] = {"F.sifStatAudit"};
        Object bfPk_StatAudit[] = {"F.sifStatAudit"};
        // Foreign and primary key names differ here: the audit's F.sifUstanova is filled from the
        // picked row's F.sifOrgJed.
        Object bfFkOrgJed[] = {"F.sifUstanova"};
        Object bfPkOrgJed[] = {"F.sifOrgJed"};
        Object bfFkOsobaKoord[] = {"F.oznKoordinator"};
        Object bfPkOsoba[] = {"F.oznOsoba"};
        // The auditor is an ordinary person record, so F.oznAuditor takes the picked row's
        // F.oznOsoba.
        Object bfFkAuditor[] = {"F.oznAuditor"};
        Object bfPkAuditor[] = {"F.oznOsoba"};

        bindLookup("Lookup free", VRAUDIT_TITLE, VRAUDIT_NAME, VRAUDIT_MENU, VRAUDIT_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
        bindLookup("Lookup grid", VRAUDIT_LISTA_TITLE, VRAUDIT_LISTA_NAME, VRAUDIT_LISTA_MENU, VRAUDIT_LISTA_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
        bindLookup("Lookup free", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU, STATAUDIT_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup grid", STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_MENU, STATAUDIT_LISTA_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
        // All three person pickers fill the same coordinator field from F.oznOsoba and differ only
        // in the frame they open.
        bindLookup("Lookup grid", OSOBAAGENCIJA_LISTA_TITLE, OSOBAAGENCIJA_LISTA_NAME, OSOBAAGENCIJA_LISTA_MENU, OSOBAAGENCIJA_LISTA_CLASS, auditUstForm, bfFkOsobaKoord, bfPkOsoba);
        bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, auditUstForm, bfFkOsobaKoord, bfPkOsoba);
        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditUstForm, bfFkOsobaKoord, bfPkOsoba);

        // The current auditor pickers target the response form, while the archive pickers target
        // the archive list.
        bindLookup("Lookup free", AUDITOR_TITLE, AUDITOR_NAME, AUDITOR_MENU, AUDITOR_CLASS, odgovorPotvrdaDokumentForm, bfFkAuditor, bfPkAuditor);
        bindLookup("Lookup grid", AUDITOR_LISTA_TITLE, AUDITOR_LISTA_NAME, AUDITOR_LISTA_MENU, AUDITOR_LISTA_CLASS, odgovorPotvrdaDokumentForm, bfFkAuditor, bfPkAuditor);
        bindLookup("Lookup free", AUDITOR_ARHIVA_TITLE, AUDITOR_ARHIVA_NAME, AUDITOR_ARHIVA_MENU, AUDITOR_ARHIVA_CLASS, arhivaOdgovorPotvrdaDokumentListaForm, bfFkAuditor, bfPkAuditor);
        bindLookup("Lookup grid", AUDITOR_ARHIVA_LISTA_TITLE, AUDITOR_ARHIVA_LISTA_NAME, AUDITOR_ARHIVA_LISTA_MENU, AUDITOR_ARHIVA_LISTA_CLASS, arhivaOdgovorPotvrdaDokumentListaForm, bfFkAuditor, bfPkAuditor);
    }


    /*custom components*/
    public void addCustomToolbarButtons() {
        // The button label is the RESET text, which isActionPermittedByFrame and
        // executeCustomAction compare against as the action name.
        addCustomToolbarButton(new JButton(RESET));
    }

    /*custom actions*/
    @Override
    protected boolean isActionPermittedByFrame(String action) {
        // RESET is refused unless the list grid is stable, shows data, and the flag
        // F.postojiNegativnaPotvrda on its current row formats to "D". A row whose flag formats to
        // "N", or a grid that is still loading or empty, keeps the button disabled.
        if (action.equals(RESET) &&
                (!auditUstVrDokumentOKZaPotvrdaListaForm.getGridFsa().isStableState() ||
                        !auditUstVrDokumentOKZaPotvrdaListaForm.getGridFsa().isDataState() ||
                        !auditUstVrDokumentOKZaPotvrdaListaForm.getFormField("F.postojiNegativnaPotvrda").getWrapperField().getFormatted().equals("D"))
                ) {
            return false;
        }
        // All other actions, and RESET once the three checks pass, are decided by the superclass.
        return super.isActionPermittedByFrame(action);
    }

    /*restricts the auditor lookups to persons who may still respond*/
    @Override
    protected void customizeOpening() {
        // lastChild is cast before its name is checked, so every child frame opened from here must
        // have a ClassicForm as its default form.
        ClassicForm childForm = (ClassicForm) lastChild.getDefaultForm();
        // The filter applies only to the two current auditor pickers and only when an audit is
        // loaded; with a null F.sifAuditUst the picker opens unfiltered.
        if ((lastChild.getName().equals(AUDITOR_NAME) || lastChild.getName().equals(AUDITOR_LISTA_NAME)) && !auditUstForm.getFormField("F.sifAuditUst").getWrapperField().isNull()) {
            // Keeps persons who hold, in this audit, the voting role set for the selected
            // confirmation parameter; drops those who also hold that parameter's monitoring role
            // and those who already have a response for the same parameter and audit. Parameter
            // and audit values are quoted from the list form's current row, and the --table--
            // token links the person to the picker's own rows.
            String w="EXISTS (SELECT * FROM ulogaOsobaAudit, paramPotvrdaVrDokumentOK  " +
                    "WHERE paramPotvrdaVrDokumentOK.sifUlogaOKGlasa = ulogaOsobaAudit.sifUlogaOK " +
                    "AND paramPotvrdaVrDokumentOK.sifParamPotvrda =  "+  auditUstVrDokumentOKZaPotvrdaListaForm.getFormField("F.sifParamPotvrda").getWrapperField().getQuotedFormatted()+" " +
                    "AND ulogaOsobaAudit.sifAuditUst = " + auditUstVrDokumentOKZaPotvrdaListaForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted()+
                    " AND ulogaOsobaAudit.oznOsoba = --table--.oznOsoba "+
                    " AND NOT EXISTS (SELECT *"+
                    " FROM ulogaOsobaAudit ua"+
                    " WHERE ua.oznOsoba = ulogaOsobaAudit.oznOsoba"+
                    " AND ua.sifUlogaOK = paramPotvrdaVrDokumentOK.sifUlogaOKPrati"+
                    " AND ua.sifAuditUst = ulogaOsobaAudit.sifAuditUst)"+
                    " AND NOT EXISTS (SELECT *"+
                    " FROM odgovorPotvrdaDokument opa"+
                    " WHERE opa.oznAuditor = ulogaOsobaAudit.oznOsoba"+
                    " AND opa.sifParamPotvrda = paramPotvrdaVrDokumentOK.sifParamPotvrda"+
                    " AND opa.sifAuditUst = ulogaOsobaAudit.sifAuditUst)"+
                    ")";

            // The clause is set on the picker's QBE manager before the picker opens, so its first
            // query is already narrowed.
            childForm.getWrapper().getQBEManager().setPredefinedWherePart(w);
        }

    }

    @Override
    public void executeCustomAction(String action) {
        // The procedure takes the parameter from the response form, the document type from the
        // list row and the audit key from the audit form, all as quoted literals.
        if (action.equals(RESET)) {
            String upit = "EXECUTE PROCEDURE resetOdgovorPotvrdaVrDokument (" +
                    odgovorPotvrdaDokumentForm.getFormField("F.sifParamPotvrda").getWrapperField().getQuotedFormatted()
                    + ", " +
                    auditUstVrDokumentOKZaPotvrdaListaForm.getFormField("F.sifVrDokumentOK").getWrapperField().getQuotedFormatted() + ", " +
                    auditUstForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted() + ")";
            // The update runs in its own unit of work; it is committed before the refetch so the
            // refetch reads the procedure's result.
            try {
                beginWork();
                DbStatement.executeUpdateAndRelease(upit);
                commitWork();
                // ova linija je potrebna da bi odmah vidio efekt od procedure
                auditUstForm.refetch();
                // The message is shown only after a successful commit and refetch; any
                // SQLException skips it.
                MessageDialog.information("Potvrde su prebačene u arhivu. Možete ih pogledati na kartici 'Arhiva potvrde dokumenta'.\nDokument je potrebno ponovo učitati i potvrditi.");
            } catch (SQLException e) {
                // If the rollback itself fails, its error is set first and the original error is
                // set after it, so the last message set is the failing update's error.
                try {
                    rollbackWork();
                } catch (SQLException e1) {
                    setMessage(e1);
                }
                setMessage(e);
            }
        }
    }


}

/*
 * Builds a master-detail frame around an audit-institution form. The master form sits above a
 * document list, and that pair sits above a second document overview. init creates the three
 * forms, registers them, and nests them in two split containers. It then links each detail list to
 * the master through the key field F.sifAuditUst, for both query-by-example and master-detail
 * binding, and attaches lookup windows for the related code tables. saveContext refreshes the
 * parent's default form when this frame was opened from a frame named "promjenaStatusAudit".
 * executeCustomAction routes every toolbar action to the document generator together with the
 * master form.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentAuditUstLightListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKFUFAuditUstListaForm;
import azvo.util.generiranje.DokumentOKGenerator;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JComponent;
import javax.swing.JMenuItem;

public class NaknadniPostupakMDFrame extends ClassicFormFrame {

    /**
     * Each *_NAME, *_TITLE, *_MENU and *_CLASS group gives a lookup window its internal name, its
     * window title and menu label, and the fully qualified frame class. The class is passed as a
     * string to bindList and bindLookup.
     */
    public static final String AUDITUST_LISTA_NAME = "auditUst_lista";

    public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";

    public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";

    public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";

    public static final String _VRAUDIT_NAME = "_vrAudit";

    public static final String _VRAUDIT_TITLE = "Vrsta prosudbe";

    public static final String _VRAUDIT_MENU = "Vrsta prosudbe";

    public static final String _VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";

    public static final String _VRAUDIT_LISTA_NAME = "_vrAudit_lista";

    public static final String _VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";

    public static final String _VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";

    public static final String _VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";

    public static final String _STATAUDIT_NAME = "_statAudit";

    public static final String _STATAUDIT_TITLE = "Status prosudbe";

    public static final String _STATAUDIT_MENU = "Status prosudbe";

    public static final String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

    public static final String _STATAUDIT_LISTA_NAME = "_statAudit_lista";

    public static final String _STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";

    public static final String _STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";

    public static final String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

    public static final String ORGJED_NAME = "orgJed";

    public static final String ORGJED_TITLE = "Ustanova";

    public static final String ORGJED_MENU = "Ustanova";

    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";

    public static final String ORGJED_LISTA_NAME = "orgJed_lista";

    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";

    public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";

    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

    public static final String OSOBA_NAME = "strucnjakZaProsudbu";

    public static final String OSOBA_TITLE = "Stručnjak za prosudbu";

    public static final String OSOBA_MENU = "Stručnjak za prosudbu";

    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorFrame";

    public static final String OSOBA_LISTA_NAME = "strucnjakZaProsudbu_lista";

    public static final String OSOBA_LISTA_TITLE = "Lista-Stručnjak za prosudbu";

    public static final String OSOBA_LISTA_MENU = "Lista-Stručnjak za prosudbu";

    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";

    public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";

    public static final String GODISNJIPLANAUDIT_TITLE = "Godišnji plan";

    public static final String GODISNJIPLANAUDIT_MENU = "Godišnji plan";

    public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";

    public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";

    public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan";

    public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan";

    public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";

    public static final String NAKNADA_NAME = "naknada";

    public static final String NAKNADA_TITLE = "Naknada";

    public static final String NAKNADA_MENU = "Naknada";

    public static final String NAKNADA_CLASS = "azvo.app.standalone.gui.frame.basic.NaknadaFrame";

    public static final String NAKNADA_LISTA_NAME = "naknada_lista";

    public static final String NAKNADA_LISTA_TITLE = "Lista-Naknada";

    public static final String NAKNADA_LISTA_MENU = "Lista-Naknada";

    public static final String NAKNADA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NaknadaListaFrame";

    protected AuditUstForm auditUstForm;

    protected DokumentOKFUFAuditUstListaForm dokumentOKFUFAuditUstListaForm;

    protected DokumentAuditUstLightListaForm dokumentAuditUstLightListaForm;

    /**
     * PREDLOZAK labels the custom toolbar menu button, and VRDOKUM32 is the label of its only
     * item.
     */
    protected String PREDLOZAK = "Predlošci";

    protected String VRDOKUM32 = "Zapis i analiza provedenih aktivnosti u NP";

    protected void init() {
        // The anonymous subclass refuses the insert, modify and delete actions ("Unesi",
        // "Izmijeni", "Obriši") for the master form in this frame, and defers every other action
        // to the base form. Matching uses case-sensitive equals on the action, so a null action
        // would throw a NullPointerException.
        auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
            protected boolean isActionPermittedRoot(String action) {
                if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obri\u0161i"))
                    return false;
                return super.isActionPermittedRoot(action);
            }
        };
        // This list gets no override, so it is the only one of the three forms whose insert,
        // modify and delete actions are not blocked here.
        dokumentOKFUFAuditUstListaForm = new DokumentOKFUFAuditUstListaForm(this, "Dokumenti vezani uz naknadni postupak");
        // The overview list gets the same restriction as the master, so it can be browsed but not
        // edited through those three actions.
        dokumentAuditUstLightListaForm = new DokumentAuditUstLightListaForm(this, "Pregled dokumenata vezanih uz naknadni postupak") {
            protected boolean isActionPermittedRoot(String action) {
                if (action.equals("Unesi") || action.equals("Izmijeni") || action.equals("Obri\u0161i"))
                    return false;
                return super.isActionPermittedRoot(action);
            }
        };
        // Add forms to frame
        addForm(auditUstForm);
        addForm(dokumentOKFUFAuditUstListaForm);
        addForm(dokumentAuditUstLightListaForm);
        // Add form containers to this frame
        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addTopFrameComponent(auditUstForm);
        sp1.addBottomFrameComponent(dokumentOKFUFAuditUstListaForm);
        SplitFrameContainer sp2 = new SplitFrameContainer();
        sp2.addTopFrameComponent(sp1);
        sp2.addBottomFrameComponent(dokumentAuditUstLightListaForm);
        this.addFrameComponent(sp2);
        // Each detail form has multi-form query enabled, and the master then connects it with a
        // path that runs from the detail's entity to its auditUst link. A query entered on the
        // master can then carry across to the document lists.
        dokumentOKFUFAuditUstListaForm.setMultiFormQueryEnabled(true);
        auditUstForm.addMultiformQbeConnection(dokumentOKFUFAuditUstListaForm, "/dokumentOKFUFAuditUst/auditUst");
        dokumentAuditUstLightListaForm.setMultiFormQueryEnabled(true);
        auditUstForm.addMultiformQbeConnection(dokumentAuditUstLightListaForm, "/dokumentAuditUstLight/auditUst");
        // The same single-field array is passed as both the master and the detail field list,
        // because the key has the same name, F.sifAuditUst, on both sides. It is reused for both
        // detail bindings and for the audit lookup below.
        Object[] bf1 = new Object[] { "F.sifAuditUst" };
        bindMDForms(auditUstForm, dokumentOKFUFAuditUstListaForm, bf1, bf1);
        bindMDForms(auditUstForm, dokumentAuditUstLightListaForm, bf1, bf1);
        bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS);
        // Each pair lists the auditUstForm field first and the lookup frame's key second, in the
        // order bindLookup receives them. Most pairs share one name. The exceptions are the
        // institution lookup, which maps F.sifUstanova to F.sifOrgJed, and the person lookup,
        // which maps F.oznKoordinator to F.oznOsoba.
        Object[] bfFk_VrAudit = new Object[] { "F.sifVrAudit" };
        Object[] bfPk_VrAudit = new Object[] { "F.sifVrAudit" };
        Object[] bfFk_StatAudit = new Object[] { "F.sifStatAudit" };
        Object[] bfPk_StatAudit = new Object[] { "F.sifStatAudit" };
        Object[] bfFkOrgJed = new Object[] { "F.sifUstanova" };
        Object[] bfPkOrgJed = new Object[] { "F.sifOrgJed" };
        Object[] bfFkOsoba = new Object[] { "F.oznAuditor" };
        Object[] bfFkOsobaKoord = new Object[] { "F.oznKoordinator" };
        Object[] bfPkOsoba = new Object[] { "F.oznOsoba" };
        Object[] bfFkGodisnjiPlanAudit = new Object[] { "F.godina" };
        Object[] bfPkGodisnjiPlanAudit = new Object[] { "F.godina" };
        Object[] bfFkNaknada = new Object[] { "F.sifNaknada" };
        Object[] bfPkNaknada = new Object[] { "F.sifNaknada" };
        // Most related entities are bound twice: "Lookup free" opens the single-record frame and
        // "Lookup grid" opens the list frame, both with the same field mapping. The audit lookup
        // is grid-only and maps the master onto its own key.
        bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, auditUstForm, bf1, bf1);
        bindLookup("Lookup free", _VRAUDIT_TITLE, _VRAUDIT_NAME, _VRAUDIT_MENU, _VRAUDIT_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
        bindLookup("Lookup grid", _VRAUDIT_LISTA_TITLE, _VRAUDIT_LISTA_NAME, _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
        bindLookup("Lookup free", _STATAUDIT_TITLE, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup grid", _STATAUDIT_LISTA_TITLE, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
        // Both person lookups write into the coordinator field, so choosing a person here fills
        // F.oznKoordinator from that person's F.oznOsoba.
        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditUstForm, bfFkOsobaKoord, bfPkOsoba);
        bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, auditUstForm, bfFkOsobaKoord, bfPkOsoba);
        bindLookup("Lookup free", GODISNJIPLANAUDIT_TITLE, GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU, GODISNJIPLANAUDIT_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
        bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_TITLE, GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_MENU, GODISNJIPLANAUDIT_LISTA_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
    }

    /**
     * The base save runs first, so the parent reloads only after this frame's changes are stored.
     */
    public void saveContext() {
        super.saveContext();
        // The null check lets the frame work when it has no parent. The code casts the parent to
        // FormFrame and its default form to FreeForm, so a parent with that name but a different
        // structure would throw a ClassCastException. refetch reloads the parent form so that it
        // shows the changes saved here.
        if (mainFrame.getParentFrame(this) != null && mainFrame.getParentFrame(this).getName().equals("promjenaStatusAudit")) {
            ((FreeForm) (((FormFrame) mainFrame.getParentFrame(this)).getDefaultForm())).refetch();
        }
    }

    public void addCustomToolbarButtons() {
        // Adds a "Predlošci" toolbar menu with a single item.
        this.addCustomToolbarMenuButton(new ToolbarMenuButton(PREDLOZAK), new JComponent[] { new JMenuItem(VRDOKUM32) });
    }

    /**
     * No filtering happens here. Every action string that reaches this frame goes unchanged to
     * DokumentOKGenerator, together with this frame and the master form.
     */
    public void executeCustomAction(String action) {
        DokumentOKGenerator.generateForMenuItem(this, action, auditUstForm);
    }
}

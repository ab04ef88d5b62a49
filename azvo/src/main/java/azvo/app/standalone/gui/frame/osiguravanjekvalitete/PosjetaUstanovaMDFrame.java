/*
 * Builds the master-detail screen for one institution audit and the visits that belong to it. The
 * audit form sits on top. Below it is the list of visits, and below that a tab with two pages: the
 * documents for the selected visit, and the committee members with each member's documents. Each
 * child form is bound to its parent by key fields, and each level down adds one key field. `init`
 * must run first, because it creates the form fields that `executeCustomAction` later passes on to
 * `DokumentOKGenerator`. `saveContext` refreshes the parent screen when that screen is the one
 * named "promjenaStatusAudit".
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorAuditPosjetaUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKAuditorPosjetaAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKPosjetaAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.PosjetaAuditUstListaForm;
import azvo.util.generiranje.DokumentOKGenerator;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class PosjetaUstanovaMDFrame extends ClassicFormFrame{

    /**
     * Frame name for class AuditUstListaFrame.
     */
    public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
    /**
     * Frame title for class AuditUstListaFrame.
     */
    public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
    /**
     * Frame menu name for class AuditUstListaFrame.
     */
    public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
    /**
     * Class name for AuditUstListaFrame.
     */
    public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
    /**
     * Frame name for class VrAuditFrame.
     */
    public static final String _VRAUDIT_NAME = "_vrAudit";
    /**
     * Frame title for class VrAuditFrame.
     */
    public static final String _VRAUDIT_TITLE = "Vrsta prosudbe";
    /**
     * Frame menu name for class VrAuditFrame.
     */
    public static final String _VRAUDIT_MENU = "Vrsta prosudbe";
    /**
     * Class name for VrAuditFrame.
     */
    public static final String _VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";
    /**
     * Frame name for class VrAuditListaFrame.
     */
    public static final String _VRAUDIT_LISTA_NAME = "_vrAudit_lista";
    /**
     * Frame title for class VrAuditListaFrame.
     */
    public static final String _VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
    /**
     * Frame menu name for class VrAuditListaFrame.
     */
    public static final String _VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";
    /**
     * Class name for VrAuditListaFrame.
     */
    public static final String _VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
    /**
     * Frame name for class StatAuditFrame.
     */
    public static final String _STATAUDIT_NAME = "_statAudit";
    /**
     * Frame title for class StatAuditFrame.
     */
    public static final String _STATAUDIT_TITLE = "Status prosudbe";
    /**
     * Frame menu name for class StatAuditFrame.
     */
    public static final String _STATAUDIT_MENU = "Status prosudbe";
    /**
     * Class name for StatAuditFrame.
     */
    public static final String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
    /**
     * Frame name for class StatAuditListaFrame.
     */
    public static final String _STATAUDIT_LISTA_NAME = "_statAudit_lista";
    /**
     * Frame title for class StatAuditListaFrame.
     */
    public static final String _STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
    /**
     * Frame menu name for class StatAuditListaFrame.
     */
    public static final String _STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
    /**
     * Class name for StatAuditListaFrame.
     */
    public static final String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
    /**
     * Frame name for class OrgJedFrame.
     */
    public static final String ORGJED_NAME = "orgJed";
    /**
     * Frame title for class OrgJedFrame.
     */
    public static final String ORGJED_TITLE = "Ustanova";
    /**
     * Frame menu name for class OrgJedFrame.
     */
    public static final String ORGJED_MENU = "Ustanova";
    /**
     * Class name for OrgJedFrame.
     */
    public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
    /**
     * Frame name for class OrgJedListaFrame.
     */
    public static final String ORGJED_LISTA_NAME = "orgJed_lista";
    /**
     * Frame title for class OrgJedListaFrame.
     */
    public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
    /**
     * Frame menu name for class OrgJedListaFrame.
     */
    public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
    /**
     * Class name for OrgJedListaFrame.
     */
    public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
    /**
     * Frame name for class OsobaFrame.
     */
    public static final String OSOBA_NAME = "osoba";
    /**
     * Frame title for class OsobaFrame.
     */
    public static final String OSOBA_TITLE = "Osoba";
    /**
     * Frame menu name for class OsobaFrame.
     */
    public static final String OSOBA_MENU = "Osoba";
    /**
     * Class name for OsobaFrame.
     */
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
    /**
     * Frame name for class OsobaListaFrame.
     */
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    /**
     * Frame title for class OsobaListaFrame.
     */
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    /**
     * Frame menu name for class OsobaListaFrame.
     */
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    /**
     * Class name for OsobaListaFrame.
     */
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
    /**
     * Frame name for class GodisnjiPlanAuditFrame.
     */
    public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
    /**
    * Frame title for class GodisnjiPlanAuditFrame.
    */
    public static final String GODISNJIPLANAUDIT_TITLE = "";
    /**
     * Frame menu name for class GodisnjiPlanAuditFrame.
     */
    public static final String GODISNJIPLANAUDIT_MENU = "";
    /**
     * Class name for GodisnjiPlanAuditFrame.
     */
    public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
    /**
     * Frame name for class GodisnjiPlanAuditListaFrame.
     */
    public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
    /**
     * Frame title for class GodisnjiPlanAuditListaFrame.
     */
    public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan prosudbi";
    /**
     * Frame menu name for class GodisnjiPlanAuditListaFrame.
     */
    public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan prosudbi";
    /**
     * Class name for GodisnjiPlanAuditListaFrame.
     */
    public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
    
    /**
     * The five forms of this screen, all created in `init`; until `init` runs they are null, and
     * `executeCustomAction` would pass those nulls on.
     */
    protected AuditUstForm auditUstForm;
    protected PosjetaAuditUstListaForm posjetaAuditUstListaForm;
    protected DokumentOKPosjetaAuditUstListaForm dokumentOKPosjetaAuditUstListaForm;
    protected AuditorAuditPosjetaUstListaForm auditorAuditPosjetaUstListaForm;
    protected DokumentOKAuditorPosjetaAuditUstListaForm dokumentOKAuditorPosjetaAuditUstListaForm;
    
    /**
     * Labels for the toolbar menu built in `addCustomToolbarButtons`: one label for the button and
     * three for its items. They are protected, non-final fields, so a subclass can change them
     * before the menu is built.
     */
    protected String PREDLOZAK = "Predlošci";
    protected String VRDOKUM18 = "Upitnik ustanovi o zadovoljstvu s radom povjerenstva";
    protected String VRDOKUM19 = "Upitnik stručnjaku za prosudbu o suradnji ustanove";
    protected String VRDOKUM20 = "Upitnik stručnjaku za prosudbu - samoevaluacija";
    
    /**
     * The steps run in a fixed order: create the forms, register them with `addForm`, nest them
     * into containers, enable the linked queries, bind each parent to its child by key fields,
     * then register the list and lookup frames.
     */
    protected void init() {
    	// The anonymous subclass returns false for the root-level actions "Unesi", "Izmijeni" and
    	// "Obriši", and leaves every other action to the superclass check.
    	auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
            @Override
            protected boolean isActionPermittedRoot(String strAction) {
                if ((strAction.equals("Unesi")) || (strAction.equals("Izmijeni")) || (strAction.equals("Obriši"))) {
                    return false;
                }
                return super.isActionPermittedRoot(strAction);
            }
    	};
        posjetaAuditUstListaForm = new PosjetaAuditUstListaForm(this, "Vrijeme posjete");
        dokumentOKPosjetaAuditUstListaForm = new DokumentOKPosjetaAuditUstListaForm(this);
        // The same three actions are refused here at the master-detail level
        // (`isActionPermittedMD`), not at the root level as on the audit form.
        auditorAuditPosjetaUstListaForm = new AuditorAuditPosjetaUstListaForm(this) {
            @Override
            protected boolean isActionPermittedMD(String strAction) {
                if ((strAction.equals("Unesi")) || (strAction.equals("Izmijeni")) || (strAction.equals("Obriši"))) {
                    return false;
                }
                return super.isActionPermittedMD(strAction);
            }
        };
        dokumentOKAuditorPosjetaAuditUstListaForm = new DokumentOKAuditorPosjetaAuditUstListaForm(this, "Dokumenti člana povjerenstva");
        
        addForm(auditUstForm);
        addForm(posjetaAuditUstListaForm);
        addForm(dokumentOKPosjetaAuditUstListaForm);
        addForm(auditorAuditPosjetaUstListaForm);
        addForm(dokumentOKAuditorPosjetaAuditUstListaForm);
        
        // The layout is built from the inside out. `sp1` puts the members above their documents,
        // the tab holds visit documents and `sp1`, `sp2` puts visits above the tab, and `sp3` puts
        // the audit above `sp2`; only `sp3` is added to the frame.
        TabbedFrameContainer tab = new TabbedFrameContainer();
        SplitFrameContainer sp1 = new SplitFrameContainer();
        sp1.addTopFrameComponent(auditorAuditPosjetaUstListaForm);
        sp1.addBottomFrameComponent(dokumentOKAuditorPosjetaAuditUstListaForm);
        tab.addFrameComponent(dokumentOKPosjetaAuditUstListaForm, "Dokumenti vezani uz posjetu ustanovi");
        tab.addFrameComponent(sp1, "Članovi povjerenstva");
        SplitFrameContainer sp2 = new SplitFrameContainer();
        sp2.addTopFrameComponent(posjetaAuditUstListaForm);
        sp2.addBottomFrameComponent(tab);
        SplitFrameContainer sp3 = new SplitFrameContainer();
        sp3.addTopFrameComponent(auditUstForm);
        sp3.addBottomFrameComponent(sp2);
        addFrameComponent(sp3);

        // Each child form is switched to multi-form query and linked to its parent. The path names
        // the child entity and then its property that points to the parent, for example
        // "/posjetaAuditUst/auditUst" for visits under an audit.
        posjetaAuditUstListaForm.setMultiFormQueryEnabled(true);
        auditUstForm.addMultiformQbeConnection(posjetaAuditUstListaForm, "/posjetaAuditUst/auditUst");
        dokumentOKPosjetaAuditUstListaForm.setMultiFormQueryEnabled(true);
        posjetaAuditUstListaForm.addMultiformQbeConnection(dokumentOKPosjetaAuditUstListaForm, "/dokumentOKPosjetaAuditUst/posjetaAuditUst");
        auditorAuditPosjetaUstListaForm.setMultiFormQueryEnabled(true);
        posjetaAuditUstListaForm.addMultiformQbeConnection(auditorAuditPosjetaUstListaForm, "/auditorAuditPosjetaUst/posjetaAuditUst");
        dokumentOKAuditorPosjetaAuditUstListaForm.setMultiFormQueryEnabled(true);
        auditorAuditPosjetaUstListaForm.addMultiformQbeConnection(dokumentOKAuditorPosjetaAuditUstListaForm, "/dokumentOKAuditorPosjetaAuditUst/auditorAuditPosjetaUst");
        
	    // The keys widen by one field per level. An audit is matched by `sifAuditUst`; a visit by
	    // `sifAuditUst` plus `datumPosjetaOd`; a member by those two plus `oznAuditor`. The same
	    // array is passed for parent and child because the field names match on both sides.
	    final Object[] bf1 = new Object[] { "F.sifAuditUst" };
	    bindMDForms(auditUstForm, posjetaAuditUstListaForm, bf1, bf1);
        final Object[] bf2 = new Object[] { "F.sifAuditUst", "F.datumPosjetaOd" };
        bindMDForms(posjetaAuditUstListaForm, dokumentOKPosjetaAuditUstListaForm, bf2, bf2);
        // The visit documents and the committee members hang off the same visit list, so both use
        // the two-field key `bf2`.
        bindMDForms(posjetaAuditUstListaForm, auditorAuditPosjetaUstListaForm, bf2, bf2);
        final Object[] bf3 = new Object[] { "F.sifAuditUst", "F.datumPosjetaOd", "F.oznAuditor" };
        bindMDForms(auditorAuditPosjetaUstListaForm, dokumentOKAuditorPosjetaAuditUstListaForm, bf3, bf3);
        
        // Registers the audit list frame, then a grid lookup from `auditUstForm` into it, keyed by
        // `sifAuditUst` on both sides.
        bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS);
        bindLookup("Lookup grid", AUDITUST_LISTA_MENU, AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS, auditUstForm, bf1, bf1);
        // The form-side and target-side field names match for audit type and audit status. They
        // differ for the institution (`sifUstanova` on the form, `sifOrgJed` in the target) and
        // for the coordinator (`oznKoordinator` on the form, `oznOsoba` in the target).
        final Object[] bfFk_VrAudit = { "F.sifVrAudit" };
        final Object[] bfPk_VrAudit = { "F.sifVrAudit" };
        final Object[] bfFk_StatAudit = { "F.sifStatAudit" };
        final Object[] bfPk_StatAudit = { "F.sifStatAudit" };
        final Object[] bfFk_Orgjed = { "F.sifUstanova" };
        final Object[] bfPk_Orgjed = { "F.sifOrgJed" };
        final Object[] bfFk_Osoba = { "F.oznKoordinator" };
        final Object[] bfPk_Osoba = { "F.oznOsoba" };
        // Each referenced entity gets two lookups on `auditUstForm` with the same field pair:
        // "Lookup free" opens the single-record frame and "Lookup grid" opens the list frame.
        bindLookup("Lookup free", _VRAUDIT_TITLE, _VRAUDIT_NAME, _VRAUDIT_MENU, _VRAUDIT_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
        bindLookup("Lookup grid", _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_NAME, _VRAUDIT_LISTA_TITLE, _VRAUDIT_LISTA_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
        bindLookup("Lookup free", _STATAUDIT_TITLE, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup grid", _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_TITLE, _STATAUDIT_LISTA_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup free", ORGJED_TITLE, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditUstForm, bfFk_Orgjed, bfPk_Orgjed);
        bindLookup("Lookup grid", ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE, ORGJED_LISTA_CLASS, auditUstForm, bfFk_Orgjed, bfPk_Orgjed);
        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditUstForm, bfFk_Osoba, bfPk_Osoba);
        bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS, auditUstForm, bfFk_Osoba, bfPk_Osoba);
    }
    
    /**
     * Adds one toolbar menu button with three items. A separator comes after the first item.
     */
    public void addCustomToolbarButtons() {
    	addCustomToolbarMenuButton(new ToolbarMenuButton(PREDLOZAK), new JComponent[] { new JMenuItem(VRDOKUM18),new JSeparator(), new JMenuItem(VRDOKUM19),new JMenuItem(VRDOKUM20)});
    }

    /**
     * Every custom action goes to `DokumentOKGenerator.generateForMenuItem` together with the
     * audit form, the visit list and the member list, so that the generator can read the current
     * selections.
     */
    public void executeCustomAction(String action) {
        DokumentOKGenerator.generateForMenuItem(this, action, auditUstForm, posjetaAuditUstListaForm, auditorAuditPosjetaUstListaForm);
    }
    
    @Override
    public void saveContext() {
    	// The superclass save runs first. After it, the parent screen is refreshed only when it is
    	// the one named "promjenaStatusAudit".
    	super.saveContext();
        // The casts assume that this parent is a `FormFrame` whose default form is a `FreeForm`;
        // any other parent type under that name would throw `ClassCastException`.
        if (mainFrame.getParentFrame(this) != null && mainFrame.getParentFrame(this).getName().equals("promjenaStatusAudit")) {
            ((FreeForm)((FormFrame)mainFrame.getParentFrame(this)).getDefaultForm()).refetch();
        }
    }

}

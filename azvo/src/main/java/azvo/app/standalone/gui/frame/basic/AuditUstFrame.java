/*
 * Sets up the editing window for an institution audit. init creates the form, registers it with
 * the inherited frame and binds the audit list frame. It then binds five referenced entities
 * (audit type, audit status, organisational unit, person and annual audit plan), each once as a
 * single-record lookup and once as a list lookup. Most key pairs use the same field name on both
 * sides, but two relate differently named fields.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class AuditUstFrame extends ClassicFormFrame {
	public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
	public static final String AUDITUST_LISTA_TITLE = "Lista-Audit ustanove";
	public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";
	/**
	 * The audit type and audit status registry names keep a leading underscore ("_vrAudit",
	 * "_statAudit"). Their class strings name VrAuditFrame and StatAuditFrame without it.
	 */
	public static final String _VRAUDIT_NAME = "_vrAudit";
	public static final String _VRAUDIT_TITLE = "";
	public static final String _VRAUDIT_MENU = "";
	public static final String _VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";
	public static final String _VRAUDIT_LISTA_NAME = "_vrAudit_lista";
	public static final String _VRAUDIT_LISTA_TITLE = "Lista-";
	public static final String _VRAUDIT_LISTA_MENU = "Lista-";
	public static final String _VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
	public static final String _STATAUDIT_NAME = "_statAudit";
	public static final String _STATAUDIT_TITLE = "";
	public static final String _STATAUDIT_MENU = "";
	public static final String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
	public static final String _STATAUDIT_LISTA_NAME = "_statAudit_lista";
	public static final String _STATAUDIT_LISTA_TITLE = "Lista-";
	public static final String _STATAUDIT_LISTA_MENU = "Lista-";
	public static final String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
	public static final String ORGJED_NAME = "orgJed";
	public static final String ORGJED_TITLE = "";
	public static final String ORGJED_MENU = "";
	public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	public static final String ORGJED_LISTA_NAME = "orgJed_lista";
	public static final String ORGJED_LISTA_TITLE = "Lista-";
	public static final String ORGJED_LISTA_MENU = "Lista-";
	public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "";
	public static final String OSOBA_MENU = "";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-";
	public static final String OSOBA_LISTA_MENU = "Lista-";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
	public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
	public static final String GODISNJIPLANAUDIT_TITLE = "";
	public static final String GODISNJIPLANAUDIT_MENU = "";
	public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
	public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
	public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-";
	public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-";
	public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";

	/**
	 * The form is assigned in init before any binding, because each bindLookup call below receives
	 * it.
	 */
	protected AuditUstForm auditUstForm;

    protected void init() {
        auditUstForm = new AuditUstForm(this);

        addForm(auditUstForm);
        addFrameComponent(auditUstForm);

        bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE,AUDITUST_LISTA_CLASS);


        // The audit type is keyed by F.sifVrAudit on both sides.
        Object[] bfFk_VrAudit = {"F.sifVrAudit"};
        Object[] bfPk_VrAudit = {"F.sifVrAudit"};
        bindLookup("Lookup free", _VRAUDIT_TITLE,_VRAUDIT_NAME,_VRAUDIT_MENU,_VRAUDIT_CLASS,auditUstForm,bfFk_VrAudit,bfPk_VrAudit);
        bindLookup("Lookup grid", _VRAUDIT_LISTA_TITLE,_VRAUDIT_LISTA_NAME,_VRAUDIT_LISTA_MENU,_VRAUDIT_LISTA_CLASS,auditUstForm,bfFk_VrAudit,bfPk_VrAudit);
        // The audit status is keyed by F.sifStatAudit on both sides.
        Object[] bfFk_StatAudit = {"F.sifStatAudit"};
        Object[] bfPk_StatAudit = {"F.sifStatAudit"};
        bindLookup("Lookup free", _STATAUDIT_TITLE,_STATAUDIT_NAME,_STATAUDIT_MENU,_STATAUDIT_CLASS,auditUstForm,bfFk_StatAudit,bfPk_StatAudit);
        bindLookup("Lookup grid", _STATAUDIT_LISTA_TITLE,_STATAUDIT_LISTA_NAME,_STATAUDIT_LISTA_MENU,_STATAUDIT_LISTA_CLASS,auditUstForm,bfFk_StatAudit,bfPk_StatAudit);
        // The field names differ here: this form's F.sifUstanova is paired with F.sifOrgJed on the
        // organisational unit frames.
        Object[] bfFkOrgJed = {"F.sifUstanova"};
        Object[] bfPkOrgJed = {"F.sifOrgJed"};
        bindLookup("Lookup free", ORGJED_TITLE,ORGJED_NAME,ORGJED_MENU,ORGJED_CLASS,auditUstForm,bfFkOrgJed,bfPkOrgJed);
        bindLookup("Lookup grid", ORGJED_LISTA_TITLE,ORGJED_LISTA_NAME,ORGJED_LISTA_MENU,ORGJED_LISTA_CLASS,auditUstForm,bfFkOrgJed,bfPkOrgJed);
        // The coordinator field F.oznKoordinator is paired with F.oznOsoba on the person frames.
        Object[] bfFkOsoba = {"F.oznKoordinator"};
        Object[] bfPkOsoba = {"F.oznOsoba"};
        bindLookup("Lookup free", OSOBA_TITLE,OSOBA_NAME,OSOBA_MENU,OSOBA_CLASS,auditUstForm,bfFkOsoba,bfPkOsoba);
        bindLookup("Lookup grid", OSOBA_LISTA_TITLE,OSOBA_LISTA_NAME,OSOBA_LISTA_MENU,OSOBA_LISTA_CLASS,auditUstForm,bfFkOsoba,bfPkOsoba);
        // The audit's year, F.godina, is paired with the same field on the annual audit plan
        // frames.
        Object[] bfFkGodisnjiPlanAudit = {"F.godina"};
        Object[] bfPkGodisnjiPlanAudit = {"F.godina"};
        bindLookup("Lookup free", GODISNJIPLANAUDIT_TITLE,GODISNJIPLANAUDIT_NAME,GODISNJIPLANAUDIT_MENU,GODISNJIPLANAUDIT_CLASS,auditUstForm,bfFkGodisnjiPlanAudit,bfPkGodisnjiPlanAudit);
        bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_TITLE,GODISNJIPLANAUDIT_LISTA_NAME,GODISNJIPLANAUDIT_LISTA_MENU,GODISNJIPLANAUDIT_LISTA_CLASS,auditUstForm,bfFkGodisnjiPlanAudit,bfPkGodisnjiPlanAudit);
    }

}

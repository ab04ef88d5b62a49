/*
 * Hosts one form in a classic form frame and wires it to one list binding and two lookup targets,
 * _statAudit and osoba, each bound as a free and as a grid lookup. init creates and registers the
 * form first, then the list, then the lookups. Each lookup receives the form and a pair of
 * key-field arrays.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PovijestStatAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PovijestStatAuditUstFrame extends ClassicFormFrame {

    //---------------- POVIJESTSTATAUDITUST_LISTA-------------------------
    public static final String POVIJESTSTATAUDITUST_LISTA_NAME = "povijestStatAuditUst_lista";

    public static final String POVIJESTSTATAUDITUST_LISTA_TITLE = "Lista-Povijest statusa audita ustanove";

    public static final String POVIJESTSTATAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PovijestStatAuditUstListaFrame";
    //---------------- _STATAUDIT-------------------------
    public static final String _STATAUDIT_NAME = "_statAudit";

    public static final String _STATAUDIT_TITLE = "";
    public static final String _STATAUDIT_MENU = "";

    public static final String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
    //---------------- _STATAUDIT_LISTA-------------------------
    public static final String _STATAUDIT_LISTA_NAME = "_statAudit_lista";

    public static final String _STATAUDIT_LISTA_TITLE = "Lista-";
    public static final String _STATAUDIT_LISTA_MENU = "Lista-";

    public static final String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
    //---------------- OSOBA-------------------------
    public static final String OSOBA_NAME = "osoba";

    public static final String OSOBA_TITLE = "";
    public static final String OSOBA_MENU = "";

    /**
     * OsobaFrame and OsobaListaFrame are the same classes PorukaFrame names for its person
     * lookups; all are plain strings, so a rename must update each of them.
     */
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
    //---------------- OSOBA_LISTA-------------------------
    public static final String OSOBA_LISTA_NAME = "osoba_lista";

    public static final String OSOBA_LISTA_TITLE = "Lista-";
    public static final String OSOBA_LISTA_MENU = "Lista-";

    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";

    /**
     * Set only in init and passed to every binding there, so it must be assigned before the first
     * bindLookup call.
     */
    protected PovijestStatAuditUstForm povijestStatAuditUstForm;

    protected void init() {
        this.povijestStatAuditUstForm = new PovijestStatAuditUstForm(this);
        this.addForm(povijestStatAuditUstForm);
        this.addFrameComponent(povijestStatAuditUstForm);

        //---------------- POVIJESTSTATAUDITUST_LISTA-------------------------

        bindList(POVIJESTSTATAUDITUST_LISTA_NAME, POVIJESTSTATAUDITUST_LISTA_TITLE, POVIJESTSTATAUDITUST_LISTA_CLASS);

        //---------------- _STATAUDIT-------------------------
        //fk i pk settings for property: _statAudit
        Object[] bfFk_StatAudit = {"F.sifStatAudit"};
        // Unlike the osoba pair below, fk and pk here name one and the same field.
        Object[] bfPk_StatAudit = {"F.sifStatAudit"};

        bindLookup("Lookup free", _STATAUDIT_TITLE, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, povijestStatAuditUstForm,
                bfFk_StatAudit, bfPk_StatAudit);
        bindLookup("Lookup grid", _STATAUDIT_LISTA_TITLE, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_CLASS,
                povijestStatAuditUstForm, bfFk_StatAudit, bfPk_StatAudit);
        //---------------- OSOBA-------------------------
        //fk i pk settings for property: osoba
        Object[] bfFkOsoba = {"F.oznOsobaPromjena"};
        // The fk field F.oznOsobaPromjena differs from the pk field F.oznOsoba, the same pk that
        // PorukaFrame pairs with its two person properties.
        Object[] bfPkOsoba = {"F.oznOsoba"};

        // The free and grid lookups for osoba share one pair of arrays, so both always use the
        // same key settings.
        bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, povijestStatAuditUstForm,
                bfFkOsoba, bfPkOsoba);
        bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS,
                povijestStatAuditUstForm, bfFkOsoba, bfPkOsoba);
    }

}

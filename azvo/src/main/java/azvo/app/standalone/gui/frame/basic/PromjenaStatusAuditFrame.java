/*
 * Edit screen for a record of an audit status change, which refers to two status records, an old
 * one and a new one. init creates the form, registers it, links the list screen, then binds a free
 * and a grid lookup for each of the two references. Both references name the same StatAuditFrame
 * and StatAuditListaFrame classes but under distinct names, statAuditOld and statAuditNew.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PromjenaStatusAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PromjenaStatusAuditFrame extends ClassicFormFrame {

	public final static String PROMJENASTATUSAUDIT_LISTA_NAME = "promjenaStatusAudit_lista";
	public final static String PROMJENASTATUSAUDIT_LISTA_TITLE = "Lista-Promjena statusa procjene";
	public final static String PROMJENASTATUSAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PromjenaStatusAuditListaFrame";

	/**
	 * The titles and menu captions of the old and new lookups are the same strings, so of these
	 * constants only the NAME values differ between the two references.
	 */
	public final static String STATAUDITOLD_NAME = "statAuditOld";
	public final static String STATAUDITOLD_TITLE = "Status audita";
	public final static String STATAUDITOLD_MENU = "Status audita";
	public final static String STATAUDITOLD_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

	public final static String STATAUDITOLD_LISTA_NAME = "statAuditOld_lista";
	public final static String STATAUDITOLD_LISTA_TITLE = "Lista-Status audita";
	public final static String STATAUDITOLD_LISTA_MENU = "Lista-Status audita";
	public final static String STATAUDITOLD_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

	public final static String STATAUDITNEW_NAME = "statAuditNew";
	public final static String STATAUDITNEW_TITLE = "Status audita";
	public final static String STATAUDITNEW_MENU = "Status audita";
	public final static String STATAUDITNEW_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

	public final static String STATAUDITNEW_LISTA_NAME = "statAuditNew_lista";
	public final static String STATAUDITNEW_LISTA_TITLE = "Lista-Status audita";
	public final static String STATAUDITNEW_LISTA_MENU = "Lista-Status audita";
	public final static String STATAUDITNEW_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

    /**
     * Assigned in init before bindList and the four bindLookup calls, all of which use it or
     * follow its registration.
     */
    protected PromjenaStatusAuditForm promjenaStatusAuditForm;

    protected void init() {
        promjenaStatusAuditForm = new PromjenaStatusAuditForm(this);
        addForm(promjenaStatusAuditForm);
        addFrameComponent(promjenaStatusAuditForm);
        bindList(PROMJENASTATUSAUDIT_LISTA_NAME, PROMJENASTATUSAUDIT_LISTA_TITLE, PROMJENASTATUSAUDIT_LISTA_CLASS);
        // Unlike the other frames here, the arrays in each pair differ. The first array names
        // F.sifStatAuditOld or F.sifStatAuditNew. Both second arrays name the one field
        // F.sifStatAudit. Every array has one entry, so the arrays in a pair stay equal in length.
        Object[] bfFkStatAuditOld = {"F.sifStatAuditOld"};
        Object[] bfPkStatAuditOld = {"F.sifStatAudit"};
        Object[] bfFkStatAuditNew = {"F.sifStatAuditNew"};
        Object[] bfPkStatAuditNew = {"F.sifStatAudit"};
        // Old-status lookups are bound first, then new-status ones; each gets a free and a grid
        // variant with the same key arrays.
        bindLookup("Lookup free", STATAUDITOLD_TITLE, STATAUDITOLD_NAME, STATAUDITOLD_MENU, STATAUDITOLD_CLASS, promjenaStatusAuditForm, bfFkStatAuditOld, bfPkStatAuditOld);
        bindLookup("Lookup grid", STATAUDITOLD_LISTA_TITLE, STATAUDITOLD_LISTA_NAME, STATAUDITOLD_LISTA_MENU, STATAUDITOLD_LISTA_CLASS, promjenaStatusAuditForm, bfFkStatAuditOld, bfPkStatAuditOld);
        bindLookup("Lookup free", STATAUDITNEW_TITLE, STATAUDITNEW_NAME, STATAUDITNEW_MENU, STATAUDITNEW_CLASS, promjenaStatusAuditForm, bfFkStatAuditNew, bfPkStatAuditNew);
        bindLookup("Lookup grid", STATAUDITNEW_LISTA_TITLE, STATAUDITNEW_LISTA_NAME, STATAUDITNEW_LISTA_MENU, STATAUDITNEW_LISTA_CLASS, promjenaStatusAuditForm, bfFkStatAuditNew, bfPkStatAuditNew);
    }
}

/*
 * Hosts one form in a classic form frame and wires it to one list binding and one lookup target,
 * auditUst, bound as both a free and a grid lookup. init creates and registers the form before the
 * bindings, since both bindLookup calls pass it.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PosjetaAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class PosjetaAuditUstFrame extends ClassicFormFrame {

    //---------------- POSJETAAUDITUST_LISTA-------------------------
    public static final String POSJETAAUDITUST_LISTA_NAME = "posjetaAuditUst_lista";

    public static final String POSJETAAUDITUST_LISTA_TITLE = "Lista-Posjete  za audit";

    public static final String POSJETAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PosjetaAuditUstListaFrame";
    //---------------- AUDITUST-------------------------
    public static final String AUDITUST_NAME = "auditUst";

    public static final String AUDITUST_TITLE = "";
    public static final String AUDITUST_MENU = "";

    /**
     * Class name given as a string, so the compiler does not verify that AuditUstFrame exists in
     * this package.
     */
    public static final String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstFrame";
    //---------------- AUDITUST_LISTA-------------------------
    public static final String AUDITUST_LISTA_NAME = "auditUst_lista";

    public static final String AUDITUST_LISTA_TITLE = "Lista-";
    public static final String AUDITUST_LISTA_MENU = "Lista-";

    public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";

    /**
     * Assigned only in init; any binding made before that assignment would receive null.
     */
    protected PosjetaAuditUstForm posjetaAuditUstForm;

    protected void init() {
        this.posjetaAuditUstForm = new PosjetaAuditUstForm(this);
        this.addForm(posjetaAuditUstForm);
        this.addFrameComponent(posjetaAuditUstForm);

        //---------------- POSJETAAUDITUST_LISTA-------------------------

        bindList(POSJETAAUDITUST_LISTA_NAME, POSJETAAUDITUST_LISTA_TITLE, POSJETAAUDITUST_LISTA_CLASS);

        //---------------- AUDITUST-------------------------
        //fk i pk settings for property: auditUst
        Object[] bfFkAuditUst = {"F.sifAuditUst"};
        // fk and pk name the same field, and the free and grid lookups share this one pair of
        // arrays.
        Object[] bfPkAuditUst = {"F.sifAuditUst"};

        bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, posjetaAuditUstForm,
                bfFkAuditUst, bfPkAuditUst);
        // The grid lookup uses the _LISTA constants, so it targets AuditUstListaFrame while the
        // free lookup targets AuditUstFrame.
        bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS,
                posjetaAuditUstForm, bfFkAuditUst, bfPkAuditUst);
    }

}

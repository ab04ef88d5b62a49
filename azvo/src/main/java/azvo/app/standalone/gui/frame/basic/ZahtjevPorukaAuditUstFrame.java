/*
 * Builds the single-record screen for ZahtjevPorukaAuditUst and wires it to its list screen and to
 * three lookup targets: osoba, auditUst and predlozakPoruka. init first creates the form, because
 * every later call receives it. It then registers the form as main form and frame component and
 * binds the list. Finally it declares one pair of key arrays per target and makes six bindLookup
 * calls, two per target. The two calls in each pair differ only in their label and in using the
 * record frame or list frame constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ZahtjevPorukaAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ZahtjevPorukaAuditUstFrame extends ClassicFormFrame {

    public static final String ZAHTJEVPORUKAAUDITUST_LISTA_NAME = "zahtjevPorukaAuditUst_lista";
    public static final String ZAHTJEVPORUKAAUDITUST_LISTA_TITLE = "Lista-Zahtjev za slanjem poruke u prosudbi ustanove";
    public static final String ZAHTJEVPORUKAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ZahtjevPorukaAuditUstListaFrame";
    // Lookup frames
    public static final String OSOBA_NAME = "osoba";
    public static final String OSOBA_TITLE = "Osoba";
    public static final String OSOBA_MENU = "Osoba";
    public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
    public static final String OSOBA_LISTA_NAME = "osoba_lista";
    public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
    public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
    public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
    public static final String AUDITUST_NAME = "auditUst";
    public static final String AUDITUST_TITLE = "Audit ustanove";
    public static final String AUDITUST_MENU = "Audit ustanove";
    public static final String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstFrame";
    public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
    public static final String AUDITUST_LISTA_TITLE = "Lista-Audit ustanove";
    public static final String AUDITUST_LISTA_MENU = "Lista-Audit ustanove";
    public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";
    public static final String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
    public static final String PREDLOZAKPORUKA_TITLE = "Predložak za poruke koje se šalju mailom";
    public static final String PREDLOZAKPORUKA_MENU = "Predložak za poruke koje se šalju mailom";
    public static final String PREDLOZAKPORUKA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaFrame";
    public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
    public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak za poruke koje se šalju mailom";
    public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak za poruke koje se šalju mailom";
    public static final String PREDLOZAKPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";

    protected ZahtjevPorukaAuditUstForm zahtjevPorukaAuditUstForm;

    /* Construct the screen */
    protected void init() {

        // Create form
        zahtjevPorukaAuditUstForm = new ZahtjevPorukaAuditUstForm(this);

        // Bind main (primary) form to frame
        this.addForm(zahtjevPorukaAuditUstForm);

        // Bind ZahtjevPorukaAuditUstFrame interface
        this.addFrameComponent(zahtjevPorukaAuditUstForm);

        // List frame
        this.bindList(ZAHTJEVPORUKAAUDITUST_LISTA_NAME, ZAHTJEVPORUKAAUDITUST_LISTA_TITLE, ZAHTJEVPORUKAAUDITUST_LISTA_CLASS);

        // Lookup key fields
        Object[] bfFkOsoba = new Object[]{"F.oznOsobaPrima"};
        // Keys pair by position. The form's F.oznOsobaPrima is matched to the target's F.oznOsoba,
        // so here the two field names differ.
        Object[] bfPkOsoba = new Object[]{"F.oznOsoba"};
        // For auditUst and predlozakPoruka the form side and target side use the same field name.
        Object[] bfFkAuditUst = new Object[]{"F.sifAuditUst"};
        Object[] bfPkAuditUst = new Object[]{"F.sifAuditUst"};
        Object[] bfFkPredlozakPoruka = new Object[]{"F.sifPredlozakPoruka"};
        Object[] bfPkPredlozakPoruka = new Object[]{"F.sifPredlozakPoruka"};
        // The arguments are, in order: label, title, name, menu, class, the form holding the key,
        // then the form-side and target-side key arrays. Each array has one entry, so the
        // positions line up.
        this.bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, zahtjevPorukaAuditUstForm, bfFkOsoba, bfPkOsoba);
        this.bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, zahtjevPorukaAuditUstForm, bfFkOsoba, bfPkOsoba);
        // Same pattern as osoba: Lookup free with AuditUstFrame, then Lookup grid with
        // AuditUstListaFrame, both on the same keys.
        this.bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, zahtjevPorukaAuditUstForm, bfFkAuditUst, bfPkAuditUst);
        this.bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, zahtjevPorukaAuditUstForm, bfFkAuditUst, bfPkAuditUst);
        // Last pair, for predlozakPoruka, keyed on F.sifPredlozakPoruka on both sides.
        this.bindLookup("Lookup free", PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_CLASS, zahtjevPorukaAuditUstForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
        this.bindLookup("Lookup grid", PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_MENU, PREDLOZAKPORUKA_LISTA_CLASS, zahtjevPorukaAuditUstForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
    }
}

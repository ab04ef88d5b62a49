/*
 * Builds the edit frame for one record type that references three other record types. init creates
 * the single form, registers it, and binds its list frame. It then attaches a free lookup and a
 * grid lookup for each referenced type, six bindLookup calls in all, with each pair sharing one
 * FK/PK array pair. One referenced type is keyed by two fields and the other two by a single
 * field.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.OdgovorPotvrdaDokumentForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class OdgovorPotvrdaDokumentFrame extends ClassicFormFrame {

    /**
     * The list frame for this record type, named by string to match
     * OdgovorPotvrdaDokumentListaFrame in this package, so a rename there must be repeated here.
     */
    public static final String ODGOVORPOTVRDADOKUMENT_LISTA_NAME = "odgovorPotvrdaDokument_lista";
    public static final String ODGOVORPOTVRDADOKUMENT_LISTA_TITLE = "Lista-Odgovori pri potvrđivanju dokumenta";
    public static final String ODGOVORPOTVRDADOKUMENT_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.OdgovorPotvrdaDokumentListaFrame";
    /**
     * The first referenced type, keyed by F.sifParamPotvrda. Its NAME, TITLE, MENU and CLASS group
     * feeds the free lookup, and the LISTA group feeds the grid lookup.
     */
    public static final String PARAMPOTVRDAVRDOKUMENTOK_NAME = "paramPotvrdaVrDokumentOK";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_TITLE = "Parametri potvrde vrste dokumenta";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_MENU = "Parametri potvrde vrste dokumenta";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_CLASS =
            "azvo.app.standalone.gui.frame.basic.ParamPotvrdaVrDokumentOKFrame";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_NAME = "paramPotvrdaVrDokumentOK_lista";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_TITLE = "Lista-Parametri potvrde vrste dokumenta";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_MENU = "Lista-Parametri potvrde vrste dokumenta";
    public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.ParamPotvrdaVrDokumentOKListaFrame";
    /**
     * The second referenced type, keyed by F.sifDokumentOK.
     */
    public static final String DOKUMENTOK_NAME = "dokumentOK";
    public static final String DOKUMENTOK_TITLE = "Dokumenti osiguranja kvalitete";
    public static final String DOKUMENTOK_MENU = "Dokumenti osiguranja kvalitete";
    public static final String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";
    public static final String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
    public static final String DOKUMENTOK_LISTA_TITLE = "Lista-Dokumenti osiguranja kvalitete";
    public static final String DOKUMENTOK_LISTA_MENU = "Lista-Dokumenti osiguranja kvalitete";
    public static final String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";
    /**
     * The third referenced type, the only one here with a two-field key, F.sifAuditUst together
     * with F.oznAuditor.
     */
    public static final String AUDITORAUDITUST_NAME = "auditorAuditUst";
    public static final String AUDITORAUDITUST_TITLE = "Auditor za audit ustanove";
    public static final String AUDITORAUDITUST_MENU = "Auditor za audit ustanove";
    public static final String AUDITORAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstFrame";
    public static final String AUDITORAUDITUST_LISTA_NAME = "auditorAuditUst_lista";
    public static final String AUDITORAUDITUST_LISTA_TITLE = "Lista-Auditor za audit ustanove";
    public static final String AUDITORAUDITUST_LISTA_MENU = "Lista-Auditor za audit ustanove";
    public static final String AUDITORAUDITUST_LISTA_CLASS =
            "azvo.app.standalone.gui.frame.basic.AuditorAuditUstListaFrame";

    //forms
    protected OdgovorPotvrdaDokumentForm odgovorPotvrdaDokumentForm;

    /**
     * Order matters: the form comes first, then addForm, addFrameComponent and bindList, and then
     * the lookups. Each lookup call receives the form field assigned on the first line.
     */
    protected void init() {
        //create forms
        odgovorPotvrdaDokumentForm = new OdgovorPotvrdaDokumentForm(this);

        //add forms
        addForm(odgovorPotvrdaDokumentForm);
        addFrameComponent(odgovorPotvrdaDokumentForm);
        bindList(ODGOVORPOTVRDADOKUMENT_LISTA_NAME, ODGOVORPOTVRDADOKUMENT_LISTA_TITLE,
              ODGOVORPOTVRDADOKUMENT_LISTA_CLASS);

        // define keys
        Object bfFkParamPotvrdaVrDokumentOK[] = new Object[] {"F.sifParamPotvrda"};
        // The PK array repeats the FK field, so both arrays must be edited together if the key
        // field changes.
        Object bfPkParamPotvrdaVrDokumentOK[] = new Object[] {"F.sifParamPotvrda"};
        Object bfFkDokumentOK[] = new Object[] {"F.sifDokumentOK"};
        Object bfPkDokumentOK[] = new Object[] {"F.sifDokumentOK"};
        // Composite key: the FK and PK arrays list the same two fields in the same order. Changing
        // one array alone leaves them unequal for both lookups of this type.
        Object bfFkAuditorAuditUst[] = new Object[] {"F.sifAuditUst", "F.oznAuditor"};
        Object bfPkAuditorAuditUst[] = new Object[] {"F.sifAuditUst", "F.oznAuditor"};
      
        //bind lookup forms       
        bindLookup("Lookup free", PARAMPOTVRDAVRDOKUMENTOK_TITLE, PARAMPOTVRDAVRDOKUMENTOK_NAME,
                PARAMPOTVRDAVRDOKUMENTOK_MENU, PARAMPOTVRDAVRDOKUMENTOK_CLASS, odgovorPotvrdaDokumentForm,
                bfFkParamPotvrdaVrDokumentOK, bfPkParamPotvrdaVrDokumentOK);
        // Grid lookup for the first referenced type, reusing the arrays of the free lookup above.
        bindLookup("Lookup grid", PARAMPOTVRDAVRDOKUMENTOK_LISTA_TITLE, PARAMPOTVRDAVRDOKUMENTOK_LISTA_NAME,
                PARAMPOTVRDAVRDOKUMENTOK_LISTA_MENU, PARAMPOTVRDAVRDOKUMENTOK_LISTA_CLASS, odgovorPotvrdaDokumentForm,
                bfFkParamPotvrdaVrDokumentOK, bfPkParamPotvrdaVrDokumentOK);
        // Free and grid lookups for the second referenced type, on the same form with its own
        // single-field arrays.
        bindLookup("Lookup free", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS,
                odgovorPotvrdaDokumentForm, bfFkDokumentOK, bfPkDokumentOK);
        bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE, DOKUMENTOK_LISTA_NAME, DOKUMENTOK_LISTA_MENU,
                DOKUMENTOK_LISTA_CLASS, odgovorPotvrdaDokumentForm, bfFkDokumentOK, bfPkDokumentOK);
        // Both lookups for the third type receive the two-field arrays, so each of them is given
        // the whole composite key.
        bindLookup("Lookup free", AUDITORAUDITUST_TITLE, AUDITORAUDITUST_NAME, AUDITORAUDITUST_MENU, AUDITORAUDITUST_CLASS,
                odgovorPotvrdaDokumentForm, bfFkAuditorAuditUst, bfPkAuditorAuditUst);
        bindLookup("Lookup grid", AUDITORAUDITUST_LISTA_TITLE, AUDITORAUDITUST_LISTA_NAME, AUDITORAUDITUST_LISTA_MENU,
                AUDITORAUDITUST_LISTA_CLASS, odgovorPotvrdaDokumentForm, bfFkAuditorAuditUst, bfPkAuditorAuditUst);
        

    }
}

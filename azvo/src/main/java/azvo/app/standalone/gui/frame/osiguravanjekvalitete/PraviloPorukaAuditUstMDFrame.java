/*
 * Shows one audit status on top and, below it, the list of rules for the messages sent when an
 * audit enters that status. The two are linked by `sifStatAudit`, both for browsing and for the
 * linked query. The status form refuses insert, change and delete at the root level, so this
 * screen only picks statuses and maintains their rules. Status lookups are bound to the master
 * form. Lookups for the role and the message template are bound to the rule list, because those
 * keys belong to the rule rows.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.basic.StatAuditForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.PraviloPorukaAuditUstListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

public class PraviloPorukaAuditUstMDFrame extends ClassicFormFrame{

    /**
     * Frame name for class StatAuditFrame.
     */
    public static final String STATAUDIT_NAME = "statAudit";
    /**
     * Frame title for class StatAuditFrame.
     */
    public static final String STATAUDIT_TITLE = "Status prosudbe";
    /**
     * Frame menu name for class StatAuditFrame.
     */
    public static final String STATAUDIT_MENU = "Status prosudbe";
    /**
     * Class name for StatAuditFrame.
     */
    public static final String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
    /**
     * Frame name for class StatAuditListaFrame.
     */
    public static final String STATAUDIT_LISTA_NAME = "statAudit_lista";
    /**
     * Frame title for class StatAuditListaFrame.
     */
    public static final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
    /**
     * Frame menu name for class StatAuditListaFrame.
     */
    public static final String STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
    /**
     * Class name for StatAuditListaFrame.
     */
    public static final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
    /**
     * Frame name for class UlogaOKFrame.
     */
    public static final String ULOGAOK_NAME = "ulogaOK";
    /**
     * Frame title for class UlogaOKFrame.
     */
    public static final String ULOGAOK_TITLE = "Uloga u postupku procjene";
    /**
     * Frame menu name for class UlogaOKFrame.
     */
    public static final String ULOGAOK_MENU = "Uloga u postupku procjene";
    /**
     * Class name for UlogaOKFrame.
     */
    public static final String ULOGAOK_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";
    /**
     * Frame name for class UlogaOKListaFrame.
     */
    public static final String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
    /**
     * Frame title for class UlogaOKListaFrame.
     */
    public static final String ULOGAOK_LISTA_TITLE = "Lista-Uloga u postupku procjene";
    /**
     * Frame menu name for class UlogaOKListaFrame.
     */
    public static final String ULOGAOK_LISTA_MENU = "Lista-Uloga u postupku procjene";
    /**
     * Class name for UlogaOKListaFrame.
     */
    public static final String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
    /**
     * Frame name for class PredlozakPorukaMDFrame.
     */
    public static final String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
    /**
     * Frame title for class PredlozakPorukaMDFrame.
     */
    public static final String PREDLOZAKPORUKA_TITLE = "Predložak za poruke koje se šalju mailom";
    /**
     * Frame menu name for class PredlozakPorukaMDFrame.
     */
    public static final String PREDLOZAKPORUKA_MENU = "Predložak za poruke koje se šalju mailom";
    /**
     * Class name for PredlozakPorukaMDFrame.
     */
    public static final String PREDLOZAKPORUKA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PredlozakPorukaMDFrame";
    /**
     * Frame name for class PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
    /**
     * Frame title for class PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak za poruke koje se šalju mailom";
    /**
     * Frame menu name for class PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak za poruke koje se šalju mailom";
    /**
     * Class name for PredlozakPorukaListaFrame.
     */
    public static final String PREDLOZAKPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";
    
/**
 * Master and detail forms, both created in `init`.
 */
protected StatAuditForm statAuditForm;
protected PraviloPorukaAuditUstListaForm praviloPorukaAuditUstListaForm;

    protected void init() {
        // Returns false for "Unesi", "Izmijeni" and "Obriši" at the root level; every other action
        // goes to the superclass check.
        statAuditForm = new StatAuditForm(this) {
             @Override
             protected boolean isActionPermittedRoot(String strAction) {
             if ((strAction.equals("Unesi")) || (strAction.equals("Izmijeni")) || (strAction.equals("Obriši"))) {
                 return false;
             }
             return super.isActionPermittedRoot(strAction);
        }
        };
        praviloPorukaAuditUstListaForm=new PraviloPorukaAuditUstListaForm(this,"Poruke koje se šalju prilikom ulaska u status prosudbe");
        addForm(statAuditForm);
        addForm(praviloPorukaAuditUstListaForm);
        // A single split: status above, rules below. Only the split container is added to the
        // frame.
        SplitFrameContainer spl = new SplitFrameContainer();
        spl.addTopFrameComponent(statAuditForm);
        spl.addBottomFrameComponent(praviloPorukaAuditUstListaForm);
        addFrameComponent(spl);
        // The rule list is bound to the status form by `sifStatAudit`, which has the same name on
        // both sides. The query path names the rule entity and then its `statAudit` property.
        Object[] bfStatAudit = new Object[] { "F.sifStatAudit" };
        bindMDForms(statAuditForm, praviloPorukaAuditUstListaForm, bfStatAudit, bfStatAudit);
        praviloPorukaAuditUstListaForm.setMultiFormQueryEnabled(true);
        statAuditForm.addMultiformQbeConnection(praviloPorukaAuditUstListaForm, "/praviloPorukaAuditUst/statAudit");
        
        // Registers the status list frame used by the grid lookup below.
        bindList(STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_CLASS);
        // All three key pairs use the same field name on the form side and the target side.
        final Object[] bfFkStatAudit = { "F.sifStatAudit" };
        final Object[] bfPkStatAudit = { "F.sifStatAudit" };
        final Object[] bfFkUlogaOK = { "F.sifUlogaOK" };
        final Object[] bfPkUlogaOK = { "F.sifUlogaOK" };
        final Object[] bfFkPredlozakPoruka = { "F.sifPredlozakPoruka" };
        final Object[] bfPkPredlozakPoruka = { "F.sifPredlozakPoruka" };
        
        // Status lookups act on `statAuditForm`: the free variant opens the single-status frame
        // and the grid variant opens the status list.
        bindLookup("Lookup free", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU, STATAUDIT_CLASS, statAuditForm, bfFkStatAudit, bfPkStatAudit);
        bindLookup("Lookup grid", STATAUDIT_LISTA_MENU, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_CLASS, statAuditForm, bfFkStatAudit, bfPkStatAudit);
        // Role and template lookups act on `praviloPorukaAuditUstListaForm`, because each rule row
        // carries its own `sifUlogaOK` and `sifPredlozakPoruka`. The free template lookup targets
        // `PredlozakPorukaMDFrame`, the template master-detail screen.
        bindLookup("Lookup free", ULOGAOK_TITLE, ULOGAOK_NAME, ULOGAOK_MENU, ULOGAOK_CLASS, praviloPorukaAuditUstListaForm, bfFkUlogaOK, bfPkUlogaOK);
        bindLookup("Lookup grid", ULOGAOK_LISTA_MENU, ULOGAOK_LISTA_NAME, ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_CLASS, praviloPorukaAuditUstListaForm, bfFkUlogaOK, bfPkUlogaOK);
        bindLookup("Lookup free", PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_CLASS, praviloPorukaAuditUstListaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
        bindLookup("Lookup grid", PREDLOZAKPORUKA_LISTA_MENU, PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_CLASS, praviloPorukaAuditUstListaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
      
    }

}

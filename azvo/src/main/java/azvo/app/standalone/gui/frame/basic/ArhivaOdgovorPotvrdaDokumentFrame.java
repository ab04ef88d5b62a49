/*
 * Sets up the editing window for the archive of answers given when a document is confirmed. init
 * creates the form, registers it with the inherited frame and binds the archive's list frame. It
 * then binds three referenced entities, each twice: a single-record frame under "Lookup free" and
 * its list frame under "Lookup grid". The constants describe each target as a registry name, a
 * window title, a menu label and a fully qualified class name. The class name is a plain string
 * the compiler does not check.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.ArhivaOdgovorPotvrdaDokumentForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class ArhivaOdgovorPotvrdaDokumentFrame extends ClassicFormFrame {
	/**
	 * This list frame is reached from this window through bindList. Unlike the lookup targets, it
	 * has no menu label constant.
	 */
	public static final String ARHIVAODGOVORPOTVRDADOKUMENT_LISTA_NAME = "arhivaOdgovorPotvrdaDokument_lista";
	public static final String ARHIVAODGOVORPOTVRDADOKUMENT_LISTA_TITLE = "Lista-Arhiva odgovora pri potvrđivanju dokumenta";
	public static final String ARHIVAODGOVORPOTVRDADOKUMENT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ArhivaOdgovorPotvrdaDokumentListaFrame";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_NAME = "paramPotvrdaVrDokumentOK";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_TITLE = "Parametri potvrde vrste dokumenta";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_MENU = "Parametri potvrde vrste dokumenta";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.ParamPotvrdaVrDokumentOKFrame";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_NAME = "paramPotvrdaVrDokumentOK_lista";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_TITLE = "Lista-Parametri potvrde vrste dokumenta";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_MENU = "Lista-Parametri potvrde vrste dokumenta";
	public static final String PARAMPOTVRDAVRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.ParamPotvrdaVrDokumentOKListaFrame";
	public static final String DOKUMENTOK_NAME = "dokumentOK";
	public static final String DOKUMENTOK_TITLE = "Dokumenti osiguranja kvalitete";
	public static final String DOKUMENTOK_MENU = "Dokumenti osiguranja kvalitete";
	public static final String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";
	public static final String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public static final String DOKUMENTOK_LISTA_TITLE = "Lista-Dokumenti osiguranja kvalitete";
	public static final String DOKUMENTOK_LISTA_MENU = "Lista-Dokumenti osiguranja kvalitete";
	public static final String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";
	public static final String AUDITORAUDITUST_NAME = "auditorAuditUst";
	public static final String AUDITORAUDITUST_TITLE = "Auditor za audit ustanove";
	public static final String AUDITORAUDITUST_MENU = "Auditor za audit ustanove";
	public static final String AUDITORAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstFrame";
	public static final String AUDITORAUDITUST_LISTA_NAME = "auditorAuditUst_lista";
	public static final String AUDITORAUDITUST_LISTA_TITLE = "Lista-Auditor za audit ustanove";
	public static final String AUDITORAUDITUST_LISTA_MENU = "Lista-Auditor za audit ustanove";
	public static final String AUDITORAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstListaFrame";

	/**
	 * The form belongs to this frame. It is assigned in init and passed to every binding, so it
	 * must be set before them.
	 */
	protected ArhivaOdgovorPotvrdaDokumentForm arhivaOdgovorPotvrdaDokumentForm;

    protected void init() {
        arhivaOdgovorPotvrdaDokumentForm = new ArhivaOdgovorPotvrdaDokumentForm(this);

        addForm(arhivaOdgovorPotvrdaDokumentForm);
        addFrameComponent(arhivaOdgovorPotvrdaDokumentForm);

        // The list is bound before the lookups, using only the name, title and class constants of
        // the archive list frame.
        bindList(ARHIVAODGOVORPOTVRDADOKUMENT_LISTA_NAME, ARHIVAODGOVORPOTVRDADOKUMENT_LISTA_TITLE,ARHIVAODGOVORPOTVRDADOKUMENT_LISTA_CLASS);


        // The confirmation parameters are keyed by F.sifParamPotvrda, with the same field name on
        // this form and on the target frame.
        Object[] bfFkParamPotvrdaVrDokumentOK = {"F.sifParamPotvrda"};
        Object[] bfPkParamPotvrdaVrDokumentOK = {"F.sifParamPotvrda"};
        bindLookup("Lookup free", PARAMPOTVRDAVRDOKUMENTOK_TITLE,PARAMPOTVRDAVRDOKUMENTOK_NAME,PARAMPOTVRDAVRDOKUMENTOK_MENU,PARAMPOTVRDAVRDOKUMENTOK_CLASS,arhivaOdgovorPotvrdaDokumentForm,bfFkParamPotvrdaVrDokumentOK,bfPkParamPotvrdaVrDokumentOK);
        bindLookup("Lookup grid", PARAMPOTVRDAVRDOKUMENTOK_LISTA_TITLE,PARAMPOTVRDAVRDOKUMENTOK_LISTA_NAME,PARAMPOTVRDAVRDOKUMENTOK_LISTA_MENU,PARAMPOTVRDAVRDOKUMENTOK_LISTA_CLASS,arhivaOdgovorPotvrdaDokumentForm,bfFkParamPotvrdaVrDokumentOK,bfPkParamPotvrdaVrDokumentOK);
        // The quality assurance document lookup is keyed by F.sifDokumentOK on both sides.
        Object[] bfFkDokumentOK = {"F.sifDokumentOK"};
        Object[] bfPkDokumentOK = {"F.sifDokumentOK"};
        bindLookup("Lookup free", DOKUMENTOK_TITLE,DOKUMENTOK_NAME,DOKUMENTOK_MENU,DOKUMENTOK_CLASS,arhivaOdgovorPotvrdaDokumentForm,bfFkDokumentOK,bfPkDokumentOK);
        bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE,DOKUMENTOK_LISTA_NAME,DOKUMENTOK_LISTA_MENU,DOKUMENTOK_LISTA_CLASS,arhivaOdgovorPotvrdaDokumentForm,bfFkDokumentOK,bfPkDokumentOK);
        // The auditor key has two fields, listed in the same order on both sides: F.sifAuditUst
        // with F.sifAuditUst, then F.oznAuditor with F.oznAuditor. Reordering one array without
        // the other would pair different fields.
        Object[] bfFkAuditorAuditUst = {"F.sifAuditUst", "F.oznAuditor"};
        Object[] bfPkAuditorAuditUst = {"F.sifAuditUst", "F.oznAuditor"};
        // Both auditor lookups share these two arrays, so a change to either array changes the key
        // used by the free lookup and the grid lookup alike.
        bindLookup("Lookup free", AUDITORAUDITUST_TITLE,AUDITORAUDITUST_NAME,AUDITORAUDITUST_MENU,AUDITORAUDITUST_CLASS,arhivaOdgovorPotvrdaDokumentForm,bfFkAuditorAuditUst,bfPkAuditorAuditUst);
        bindLookup("Lookup grid", AUDITORAUDITUST_LISTA_TITLE,AUDITORAUDITUST_LISTA_NAME,AUDITORAUDITUST_LISTA_MENU,AUDITORAUDITUST_LISTA_CLASS,arhivaOdgovorPotvrdaDokumentForm,bfFkAuditorAuditUst,bfPkAuditorAuditUst);
    }

}

/*
 * Sets up an editing frame around one AuditorAuditUstForm and wires it to other frames by name.
 * Its init builds the form with this frame as owner and registers it. It then binds the list frame
 * for the form's own rows. Last, for each of three related records (AuditUst, Auditor and
 * StatusAuditor), it binds both a free and a grid lookup. Each lookup receives a pair of field
 * arrays, the first passed as the form-side key and the second as the target-side key, and every
 * target frame is named by a class-name string in this package.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditorAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: AuditorAuditUstFrame</p>
 */
public class AuditorAuditUstFrame extends ClassicFormFrame {

  /**
   * Each related frame has a NAME/TITLE/MENU/CLASS group for its single-record frame and another
   * for its _LISTA list frame. The CLASS values are plain strings, so the compiler does not see
   * the link: renaming or moving a target class must be mirrored here by hand.
   */
  public static final String    AUDITORAUDITUST_LISTA_NAME  = "auditorAuditUst_lista";
  public static final String    AUDITORAUDITUST_LISTA_TITLE = "Lista-Auditor za audit ustanove";
  public static final String    AUDITORAUDITUST_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditorAuditUstListaFrame";
  public static final String    AUDITUST_NAME               = "auditUst";
  public static final String    AUDITUST_TITLE              = "";
  public static final String    AUDITUST_MENU               = "";
  public static final String    AUDITUST_CLASS              =
      "azvo.app.standalone.gui.frame.basic.AuditUstFrame";
  public static final String    AUDITUST_LISTA_NAME         = "auditUst_lista";
  public static final String    AUDITUST_LISTA_TITLE        = "Lista-";
  public static final String    AUDITUST_LISTA_MENU         = "Lista-";
  public static final String    AUDITUST_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";
  public static final String    AUDITOR_NAME                = "auditor";
  public static final String    AUDITOR_TITLE               = "";
  public static final String    AUDITOR_MENU                = "";
  public static final String    AUDITOR_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditorFrame";
  public static final String    AUDITOR_LISTA_NAME          = "auditor_lista";
  public static final String    AUDITOR_LISTA_TITLE         = "Lista-";
  public static final String    AUDITOR_LISTA_MENU          = "Lista-";
  public static final String    AUDITOR_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";
  public static final String    STATUSAUDITOR_NAME          = "statusAuditor";
  public static final String    STATUSAUDITOR_TITLE         = "";
  public static final String    STATUSAUDITOR_MENU          = "";
  public static final String    STATUSAUDITOR_CLASS =
      "azvo.app.standalone.gui.frame.basic.StatusAuditorFrame";
  public static final String    STATUSAUDITOR_LISTA_NAME    = "statusAuditor_lista";
  public static final String    STATUSAUDITOR_LISTA_TITLE   = "Lista-";
  public static final String    STATUSAUDITOR_LISTA_MENU   = "Lista-";
  public static final String    STATUSAUDITOR_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.StatusAuditorListaFrame";

  /**
   * Assigned only in init, so it stays null until init runs; the constructor does not call init
   * itself.
   */
  protected AuditorAuditUstForm auditorAuditUstForm;

  /**
   * Constructor
   *
   */
  public AuditorAuditUstFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    // The form is created before any binding because every bind call below receives it, and
    // passing this gives the form its owning frame.
    auditorAuditUstForm = new AuditorAuditUstForm(this);
    addForm(auditorAuditUstForm);
    addFrameComponent(auditorAuditUstForm);
    // Binds the list view of this form's own records, separately from the lookups; bindList takes
    // no menu text, unlike bindLookup.
    bindList(AUDITORAUDITUST_LISTA_NAME, AUDITORAUDITUST_LISTA_TITLE, 
             AUDITORAUDITUST_LISTA_CLASS);
    // The same field name is used on both sides here. Both arrays go unchanged to the free and the
    // grid lookup, so both ways of picking an AuditUst are keyed on the same fields.
    Object[] bfFkAuditUst = new Object[] {"F.sifAuditUst"};
    Object[] bfPkAuditUst = new Object[] {"F.sifAuditUst"};
    bindLookup("Lookup free", AUDITUST_MENU, AUDITUST_NAME, AUDITUST_TITLE, 
               AUDITUST_CLASS, auditorAuditUstForm, bfFkAuditUst,
               bfPkAuditUst);
    bindLookup("Lookup grid", AUDITUST_LISTA_MENU, AUDITUST_LISTA_NAME, 
               AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS, 
               auditorAuditUstForm, bfFkAuditUst, bfPkAuditUst);
    // Unlike the AuditUst pair, the two names differ: this form's oznAuditor is paired with
    // oznOsoba as the target-side key for the Auditor frames.
    Object[] bfFkAuditor = new Object[] {"F.oznAuditor"};
    Object[] bfPkAuditor = new Object[] {"F.oznOsoba"};
    bindLookup("Lookup free", AUDITOR_MENU, AUDITOR_NAME, AUDITOR_TITLE, 
               AUDITOR_CLASS, auditorAuditUstForm, bfFkAuditor,
               bfPkAuditor);
    bindLookup("Lookup grid", AUDITOR_LISTA_MENU, AUDITOR_LISTA_NAME, 
               AUDITOR_LISTA_TITLE, AUDITOR_LISTA_CLASS, 
               auditorAuditUstForm, bfFkAuditor, bfPkAuditor);
    // Here statusPov on this form is matched to sifStatus, whereas AuditorFrame pairs sifStatus
    // with itself for the same StatusAuditor target frames.
    Object[] bfFkStatusAuditor = new Object[] {"F.statusPov"};
    Object[] bfPkStatusAuditor = new Object[] {"F.sifStatus"};
    bindLookup("Lookup free", STATUSAUDITOR_MENU, STATUSAUDITOR_NAME, 
               STATUSAUDITOR_TITLE, STATUSAUDITOR_CLASS, auditorAuditUstForm, bfFkStatusAuditor,
               bfPkStatusAuditor);
    bindLookup("Lookup grid", STATUSAUDITOR_LISTA_MENU, STATUSAUDITOR_LISTA_NAME, 
               STATUSAUDITOR_LISTA_TITLE, STATUSAUDITOR_LISTA_CLASS, 
               auditorAuditUstForm, bfFkStatusAuditor, bfPkStatusAuditor);
  }
}

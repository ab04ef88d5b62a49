/*
 * Sets up the editing frame for AuditorOdbioAuditUstForm along the same lines as
 * AuditorAuditUstFrame. init creates and registers the form and binds a list frame. It then binds
 * a free and a grid lookup to the AuditUst frames and to the Auditor frames. Unlike
 * AuditorAuditUstFrame, it binds no StatusAuditor lookup. Target frames are named by class-name
 * strings, which the compiler does not check against real classes.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditorOdbioAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: AuditorOdbioAuditUstFrame</p>
 */
public class AuditorOdbioAuditUstFrame extends ClassicFormFrame {

  /**
   * The list binding reuses the name and title of the AuditorAuditUst list frame, but opens
   * AuditorOdbioAuditUstListaFrame.
   */
  public static final String    AUDITORAUDITUST_LISTA_NAME  = "auditorAuditUst_lista";
  public static final String    AUDITORAUDITUST_LISTA_TITLE = "Lista-Auditor za audit ustanove";
  public static final String    AUDITORAUDITUST_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditorOdbioAuditUstListaFrame";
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
  public static final String    AUDITOR_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorFrame";
  public static final String    AUDITOR_LISTA_NAME          = "auditor_lista";
  public static final String    AUDITOR_LISTA_TITLE         = "Lista-";
  public static final String    AUDITOR_LISTA_MENU          = "Lista-";
  public static final String    AUDITOR_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";
  /**
   * Assigned only in init, so it is null before init runs.
   */
  protected AuditorOdbioAuditUstForm auditorOdbioAuditUstForm;

  /**
   * Constructor
   *
   */
  public AuditorOdbioAuditUstFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    // Built before any binding because each bind call below receives it.
    auditorOdbioAuditUstForm = new AuditorOdbioAuditUstForm(this);
    addForm(auditorOdbioAuditUstForm);
    addFrameComponent(auditorOdbioAuditUstForm);
    // Changing AUDITORAUDITUST_LISTA_CLASS here does not affect AuditorAuditUstFrame, because that
    // class declares its own static constant with the same name.
    bindList(AUDITORAUDITUST_LISTA_NAME, AUDITORAUDITUST_LISTA_TITLE, 
             AUDITORAUDITUST_LISTA_CLASS);
    // sifAuditUst names the key on both sides, and the same two arrays serve the free and the grid
    // lookup.
    Object[] bfFkAuditUst = new Object[] {"F.sifAuditUst"};
    Object[] bfPkAuditUst = new Object[] {"F.sifAuditUst"};
    bindLookup("Lookup free", AUDITUST_MENU, AUDITUST_NAME, AUDITUST_TITLE, 
               AUDITUST_CLASS, auditorOdbioAuditUstForm, bfFkAuditUst,
               bfPkAuditUst);
    bindLookup("Lookup grid", AUDITUST_LISTA_MENU, AUDITUST_LISTA_NAME, 
               AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS, 
               auditorOdbioAuditUstForm, bfFkAuditUst, bfPkAuditUst);
    // The form-side field is oznAuditor while the target side is oznOsoba, the same pairing
    // AuditorAuditUstFrame uses for these Auditor frames.
    Object[] bfFkAuditor = new Object[] {"F.oznAuditor"};
    Object[] bfPkAuditor = new Object[] {"F.oznOsoba"};
    bindLookup("Lookup free", AUDITOR_MENU, AUDITOR_NAME, AUDITOR_TITLE, 
               AUDITOR_CLASS, auditorOdbioAuditUstForm, bfFkAuditor,
               bfPkAuditor);
    bindLookup("Lookup grid", AUDITOR_LISTA_MENU, AUDITOR_LISTA_NAME, 
               AUDITOR_LISTA_TITLE, AUDITOR_LISTA_CLASS, 
               auditorOdbioAuditUstForm, bfFkAuditor, bfPkAuditor);
  }
}

/*
 * Sets up the editing frame for AuditorForm. init creates and registers the form and binds
 * AuditorListaFrame as its list. It then binds a free and a grid lookup to the Osoba frames and to
 * the StatusAuditor frames. Each group of constants names, titles and points at one target frame
 * by class-name string. The list constants match the name and class that AuditorAuditUstFrame uses
 * to reach the same list frame, though the titles differ.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.AuditorForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * <p>Naslov: AuditorFrame</p>
 */
public class AuditorFrame extends ClassicFormFrame {

  /**
   * The list group has no MENU constant because bindList is called with only a name, a title and a
   * class.
   */
  public static final String AUDITOR_LISTA_NAME = "auditor_lista";
  public static final String AUDITOR_LISTA_TITLE = "Lista-Auditor";
  public static final String AUDITOR_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";
  public static final String OSOBA_NAME = "osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS =
      "azvo.app.standalone.gui.frame.basic.OsobaFrame";
  public static final String OSOBA_LISTA_NAME = "osoba_lista";
  public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
  public static final String STATUSAUDITOR_NAME = "statusAuditor";
  public static final String STATUSAUDITOR_TITLE =
      "Katalog - status auditora u auditu";
  public static final String STATUSAUDITOR_MENU =
      "Katalog - status auditora u auditu";
  public static final String STATUSAUDITOR_CLASS =
      "azvo.app.standalone.gui.frame.basic.StatusAuditorFrame";
  public static final String STATUSAUDITOR_LISTA_NAME = "statusAuditor_lista";
  public static final String STATUSAUDITOR_LISTA_TITLE =
      "Lista-Katalog - status auditora u auditu";
  public static final String STATUSAUDITOR_LISTA_MENU =
      "Lista-Katalog - status auditora u auditu";
  public static final String STATUSAUDITOR_LISTA_CLASS =
      "azvo.app.standalone.gui.frame.basic.StatusAuditorListaFrame";

  /**
   * Assigned only in init, so it is null until init runs.
   */
  protected AuditorForm auditorForm;

  /**
   * Constructor
   *
   */
  public AuditorFrame()
  {

  }

  /**
   * Inicijalizira default komponente.
   */
  protected void init()
  {
    // Built before the binds because each bindLookup below receives it as an argument.
    auditorForm = new AuditorForm(this);
    addForm(auditorForm);
    addFrameComponent(auditorForm);
    bindList(AUDITOR_LISTA_NAME, AUDITOR_LISTA_TITLE, AUDITOR_LISTA_CLASS);
    // oznOsoba is passed as both the form-side and the target-side field. The same arrays feed
    // both the free and the grid Osoba lookup.
    Object[] bfFkOsoba = new Object[] {"F.oznOsoba"};
    Object[] bfPkOsoba = new Object[] {"F.oznOsoba"};
    bindLookup("Lookup free", OSOBA_MENU, OSOBA_NAME, OSOBA_TITLE, OSOBA_CLASS,
               auditorForm, bfFkOsoba,
               bfPkOsoba);
    bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME,
               OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS,
               auditorForm, bfFkOsoba, bfPkOsoba);
    // sifStatus appears on both sides here, while AuditorAuditUstFrame pairs statusPov with
    // sifStatus for the same StatusAuditor frames.
    Object[] bfFkStatusAuditor = new Object[] {"F.sifStatus"};
    Object[] bfPkStatusAuditor = new Object[] {"F.sifStatus"};
    bindLookup("Lookup free", STATUSAUDITOR_MENU, STATUSAUDITOR_NAME,
               STATUSAUDITOR_TITLE, STATUSAUDITOR_CLASS, auditorForm,
               bfFkStatusAuditor,
               bfPkStatusAuditor);
    bindLookup("Lookup grid", STATUSAUDITOR_LISTA_MENU,
               STATUSAUDITOR_LISTA_NAME,
               STATUSAUDITOR_LISTA_TITLE, STATUSAUDITOR_LISTA_CLASS,
               auditorForm, bfFkStatusAuditor, bfPkStatusAuditor);
  }

}

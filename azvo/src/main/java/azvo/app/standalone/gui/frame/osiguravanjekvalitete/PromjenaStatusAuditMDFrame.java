/*
 * Builds a three-pane window for changing the status of one audit record (auditUst). The top form
 * shows the audit. The middle list shows the transitions allowed from its current status, and the
 * bottom list shows the document types needed for the selected transition. init links the panes,
 * so a query on the audit filters transitions by sifStatAudit = sifStatAuditOld, and each
 * transition filters its documents by the old and new status pair. A toolbar action writes the
 * chosen new status back to the audit row, and document lookups open an entry frame picked from
 * the document type code.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentZaPromjenaStatusListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.PromjenaStatusAuditListaForm;
import azvo.db.wrapper.osiguravanjekvalitete.AuditUstWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.DokumentZaPromjenaStatusWrapper;
import azvo.db.wrapper.osiguravanjekvalitete.PromjenaStatusAuditWrapper;

import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.control.Message;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

/**
 * Each lookup target has a NAME/TITLE/MENU/CLASS group of constants that init passes to bindList
 * and bindLookup.
 */
public class PromjenaStatusAuditMDFrame extends ClassicFormFrame {
  static public final String AUDITUST_LISTA_NAME = "auditUst_lista";
  static public final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
  static public final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
  /**
   * The *_CLASS strings are fully qualified class names. They are given to instantiateChild and
   * compared with the runtime class name of lastChild in customizeOpening, so renaming one of
   * those frame classes means updating the string here too.
   */
  static public final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";

  static public final String VRAUDIT_NAME = "vrAudit";
  static public final String VRAUDIT_TITLE = "Vrsta prosudbe";
  static public final String VRAUDIT_MENU = "Vrsta prosudbe";
  static public final String VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";

  static public final String VRAUDIT_LISTA_NAME = "vrAudit_lista";
  static public final String VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
  static public final String VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";
  static public final String VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";

  static public final String STATAUDIT_NAME = "statAudit";
  static public final String STATAUDIT_TITLE = "Status prosudbe";
  static public final String STATAUDIT_MENU = "Status prosudbe";
  static public final String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";

  static public final String STATAUDIT_LISTA_NAME = "statAudit_lista";
  static public final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
  static public final String STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
  static public final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

  static public final String ORGJED_NAME = "orgJed";
  static public final String ORGJED_TITLE = "Ustanova";
  static public final String ORGJED_MENU = "Ustanova";
  static public final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";

  static public final String ORGJED_LISTA_NAME = "orgJed_lista";
  static public final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
  static public final String ORGJED_LISTA_MENU = "Lista-Ustanova";
  static public final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";

  static public final String OSOBA_NAME = "osoba";
  static public final String OSOBA_TITLE = "Osoba";
  static public final String OSOBA_MENU = "Osoba";
  static public final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";

  static public final String OSOBA_LISTA_NAME = "osoba_lista";
  static public final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  static public final String OSOBA_LISTA_MENU = "Lista-Osoba";
  static public final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";

  static public final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
  static public final String GODISNJIPLANAUDIT_TITLE = "Godišnji plan prosudbi";
  static public final String GODISNJIPLANAUDIT_MENU = "Godišnji plan prosudbi";
  static public final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.GodisnjiPlanAuditMDFrame";

  static public final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
  static public final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan prosudbi";
  static public final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan prosudbi";
  static public final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";

  static public final String UNOSDOKUMENTA_NAME = "unosDokumenta";
  static public final String UNOSDOKUMENTA_TITLE = "Unos dokumenta";
  static public final String UNOSDOKUMENTA_MENU = "Unos dokumenta";
  static public final String UNOSDOKUMENTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstMDFrame";

  /**
   * Each UNOSDOKUMENTA*_CLASS/_FORM pair is written into slots 2 and 5 of a lookup entry by
   * openLookupByMouse. The _FORM value is passed to child.getForm, so it must name a form inside
   * that class. UNOSDOKUMENTA_CLASS and UNOSDOKUMENTAPROSUDBA_CLASS hold the same class name.
   */
  static public final String UNOSDOKUMENTAPROSUDBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstMDFrame";
  static public final String UNOSDOKUMENTAPROSUDBA_FORM = "dokumentOKAuditUstLista";

  static public final String UNOSDOKUMENTAGODISNJIPLAN_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.GodisnjiPlanAuditMDFrame";
  static public final String UNOSDOKUMENTAGODISNJIPLAN_FORM = "dokumentOKGodisnjiPlanAuditLista";

  static public final String UNOSDOKUMENTAPOVJERENSTVO_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstPovjerenstvoMDFrame";
  static public final String UNOSDOKUMENTAPOVJERENSTVO_FORM = "dokumentOKAuditorAuditUstLista";

  static public final String UNOSDOKUMENTASASTANAK_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.SastanakPovjerenstvoMDFrame";
  static public final String UNOSDOKUMENTASASTANAK_FORM = "dokumentOKSastanakAuditUstLista";

  static public final String UNOSDOKUMENTAPOSJETA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PosjetaUstanovaMDFrame";
  static public final String UNOSDOKUMENTAPOSJETA_FORM = "dokumentOKPosjetaAuditUstLista";
  static public final String UNOSDOKUMENTAPOSJETAAUDITOR_FORM = "dokumentOKAuditorPosjetaAuditUstLista";

  static public final String UNOSDOKUMENTANAKNADNIPOSTUPAK_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.NaknadniPostupakMDFrame";
  static public final String UNOSDOKUMENTANAKNADNIPOSTUPAK_FORM = "dokumentOKFUFAuditUstLista";

  /**
   * The same string is the button label in addCustomToolbarButtons and the action compared in
   * executeCustomAction and isActionPermittedByFrame, so all three stay in step only while this
   * value is unchanged.
   */
  static public String PROMIJENI_STATUS_PROSUDBE = "Promijeni status prosudbe";

  /**
   * These three forms are created in init and read by every other method, so they are null until
   * init has run.
   */
  protected AuditUstForm auditUstForm;
  protected PromjenaStatusAuditListaForm promjenaStatusAuditListaForm;
  protected DokumentZaPromjenaStatusListaForm dokumentZaPromjenaStatusListaForm;

  protected void init() {
    // The Unesi, Izmijeni and Obriši actions are refused on the audit form; any other action falls
    // back to the parent rule. Within this frame the audit row is therefore changed only through
    // the status action.
    auditUstForm = new AuditUstForm(this, "Prosudba ustanove") {
      @Override
      protected boolean isActionPermittedRoot(String action) {
        if (action.equals("Unesi") ||
            action.equals("Izmijeni") ||
            action.equals("Obriši")) {
          return false;
        }
        return super.isActionPermittedRoot(action);
      }
    };
    addForm(auditUstForm);

    // The transition list gets the same restriction, applied through isActionPermittedMD because
    // it is a detail form.
    promjenaStatusAuditListaForm = new PromjenaStatusAuditListaForm(this, "Mogući novi statusi") {
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi") ||
            action.equals("Izmijeni") ||
            action.equals("Obriši")) {
          return false;
        }
        return super.isActionPermittedMD(action);
      }
    };
    // The document list is also read-only here; new documents are entered in the child frame
    // opened by its lookup.
    dokumentZaPromjenaStatusListaForm = new DokumentZaPromjenaStatusListaForm(this, "Dokumenti potrebni za promjenu statusa") {
      @Override
      protected boolean isActionPermittedMD(String action) {
        if (action.equals("Unesi") ||
            action.equals("Izmijeni") ||
            action.equals("Obriši")) {
          return false;
        }
        return super.isActionPermittedMD(action);
      }
    };
    addForm(promjenaStatusAuditListaForm);
    addForm(dokumentZaPromjenaStatusListaForm);

    // sp1 stacks transitions above documents, and sp2 places the audit above sp1, giving three
    // vertical panes.
    SplitFrameContainer sp1 = new SplitFrameContainer();
    sp1.addTopFrameComponent(promjenaStatusAuditListaForm);
    sp1.addBottomFrameComponent(dokumentZaPromjenaStatusListaForm);

    SplitFrameContainer sp2 = new SplitFrameContainer();
    sp2.addTopFrameComponent(auditUstForm);
    sp2.addBottomFrameComponent(sp1);
    addFrameComponent(sp2);

    // These casts require the forms to hold exactly these wrapper types. Their fields name the
    // columns for the query link below.
    AuditUstWrapper masterWrapper = (AuditUstWrapper)auditUstForm.getWrapper();
    PromjenaStatusAuditWrapper wrapperNHead = (PromjenaStatusAuditWrapper)promjenaStatusAuditListaForm.getWrapper();

    promjenaStatusAuditListaForm.setMultiFormQueryEnabled(true);
    // When the audit is queried, the transition list queries rows whose sifStatAuditOld equals the
    // audit's sifStatAudit. For example, an audit in status 3 lists only transitions leaving
    // status 3.
    auditUstForm.addMultiformQbeConnection(promjenaStatusAuditListaForm, null,
        new WrapperField[]{masterWrapper.sifStatAudit}, new WrapperField[]{wrapperNHead.sifStatAuditOld});

    dokumentZaPromjenaStatusListaForm.setMultiFormQueryEnabled(true);
    // The document list is linked through a path string instead of field arrays.
    promjenaStatusAuditListaForm.addMultiformQbeConnection(dokumentZaPromjenaStatusListaForm, "/dokumentZaPromjenaStatus/promjenaStatusAudit");

    Object[] bf1 = {"F.sifStatAudit"};
    Object[] bf2 = {"F.sifStatAuditOld"};

    Object[] bf3 = {"F.sifStatAuditOld", "F.sifStatAuditNew"};
    // Binding F.sifStatAudit to F.sifStatAuditOld carries the master key into the transitions. The
    // second call passes the same two-field array on both sides, so each document row is tied to
    // both the old and the new status.
    bindMDForms(auditUstForm, promjenaStatusAuditListaForm, bf1, bf2);
    bindMDForms(promjenaStatusAuditListaForm, dokumentZaPromjenaStatusListaForm, bf3, bf3);

    bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS);

    // Each Fk array names the field in the audit form, and the matching Pk array names the field
    // in the looked-up frame. The names differ for the institution (sifUstanova to sifOrgJed) and
    // the person (oznKoordinator to oznOsoba).
    Object[] bfFkVrAudit = {"F.sifVrAudit"};
    Object[] bfPkVrAudit = {"F.sifVrAudit"};
    Object[] bfFkStatAudit = {"F.sifStatAudit"};
    Object[] bfPkStatAudit = {"F.sifStatAudit"};
    Object[] bfFkOrgJed = {"F.sifUstanova"};
    Object[] bfPkOrgJed = {"F.sifOrgJed"};
    Object[] bfFkOsoba = {"F.oznKoordinator"};
    Object[] bfPkOsoba = {"F.oznOsoba"};
    Object[] bfFkGodisnjiPlanAudit = {"F.godina"};
    Object[] bfPkGodisnjiPlanAudit = {"F.godina"};

    // The sifAuditUst pair ties the document entry lookup to the audit that is currently shown.
    Object[] bfFkUnos = {"F.sifAuditUst"};
    Object[] bfPkUnos = {"F.sifAuditUst"};

    // Registers sifVrDokumentOK as the sensitive field of the document lookup. openLookupByMouse
    // chooses the class and form used by that lookup for each document type.
    Object[] bfSensitiveFormField = {"F.sifVrDokumentOK"};

    // Most targets are bound twice with the same field pairs: "Lookup free" opens the
    // single-record frame and "Lookup grid" opens the list frame.
    bindLookup("Lookup free", VRAUDIT_MENU, VRAUDIT_NAME, VRAUDIT_MENU,
        VRAUDIT_CLASS, auditUstForm, bfFkVrAudit, bfPkVrAudit);
    bindLookup("Lookup grid", VRAUDIT_LISTA_MENU, VRAUDIT_LISTA_NAME, VRAUDIT_LISTA_MENU,
        VRAUDIT_LISTA_CLASS, auditUstForm, bfFkVrAudit, bfPkVrAudit);
    bindLookup("Lookup free", STATAUDIT_MENU, STATAUDIT_NAME, STATAUDIT_MENU,
        STATAUDIT_CLASS, auditUstForm, bfFkStatAudit, bfPkStatAudit);
    bindLookup("Lookup grid", STATAUDIT_LISTA_MENU, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_MENU,
        STATAUDIT_LISTA_CLASS, auditUstForm, bfFkStatAudit, bfPkStatAudit);
    bindLookup("Lookup free", ORGJED_MENU, ORGJED_NAME, ORGJED_MENU,
        ORGJED_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
    bindLookup("Lookup grid", ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU,
        ORGJED_LISTA_CLASS, auditUstForm, bfFkOrgJed, bfPkOrgJed);
    bindLookup("Lookup free", OSOBA_MENU, OSOBA_NAME, OSOBA_MENU,
        OSOBA_CLASS, auditUstForm, bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU,
        OSOBA_LISTA_CLASS, auditUstForm, bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup free", GODISNJIPLANAUDIT_MENU, GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU,
        GODISNJIPLANAUDIT_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
    bindLookup("Lookup grid", GODISNJIPLANAUDIT_LISTA_MENU, GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_MENU,
        GODISNJIPLANAUDIT_LISTA_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
    bindLookup("Lookup free", GODISNJIPLANAUDIT_MENU, GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_MENU,
        GODISNJIPLANAUDIT_CLASS, auditUstForm, bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
    // The document lookup hangs on the document list, with "dokumentOKAuditorAuditUst" as its
    // default child form and sifVrDokumentOK as its sensitive field. openLookupByMouse later
    // replaces the class, form and title for each document type.
    bindLookup("Lookup free", UNOSDOKUMENTA_MENU, UNOSDOKUMENTA_NAME, UNOSDOKUMENTA_MENU,
        UNOSDOKUMENTA_CLASS, dokumentZaPromjenaStatusListaForm, "dokumentOKAuditorAuditUst", bfFkUnos, bfPkUnos, bfSensitiveFormField);
  }

  public void addCustomToolbarButtons() {
    // The button's enabled state is decided by isActionPermittedByFrame.
    addCustomToolbarButton(new ControlButton(PROMIJENI_STATUS_PROSUDBE));
  }

  @Override
  public void executeCustomAction(String action) {
    // The UPDATE takes the new status from the selected transition row and the key from the audit
    // form, both in quoted formatted form. After the commit, refetch reloads the audit so the
    // status it shows matches the stored row.
    if (action.equals(PROMIJENI_STATUS_PROSUDBE)) {
      try {
        beginWork();
        DbStatement.executeUpdateAndRelease("UPDATE auditUst SET sifStatAudit = " +
            promjenaStatusAuditListaForm.getFormField("F.sifStatAuditNew").getWrapperField().getQuotedFormatted() +
            " WHERE sifAuditUst = " +
            auditUstForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted());
        commitWork();
        auditUstForm.refetch();
        auditUstForm.setMessage("Status prosudbe je promijenjen.", Message.APPROVAL);
      } catch (SQLException e) {
        // On failure the transaction is rolled back. If the rollback also fails, its error is set
        // first and the original error is set last. The audit is not refetched in this case.
        try {
          rollbackWork();
        } catch (SQLException e1) {
          setMessage(e1);
        }
        setMessage(e);
      }
    }
  }

  @Override
  protected boolean isActionPermittedByFrame(String action) {
    // The action is enabled only when both the audit form and the transition grid are stable and
    // hold data, and the selected transition's mozePromjenaStatusa is exactly "D". A value of "N"
    // or an empty value keeps it disabled.
    if (action.equals(PROMIJENI_STATUS_PROSUDBE)) {
      if (auditUstForm.getFsa().isStableState() && auditUstForm.getFsa().isDataState()
          && promjenaStatusAuditListaForm.getGridFsa().isStableState()
          && promjenaStatusAuditListaForm.getGridFsa().isDataState()
          && promjenaStatusAuditListaForm.getFormField("F.mozePromjenaStatusa").getWrapperField().getFormatted().equals("D"))
        return true;
      else
        return false;
    }
    return super.isActionPermittedByFrame(action);
  }

  public void openLookupByMouse(String lookupMenu) {
    // The lookup acts on the form that last had focus. If that form has no focused field, nothing
    // opens.
    ClassicForm form = (ClassicForm) lastFocusedForm;
    FormField ff = form.getFocusedField();
    if (ff != null) {
      // The entry stored for a lookup is found by joining the form name, the field name and the
      // lookup menu label.
      String mouseKey = form.getName() + ff.getName() + lookupMenu;
      // The slots used below are 1 for the title, 2 for the frame class and 5 for the child form
      // name. They are changed in a copy of the array taken from mouseMap.
      Object[] values = (Object[]) mouseMap.get(mouseKey);

      // ovo je za specijalni gumb za unos dokumenata
      if (ff.getName().equals("F.sifVrDokumentOK")) {
        // The entry is cloned so that the per-type class, form and title do not overwrite the
        // shared entry in mouseMap. The clone is shallow, but slots 3 and 4 are only read
        // afterwards.
        values = values.clone();
        WrapperField wf = ff.getWrapperField();
        //za godisnji plan prosudbi
        if (wf.getIntValue() == 1 || wf.getIntValue() == 42) {
          values[2] = UNOSDOKUMENTAGODISNJIPLAN_CLASS;
          values[5] = UNOSDOKUMENTAGODISNJIPLAN_FORM;
        }
        else //za prosudba ustanove
          if (wf.getIntValue() == 2 || wf.getIntValue() == 3 || wf.getIntValue() == 4 ||
              wf.getIntValue() == 5 || wf.getIntValue() == 6 || wf.getIntValue() == 9 || wf.getIntValue() == 12 ||
              wf.getIntValue() == 13 || wf.getIntValue() == 15 || wf.getIntValue() == 16 || wf.getIntValue() == 21 ||
              wf.getIntValue() == 23 || wf.getIntValue() == 24 || wf.getIntValue() == 25 || wf.getIntValue() == 28 ||
              wf.getIntValue() == 29 || wf.getIntValue() == 30 || wf.getIntValue() == 31 || wf.getIntValue() == 33 ||
              wf.getIntValue() == 34 || wf.getIntValue() == 41 || wf.getIntValue() == 44 || wf.getIntValue() == 47 ||
              wf.getIntValue() == 48){
          values[2] = UNOSDOKUMENTAPROSUDBA_CLASS;
          values[5] = UNOSDOKUMENTAPROSUDBA_FORM;
        }
        else //za prosudba ustanove - auditorsko povjerenstvo
          if (wf.getIntValue() == 7 || wf.getIntValue() == 8 || wf.getIntValue() == 17 || wf.getIntValue() == 26 ||
              wf.getIntValue() == 27 || wf.getIntValue() == 46) {
          values[2] = UNOSDOKUMENTAPOVJERENSTVO_CLASS;
          values[5] = UNOSDOKUMENTAPOVJERENSTVO_FORM;
        }
        else //za sastanak auditorskog povjerenstva
          if (wf.getIntValue() == 14 || wf.getIntValue() == 43) {
          values[2] = UNOSDOKUMENTASASTANAK_CLASS;
          values[5] = UNOSDOKUMENTASASTANAK_FORM;
        }
        else //za posjete ustanova
          if (wf.getIntValue() == 18 || wf.getIntValue() == 40) {
          values[2] = UNOSDOKUMENTAPOSJETA_CLASS;
          values[5] = UNOSDOKUMENTAPOSJETA_FORM;
        }
        else //za posjete ustanova - auditor
          if (wf.getIntValue() == 19 || wf.getIntValue() == 20) {
          values[2] = UNOSDOKUMENTAPOSJETA_CLASS;
          values[5] = UNOSDOKUMENTAPOSJETAAUDITOR_FORM;
        }
        else //za naknadni postupak
          if (wf.getIntValue() == 32) {
          values[2] = UNOSDOKUMENTANAKNADNIPOSTUPAK_CLASS;
          values[5] = UNOSDOKUMENTANAKNADNIPOSTUPAK_FORM;
        }
        // The title becomes "Unos dokumenta" followed by the name of the document type. The cast
        // requires the focused form's wrapper to be a DokumentZaPromjenaStatusWrapper.
        values[1] = UNOSDOKUMENTA_TITLE + " " + ((DokumentZaPromjenaStatusWrapper)form.getWrapper()).vrDokumentOK.nazVrDokumentOK.getFormatted();
      }

      // values is null when no lookup was stored under the key; in that case nothing opens.
      if (values != null)
        openLookup(values);
    }
  }

  /**
   * Slots 0 to 2 give the child's name, title and class. lastChild is recorded here because
   * customizeOpening tells the target frames apart by its class.
   */
  protected void openLookupFrame(Object[] values) {
    if (canOpenLookup(values)) {
      FormFrame child =
          (FormFrame) mainFrame.instantiateChild(values[0].toString(), values[1].toString(), values[2].toString(), this, true);
      if (child != null) {
        child.setRoot(true);
        lastChild = child;
        ClassicForm parentForm;
        // The parent form is the audit form unless slot 5 holds exactly "F.sifVrDokumentOK", in
        // which case the last focused form is used.
        if (!values[5].equals("F.sifVrDokumentOK")) {
          parentForm = (ClassicForm) auditUstForm;
        }
        else {
          parentForm = (ClassicForm) lastFocusedForm;
        }
        Object[] boundFields1 = (Object[]) values[3];
        Object[] boundFields2 = (Object[]) values[4];
        String childFormName = (String) values[5];
        ClassicForm childForm;
        // An empty form name falls back to the child frame's default form.
        if (childFormName.equals(""))
          childForm = (ClassicForm) child.getDefaultForm();
        else
          childForm = (ClassicForm) child.getForm(childFormName);

        //ako dokument nije ucitan, forma se ne otvara kao lookup
        if (dokumentZaPromjenaStatusListaForm.getFormField("F.dokumentUcitanZaAudit").
            getWrapperField().getFormatted().equals("N")) {
          // The child form is opened as an ordinary form rather than a lookup, and
          // setLastFocusedComponent places the focus in it so a new row can be entered.
          childForm.setLookup(false);
          childForm.setLastFocusedComponent();
        }

        // Bound fields and the lookup where-part are set before setupForm, and
        // customizeOpening(childForm) runs after it. This order lets the query and insert in
        // customizeOpening act on a form that is already set up.
        childForm.setBoundFields(parentForm, boundFields1, boundFields2);
        customizeOpening();
        includeLookupWherePart(childForm);

        childForm.setupForm(parentForm);
        customizeOpening(childForm);
      }
    }
  }

  /**
   * The first block runs only for the listed entry frames. Because UNOSDOKUMENTA_CLASS equals
   * UNOSDOKUMENTAPROSUDBA_CLASS, the default entry matches as well, and the visit frame matches
   * for both of its forms.
   */
  protected void customizeOpening(ClassicForm childForm){
    if (lastChild.getClass().getName().equals(GODISNJIPLANAUDIT_CLASS)
        || lastChild.getClass().getName().equals(UNOSDOKUMENTAPROSUDBA_CLASS)
        || lastChild.getClass().getName().equals(UNOSDOKUMENTAPOVJERENSTVO_CLASS)
        || lastChild.getClass().getName().equals(UNOSDOKUMENTASASTANAK_CLASS)
        || lastChild.getClass().getName().equals(UNOSDOKUMENTAPOSJETA_CLASS)
        || lastChild.getClass().getName().equals(UNOSDOKUMENTANAKNADNIPOSTUPAK_CLASS))
    {
      //podatke iz izabrane glave proslijedi novoj instanci okvira kao upit
      AuditUstForm glava = (AuditUstForm)childForm.getParentFrame().getForm("auditUst");
      glava.initQuery();
      glava.getFormField("F.sifAuditUst").getWrapperField().
          setQbeString(auditUstForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted());
      glava.getFormField("F.godina").getWrapperField().
          setQbeString(auditUstForm.getFormField("F.godina").getWrapperField().getQuotedFormatted());
      glava.confirmQuery(false);
    }

    // The insert part runs only when the selected document row is flagged "N". The committee
    // frame, the meeting frame and the visit frame for codes 19 and 20 return before any insert.
    if (dokumentZaPromjenaStatusListaForm.getFormField("F.dokumentUcitanZaAudit").
        getWrapperField().getFormatted().equals("N")){
      if (lastChild.getClass().getName().equals(UNOSDOKUMENTAPOVJERENSTVO_CLASS))
        return;

      if (lastChild.getClass().getName().equals(UNOSDOKUMENTASASTANAK_CLASS))
        return;

      //za dokumente 19 i 20 posjete ustanova ne radi se unos
      if (lastChild.getClass().getName().equals(UNOSDOKUMENTAPOSJETA_CLASS)
        && (dokumentZaPromjenaStatusListaForm.getFormField("F.sifVrDokumentOK").getWrapperField().getIntValue() == 19
        || dokumentZaPromjenaStatusListaForm.getFormField("F.sifVrDokumentOK").getWrapperField().getIntValue() == 20))
        return;

      //ovdje se za sve ostale slucajeve radi Add i dodaje se dokument koji je bio selektiran u DokumentZaPromjenu
      childForm.initInsert();
      // After initInsert, the buttons are refreshed so they match the insert state.
      childForm.refreshButtons();
      // The new row is preset with the selected document type code, and setFormFieldValue copies
      // that wrapper value into the visible field. For example, a selected code 32 opens the
      // NaknadniPostupak frame with a new row holding 32.
      childForm.getFormField("F.dokumentOKSifVrDokumentOK").getWrapperField().
          setValue(dokumentZaPromjenaStatusListaForm.getFormField("F.sifVrDokumentOK").getWrapperField().getIntValue());
      childForm.getFormField("F.dokumentOKSifVrDokumentOK").setFormFieldValue();
    }
  }
}

/*
 * Builds an editing window around one institution audit record: the audit form on top, the
 * meetings list beside its linked documents in the middle, and the meeting documents at the
 * bottom. init creates and registers the forms, nests the split containers, then wires query
 * connections and master-detail bindings. Choosing an audit drives the meetings and linked
 * documents, and choosing a meeting drives its documents. A templates toolbar menu sends actions
 * to the document generator, and saveContext refreshes one kind of parent frame after saving.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentAuditUstLightListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKSastanakAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SastanakAuditUstListaForm;
import azvo.util.generiranje.DokumentOKGenerator;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSplitPane;

public class SastanakPovjerenstvoMDFrame extends ClassicFormFrame {

  /**
   * Each lookup target has a group of four constants (name, title, menu text, class name); the
   * NAME, MENU and CLASS values are the ones passed to bindList and bindLookup in init.
   */
  public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
  public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
  public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
  public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
  public static final String _VRAUDIT_NAME = "_vrAudit";
  public static final String _VRAUDIT_TITLE = "Vrsta prosudbe";
  public static final String _VRAUDIT_MENU = "Vrsta prosudbe";
  public static final String _VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";
  public static final String _VRAUDIT_LISTA_NAME = "_vrAudit_lista";
  public static final String _VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
  public static final String _VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";
  public static final String _VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
  public static final String _STATAUDIT_NAME = "_statAudit";
  public static final String _STATAUDIT_TITLE = "Status prosudbe";
  public static final String _STATAUDIT_MENU = "Status prosudbe";
  public static final String _STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
  public static final String _STATAUDIT_LISTA_NAME = "_statAudit_lista";
  public static final String _STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
  public static final String _STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
  public static final String _STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";
  public static final String ORGJED_NAME = "orgJed";
  public static final String ORGJED_TITLE = "Ustanova";
  public static final String ORGJED_MENU = "Ustanova";
  public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
  public static final String ORGJED_LISTA_NAME = "orgJed_lista";
  public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
  public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
  public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
  public static final String OSOBA_NAME = "osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
  public static final String OSOBA_LISTA_NAME = "osoba_lista";
  public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
  public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
  public static final String GODISNJIPLANAUDIT_TITLE = "Godišnji plan prosudbi";
  public static final String GODISNJIPLANAUDIT_MENU = "Godišnji plan prosudbi";
  public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
  public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
  public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan prosudbi";
  public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan prosudbi";
  public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
  public static final String VRDOKUMENTOK_NAME = "dokumentOK";
  public static final String VRDOKUMENTOK_TITLE = "Šifra Vrste dokumenta";
  public static final String VRDOKUMENTOK_MENU = "Šifra Vrste dokumenta";
  public static final String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";
  public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
  public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-Šifra Vrste dokumenta";
  public static final String VRDOKUMENTOK_LISTA_MENU = "Lista-Šifra Vrste dokumenta";
  public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";

  /**
   * Created in init and null until then; executeCustomAction hands two of them to the generator,
   * so init must run first.
   */
  protected AuditUstForm auditUstForm;
  protected SastanakAuditUstListaForm sastanakAuditUstListaForm;
  protected DokumentOKSastanakAuditUstListaForm dokumentOKSastanakAuditUstListaForm;
  protected DokumentAuditUstLightListaForm dokumentAuditUstLightListaForm;

  /**
   * Labels for the templates toolbar button and its single menu item.
   */
  protected String PREDLOZAK = "Predlošci";
  protected String VRDOKUM14 = "Zapisnik sastanka povjerenstva";

  protected void init() {
    // The anonymous subclass refuses "Unesi", "Izmijeni" and "Obriši" on the audit form; every
    // other action still goes through the inherited permission check.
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


    sastanakAuditUstListaForm = new SastanakAuditUstListaForm(this, "Mjesto i vrijeme sastanka");
    dokumentOKSastanakAuditUstListaForm = new DokumentOKSastanakAuditUstListaForm(this, "Dokumenti sastanka");
    dokumentAuditUstLightListaForm = new DokumentAuditUstLightListaForm(this, "Vezani dokumenti");
    // Fixed WHERE condition kept by this form's QBE manager, so the linked-documents list only
    // ever holds rows whose sifVrDokumentOK is one of the three listed codes.
    dokumentAuditUstLightListaForm.getWrapper().getQBEManager().setPredefinedWherePart(" dokumentAuditUstLight.sifVrDokumentOK in (48, 15, 16)");
    addForm(auditUstForm);
    addForm(sastanakAuditUstListaForm);
    addForm(dokumentOKSastanakAuditUstListaForm);
    addForm(dokumentAuditUstLightListaForm);

    // sp1 splits horizontally, so meetings and linked documents sit side by side; sp2 (default
    // orientation) puts the audit form above sp1, and sp3 puts that block above the meeting
    // documents. Only sp3 is added to the frame; the inner containers are reached through it.
    SplitFrameContainer sp1 = new SplitFrameContainer(JSplitPane.HORIZONTAL_SPLIT);
    sp1.addTopFrameComponent(sastanakAuditUstListaForm);
    sp1.addBottomFrameComponent(dokumentAuditUstLightListaForm);
    SplitFrameContainer sp2 = new SplitFrameContainer();
    sp2.addTopFrameComponent(auditUstForm);
    sp2.addBottomFrameComponent(sp1);
    SplitFrameContainer sp3 = new SplitFrameContainer();
    sp3.addTopFrameComponent(sp2);
    sp3.addBottomFrameComponent(dokumentOKSastanakAuditUstListaForm);

    addFrameComponent(sp3);


    // Each detail form is enabled for multi-form QBE before its connection is added, and the path
    // string leads from the detail entity back to its master, e.g. from the meeting to its audit.
    sastanakAuditUstListaForm.setMultiFormQueryEnabled(true);
    auditUstForm.addMultiformQbeConnection(sastanakAuditUstListaForm, "/sastanakAuditUst/auditUst");
    dokumentOKSastanakAuditUstListaForm.setMultiFormQueryEnabled(true);
    sastanakAuditUstListaForm.addMultiformQbeConnection(dokumentOKSastanakAuditUstListaForm, "/dokumentOKSastanakAuditUst/sastanakAuditUst");

    dokumentAuditUstLightListaForm.setMultiFormQueryEnabled(true);
    auditUstForm.addMultiformQbeConnection(dokumentAuditUstLightListaForm, "/dokumentAuditUstLight/auditUst");
    // One array serves as both master and detail field list because the key has the same name,
    // F.sifAuditUst, in the audit form and in both of its details.
    Object[] bf1 = {
            "F.sifAuditUst"
    };
    bindMDForms(auditUstForm, sastanakAuditUstListaForm, bf1, bf1);
    bindMDForms(auditUstForm, dokumentAuditUstLightListaForm, bf1, bf1);
    // Meeting documents are keyed by audit plus meeting date, so both fields must match the
    // selected meeting row; changing the meeting's date selects a different set of documents.
    Object[] bf2 = {
            "F.sifAuditUst",
            "F.datumSastanak"
    };
    bindMDForms(sastanakAuditUstListaForm, dokumentOKSastanakAuditUstListaForm, bf2, bf2);

    //Binding frame components

    bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS);
    // Foreign-key field on the audit form paired with the primary-key field on the lookup frame.
    // Most pairs share a name, but F.sifUstanova maps to F.sifOrgJed and F.oznKoordinator maps to
    // F.oznOsoba.
    Object[] bfFk_VrAudit = {
            "F.sifVrAudit"
    };
    Object[] bfPk_VrAudit = {
            "F.sifVrAudit"
    };
    Object[] bfFk_StatAudit = {
            "F.sifStatAudit"
    };
    Object[] bfPk_StatAudit = {
            "F.sifStatAudit"
    };
    Object[] bfFk_Orgjed = {
            "F.sifUstanova"
    };
    Object[] bfPk_Orgjed = {
            "F.sifOrgJed"
    };
    Object[] bfFk_Osoba = {
            "F.oznKoordinator"
    };
    Object[] bfPk_Osoba = {
            "F.oznOsoba"
    };
    // Every lookup target except the audit list is bound twice, as a "Lookup free" single-record
    // frame and as a "Lookup grid" list; all of them fill fields of auditUstForm.
    bindLookup("Lookup grid", AUDITUST_LISTA_MENU, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, auditUstForm, bf1, bf1);
    bindLookup("Lookup free", _VRAUDIT_MENU, _VRAUDIT_NAME, _VRAUDIT_MENU, _VRAUDIT_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
    bindLookup("Lookup grid", _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_NAME, _VRAUDIT_LISTA_MENU, _VRAUDIT_LISTA_CLASS, auditUstForm, bfFk_VrAudit, bfPk_VrAudit);
    bindLookup("Lookup free", _STATAUDIT_MENU, _STATAUDIT_NAME, _STATAUDIT_MENU, _STATAUDIT_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
    bindLookup("Lookup grid", _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_NAME, _STATAUDIT_LISTA_MENU, _STATAUDIT_LISTA_CLASS, auditUstForm, bfFk_StatAudit, bfPk_StatAudit);
    bindLookup("Lookup free", ORGJED_MENU, ORGJED_NAME, ORGJED_MENU, ORGJED_CLASS, auditUstForm, bfFk_Orgjed, bfPk_Orgjed);
    bindLookup("Lookup grid", ORGJED_LISTA_MENU, ORGJED_LISTA_NAME, ORGJED_LISTA_MENU, ORGJED_LISTA_CLASS, auditUstForm, bfFk_Orgjed, bfPk_Orgjed);
    bindLookup("Lookup free", OSOBA_MENU, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditUstForm, bfFk_Osoba, bfPk_Osoba);
    bindLookup("Lookup grid", OSOBA_LISTA_MENU, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, auditUstForm, bfFk_Osoba, bfPk_Osoba);
  }

  /**
   * Adds a templates drop-down to the toolbar with a single item.
   */
  public void addCustomToolbarButtons() {
    // The drop-down has exactly one item, so VRDOKUM14 is the only template offered here.
    addCustomToolbarMenuButton(new ToolbarMenuButton(PREDLOZAK),
            new JComponent[]{new JMenuItem(VRDOKUM14)});
  }

  public void executeCustomAction(String action) {
    // Every custom action is forwarded unchanged along with the audit and meeting forms; the
    // generator decides from the action string what to produce.
    DokumentOKGenerator.generateForMenuItem(this, action, auditUstForm, sastanakAuditUstListaForm);
  }

  @Override
  public void saveContext() {
    // The parent save runs first. If this frame was opened from a frame named
    // "promjenaStatusAudit", that frame's default form is refetched so it shows what was just
    // saved. The null check covers the frame being opened with no parent.
    super.saveContext();
    if (mainFrame.getParentFrame(this) != null && mainFrame.getParentFrame(this).getName().equals("promjenaStatusAudit")) {
      ((FreeForm) ((FormFrame) mainFrame.getParentFrame(this)).getDefaultForm()).refetch();
    }
  }
}

/*
 * Builds a three-pane window with an audit record above two lists of message requests linked to
 * it: one list of requests still waiting and one of requests already sent. init creates the forms,
 * filters and orders each list, and stacks the forms with split containers. It then ties both
 * lists to the audit form through F.sifAuditUst and registers lookup frames for the waiting list's
 * person and template fields. The forms and bindings exist only after init has run.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.ZahtjevPorukaAuditUstListaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.db.wrapper.WrapperField;

public class ZahtjevPorukaAuditUstMDFrame extends ClassicFormFrame {
  /**
   * Each group of four constants describes one target frame: a name, a window title, a menu
   * caption and the fully qualified class that bindList or bindLookup receives. The _LISTA_ groups
   * point at the grid variant of the same data.
   */
  public static final String OSOBA_NAME = "osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
  
  public static final String OSOBA_LISTA_NAME = "osoba_lista";
  public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
  
  public static final String AUDITUST_NAME = "auditUst";
  public static final String AUDITUST_TITLE = "Audit ustanove";
  public static final String AUDITUST_MENU = "Audit ustanove";
  public static final String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstMDFrame";
  
  public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
  public static final String AUDITUST_LISTA_TITLE = "Lista-Audit ustanove";
  public static final String AUDITUST_LISTA_MENU = "Lista-Audit ustanove";
  public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
  
  public static final String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
  public static final String PREDLOZAKPORUKA_TITLE = "Predložak za poruke koje se šalju mailom";
  public static final String PREDLOZAKPORUKA_MENU = "Predložak za poruke koje se šalju mailom";
  public static final String PREDLOZAKPORUKA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.PredlozakPorukaMDFrame";
  
  public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
  public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predložak za poruke koje se šalju mailom";
  public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predložak za poruke koje se šalju mailom";
  public static final String PREDLOZAKPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";
  
  /**
   * Both list fields hold the same form class. Only the title, the third constructor argument and
   * the filter set in init tell them apart.
   */
  protected ZahtjevPorukaAuditUstListaForm zahtjevPorukaAuditUstListaForm;
  protected ZahtjevPorukaAuditUstListaForm poslanaPorukaAuditUstListaForm;
  protected AuditUstForm auditUstForm;
  
  protected void init() {
    // The anonymous subclass makes the audit form read-only here: it refuses insert, change and
    // delete, and leaves every other action to the inherited check. A null actionName throws
    // NullPointerException at the first equals call.
    auditUstForm=new AuditUstForm(this,"Prosudba ustanove") {
      @Override
      protected boolean isActionPermittedRoot(String actionName) {
        if(actionName.equals("Unesi") ||
            actionName.equals("Izmijeni") ||
            actionName.equals("Obriši")) {
          return false;
        }
        return super.isActionPermittedRoot(actionName);
      }
    };
    zahtjevPorukaAuditUstListaForm=new ZahtjevPorukaAuditUstListaForm(this,"Poruke na čekanju","NaCekanju");
    poslanaPorukaAuditUstListaForm=new ZahtjevPorukaAuditUstListaForm(this,"Poslane poruke","Poslane");
    // The two filters split rows by zahtjevObavljen. Rows with 'N' go to the waiting list and rows
    // with 'D' go to the sent list, so a row with any other value in that column appears in
    // neither.
    zahtjevPorukaAuditUstListaForm.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.zahtjevObavljen = 'N' ");
    poslanaPorukaAuditUstListaForm.getWrapper().getQBEManager().setPredefinedWherePart(" --table--.zahtjevObavljen = 'D' ");
    // Waiting requests are sorted oldest first by request time, and sent ones newest first by
    // processing time. Each order pairs one field with one direction string, so both arrays must
    // stay the same length.
    zahtjevPorukaAuditUstListaForm.getWrapper().setOrderBy(new WrapperField[] {
        zahtjevPorukaAuditUstListaForm.getFormField("F.vrijemePostavljanjeZahtjev").getWrapperField()
    }, new String[] {"ASC"});
    poslanaPorukaAuditUstListaForm.getWrapper().setOrderBy(new WrapperField[] {
        poslanaPorukaAuditUstListaForm.getFormField("F.vrijemeObradaZahtjev").getWrapperField()
    }, new String[] {"DESC"});
  
    // dodavanje formi u frame
    addForm(auditUstForm);
    addForm(zahtjevPorukaAuditUstListaForm);
    addForm(poslanaPorukaAuditUstListaForm);
    
    // spl stacks the waiting list over the sent list, and spl2 puts the audit form above that
    // pair, giving three stacked panes with the audit record on top.
    SplitFrameContainer spl = new SplitFrameContainer();
    spl.addTopFrameComponent(zahtjevPorukaAuditUstListaForm);
    spl.addBottomFrameComponent(poslanaPorukaAuditUstListaForm);
    SplitFrameContainer spl2 = new SplitFrameContainer();
    spl2.addTopFrameComponent(auditUstForm);
    spl2.addBottomFrameComponent(spl);
    
    // podešavanje grafičkog izgleda frame-a (orijentacija i rasporedi formi)
    addFrameComponent(spl2);
    
    // povezivanje formi u master-detail hijerarhiju
    Object[] bfAuditUst = { "F.sifAuditUst" };
    // Both lists are bound as detail forms of the audit form, with the same one-element
    // F.sifAuditUst array given for both sides.
    bindMDForms(auditUstForm, zahtjevPorukaAuditUstListaForm, bfAuditUst, bfAuditUst);
    bindMDForms(auditUstForm, poslanaPorukaAuditUstListaForm, bfAuditUst, bfAuditUst);
    
    // uključivanje multiformne pretrage
    zahtjevPorukaAuditUstListaForm.setMultiFormQueryEnabled(true);
    // Both lists join multi-form search under the same path string, each after its own
    // setMultiFormQueryEnabled(true) call.
    auditUstForm.addMultiformQbeConnection(zahtjevPorukaAuditUstListaForm, "/zahtjevPorukaAuditUst" + "/" + "auditUst");
    poslanaPorukaAuditUstListaForm.setMultiFormQueryEnabled(true);
    auditUstForm.addMultiformQbeConnection(poslanaPorukaAuditUstListaForm, "/zahtjevPorukaAuditUst" + "/" + "auditUst");
    
    bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS);
    
    // vezivanje lookup formi na polja podataka u nekoj formi
    Object[] bfFkOsoba = { "F.oznOsobaPrima" };
    Object[] bfPkOsoba = { "F.oznOsoba" };
    Object[] bfFkAuditUst = { "F.sifAuditUst" };
    Object[] bfPkAuditUst = { "F.sifAuditUst" };
    Object[] bfFkPredlozakPoruka = { "F.sifPredlozakPoruka" };
    Object[] bfPkPredlozakPoruka = { "F.sifPredlozakPoruka" };
    // Lookups are registered only on the waiting list. Each target gets a "Lookup free"
    // single-record frame and a "Lookup grid" frame that share one FK/PK pair, so the person
    // lookups both map F.oznOsobaPrima onto F.oznOsoba.
    bindLookup("Lookup free",OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, zahtjevPorukaAuditUstListaForm, bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, zahtjevPorukaAuditUstListaForm, bfFkOsoba, bfPkOsoba);
    bindLookup("Lookup free",PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_CLASS, zahtjevPorukaAuditUstListaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
    bindLookup("Lookup grid",PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_MENU, PREDLOZAKPORUKA_LISTA_CLASS, zahtjevPorukaAuditUstListaForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);
  }
  
}

/*
 * Builds a three-level master-detail window with an audit on top, its committee members below it
 * and the selected member's documents at the bottom. Each level is filtered by the one above
 * through the query and field bindings that init sets up. Insert, change and delete are refused on
 * the audit form, and lookups on the audit and member forms pick related catalogue entries. A
 * toolbar menu of document templates hands the chosen action to DokumentOKGenerator together with
 * the audit and member forms. customizeOpening narrows the institution lookups, and saveContext
 * refetches a parent status-change window after a save.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditUstForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.DokumentOKAuditorAuditUstListaForm;
import azvo.util.generiranje.DokumentOKGenerator;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.FreeForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class AuditUstPovjerenstvoMDFrame extends ClassicFormFrame {
  /**
   * Each lookup or list target is described by four strings: a name that identifies the child
   * frame, a window title, a menu caption and a fully qualified frame class. bindList and
   * bindLookup receive these as plain strings, and the _LISTA variants name grid frames.
   */
  public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
  public static final String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
  public static final String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
  public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";
  public static final String VRAUDIT_NAME = "vrAudit";
  public static final String VRAUDIT_TITLE = "Vrsta prosudbe";
  public static final String VRAUDIT_MENU = "Vrsta prosudbe";
  public static final String VRAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditFrame";
  public static final String VRAUDIT_LISTA_NAME = "vrAudit_lista";
  public static final String VRAUDIT_LISTA_TITLE = "Lista-Vrsta prosudbe";
  public static final String VRAUDIT_LISTA_MENU = "Lista-Vrsta prosudbe";
  public static final String VRAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrAuditListaFrame";
  public static final String STATAUDIT_NAME = "statAudit";
  public static final String STATAUDIT_TITLE = "Status prosudbe";
  public static final String STATAUDIT_MENU = "Status prosudbe";
  public static final String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
  public static final String STATAUDIT_LISTA_NAME = "statAudit_lista";
  public static final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
  public static final String STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
  public static final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

  public static final String ORGJED_NAME = "orgJed";
  public static final String ORGJED_TITLE = "Ustanova";
  public static final String ORGJED_MENU = "Ustanova";
  public static final String ORGJED_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLFrame";
  public static final String ORGJED_LISTA_NAME = "orgJed_lista";
  public static final String ORGJED_LISTA_TITLE = "Lista-Ustanova";
  public static final String ORGJED_LISTA_MENU = "Lista-Ustanova";
  public static final String ORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.katalog.OrgJedMLListaFrame";
  public static final String AUDITOR_NAME = "auditor";
  public static final String AUDITOR_TITLE = "Stručnjak za prosudbu";
  public static final String AUDITOR_MENU = "Stručnjak za prosudbu";
  public static final String AUDITOR_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorMDFrame";
  public static final String AUDITOR_LISTA_NAME = "osoba_lista";
  public static final String AUDITOR_LISTA_TITLE = "Lista-Stručnjak za prosudbu";
  public static final String AUDITOR_LISTA_MENU = "Lista-Stručnjak za prosudbu";
  public static final String AUDITOR_LISTA_CLASS= "azvo.app.standalone.gui.frame.basic.AuditorListaFrame";
  public static final String OSOBA_NAME = "osoba";
  public static final String OSOBA_TITLE = "Osoba";
  public static final String OSOBA_MENU = "Osoba";
  public static final String OSOBA_CLASS= "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";
  public static final String OSOBA_LISTA_NAME = "osoba_lista";
  public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
  public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
  public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";
  public static final String OSOBAAGENCIJA_LISTA_NAME = "osoba_agenicja_lista";
  public static final String OSOBAAGENCIJA_LISTA_TITLE = "Lista-Djelatnik agencije";
  public static final String OSOBAAGENCIJA_LISTA_MENU = "Lista-Djelatnik agencije";
  public static final String OSOBAAGENCIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame"; 
 
  public static final String GODISNJIPLANAUDIT_NAME = "godisnjiPlanAudit";
  public static final String GODISNJIPLANAUDIT_TITLE = "Godišnji plan";
  public static final String GODISNJIPLANAUDIT_MENU = "Godišnji plan";
  public static final String GODISNJIPLANAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditFrame";
  public static final String GODISNJIPLANAUDIT_LISTA_NAME = "godisnjiPlanAudit_lista";
  public static final String GODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Godišnji plan";
  public static final String GODISNJIPLANAUDIT_LISTA_MENU = "Lista-Godišnji plan";
  public static final String GODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.GodisnjiPlanAuditListaFrame";
  
  public static final String NAKNADA_NAME = "naknada";
  public static final String NAKNADA_TITLE = "Naknada";
  public static final String NAKNADA_MENU = "Naknada";
  public static final String NAKNADA_CLASS = "azvo.app.standalone.gui.frame.basic.NaknadaFrame";
  public static final String NAKNADA_LISTA_NAME = "naknada_lista";
  public static final String NAKNADA_LISTA_TITLE = "Lista-Naknada";
  public static final String NAKNADA_LISTA_MENU = "Lista-Naknada";
  public static final String NAKNADA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.NaknadaListaFrame";
  
  
  /**
   * The three forms stay null until init runs, and executeCustomAction passes the audit and member
   * forms on as they are.
   */
  protected AuditUstForm auditUstForm;
  protected AuditorAuditUstListaForm auditorAuditUstListaForm;
  protected DokumentOKAuditorAuditUstListaForm dokumentOKAuditorAuditUstListaForm;

  /**
   * These are the captions of the template toolbar button and its five menu items, read when
   * addCustomToolbarButtons builds the menu.
   */
  protected String PREDLOZAK="Predlošci";
  protected String VRDOKUM7 = "Ugovor sa stručnjakom za prosudbu";
  protected String VRDOKUM8 = "Poslovna tajna stručnjaka za prosudbu";
  protected String VRDOKUM11 = "Dokument za usavršavanje stručnjaka za prosudbu";
  protected String VRDOKUM26 = "Ugovor s članom žalbenog povjerenstva";
  protected String VRDOKUM27 = "Pslovna tajna člana žalbenog povjerenstva";

  /**
   * Creates and registers the forms and stacks them in split panes. It then chains the bindings
   * from audit to member to document, registers the audit list frame and attaches the lookups.
   */
  protected void init() {
    	
	  
    // The anonymous subclass refuses the three root-level actions "Unesi", "Izmijeni" and
    // "Obriši". Every other action falls through to the inherited check.
    auditUstForm = new AuditUstForm(this,"Prosudba ustanove") {
    	@Override
		protected boolean isActionPermittedRoot(String action) {
    		// unos, izmjena i brisanje prosudbe nisu dopušteni u ovom prozoru
    		if(action.equals("Unesi")||(action.equals("Izmijeni"))||(action.equals("Obriši"))) {
    			return false;
    		}
			return super.isActionPermittedRoot(action);
		}
    };
    
    auditorAuditUstListaForm = new AuditorAuditUstListaForm(this,"Članovi povjerenstva za prosudbu");
    dokumentOKAuditorAuditUstListaForm = new DokumentOKAuditorAuditUstListaForm(this, "Dokumenti člana povjerenstva");
    
    addForm(auditUstForm);
    addForm(auditorAuditUstListaForm);
    addForm(dokumentOKAuditorAuditUstListaForm);
    
    //Postavljanje splitPannova
    SplitFrameContainer sp1 = new SplitFrameContainer();
    sp1.addTopFrameComponent(auditUstForm);
    sp1.addBottomFrameComponent(auditorAuditUstListaForm);
    
    SplitFrameContainer sp2 = new SplitFrameContainer();
    sp2.addTopFrameComponent(sp1);
    sp2.addBottomFrameComponent(dokumentOKAuditorAuditUstListaForm);
    
    addFrameComponent(sp2);
    
    // Each detail form is switched to multi-form query and then connected to its master with a
    // path that starts at the detail entity and ends at the master. For example, a member row
    // reaches its audit through /auditorAuditUst/auditUst.
    auditorAuditUstListaForm.setMultiFormQueryEnabled(true);
    auditUstForm.addMultiformQbeConnection(auditorAuditUstListaForm, "/auditorAuditUst/auditUst");
    
    dokumentOKAuditorAuditUstListaForm.setMultiFormQueryEnabled(true);
    auditorAuditUstListaForm.addMultiformQbeConnection(dokumentOKAuditorAuditUstListaForm, "/dokumentOKAuditorAuditUst/auditorAuditUst");
    
    // The same array is passed as both the master and the detail field list, so the four audit
    // fields carry identical names on the audit and member forms. The member-to-document link uses
    // the pair F.sifAuditUst and F.oznAuditor.
    Object[] bf1 = { "F.sifAuditUst","F.sifUstanova","F.nazUstanova","F.godina" };
	Object[] bf2 = { "F.sifAuditUst","F.oznAuditor"};
	bindMDForms(auditUstForm,auditorAuditUstListaForm,bf1,bf1);
	bindMDForms(auditorAuditUstListaForm,dokumentOKAuditorAuditUstListaForm,bf2,bf2);
    
    //Postavljanje pozivnice
    bindList(AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE, AUDITUST_LISTA_CLASS);
    
	//Postavljanje connecticija
    Object[] bfFk_VrAudit = { "F.sifVrAudit" };
	Object[] bfPk_VrAudit = { "F.sifVrAudit" };
	Object[] bfFk_StatAudit = { "F.sifStatAudit" };
	Object[] bfPk_StatAudit = { "F.sifStatAudit" };
	// In each key/field pair the two arrays list their fields in matching order, but not every
	// pair shares a name. F.sifUstanova is matched to F.sifOrgJed and F.oznKoordinator to
	// F.oznOsoba. The auditor pair binds two fields at once: F.oznAuditor to F.oznOsoba and
	// F.statusPov to F.sifStatAudit.
	Object[] bfFkOrgJed = { "F.sifUstanova" };
	Object[] bfPkOrgJed = { "F.sifOrgJed" };
	Object[] bfFkAuditor = { "F.oznAuditor", "F.statusPov" };
	Object[] bfPkAuditor = { "F.oznOsoba","F.sifStatAudit" };
	Object[] bfFkOsobaKoord = { "F.oznKoordinator" };
	Object[] bfPkOsoba = { "F.oznOsoba" };
	Object[] bfFkGodisnjiPlanAudit = {"F.godina"};
	Object[] bfPkGodisnjiPlanAudit = {"F.godina"};
	Object[] bfFkNaknada = {"F.sifNaknada"};
	Object[] bfPkNaknada = {"F.sifNaknada"};
	
	// Most targets get two lookups with the same form and field arrays. A "Lookup free" one is
	// bound to the record frame class, and a "Lookup grid" one is bound to the _LISTA class.
	bindLookup("Lookup free",VRAUDIT_TITLE, VRAUDIT_NAME, VRAUDIT_TITLE,VRAUDIT_CLASS, auditUstForm , bfFk_VrAudit, bfPk_VrAudit );
	bindLookup("Lookup grid",VRAUDIT_LISTA_TITLE, VRAUDIT_LISTA_NAME, VRAUDIT_LISTA_TITLE,VRAUDIT_LISTA_CLASS, auditUstForm , bfFk_VrAudit, bfPk_VrAudit );
	
	
	bindLookup("Lookup free",STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_TITLE,STATAUDIT_CLASS, auditUstForm , bfFk_StatAudit, bfPk_StatAudit );
	bindLookup("Lookup grid",STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_TITLE,STATAUDIT_LISTA_CLASS, auditUstForm , bfFk_StatAudit, bfPk_StatAudit );
	
	bindLookup("Lookup free",ORGJED_TITLE, ORGJED_NAME, ORGJED_TITLE,ORGJED_CLASS, auditUstForm , bfFkOrgJed, bfPkOrgJed );
	bindLookup("Lookup grid",ORGJED_LISTA_TITLE, ORGJED_LISTA_NAME, ORGJED_LISTA_TITLE,ORGJED_LISTA_CLASS, auditUstForm , bfFkOrgJed, bfPkOrgJed );
	
	// Two grid lookups fill the coordinator field from the same OsobaListaFrame class under
	// different names and titles. The free person lookup below also fills it.
	bindLookup("Lookup grid",OSOBAAGENCIJA_LISTA_TITLE, OSOBAAGENCIJA_LISTA_NAME, OSOBAAGENCIJA_LISTA_TITLE,OSOBAAGENCIJA_LISTA_CLASS, auditUstForm , bfFkOsobaKoord, bfPkOsoba );
	bindLookup("Lookup grid",OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE,OSOBA_LISTA_CLASS, auditUstForm , bfFkOsobaKoord, bfPkOsoba );
	
	bindLookup("Lookup free",OSOBA_TITLE, OSOBA_NAME, OSOBA_TITLE,OSOBA_CLASS, auditUstForm , bfFkOsobaKoord, bfPkOsoba );
	
	bindLookup("Lookup free",GODISNJIPLANAUDIT_TITLE,GODISNJIPLANAUDIT_NAME, GODISNJIPLANAUDIT_TITLE,GODISNJIPLANAUDIT_CLASS, auditUstForm , bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
	bindLookup("Lookup grid",GODISNJIPLANAUDIT_LISTA_TITLE, GODISNJIPLANAUDIT_LISTA_NAME, GODISNJIPLANAUDIT_LISTA_TITLE,GODISNJIPLANAUDIT_LISTA_CLASS, auditUstForm , bfFkGodisnjiPlanAudit, bfPkGodisnjiPlanAudit);
	
	// The auditor and fee lookups attach to the member list form rather than the audit form,
	// because F.oznAuditor, F.statusPov and F.sifNaknada are bound on that form.
	bindLookup("Lookup free",AUDITOR_TITLE, AUDITOR_NAME, AUDITOR_TITLE,AUDITOR_CLASS, auditorAuditUstListaForm , bfFkAuditor, bfPkAuditor);
	bindLookup("Lookup grid",AUDITOR_LISTA_TITLE, AUDITOR_LISTA_NAME, AUDITOR_LISTA_TITLE,AUDITOR_LISTA_CLASS,auditorAuditUstListaForm , bfFkAuditor, bfPkAuditor);
	
	bindLookup("Lookup free",NAKNADA_TITLE, NAKNADA_NAME, NAKNADA_TITLE,NAKNADA_CLASS,auditorAuditUstListaForm , bfFkNaknada, bfPkNaknada);
	bindLookup("Lookup grid",NAKNADA_LISTA_TITLE, NAKNADA_LISTA_NAME, NAKNADA_LISTA_TITLE,NAKNADA_LISTA_CLASS,auditorAuditUstListaForm , bfFkNaknada, bfPkNaknada);  
	
	  
    
  }
  /**
   * Adds one toolbar menu button captioned PREDLOZAK whose menu lists the five template captions,
   * with a separator between the first three and the last two.
   */
  public  void addCustomToolbarButtons() {   	  
		addCustomToolbarMenuButton(new ToolbarMenuButton(PREDLOZAK), new JComponent[]{
		  new JMenuItem(VRDOKUM7), 
		  new JMenuItem(VRDOKUM8),
		  new JMenuItem(VRDOKUM11),
		  new JSeparator(),
		  new JMenuItem(VRDOKUM26),
		  new JMenuItem(VRDOKUM27)
		 	  });		  			  		  
  }

  /**
   * Every custom action goes unfiltered to DokumentOKGenerator.generateForMenuItem, together with
   * this frame and the current audit and member forms.
   */
  public void executeCustomAction(String action) {
	  DokumentOKGenerator.generateForMenuItem(this, action, auditUstForm, auditorAuditUstListaForm);
  }
  
  @Override
  protected void customizeOpening() {   
		  ClassicForm childForm = ((ClassicForm)lastChild.getDefaultForm());
		  // lookup ustanova nudi samo ustanove koje imaju prosudbu
		  if(lastChild.getName().equals(ORGJED_NAME) || lastChild.getName().equals(ORGJED_LISTA_NAME)) {
			  // The EXISTS subquery correlates auditUst.sifUstanova with each candidate's
			  // sifOrgJed through the --table-- token, so both the free and the grid institution
			  // lookups list only institutions with an audit row. Child frames with other names
			  // are left unfiltered.
			  childForm.getWrapper().getQBEManager().setPredefinedWherePart("EXISTS (SELECT * FROM auditUst WHERE sifUstanova = --table--.sifOrgJed)" );
		  }
		  

	  }
  
  @Override
  public void saveContext() {
	 // The parent is refetched only after super.saveContext() has run, so it reloads after the
	 // save completes.
	 super.saveContext();
	 // osvježi roditeljski prozor promjene statusa nakon spremanja
	 if(mainFrame.getParentFrame(this) != null ) {
		 if(mainFrame.getParentFrame(this).getName().equals("promjenaStatusAudit")) {
		 ((FreeForm) ((FormFrame)mainFrame.getParentFrame(this)).getDefaultForm()).refetch();
		 }
	 }
	  
  }
	  
	  
}

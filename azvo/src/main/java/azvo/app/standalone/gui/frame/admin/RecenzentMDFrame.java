/*
 * A master-detail admin frame with study programs in the top form and, in the bottom list, the
 * reviewers assigned to the selected program, linked through F.sifStudProg. init builds both
 * forms, stacks them in a split container, connects their queries and binds the list and lookup
 * frames. isActionPermittedByFrame makes the program form read-only here and allows the report
 * actions only for a user whom the stored procedure reports as nonzero. That result is cached in
 * isOperativniVoditelj by getUlogaOsobaLogiran. addCustomToolbarButtons adds the report menu, and
 * executeCustomAction builds and previews whichever report its label names.
 */
package azvo.app.standalone.gui.frame.admin;

import azvo.app.standalone.gui.form.admin.RecenzentStudProgListaForm;
import azvo.app.standalone.gui.form.basic.StudProgForm;
import azvo.app.standalone.gui.report.studProg.BrojRecenzijaZaStudProgReport;
import azvo.app.standalone.gui.report.studProg.BrojStudProgZaRecenzentReport;
import azvo.app.standalone.gui.report.studProg.NeprihvaceniStudProgReport;
import azvo.app.standalone.gui.report.studProg.RecenzentiZaStudProgReport;
import azvo.app.standalone.gui.report.studProg.StudProgBezTriRecenzentaReport;

import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

/**
 * Each lookup target below has a group of string constants: a NAME key, a title, a menu label and
 * the fully qualified frame class name. The free-form group goes with "Lookup free" and the _LISTA
 * group with "Lookup grid".
 */
public class RecenzentMDFrame extends ClassicFormFrame{
	
	// LIST OF STUDPROG FORM
	
	public static final String STUDPROG_LISTA_NAME = "studProg_lista";
	/**
	 * The frame class is given as a string, not a class literal, so a renamed or moved frame class
	 * is not caught at compile time.
	 */
	public static final String STUDPROG_LISTA_TITLE = "Lista-Studijski program";
	public static final String STUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
    
    // LOOKUP TO NOSITELJORGJED FORM
 	
	public static final String NOSITELJORGJED_NAME = "nositeljOrgJed";
	/**
	 * Both organisational-unit lookups use the same title, menu and frame class; the groups differ
	 * only in their NAME and the foreign-key field they are bound to in init.
	 */
	public static final String NOSITELJORGJED_TITLE = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_MENU = "Organizacijska jedinica";
	public static final String NOSITELJORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	
	
	/**
	 * Grid (list) variant of the lookup above, bound with "Lookup grid" over the same key fields.
	 */
	public static final String NOSITELJORGJED_LISTA_NAME = "nositeljOrgJed_lista";
	public static final String NOSITELJORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String NOSITELJORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	// LOOKUP TO IZVODJACORGJED FORM
 	
	public static final String IZVODJACORGJED_NAME = "izvodjacOrgJed";
	/**
	 * Same title and OrgJedFrame class as the NOSITELJORGJED group; the distinct NAME keeps the
	 * two lookups apart.
	 */
	public static final String IZVODJACORGJED_TITLE = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_MENU = "Organizacijska jedinica";
	public static final String IZVODJACORGJED_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	
	
	/**
	 * Grid variant of the IZVODJACORGJED lookup, sharing OrgJedListaFrame with the NOSITELJORGJED
	 * grid lookup.
	 */
	public static final String IZVODJACORGJED_LISTA_NAME = "izvodjacOrgJed_lista";
	public static final String IZVODJACORGJED_LISTA_TITLE = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_MENU = "Lista-Organizacijska jedinica";
	public static final String IZVODJACORGJED_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";
	
	// LOOKUP TO TIPSTUDPROG FORM
	
	public static final String TIPSTUDPROG_NAME = "tipStudProg";
	/**
	 * Lookup for the program type field F.sifTipStudProg on the master form.
	 */
	public static final String TIPSTUDPROG_TITLE = "Tip studijskog programa";
	public static final String TIPSTUDPROG_MENU = "Tip studijskog programa";
	public static final String TIPSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgFrame";
	
	public static final String TIPSTUDPROG_LISTA_NAME = "tipStudProg_lista";
	public static final String TIPSTUDPROG_LISTA_TITLE = "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_MENU = "Lista-Tip studijskog programa";
	public static final String TIPSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TipStudProgListaFrame";
	
	// LOOKUP TO VRSTUDPROG FORM
	
	public static final String VRSTUDPROG_NAME = "vrStudProg";
	/**
	 * Lookup for the program kind field F.sifVrStudProg on the master form.
	 */
	public static final String VRSTUDPROG_TITLE = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_MENU = "Vrsta studijskog programa";
	public static final String VRSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgFrame";
	
	public static final String VRSTUDPROG_LISTA_NAME = "vrStudProg_lista";
	public static final String VRSTUDPROG_LISTA_TITLE = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_MENU = "Lista-Vrsta studijskog programa";
	public static final String VRSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrStudProgListaFrame";
	
	// LOOKUP TO STRUCNINAZIV FORM
	
	public static final String STRUCNINAZIV_NAME = "strucniNaziv";
	/**
	 * Lookup for F.sifStrucniNaziv on the master form.
	 */
	public static final String STRUCNINAZIV_TITLE = "Stručni naziv";
	public static final String STRUCNINAZIV_MENU = "Stručni naziv";
	public static final String STRUCNINAZIV_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivFrame";
	
	public static final String STRUCNINAZIV_LISTA_NAME = "strucniNaziv_lista";
	public static final String STRUCNINAZIV_LISTA_TITLE = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_MENU = "Lista-Stručni naziv";
	public static final String STRUCNINAZIV_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StrucniNazivListaFrame";
	
	// LOOKUP TO STATSTUDPROG FORM
	
	public static final String STATSTUDPROG_NAME = "statStudProg";
	/**
	 * Lookup for F.sifStatStudProg on the master form.
	 */
	public static final String STATSTUDPROG_TITLE = "Status studijskog programa";
	public static final String STATSTUDPROG_MENU = "Status studijskog programa";
	public static final String STATSTUDPROG_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgFrame";
	
	public static final String STATSTUDPROG_LISTA_NAME = "statStudProg_lista";
	public static final String STATSTUDPROG_LISTA_TITLE = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_MENU = "Lista-Status studijskog programa";
	public static final String STATSTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatStudProgListaFrame";
	
	// LOOKUP TO PODRUCJE FORM
	
	public static final String PODRUCJE_NAME = "podrucje";
	/**
	 * Lookup for F.sifPodrucje on the master form.
	 */
	public static final String PODRUCJE_TITLE = "Znanstveno područje";
	public static final String PODRUCJE_MENU = "Znanstveno područje";
	public static final String PODRUCJE_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeFrame";
	
	public static final String PODRUCJE_LISTA_NAME = "podrucje_lista";
	public static final String PODRUCJE_LISTA_TITLE = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_MENU = "Lista-Znanstveno područje";
	public static final String PODRUCJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PodrucjeListaFrame";
	
	// LOOKUP TO POLJE FORM
	
	public static final String POLJE_NAME = "polje";
	/**
	 * Lookup for F.sifPolje on the master form.
	 */
	public static final String POLJE_TITLE = "Znanstveno polje";
	public static final String POLJE_MENU = "Znanstveno polje";
	public static final String POLJE_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeFrame";
	
	public static final String POLJE_LISTA_NAME = "polje_lista";
	public static final String POLJE_LISTA_TITLE = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_MENU = "Lista-Znanstveno polje";
	public static final String POLJE_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PoljeListaFrame";
	
	// LOOKUP TO OSOBA FORM
	
	public static final String OSOBA_NAME = "osoba";
	/**
	 * Unlike every other lookup here, this one is bound to the detail reviewer list (F.oznOsoba),
	 * and its frames live in the admin package rather than basic.
	 */
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaFrame";
	
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.admin.OsobaListaFrame";
	
  	/**
  	 * Master form; init also uses it as the owner of all lookups except the person one.
  	 */
  	protected StudProgForm studProgForm;
  	/**
  	 * Detail form, filled with the reviewers of the program selected in studProgForm.
  	 */
  	protected RecenzentStudProgListaForm recenzentStudProgListaForm;
  	
  	/**
  	 * Each label is at the same time the text of a menu item and the action string compared in
  	 * isActionPermittedByFrame and executeCustomAction. Editing one text therefore changes both
  	 * the menu and the dispatch, and all nine must stay distinct. IZVJESTAJI labels the toolbar
  	 * button itself.
  	 */
  	private String IZVJESTAJI = "Izvještaji";
  	private String IZVJESTAJ1 = "Recenzenti koji su odbili recenzirati studijski program";
  	private String IZVJESTAJ2 = "Studijski programi s manje od tri recenzenta";
  	private String IZVJESTAJ3 = "Recenzenti kojima je status za studijski program - \"Zahtjev za prihvaćanjem\"";
  	private String IZVJESTAJ4 = "Recenzent se nije izjasnio o recenziji studijskog programa";
  	private String IZVJESTAJ5 = "Recenzenti s manje od tri recenzije";
  	private String IZVJESTAJ6 = "Recenzenti s više od deset recenzija";
  	private String IZVJESTAJ7 = "Broj recenzija za studijski program";
  	private String IZVJESTAJ8 = "Recenzenti na studijskim programima";
  	
  	/**
  	 * Cached result of the stored procedure; it stays null until getUlogaOsobaLogiran first fills
  	 * it, and isActionPermittedByFrame reads it on each report action.
  	 */
  	private SmallintField isOperativniVoditelj = new SmallintField();
  	
  	protected void init() {
  		
  		// Both forms are built with this frame as owner before they are registered with addForm
  		// and placed in the split container.
  		studProgForm = new StudProgForm(this);
	  	recenzentStudProgListaForm = new RecenzentStudProgListaForm(this, "Recenzenti pridjeljeni studijskom programu");
	  	
	  	this.addForm(studProgForm);
	  	this.addForm(recenzentStudProgListaForm);
	  	SplitFrameContainer spl = new SplitFrameContainer(this);
	  	spl.addTopFrameComponent(studProgForm);
	  	spl.addBottomFrameComponent(recenzentStudProgListaForm);
	  	this.addFrameComponent(spl);
	  	
	  	// Enabling multi-form query on the detail form and linking it under "studProg" lets a
	  	// query on the program form also filter by reviewer list fields.
	  	recenzentStudProgListaForm.setMultiFormQueryEnabled(true);
	  	studProgForm.addMultiformQbeConnection(recenzentStudProgListaForm, "studProg");
	  	
	  	// Used as both master and detail key fields, so detail rows are matched on equal
	  	// F.sifStudProg values.
	  	Object[] bfStudProg = {
	  			"F.sifStudProg"};
	  
	  	this.bindMDForms(this.studProgForm, this.recenzentStudProgListaForm, bfStudProg, bfStudProg);
	  	
	  	// Binds the list frame for browsing study programs.
	  	this.bindList(STUDPROG_LISTA_NAME, STUDPROG_LISTA_TITLE, STUDPROG_LISTA_CLASS);
	  	
	  	// Each Fk array names the field on the owning form, and the matching Pk array names the
	  	// key field in the lookup frame; the pairs are parallel and hold one field each here.
	  	Object[] bfFkNositeljOrgJed = {
	  			"F.sifUstNositelj"};
		Object[] bfPkNositeljOrgJed = {
				"F.sifOrgJed"};
		
		// Same primary key F.sifOrgJed as the NOSITELJ pair but a different foreign key, so the
		// two lookups fill different fields from the same kind of record.
		Object[] bfFkIzvodjacOrgJed = {
	  			"F.sifUstIzvodjac"};
		Object[] bfPkIzvodjacOrgJed = {
				"F.sifOrgJed"};
		
		Object[] bfFkVrStudProg = {
	  			"F.sifVrStudProg"};
		Object[] bfPkVrStudProg = {
				"F.sifVrStudProg"};
		
		Object[] bfFkTipStudProg = {
	  			"F.sifTipStudProg"};
		Object[] bfPkTipStudProg = {
				"F.sifTipStudProg"};
		
		Object[] bfFkStrucniNaziv = {
	  			"F.sifStrucniNaziv"};
		Object[] bfPkStrucniNaziv = {
				"F.sifStrucniNaziv"};
		
		Object[] bfFkStatStudProg = {
	  			"F.sifStatStudProg"};
		Object[] bfPkStatStudProg = {
				"F.sifStatStudProg"};
		
		Object[] bfFkPodrucje = {
	  			"F.sifPodrucje"};
		Object[] bfPkPodrucje = {
				"F.sifPodrucje"};
		
		Object[] bfFkPolje = {
	  			"F.sifPolje"};
		Object[] bfPkPolje = {
				"F.sifPolje"};
		
		// Person key pair, used only with the detail form.
		Object[] bfFkOsoba = {
	  			"F.oznOsoba"};
	  	Object[] bfPkOsoba = {
	  			"F.oznOsoba"};
		
	  	
	  	// Every target is bound twice with the same key pair, once as a free-form lookup and once
	  	// as a grid lookup, under different names and titles.
	  	this.bindLookup("Lookup free", NOSITELJORGJED_TITLE, NOSITELJORGJED_NAME, NOSITELJORGJED_MENU, NOSITELJORGJED_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
	  	this.bindLookup("Lookup grid", NOSITELJORGJED_LISTA_TITLE, NOSITELJORGJED_LISTA_NAME, NOSITELJORGJED_LISTA_MENU, NOSITELJORGJED_LISTA_CLASS, studProgForm, bfFkNositeljOrgJed, bfPkNositeljOrgJed);
	  	
	  	this.bindLookup("Lookup free", IZVODJACORGJED_TITLE, IZVODJACORGJED_NAME, IZVODJACORGJED_MENU, IZVODJACORGJED_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
	  	this.bindLookup("Lookup grid", IZVODJACORGJED_LISTA_TITLE, IZVODJACORGJED_LISTA_NAME, IZVODJACORGJED_LISTA_MENU, IZVODJACORGJED_LISTA_CLASS, studProgForm, bfFkIzvodjacOrgJed, bfPkIzvodjacOrgJed);
	  	
	  	this.bindLookup("Lookup free", VRSTUDPROG_TITLE, VRSTUDPROG_NAME, VRSTUDPROG_MENU, VRSTUDPROG_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
	  	this.bindLookup("Lookup grid", VRSTUDPROG_LISTA_TITLE, VRSTUDPROG_LISTA_NAME, VRSTUDPROG_LISTA_MENU, VRSTUDPROG_LISTA_CLASS, studProgForm, bfFkVrStudProg, bfPkVrStudProg);
	  	
	  	this.bindLookup("Lookup free", TIPSTUDPROG_TITLE, TIPSTUDPROG_NAME, TIPSTUDPROG_MENU, TIPSTUDPROG_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
	  	this.bindLookup("Lookup grid", TIPSTUDPROG_LISTA_TITLE, TIPSTUDPROG_LISTA_NAME, TIPSTUDPROG_LISTA_MENU, TIPSTUDPROG_LISTA_CLASS, studProgForm, bfFkTipStudProg, bfPkTipStudProg);
	  	
	  	this.bindLookup("Lookup free", STRUCNINAZIV_TITLE, STRUCNINAZIV_NAME, STRUCNINAZIV_MENU, STRUCNINAZIV_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
	  	this.bindLookup("Lookup grid", STRUCNINAZIV_LISTA_TITLE, STRUCNINAZIV_LISTA_NAME, STRUCNINAZIV_LISTA_MENU, STRUCNINAZIV_LISTA_CLASS, studProgForm, bfFkStrucniNaziv, bfPkStrucniNaziv);
	  	
	  	this.bindLookup("Lookup free", STATSTUDPROG_TITLE, STATSTUDPROG_NAME, STATSTUDPROG_MENU, STATSTUDPROG_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
	  	this.bindLookup("Lookup grid", STATSTUDPROG_LISTA_TITLE, STATSTUDPROG_LISTA_NAME, STATSTUDPROG_LISTA_MENU, STATSTUDPROG_LISTA_CLASS, studProgForm, bfFkStatStudProg, bfPkStatStudProg);
	  	
	  	this.bindLookup("Lookup free", PODRUCJE_TITLE, PODRUCJE_NAME, PODRUCJE_MENU, PODRUCJE_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
	  	this.bindLookup("Lookup grid", PODRUCJE_LISTA_TITLE, PODRUCJE_LISTA_NAME, PODRUCJE_LISTA_MENU, PODRUCJE_LISTA_CLASS, studProgForm, bfFkPodrucje, bfPkPodrucje);
	  	
	  	this.bindLookup("Lookup free", POLJE_TITLE, POLJE_NAME, POLJE_MENU, POLJE_CLASS, studProgForm, bfFkPolje, bfPkPolje);
	  	this.bindLookup("Lookup grid", POLJE_LISTA_TITLE, POLJE_LISTA_NAME, POLJE_LISTA_MENU, POLJE_LISTA_CLASS, studProgForm, bfFkPolje, bfPkPolje);
	  	
	  	// The person lookups attach to the reviewer list, so picking a person fills F.oznOsoba on
	  	// a detail row.
	  	this.bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, recenzentStudProgListaForm, bfFkOsoba, bfPkOsoba);
	  	this.bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, recenzentStudProgListaForm, bfFkOsoba, bfPkOsoba);
  	}
  	
  	
	/**
	 * Starts from permitted and clears it in two cases. The first applies when the program form
	 * had focus and the action is Unesi, Izmijeni or Obriši, so in this frame programs can't be
	 * changed and only the reviewer list can. The second applies to the report actions, gated by
	 * the cached procedure result.
	 */
	@Override
	protected boolean isActionPermittedByFrame(String action) {
		
		boolean permitted = true;
			   
		 if(this.getLastFocusedForm() == studProgForm && 
				 (action.equals("Unesi") || 
				  action.equals("Izmijeni") || 
				  action.equals("Obriši")))
			 permitted = false;
			 
		 else if(action.equals(IZVJESTAJI)
				 || action.equals(IZVJESTAJ1)
				 || action.equals(IZVJESTAJ2)
				 || action.equals(IZVJESTAJ3)
				 || action.equals(IZVJESTAJ4)
				 || action.equals(IZVJESTAJ5)
				 || action.equals(IZVJESTAJ6)
				 || action.equals(IZVJESTAJ7)
				 || action.equals(IZVJESTAJ8)){
			 
			    // The left operand short-circuits, so the procedure runs only while the field
			    // reports null. Example: on the first report click the field is null; if the
			    // procedure returns 1, getUlogaOsobaLogiran gives true, the condition fails and
			    // the else branch sees 1 != 0, so the action stays permitted. If it returns 0, the
			    // call gives false and the action is refused, and later clicks then fail on the
			    // else branch without calling the procedure again.
			    if(this.isOperativniVoditelj.isNull() && !this.getUlogaOsobaLogiran())
			    	permitted = false; 
			    
			    else if(this.isOperativniVoditelj.getIntValue() == 0)
			    	permitted = false;
			 
		 }
		 
		 return permitted;
		
	}
  	
  	
  	/**
  	 * Menu order differs from the label numbering: IZVJESTAJ8 first, then reports 1 to 4, then 5
  	 * and 6, then 7, with separators between the groups. Each item's text is the action string
  	 * later passed to executeCustomAction.
  	 */
  	public void addCustomToolbarButtons(){
  		
  		this.addCustomToolbarMenuButton(new ToolbarMenuButton(IZVJESTAJI), 
  				new JComponent[]{
	  				new JMenuItem(IZVJESTAJ8),
	  				new JSeparator(),
	  			    new JMenuItem(IZVJESTAJ1),
	  			    new JMenuItem(IZVJESTAJ2),
	  			    new JMenuItem(IZVJESTAJ3),
	  			    new JMenuItem(IZVJESTAJ4),
	  			    new JSeparator(),
	  			    new JMenuItem(IZVJESTAJ5),
	  			    new JMenuItem(IZVJESTAJ6),
	  			    new JSeparator(),
	  			    new JMenuItem(IZVJESTAJ7)});
  		
  	}
  	
  	
  	/**
  	 * Each branch follows the same pattern: build the report, set the wait cursor and call
  	 * prirediReport. If it returns true, the cursor is reset before preview, so the preview is not
  	 * shown under a wait cursor. An SQLException is shown as a dialog through DbManager.interpret,
  	 * and finally resets the cursor on every path, including a false return. An action that
  	 * matches no label does nothing.
  	 */
  	public void executeCustomAction(String action){
  		
  		if(action.equals(IZVJESTAJ1)){
  			
  			// The third argument is an SQL fragment without a left operand, so the report's query
  			// must supply the column it is compared with. Reports 1, 3 and 4 share this class and
  			// differ only in title and fragment.
  			NeprihvaceniStudProgReport neprihvaceniStudProgReport = new NeprihvaceniStudProgReport(this, new String("Osobe koje nisu prihvatile recenziju na studijskom programu"), " = \"O\"");
			
  			this.setWaitCursor();
			
			try {
				if(neprihvaceniStudProgReport.prirediReport()){
					this.setDefaultCursor();
					neprihvaceniStudProgReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ2)){
  			
  			StudProgBezTriRecenzentaReport studProgBezTriRecenzentaReport = new StudProgBezTriRecenzentaReport(this);
			
  			this.setWaitCursor();
			
			try {
				if(studProgBezTriRecenzentaReport.prirediReport()){
					this.setDefaultCursor();
					studProgBezTriRecenzentaReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ3)){
  			
  			// Same report class as IZVJESTAJ1 with a different comparison value; the title passed
  			// here differs slightly in text from the IZVJESTAJ3 menu label.
  			NeprihvaceniStudProgReport neprihvaceniStudProgReport = new NeprihvaceniStudProgReport(this, new String("Recenzenti kojima je status za studijski program- \"Zahtjev za prihvaćanjem\""), " = \"Z\"");
			
  			this.setWaitCursor();
			
			try {
				if(neprihvaceniStudProgReport.prirediReport()){
					this.setDefaultCursor();
					neprihvaceniStudProgReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ4)){
  			
  			// The fragment adds a subquery on osoba that refers to rtOsobaStudProg.oznOsoba from
  			// outside itself, so the report's enclosing query must have rtOsobaStudProg in scope.
  			NeprihvaceniStudProgReport neprihvaceniStudProgReport = new NeprihvaceniStudProgReport(this, new String("Nepoznato - recenzent se nije izjasnio o recenziji studijskog programa iako je općenito pristao biti recenzent"), " = 'N' AND (SELECT recenzent FROM osoba WHERE oznOsoba = rtOsobaStudProg.oznOsoba) = 'D'");
			
  			this.setWaitCursor();
			
			try {
				if(neprihvaceniStudProgReport.prirediReport()){
					this.setDefaultCursor();
					neprihvaceniStudProgReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ5)){
  			
  			// The count comparison " < 3 " is handed to the report, and the title is built from
  			// the menu label plus a suffix. IZVJESTAJ6 reuses this class with " > 10 ".
  			BrojStudProgZaRecenzentReport brojStudProgZaRecenzentReport = new BrojStudProgZaRecenzentReport(this, new String(IZVJESTAJ5 + " (broj predloženih recenzija)"), " < 3 ");
			
  			this.setWaitCursor();
			
			try {
				if(brojStudProgZaRecenzentReport.prirediReport()){
					this.setDefaultCursor();
					brojStudProgZaRecenzentReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ6)){
  			
  			// Same report as IZVJESTAJ5 with the threshold reversed to counts above ten.
  			BrojStudProgZaRecenzentReport brojStudProgZaRecenzentReport = new BrojStudProgZaRecenzentReport(this,  new String(IZVJESTAJ6 + " (broj predloženih recenzija)"), " > 10 ");
			
  			this.setWaitCursor();
			
			try {
				if(brojStudProgZaRecenzentReport.prirediReport()){
					this.setDefaultCursor();
					brojStudProgZaRecenzentReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ7)){
  			
  			// The fragment " = 2 " is the count condition passed to this report; the title is
  			// given explicitly rather than taken from IZVJESTAJ7.
  			BrojRecenzijaZaStudProgReport brojRecenzijaZaStudProgReport = new BrojRecenzijaZaStudProgReport(this, new String("Broj potvrđenih recenzija za studijski program"), " = 2 ");
			
  			this.setWaitCursor();
			
			try {
				if(brojRecenzijaZaStudProgReport.prirediReport()){
					this.setDefaultCursor();
					brojRecenzijaZaStudProgReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  			
  		}else if(action.equals(IZVJESTAJ8)){
  			
  			// This report takes only a title and no condition fragment.
  			RecenzentiZaStudProgReport recenzentiZaStudProgReport = new RecenzentiZaStudProgReport(this, new String("Recenzenti na studijskim programima"));
			
  			this.setWaitCursor();
			
			try {
				if(recenzentiZaStudProgReport.prirediReport()){
					this.setDefaultCursor();
					recenzentiZaStudProgReport.preview();
				}
			}catch (SQLException e) {
				MessageDialog.error(this, DbManager.interpret(e));
			}finally{
				this.setDefaultCursor();
			}
  		}
  		
  	}
  	
	/**
	 * Runs the stored procedure and stores its single result in isOperativniVoditelj, which is why
	 * isActionPermittedByFrame can skip the call once the field is set. An SQLException is shown
	 * through setMessage and counts as false. Otherwise any nonzero result gives true: 1 gives
	 * true and 0 gives false.
	 */
	public boolean getUlogaOsobaLogiran(){
		
		try {
			// executeSelectIntoAndRelease writes the procedure's one result column into the single
			// wrapper field given, matched by position.
			DbStatement.executeSelectIntoAndRelease("EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()", new WrapperField[]{this.isOperativniVoditelj});
		} catch (SQLException e) {
			this.setMessage(e);
			return false;
		}
		
		if(this.isOperativniVoditelj.getIntValue() == 0)
			return false;
		else return true;
	}

}

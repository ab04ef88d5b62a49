/*
 * Builds the seminar reservation window. init creates a RezervacijaSeminarForm, registers it as
 * form and frame component, and binds its own list frame. It then binds free and grid lookups to
 * two targets: the reservation frames and the audit seminar frames. For each target, both lookups
 * share one pair of single-field key arrays, and every bind call takes the form created at the
 * start of init.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RezervacijaSeminarForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame for maintaining seminar reservations.
 */
public class RezervacijaSeminarFrame extends ClassicFormFrame {
	
	/**
	 * Defines name for component showing list (grid) of seminar reservations.
	 */
	static public final String REZERVACIJASEMINAR_LISTA_NAME  = "rezervacijaSeminar_lista";

	/**
	 * Defines title for component showing list (grid) of seminar reservations.
	 */
	static public final String REZERVACIJASEMINAR_LISTA_TITLE = "Lista-Rezervacija seminara";

	/**
	 * Defines class location for component showing list (grid) of seminar reservations.
	 */
	static public final String REZERVACIJASEMINAR_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RezervacijaSeminarListaFrame";
	
	
	/**
	 * Lookup target constants that name the reservation frames by class string, so the compiler
	 * does not check those classes.
	 */
	static public final String REZERVACIJA_NAME          = "rezervacija";
	static public final String REZERVACIJA_TITLE         = "Rezervacija";
	static public final String REZERVACIJA_MENU          = "Rezervacija";
	static public final String REZERVACIJA_CLASS         = "azvo.app.standalone.gui.frame.basic.RezervacijaFrame";
	
	/**
	 * These hold the same values as the REZERVACIJA_LISTA constants in RezervacijaFrame. They are
	 * separate literals, so an edit to one set is not carried to the other.
	 */
	static public final String REZERVACIJA_LISTA_NAME    = "rezervacija_lista";
	static public final String REZERVACIJA_LISTA_TITLE   = "Lista-Rezervacija";
	static public final String REZERVACIJA_LISTA_MENU    = "Lista-Rezervacija";
	static public final String REZERVACIJA_LISTA_CLASS   = "azvo.app.standalone.gui.frame.basic.RezervacijaListaFrame";
	
	
	/**
	 * Constants for the audit seminar lookup. Name, title and menu follow the same pattern as the
	 * other targets.
	 */
	static public final String SEMINARAUDIT_NAME  		 = "seminarAudit";
	static public final String SEMINARAUDIT_TITLE 		 = "Seminar za Audit";
	static public final String SEMINARAUDIT_MENU  		 = "Seminar za Audit";
	static public final String SEMINARAUDIT_CLASS 		 = "azvo.app.standalone.gui.frame.basic.SeminarAuditFrame";
	
	static public final String SEMINARAUDIT_LISTA_NAME 	 = "seminarAudit_lista";
	static public final String SEMINARAUDIT_LISTA_TITLE  = "Lista-Seminar za Audit";
	static public final String SEMINARAUDIT_LISTA_MENU   = "Lista-Seminar za Audit";
	static public final String SEMINARAUDIT_LISTA_CLASS  = "azvo.app.standalone.gui.frame.basic.SeminarAuditListaFrame";
	
	
	

	/**
	 * Contains main form and area.
	 */
    protected RezervacijaSeminarForm rezervacijaSeminarForm;
	

	
	/**
	 * The form is created first because bindLookup receives it. bindList, by contrast, takes only
	 * the list constants.
	 */
	protected void init() {
		rezervacijaSeminarForm = new RezervacijaSeminarForm(this); 
		addForm(rezervacijaSeminarForm);
		addFrameComponent(rezervacijaSeminarForm);
		bindList(REZERVACIJASEMINAR_LISTA_NAME, REZERVACIJASEMINAR_LISTA_TITLE, REZERVACIJASEMINAR_LISTA_CLASS);
		
		
		// The reservation lookup is keyed on F.sifRezervacija in both the foreign-key and
		// primary-key arrays.
		Object[] bfFkRezervacija 		=  new Object[]{"F.sifRezervacija"}; 
		Object[] bfPkRezervacija		= new Object[]{"F.sifRezervacija"};
		  
		// The seminar lookup key is F.sifSeminar, even though the local variable names end in
		// SeminarAudit.
		Object[] bfFkSeminarAudit			= new Object[]{"F.sifSeminar"};
		Object[] bfPkSeminarAudit			= new Object[]{"F.sifSeminar"};

	
		bindLookup("Lookup free", 		REZERVACIJA_TITLE, 	      REZERVACIJA_NAME,       REZERVACIJA_MENU,   	    REZERVACIJA_CLASS,     	 	rezervacijaSeminarForm,    bfFkRezervacija,     	bfPkRezervacija);
		bindLookup("Lookup grid", 		REZERVACIJA_LISTA_TITLE,  REZERVACIJA_LISTA_NAME, REZERVACIJA_LISTA_MENU,   REZERVACIJA_LISTA_CLASS,  rezervacijaSeminarForm,      bfFkRezervacija,     	bfPkRezervacija);
		
		bindLookup("Lookup free", 		SEMINARAUDIT_TITLE, 	  SEMINARAUDIT_NAME,       SEMINARAUDIT_MENU,   	    SEMINARAUDIT_CLASS,     	 rezervacijaSeminarForm,      bfFkSeminarAudit,     bfPkSeminarAudit);
		// The grid lookup repeats the free lookup's key arrays, but with the list frame's title,
		// name, menu and class.
		bindLookup("Lookup grid", 		SEMINARAUDIT_LISTA_TITLE,  SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_MENU,   SEMINARAUDIT_LISTA_CLASS,  rezervacijaSeminarForm,      bfFkSeminarAudit,     bfPkSeminarAudit);
		
		

	}   
	
	
	

}

/*
 * Builds the reservation maintenance window on top of ClassicFormFrame. init creates one
 * RezervacijaForm, registers it as both a form and a frame component, and binds a list frame to
 * it. It then binds lookups to three other frames. Each lookup target is bound twice: once tagged
 * "Lookup free" with its single-record frame, and once tagged "Lookup grid" with its list frame.
 * Both bindings share the same key arrays. The string constants supply the name, title, menu text
 * and class name that init passes to those bind calls.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RezervacijaForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame for maintaining reservations.
 */
public class RezervacijaFrame extends ClassicFormFrame {
	
	/**
	 * Defines name for component showing list (grid) of reservations.
	 */
	static public final String REZERVACIJA_LISTA_NAME  = "rezervacija_lista";

	/**
	 * Defines title for component showing list (grid) of reservations.
	 */
	static public final String REZERVACIJA_LISTA_TITLE = "Lista-Rezervacija";

	/**
	 * Defines class location for component showing list (grid) of reservations.
	 */
	static public final String REZERVACIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RezervacijaListaFrame";
	
	
	
	/**
	 * Constants for the single-record lookup target. The class is given as a string, so the
	 * compiler does not check that the named class exists or follows a rename or package move.
	 */
	static public final String VRREZERVACIJA_NAME          = "vrRezervacija";
	static public final String VRREZERVACIJA_TITLE         = "Vrsta rezervacije";
	static public final String VRREZERVACIJA_MENU          = "Vrsta rezervacije";
	static public final String VRREZERVACIJA_CLASS         = "azvo.app.standalone.gui.frame.basic.VrRezervacijaFrame";
	
	/**
	 * List counterpart of the constants above. Its name, title and menu differ from the
	 * single-record set, and init uses both sets.
	 */
	static public final String VRREZERVACIJA_LISTA_NAME    = "vrRezervacija_lista";
	static public final String VRREZERVACIJA_LISTA_TITLE   = "Lista-Vrsta rezervacije";
	static public final String VRREZERVACIJA_LISTA_MENU    = "Lista-Vrsta rezervacije";
	static public final String VRREZERVACIJA_LISTA_CLASS   = "azvo.app.standalone.gui.frame.basic.VrRezervacijaListaFrame";
	
	
	
	
	/**
	 * These are static final String constants, so their values are inlined at compile time into
	 * any class that reads them. Changing one means rebuilding those classes too.
	 */
	static public final String OSOBA_NAME  				= "osoba";
	static public final String OSOBA_TITLE 				= "Osoba";
	static public final String OSOBA_MENU  				= "Osoba";
	static public final String OSOBA_CLASS 				= "azvo.app.standalone.gui.frame.basic.OsobaFrame";
	
	static public final String OSOBA_LISTA_NAME 	 	= "osoba_lista";
	static public final String OSOBA_LISTA_TITLE 	 	= "Lista-Osoba";
	static public final String OSOBA_LISTA_MENU  	 	= "Lista-Osoba";
	static public final String OSOBA_LISTA_CLASS 	  	= "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
	
	
	static public final String NAKNADA_NAME    		= "naknada";
	static public final String NAKNADA_TITLE   		= "Naknada";
	static public final String NAKNADA_MENU    		= "Naknada";
	static public final String NAKNADA_CLASS   		= "azvo.app.standalone.gui.frame.basic.NaknadaFrame";
	
	/**
	 * The list name follows the same "_lista" suffix pattern as the other list constants in this
	 * class.
	 */
	static public final String NAKNADA_LISTA_NAME 	= "naknada_lista";
	static public final String NAKNADA_LISTA_TITLE 	= "Lista-Naknada";
	static public final String NAKNADA_LISTA_MENU 	= "Lista-Naknada";
	static public final String NAKNADA_LISTA_CLASS 	= "azvo.app.standalone.gui.frame.basic.NaknadaListaFrame";
	
	
	
	

	/**
	 * Contains main form and area.
	 */
    protected RezervacijaForm rezervacijaForm;
	

	
	/**
	 * The form must be assigned before the bindLookup calls, because each of them receives it.
	 * Moving those calls above the assignment would pass null.
	 */
	protected void init() {
		rezervacijaForm = new RezervacijaForm(this); 
		addForm(rezervacijaForm);
		addFrameComponent(rezervacijaForm);
		// Registers the list frame for this form using the three REZERVACIJA_LISTA constants
		// declared at the top of the class.
		bindList(REZERVACIJA_LISTA_NAME, REZERVACIJA_LISTA_TITLE, REZERVACIJA_LISTA_CLASS);
		
		// Each key array holds a single field reference. The foreign-key and primary-key arrays
		// are separate objects with identical content.
		Object[] bfFkVrRezervacija 		=  new Object[]{"F.sifVrRezervacija"}; 
		Object[] bfPkVrRezervacija		= new Object[]{"F.sifVrRezervacija"};
		
		Object[] bfFkOsoba				= new Object[]{"F.oznOsoba"};
		Object[] bfPkOsoba				= new Object[]{"F.oznOsoba"};
		
		Object[] bfFkNaknada		    = new Object[]{"F.sifNaknada"};
		Object[] bfPkNaknada			= new Object[]{"F.sifNaknada"};
		
		
		
		// The free and grid lookups for one target take the same pair of key arrays, so both are
		// keyed on the same field.
		bindLookup("Lookup free", 		VRREZERVACIJA_TITLE, 	    VRREZERVACIJA_NAME,         VRREZERVACIJA_MENU,   	   VRREZERVACIJA_CLASS,     	rezervacijaForm,   bfFkVrRezervacija,     	bfPkVrRezervacija);
		bindLookup("Lookup grid", 		VRREZERVACIJA_LISTA_TITLE,  VRREZERVACIJA_LISTA_NAME,   VRREZERVACIJA_LISTA_MENU,   VRREZERVACIJA_LISTA_CLASS,  rezervacijaForm,   bfFkVrRezervacija,     	bfPkVrRezervacija);
		
		bindLookup("Lookup free", 		OSOBA_TITLE, 			    OSOBA_NAME,         		OSOBA_MENU,   	   		 OSOBA_CLASS,     	 	 	rezervacijaForm,   bfFkOsoba,     	bfPkOsoba);
		bindLookup("Lookup grid", 		OSOBA_LISTA_TITLE,		    OSOBA_LISTA_NAME,       	OSOBA_LISTA_MENU,   	   OSOBA_LISTA_CLASS, 	 	rezervacijaForm,   bfFkOsoba,     	bfPkOsoba);	
		
		bindLookup("Lookup free", 		NAKNADA_TITLE, 			    NAKNADA_NAME,         		NAKNADA_MENU,   	   		 NAKNADA_CLASS,     	 	  	rezervacijaForm,   bfFkNaknada,     bfPkNaknada);
		bindLookup("Lookup grid", 		NAKNADA_LISTA_TITLE,	    NAKNADA_LISTA_NAME,       	NAKNADA_LISTA_MENU,   	    NAKNADA_LISTA_CLASS, 	  	rezervacijaForm,   bfFkNaknada,     bfPkNaknada);	
		
	}   
	
	
	

}

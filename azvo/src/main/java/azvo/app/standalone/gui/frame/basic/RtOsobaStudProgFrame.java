/*
 * Builds the window that links persons to study programmes. init creates an RtOsobaStudProgForm,
 * registers it as form and frame component, and binds the RtOsobaStudProgListaFrame list. It then
 * binds free and grid lookups to the study programme frames and the person role frames. Each
 * target's two lookups share one pair of key arrays, and all bind calls use the form created first
 * in init.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RtOsobaStudProgForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame for maintaining persons in charge of study programmes.
 */
public class RtOsobaStudProgFrame extends ClassicFormFrame {
	
	/**
	 * Defines name for component showing list (grid) of persons in charge of study programmes.
	 */
	static public final String RTOSOBASTUDPROG_LISTA_NAME  = "rtOsobaStudProg_lista";

	/**
	 * Defines title for component showing list (grid) of persons in charge of study programmes.
	 */
	static public final String RTOSOBASTUDPROG_LISTA_TITLE = "Lista-Osoba zadu\u017eena za studijski program";

	/**
	 * Defines class location for component showing list (grid) of persons in charge of study programmes.
	 */
	static public final String RTOSOBASTUDPROG_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RtOsobaStudProgListaFrame";
	
	
	/**
	 * Constants for the study programme lookup. The class names are plain strings, so a renamed
	 * frame class would not cause a compile error here.
	 */
	static public final String STUDPROG_NAME          = "studProg";
	static public final String STUDPROG_TITLE         = "Studijski program";
	static public final String STUDPROG_MENU          = "Studijski program";
	static public final String STUDPROG_CLASS         = "azvo.app.standalone.gui.frame.basic.StudProgFrame";
	
	/**
	 * List variant of the study programme lookup. It is paired with the constants above in init.
	 */
	static public final String STUDPROG_LISTA_NAME    = "studProg_lista";
	static public final String STUDPROG_LISTA_TITLE   = "Lista-Studijski program";
	static public final String STUDPROG_LISTA_MENU    = "Lista-Studijski program";
	static public final String STUDPROG_LISTA_CLASS   = "azvo.app.standalone.gui.frame.basic.StudProgListaFrame";
	
	
	/**
	 * Constants for the person role lookup. They are used only by the two ULOGAOSOBA bindLookup
	 * calls.
	 */
	static public final String ULOGAOSOBA_NAME  			= "ulogaOsoba";
	static public final String ULOGAOSOBA_TITLE 			= "Uloga osobe";
	static public final String ULOGAOSOBA_MENU  			= "Uloga osobe";
	static public final String ULOGAOSOBA_CLASS 			= "azvo.app.standalone.gui.frame.basic.UlogaOsobaFrame";
	
	static public final String ULOGAOSOBA_LISTA_NAME 	 	= "ulogaOsoba_lista";
	static public final String ULOGAOSOBA_LISTA_TITLE 	 	= "Lista-Uloga osobe";
	static public final String ULOGAOSOBA_LISTA_MENU  	 	= "Lista-Uloga osobe";
	static public final String ULOGAOSOBA_LISTA_CLASS 	  	= "azvo.app.standalone.gui.frame.basic.UlogaOsobaListaFrame";

	/**
	 * Contains main form and area.
	 */
    protected RtOsobaStudProgForm rtOsobaStudProgForm;
	

	
	/**
	 * rtOsobaStudProgForm must be set before the bindLookup calls, since each receives it as an
	 * argument.
	 */
	protected void init() {
		rtOsobaStudProgForm = new RtOsobaStudProgForm(this); 
		addForm(rtOsobaStudProgForm);
		addFrameComponent(rtOsobaStudProgForm);
		bindList(RTOSOBASTUDPROG_LISTA_NAME, RTOSOBASTUDPROG_LISTA_TITLE, RTOSOBASTUDPROG_LISTA_CLASS);
		
		// Study programme key: one field, F.sifStudProg, repeated in separate foreign-key and
		// primary-key arrays.
		Object[] bfFkStudProg 		=  new Object[]{"F.sifStudProg"}; 
		Object[] bfPkStudProg		= new Object[]{"F.sifStudProg"};
		  
		// Role key: F.sifUlogaOsoba, with the same one-field layout as the study programme key.
		Object[] bfFkUlogaOsoba		= new Object[]{"F.sifUlogaOsoba"};
		Object[] bfPkUlogaOsoba		= new Object[]{"F.sifUlogaOsoba"};

	
		// Free lookup for the study programme; the next line binds the grid lookup with the same
		// keys.
		bindLookup("Lookup free", 		STUDPROG_TITLE, 	  STUDPROG_NAME,       STUDPROG_MENU,   	    STUDPROG_CLASS,     	 rtOsobaStudProgForm,       bfFkStudProg,     	bfPkStudProg);
		bindLookup("Lookup grid", 		STUDPROG_LISTA_TITLE,  STUDPROG_LISTA_NAME, STUDPROG_LISTA_MENU,   STUDPROG_LISTA_CLASS,  rtOsobaStudProgForm,      bfFkStudProg,     	bfPkStudProg);
		
		// Role lookups bound in the same free-then-grid order as the study programme ones.
		bindLookup("Lookup free", 		ULOGAOSOBA_TITLE, 	  ULOGAOSOBA_NAME,       ULOGAOSOBA_MENU,   	    ULOGAOSOBA_CLASS,     	 rtOsobaStudProgForm,       bfFkUlogaOsoba,     	bfPkUlogaOsoba);
		bindLookup("Lookup grid", 		ULOGAOSOBA_LISTA_TITLE,  ULOGAOSOBA_LISTA_NAME, ULOGAOSOBA_LISTA_MENU,   ULOGAOSOBA_LISTA_CLASS,  rtOsobaStudProgForm,      bfFkUlogaOsoba,     	bfPkUlogaOsoba);
		
		

	}   
	
	
	

}

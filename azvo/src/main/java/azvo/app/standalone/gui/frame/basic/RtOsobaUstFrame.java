/*
 * Builds the window for the RTOSOBAUST table. init creates an RtOsobaUstForm, registers it as form
 * and frame component, and binds the RtOsobaUstListaFrame list. It then binds free and grid
 * lookups to two targets: the sysuser frames and the organisational unit frames. Each target pairs
 * one key array for foreign key and primary key, and the form is shared by all four bindLookup
 * calls.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RtOsobaUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame for maintaining table RTOSOBAUST that maintains informations about persons that have permission to work on institutions.
 */
public class RtOsobaUstFrame extends ClassicFormFrame {
	
	/**
	 * Defines name for component showing list (grid) of RTOSOBAUST ("izred", master-slave) components.
	 */
	static public final String RTOSOBAUST_LISTA_NAME  = "rtOsobaUst_lista";

	/**
	 * Defines title for component showing list (grid) of RTOSOBAUST ("izred", master-slave) components.
	 */
	static public final String RTOSOBAUST_LISTA_TITLE = "Lista-Osobe koje imaju dozvole rada na ustanovama";

	/**
	 * Defines class location for component showing list (grid) of RTOSOBAUST ("izred", master-slave) components.
	 */
	static public final String RTOSOBAUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RtOsobaUstListaFrame";
	
	

	/**
	 * Sysuser lookup constants. The class string names _SysuserFrame, and the compiler does not
	 * verify that name.
	 */
	static public final String SYSUSER_NAME  				= "sysuser";
	static public final String SYSUSER_TITLE 				= "Sysuser";
	static public final String SYSUSER_MENU  				= "Sysuser";
	static public final String SYSUSER_CLASS 				= "azvo.app.standalone.gui.frame.basic._SysuserFrame";
	
	/**
	 * List counterpart for the sysuser lookup, naming _SysuserListaFrame by string.
	 */
	static public final String SYSUSER_LISTA_NAME 	 	    = "sysuser_lista";
	static public final String SYSUSER_LISTA_TITLE       	= "Lista-Sysuser";
	static public final String SYSUSER_LISTA_MENU   		= "Lista-Sysuser";
	static public final String SYSUSER_LISTA_CLASS  	  	= "azvo.app.standalone.gui.frame.basic._SysuserListaFrame";
	
	
	/**
	 * Organisational unit lookup constants, used only by the ORGJED bindLookup calls.
	 */
	static public final String ORGJED_NAME    		 		= "orgJed";
	static public final String ORGJED_TITLE   		 		= "Organizacijska jedinica";
	static public final String ORGJED_MENU    		 		= "Organizacijska jedinica";
	static public final String ORGJED_CLASS   		 		= "azvo.app.standalone.gui.frame.basic.OrgJedFrame";
	
	static public final String ORGJED_LISTA_NAME 	   		= "orgJed_lista";
	static public final String ORGJED_LISTA_TITLE 	   		= "Lista-Organizacijska jedinica";
	static public final String ORGJED_LISTA_MENU 	   		= "Lista-Organizacijska jedinica";
	static public final String ORGJED_LISTA_CLASS 	  		= "azvo.app.standalone.gui.frame.basic.OrgJedListaFrame";

	/**
	 * Contains main form and area.
	 */
    protected RtOsobaUstForm rtOsobaUstForm;
	

	
	/**
	 * The form is assigned first because the bindLookup calls below take it as an argument.
	 */
	protected void init() {
		rtOsobaUstForm = new RtOsobaUstForm(this); 
		addForm(rtOsobaUstForm);
		addFrameComponent(rtOsobaUstForm);
		bindList(RTOSOBAUST_LISTA_NAME, RTOSOBAUST_LISTA_TITLE, RTOSOBAUST_LISTA_CLASS);
		
		// The sysuser key is F.login_name, unlike the sif-prefixed keys used for the other lookups
		// in this class.
		Object[] bfFkSysuser 		=  new Object[]{"F.login_name"}; 
		Object[] bfPkSysuser		= new Object[]{"F.login_name"};
		  
		// Organisational unit key: the single field F.sifOrgJed in both arrays.
		Object[] bfFkOrgJed			= new Object[]{"F.sifOrgJed"};
		Object[] bfPkOrgJed			= new Object[]{"F.sifOrgJed"};

	
		// Free then grid lookup for sysuser, with both sharing bfFkSysuser and bfPkSysuser.
		bindLookup("Lookup free", 		SYSUSER_TITLE, 	 		SYSUSER_NAME,       SYSUSER_MENU,   	    SYSUSER_CLASS,     	 	rtOsobaUstForm,       bfFkSysuser,     	bfPkSysuser);
		bindLookup("Lookup grid", 		SYSUSER_LISTA_TITLE,  	SYSUSER_LISTA_NAME, SYSUSER_LISTA_MENU,  SYSUSER_LISTA_CLASS,   rtOsobaUstForm,      bfFkSysuser,     	bfPkSysuser);
		
		// Organisational unit lookups, bound in the same free-then-grid order.
		bindLookup("Lookup free", 		ORGJED_TITLE, 			ORGJED_NAME,        ORGJED_MENU,   	  	 ORGJED_CLASS,     	 	 	rtOsobaUstForm,       bfFkOrgJed,     	bfPkOrgJed);
		bindLookup("Lookup grid", 		ORGJED_LISTA_TITLE,  	ORGJED_LISTA_NAME,  ORGJED_LISTA_MENU,  ORGJED_LISTA_CLASS,   	 	 		rtOsobaUstForm,       bfFkOrgJed,     	bfPkOrgJed);
		
		

	}   
	

	

}

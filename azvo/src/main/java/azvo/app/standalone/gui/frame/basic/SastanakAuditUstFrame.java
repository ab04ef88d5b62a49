/*
 * Builds the audit meeting window. init creates a SastanakAuditUstForm, registers it as form and
 * frame component, and binds the SastanakAuditUstListaFrame list. It then binds a free lookup and
 * a grid lookup to a single target, the AuditUst frames. Both lookups share one pair of key arrays
 * holding F.sifAuditUst.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SastanakAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Frame for maintaining audit meetings.
 */
public class SastanakAuditUstFrame extends ClassicFormFrame {
	
	/**
	 * Defines name for component showing list (grid) of audit meetings.
	 */
	static public final String SASTANAKAUDITUST_LISTA_NAME  = "sastanakAuditUst_lista";

	/**
	 * Defines title for component showing list (grid) of audit meetings.
	 */
	static public final String SASTANAKAUDITUST_LISTA_TITLE = "Lista-Sastanci za audit";

	/**
	 * Defines class location for component showing list (grid) of audit meetings.
	 */
	static public final String SASTANAKAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SastanakAuditUstListaFrame";
	
	/**
	 * Constants for the single-record AuditUst lookup, with the class named by string.
	 */
	static public final String AUDITUST_NAME  			= "auditUst";
	static public final String AUDITUST_TITLE 			= "";
	static public final String AUDITUST_MENU  			= "";
	static public final String AUDITUST_CLASS 			= "azvo.app.standalone.gui.frame.basic.AuditUstFrame";
	
	/**
	 * Constants for the AuditUst list lookup, paired with the constants above in init.
	 */
	static public final String AUDITUST_LISTA_NAME 	    = "auditUst_lista";
	static public final String AUDITUST_LISTA_TITLE     = "Lista-";
	static public final String AUDITUST_LISTA_MENU  	= "Lista-";
	static public final String AUDITUST_LISTA_CLASS 	= "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";

	/**
	 * Contains main form and area.
	 */
    protected SastanakAuditUstForm sastanakAuditUstForm;
	

	
	/**
	 * The form is created before the bind calls because the bindLookup calls receive it.
	 */
	protected void init() {
		sastanakAuditUstForm = new SastanakAuditUstForm(this); 
		addForm(sastanakAuditUstForm);
		addFrameComponent(sastanakAuditUstForm);
		bindList(SASTANAKAUDITUST_LISTA_NAME, SASTANAKAUDITUST_LISTA_TITLE, SASTANAKAUDITUST_LISTA_CLASS);
		
		// One-field key, F.sifAuditUst, placed in separate foreign-key and primary-key arrays.
		Object[] bfFkAuditUst 			=  new Object[]{"F.sifAuditUst"}; 
		Object[] bfPkAuditUst			= new Object[]{"F.sifAuditUst"};
		  
		// Free lookup to AuditUstFrame; the next line binds the grid lookup with the same key
		// arrays.
		bindLookup("Lookup free", 		AUDITUST_TITLE, 		AUDITUST_NAME,       	   AUDITUST_MENU,   	  AUDITUST_CLASS,     	  	 sastanakAuditUstForm,       bfFkAuditUst,     	bfPkAuditUst);
		bindLookup("Lookup grid", 		AUDITUST_LISTA_TITLE, 	AUDITUST_LISTA_NAME, 	   AUDITUST_LISTA_MENU,   AUDITUST_LISTA_CLASS,   	  sastanakAuditUstForm,       bfFkAuditUst,     	bfPkAuditUst);
		
		

	}   
	
	
	

}

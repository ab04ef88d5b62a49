/*
 * Builds the edit frame around one DokumentOKForm. init creates the form and registers it through
 * addForm and addFrameComponent. It then hands the inherited bindList and bindLookup methods the
 * name, title and class constants declared here. The list binding names DokumentOKListaFrame,
 * which is shown in this document. Both lookups are keyed on F.sifVrDokumentOK and point at the
 * VrDokumentOK frame classes.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKFrame extends ClassicFormFrame 
{

	/** 
	 * 'dokumentOK_lista' definition 
	 */
	public static final String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public static final String DOKUMENTOK_LISTA_TITLE = "Lista-Dokumenti osiguranja kvalitete";
	public static final String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";

	/** 
	 * 'vrDokumentOK' definition 
	 */
	public static final String VRDOKUMENTOK_NAME = "dokumentOK";
	public static final String VRDOKUMENTOK_TITLE = "";
	public static final String VRDOKUMENTOK_MENU = "";
	public static final String VRDOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKFrame";

	/** 
	 * 'vrDokumentOK_lista' definition 
	 */
	public static final String VRDOKUMENTOK_LISTA_NAME = "vrDokumentOK_lista";
	public static final String VRDOKUMENTOK_LISTA_TITLE = "Lista-";
	public static final String VRDOKUMENTOK_LISTA_MENU = "Lista-";
	public static final String VRDOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.VrDokumentOKListaFrame";


	/** main form part */
	protected DokumentOKForm dokumentOKForm;

	
	/**
	 * The form has to be assigned first, because every later call in this method passes
	 * this.dokumentOKForm; a bind call moved above the assignment would receive null.
	 */
	protected void init()
	{
		this.dokumentOKForm = new DokumentOKForm(this);
		this.addForm(this.dokumentOKForm);
		this.addFrameComponent(this.dokumentOKForm);

		this.bindList(DOKUMENTOK_LISTA_NAME,DOKUMENTOK_LISTA_TITLE,DOKUMENTOK_LISTA_CLASS);

		// The foreign-key and primary-key arrays hold the same single field name. Both lookups
		// below share them, so the free lookup and the grid lookup link the form through the same
		// key.
		Object[] bfFkVrDokumentOK = new Object[]{"F.sifVrDokumentOK"};
		Object[] bfPkVrDokumentOK = new Object[]{"F.sifVrDokumentOK"};
		bindLookup("Lookup free",VRDOKUMENTOK_MENU,VRDOKUMENTOK_NAME,VRDOKUMENTOK_TITLE,VRDOKUMENTOK_CLASS,this.dokumentOKForm,bfFkVrDokumentOK,bfPkVrDokumentOK);
		// This call differs from the one above only in its mode string and in the
		// VRDOKUMENTOK_LISTA_* constants, which name the list frame class instead of the
		// single-record frame class.
		bindLookup("Lookup grid",VRDOKUMENTOK_LISTA_MENU,VRDOKUMENTOK_LISTA_NAME,VRDOKUMENTOK_LISTA_TITLE,VRDOKUMENTOK_LISTA_CLASS,this.dokumentOKForm,bfFkVrDokumentOK,bfPkVrDokumentOK);

	}

}

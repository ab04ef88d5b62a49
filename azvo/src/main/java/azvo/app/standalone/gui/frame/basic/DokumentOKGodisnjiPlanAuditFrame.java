/*
 * Builds the edit frame around one DokumentOKGodisnjiPlanAuditForm. init creates and registers the
 * form, then binds a list frame and two lookups through the inherited bindList and bindLookup.
 * Both lookup targets, DokumentOKFrame and DokumentOKListaFrame, are shown in this document. Both
 * are keyed on the single field F.sifDokumentOK.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKGodisnjiPlanAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKGodisnjiPlanAuditFrame extends ClassicFormFrame 
{

	/** 
	 * 'dokuemntOKGodisnjiPlanAudit_lista' definition 
	 */
	public static final String DOKUMENTOKGODISNJIPLANAUDIT_LISTA_NAME = "dokuemntOKGodisnjiPlanAudit_lista";
	/**
	 * This is the report title used by DokumentOKGodisnjiPlanAuditListaFrame.preview with "Lista-"
	 * in front: "Lista-" + "Dokument godišnjeg plana".
	 */
	public static final String DOKUMENTOKGODISNJIPLANAUDIT_LISTA_TITLE = "Lista-Dokument godišnjeg plana";
	public static final String DOKUMENTOKGODISNJIPLANAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKGodisnjiPlanAuditListaFrame";

	/** 
	 * 'dokumentOK' definition 
	 */
	public static final String DOKUMENTOK_NAME = "dokumentOK";
	public static final String DOKUMENTOK_TITLE = "";
	public static final String DOKUMENTOK_MENU = "";
	public static final String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";

	/** 
	 * 'dokumentOK_lista' definition 
	 */
	public static final String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public static final String DOKUMENTOK_LISTA_TITLE = "Lista-";
	public static final String DOKUMENTOK_LISTA_MENU = "Lista-";
	public static final String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";


	/** main form part */
	protected DokumentOKGodisnjiPlanAuditForm dokumentOKGodisnjiPlanAuditForm;

	
	/**
	 * Create the form before anything else, because addForm, addFrameComponent and both bindLookup
	 * calls take this.dokumentOKGodisnjiPlanAuditForm as an argument.
	 */
	protected void init()
	{
		this.dokumentOKGodisnjiPlanAuditForm = new DokumentOKGodisnjiPlanAuditForm(this);
		this.addForm(this.dokumentOKGodisnjiPlanAuditForm);
		this.addFrameComponent(this.dokumentOKGodisnjiPlanAuditForm);

		this.bindList(DOKUMENTOKGODISNJIPLANAUDIT_LISTA_NAME,DOKUMENTOKGODISNJIPLANAUDIT_LISTA_TITLE,DOKUMENTOKGODISNJIPLANAUDIT_LISTA_CLASS);

		// Both key arrays name only F.sifDokumentOK, and both lookups reuse them. A change to the
		// document key therefore has to be made in both arrays.
		Object[] bfFkDokumentOK = new Object[]{"F.sifDokumentOK"};
		Object[] bfPkDokumentOK = new Object[]{"F.sifDokumentOK"};
		bindLookup("Lookup free",DOKUMENTOK_MENU,DOKUMENTOK_NAME,DOKUMENTOK_TITLE,DOKUMENTOK_CLASS,this.dokumentOKGodisnjiPlanAuditForm,bfFkDokumentOK,bfPkDokumentOK);
		// This grid variant passes the DOKUMENTOK_LISTA_* constants, which name
		// DokumentOKListaFrame; the free lookup above names DokumentOKFrame.
		bindLookup("Lookup grid",DOKUMENTOK_LISTA_MENU,DOKUMENTOK_LISTA_NAME,DOKUMENTOK_LISTA_TITLE,DOKUMENTOK_LISTA_CLASS,this.dokumentOKGodisnjiPlanAuditForm,bfFkDokumentOK,bfPkDokumentOK);

	}

}

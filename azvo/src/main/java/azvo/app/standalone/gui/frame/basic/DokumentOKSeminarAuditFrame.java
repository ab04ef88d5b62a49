/*
 * Builds the edit frame around one DokumentOKSeminarAuditForm. init creates and registers the
 * form, binds its list frame, and then sets up a free lookup and a grid lookup for each of two
 * targets. The SeminarAudit lookups are keyed on F.sifSeminar and the DokumentOK lookups on
 * F.sifDokumentOK. Unlike the other edit frames here, the non-document target is bound before the
 * document one.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKSeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKSeminarAuditFrame extends ClassicFormFrame 
{

	/** 
	 * 'dokumentOKSeminarAudit_lista' definition 
	 */
	public static final String DOKUMENTOKSEMINARAUDIT_LISTA_NAME = "dokumentOKSeminarAudit_lista";
	/**
	 * This matches the preview title in DokumentOKSeminarAuditListaFrame with "Lista-" in front.
	 */
	public static final String DOKUMENTOKSEMINARAUDIT_LISTA_TITLE = "Lista-Dokumenti seminara";
	public static final String DOKUMENTOKSEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKSeminarAuditListaFrame";

	/** 
	 * 'seminarAudit' definition 
	 */
	public static final String SEMINARAUDIT_NAME = "seminarAudit";
	public static final String SEMINARAUDIT_TITLE = "";
	public static final String SEMINARAUDIT_MENU = "";
	public static final String SEMINARAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditFrame";

	/** 
	 * 'seminarAudit_lista' definition 
	 */
	public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
	public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-";
	public static final String SEMINARAUDIT_LISTA_MENU = "Lista-";
	public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditListaFrame";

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
	protected DokumentOKSeminarAuditForm dokumentOKSeminarAuditForm;

	
	/**
	 * The form is assigned before the bind calls, since each bindLookup receives
	 * this.dokumentOKSeminarAuditForm as its target form.
	 */
	protected void init()
	{
		this.dokumentOKSeminarAuditForm = new DokumentOKSeminarAuditForm(this);
		this.addForm(this.dokumentOKSeminarAuditForm);
		this.addFrameComponent(this.dokumentOKSeminarAuditForm);

		this.bindList(DOKUMENTOKSEMINARAUDIT_LISTA_NAME,DOKUMENTOKSEMINARAUDIT_LISTA_TITLE,DOKUMENTOKSEMINARAUDIT_LISTA_CLASS);

		// The SeminarAudit key is the single field F.sifSeminar, in both the foreign-key and the
		// primary-key array.
		Object[] bfFkSeminarAudit = new Object[]{"F.sifSeminar"};
		Object[] bfPkSeminarAudit = new Object[]{"F.sifSeminar"};
		// The document key arrays here are the same as in the other edit frames in this package:
		// one field, F.sifDokumentOK.
		Object[] bfFkDokumentOK = new Object[]{"F.sifDokumentOK"};
		Object[] bfPkDokumentOK = new Object[]{"F.sifDokumentOK"};
		// The SeminarAudit lookups come first and use the F.sifSeminar arrays. The free call names
		// SeminarAuditFrame and the grid call names SeminarAuditListaFrame.
		bindLookup("Lookup free",SEMINARAUDIT_MENU,SEMINARAUDIT_NAME,SEMINARAUDIT_TITLE,SEMINARAUDIT_CLASS,this.dokumentOKSeminarAuditForm,bfFkSeminarAudit,bfPkSeminarAudit);
		bindLookup("Lookup grid",SEMINARAUDIT_LISTA_MENU,SEMINARAUDIT_LISTA_NAME,SEMINARAUDIT_LISTA_TITLE,SEMINARAUDIT_LISTA_CLASS,this.dokumentOKSeminarAuditForm,bfFkSeminarAudit,bfPkSeminarAudit);
		// The document lookups reuse the F.sifDokumentOK arrays and name DokumentOKFrame and
		// DokumentOKListaFrame.
		bindLookup("Lookup free",DOKUMENTOK_MENU,DOKUMENTOK_NAME,DOKUMENTOK_TITLE,DOKUMENTOK_CLASS,this.dokumentOKSeminarAuditForm,bfFkDokumentOK,bfPkDokumentOK);
		bindLookup("Lookup grid",DOKUMENTOK_LISTA_MENU,DOKUMENTOK_LISTA_NAME,DOKUMENTOK_LISTA_TITLE,DOKUMENTOK_LISTA_CLASS,this.dokumentOKSeminarAuditForm,bfFkDokumentOK,bfPkDokumentOK);

	}

}

/*
 * Builds the edit frame around one DokumentOKSastanakAuditUstForm. init creates and registers the
 * form, binds the form's own list frame, and adds lookups to two record types. DokumentOK records
 * are linked by F.sifDokumentOK alone. SastanakAuditUst records are linked by the pair
 * F.sifAuditUst and F.datumSastanak. Each target gets both a free lookup and a grid lookup, and
 * the two share their key arrays.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKSastanakAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKSastanakAuditUstFrame extends ClassicFormFrame 
{

	/** 
	 * 'dokumentOKSastanakAuditUst_lista' definition 
	 */
	public static final String DOKUMENTOKSASTANAKAUDITUST_LISTA_NAME = "dokumentOKSastanakAuditUst_lista";
	/**
	 * This matches the title that DokumentOKSastanakAuditUstListaFrame.preview passes, with
	 * "Lista-" in front.
	 */
	public static final String DOKUMENTOKSASTANAKAUDITUST_LISTA_TITLE = "Lista-Dokumenti sastanka";
	public static final String DOKUMENTOKSASTANAKAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKSastanakAuditUstListaFrame";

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

	/** 
	 * 'sastanakAuditUst' definition 
	 */
	public static final String SASTANAKAUDITUST_NAME = "sastanakAuditUst";
	public static final String SASTANAKAUDITUST_TITLE = "";
	public static final String SASTANAKAUDITUST_MENU = "";
	public static final String SASTANAKAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.SastanakAuditUstFrame";

	/** 
	 * 'sastanakAuditUst_lista' definition 
	 */
	public static final String SASTANAKAUDITUST_LISTA_NAME = "sastanakAuditUst_lista";
	public static final String SASTANAKAUDITUST_LISTA_TITLE = "Lista-";
	public static final String SASTANAKAUDITUST_LISTA_MENU = "Lista-";
	public static final String SASTANAKAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SastanakAuditUstListaFrame";


	/** main form part */
	protected DokumentOKSastanakAuditUstForm dokumentOKSastanakAuditUstForm;

	
	/**
	 * The form is assigned first because the addForm, addFrameComponent and four bindLookup calls
	 * all pass this.dokumentOKSastanakAuditUstForm.
	 */
	protected void init()
	{
		this.dokumentOKSastanakAuditUstForm = new DokumentOKSastanakAuditUstForm(this);
		this.addForm(this.dokumentOKSastanakAuditUstForm);
		this.addFrameComponent(this.dokumentOKSastanakAuditUstForm);

		this.bindList(DOKUMENTOKSASTANAKAUDITUST_LISTA_NAME,DOKUMENTOKSASTANAKAUDITUST_LISTA_TITLE,DOKUMENTOKSASTANAKAUDITUST_LISTA_CLASS);

		// The foreign-key and primary-key arrays for the document lookups both contain just
		// F.sifDokumentOK.
		Object[] bfFkDokumentOK = new Object[]{"F.sifDokumentOK"};
		Object[] bfPkDokumentOK = new Object[]{"F.sifDokumentOK"};
		// The SastanakAuditUst key pairs F.sifAuditUst with F.datumSastanak. This mirrors the
		// DokumentOKPosjetaAuditUstFrame key, where F.datumPosjetaOd takes the place of the date
		// field. Both arrays must keep the same two names in the same order.
		Object[] bfFkSastanakAuditUst = new Object[]{"F.sifAuditUst", "F.datumSastanak"};
		Object[] bfPkSastanakAuditUst = new Object[]{"F.sifAuditUst", "F.datumSastanak"};
		// There is one free and one grid lookup per target. The DOKUMENTOK_* and
		// DOKUMENTOK_LISTA_* constants name DokumentOKFrame and DokumentOKListaFrame, both shown
		// in this document.
		bindLookup("Lookup free",DOKUMENTOK_MENU,DOKUMENTOK_NAME,DOKUMENTOK_TITLE,DOKUMENTOK_CLASS,this.dokumentOKSastanakAuditUstForm,bfFkDokumentOK,bfPkDokumentOK);
		bindLookup("Lookup grid",DOKUMENTOK_LISTA_MENU,DOKUMENTOK_LISTA_NAME,DOKUMENTOK_LISTA_TITLE,DOKUMENTOK_LISTA_CLASS,this.dokumentOKSastanakAuditUstForm,bfFkDokumentOK,bfPkDokumentOK);
		// The SastanakAuditUst pair uses the two-element key arrays. Its free lookup names
		// SastanakAuditUstFrame and its grid lookup names SastanakAuditUstListaFrame.
		bindLookup("Lookup free",SASTANAKAUDITUST_MENU,SASTANAKAUDITUST_NAME,SASTANAKAUDITUST_TITLE,SASTANAKAUDITUST_CLASS,this.dokumentOKSastanakAuditUstForm,bfFkSastanakAuditUst,bfPkSastanakAuditUst);
		bindLookup("Lookup grid",SASTANAKAUDITUST_LISTA_MENU,SASTANAKAUDITUST_LISTA_NAME,SASTANAKAUDITUST_LISTA_TITLE,SASTANAKAUDITUST_LISTA_CLASS,this.dokumentOKSastanakAuditUstForm,bfFkSastanakAuditUst,bfPkSastanakAuditUst);

	}

}

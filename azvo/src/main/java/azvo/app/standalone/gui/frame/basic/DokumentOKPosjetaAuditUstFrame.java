/*
 * Builds the edit frame around one DokumentOKPosjetaAuditUstForm and connects it to two related
 * record types. init creates and registers the form, then binds its own list frame. It then makes
 * four bindLookup calls: a free one and a grid one for the document frames, and a free one and a
 * grid one for the PosjetaAuditUst frames. The document lookups use the one-field key
 * F.sifDokumentOK. The PosjetaAuditUst lookups use the two-field key F.sifAuditUst plus
 * F.datumPosjetaOd.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKPosjetaAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKPosjetaAuditUstFrame extends ClassicFormFrame 
{

	/** 
	 * 'dokumentOKPosjetaAuditUst_lista' definition 
	 */
	public static final String DOKUMENTOKPOSJETAAUDITUST_LISTA_NAME = "dokumentOKPosjetaAuditUst_lista";
	/**
	 * This matches the title that DokumentOKPosjetaAuditUstListaFrame.preview passes, with
	 * "Lista-" in front.
	 */
	public static final String DOKUMENTOKPOSJETAAUDITUST_LISTA_TITLE = "Lista-Dokumenti posjeta za audit";
	public static final String DOKUMENTOKPOSJETAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKPosjetaAuditUstListaFrame";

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
	 * 'posjetaAuditUst' definition 
	 */
	public static final String POSJETAAUDITUST_NAME = "posjetaAuditUst";
	public static final String POSJETAAUDITUST_TITLE = "";
	public static final String POSJETAAUDITUST_MENU = "";
	public static final String POSJETAAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.PosjetaAuditUstFrame";

	/** 
	 * 'posjetaAuditUst_lista' definition 
	 */
	public static final String POSJETAAUDITUST_LISTA_NAME = "posjetaAuditUst_lista";
	public static final String POSJETAAUDITUST_LISTA_TITLE = "Lista-";
	public static final String POSJETAAUDITUST_LISTA_MENU = "Lista-";
	public static final String POSJETAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PosjetaAuditUstListaFrame";


	/** main form part */
	protected DokumentOKPosjetaAuditUstForm dokumentOKPosjetaAuditUstForm;

	
	/**
	 * The form is assigned before the bind calls because each of the four bindLookup calls
	 * receives it as its target form.
	 */
	protected void init()
	{
		this.dokumentOKPosjetaAuditUstForm = new DokumentOKPosjetaAuditUstForm(this);
		this.addForm(this.dokumentOKPosjetaAuditUstForm);
		this.addFrameComponent(this.dokumentOKPosjetaAuditUstForm);

		this.bindList(DOKUMENTOKPOSJETAAUDITUST_LISTA_NAME,DOKUMENTOKPOSJETAAUDITUST_LISTA_TITLE,DOKUMENTOKPOSJETAAUDITUST_LISTA_CLASS);

		// The document key is a single field, given identically as foreign and primary key.
		Object[] bfFkDokumentOK = new Object[]{"F.sifDokumentOK"};
		Object[] bfPkDokumentOK = new Object[]{"F.sifDokumentOK"};
		// The PosjetaAuditUst key has two fields. They are listed in the same order in the
		// foreign-key array and the primary-key array, which are passed side by side to the same
		// calls. Keep that order identical in both arrays when editing either one.
		Object[] bfFkPosjetaAuditUst = new Object[]{"F.sifAuditUst", "F.datumPosjetaOd"};
		Object[] bfPkPosjetaAuditUst = new Object[]{"F.sifAuditUst", "F.datumPosjetaOd"};
		// The calls come in pairs, free then grid, and each pair reuses one set of key arrays. For
		// example, both document lookups get the one-element arrays, and both PosjetaAuditUst
		// lookups get the two-element arrays.
		bindLookup("Lookup free",DOKUMENTOK_MENU,DOKUMENTOK_NAME,DOKUMENTOK_TITLE,DOKUMENTOK_CLASS,this.dokumentOKPosjetaAuditUstForm,bfFkDokumentOK,bfPkDokumentOK);
		bindLookup("Lookup grid",DOKUMENTOK_LISTA_MENU,DOKUMENTOK_LISTA_NAME,DOKUMENTOK_LISTA_TITLE,DOKUMENTOK_LISTA_CLASS,this.dokumentOKPosjetaAuditUstForm,bfFkDokumentOK,bfPkDokumentOK);
		// The free lookup targets PosjetaAuditUstFrame and the grid lookup targets
		// PosjetaAuditUstListaFrame, as named by the POSJETAAUDITUST_* constants.
		bindLookup("Lookup free",POSJETAAUDITUST_MENU,POSJETAAUDITUST_NAME,POSJETAAUDITUST_TITLE,POSJETAAUDITUST_CLASS,this.dokumentOKPosjetaAuditUstForm,bfFkPosjetaAuditUst,bfPkPosjetaAuditUst);
		bindLookup("Lookup grid",POSJETAAUDITUST_LISTA_MENU,POSJETAAUDITUST_LISTA_NAME,POSJETAAUDITUST_LISTA_TITLE,POSJETAAUDITUST_LISTA_CLASS,this.dokumentOKPosjetaAuditUstForm,bfFkPosjetaAuditUst,bfPkPosjetaAuditUst);

	}

}

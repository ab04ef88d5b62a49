/*
 * Sets up an edit frame around one DokumentOKFUFAuditUstForm and wires it by name to a list frame
 * and to two related entities. init creates the form and registers it as both a form and a frame
 * component. It then calls bindList, and for each entity calls bindLookup twice, once for "Lookup
 * free" and once for "Lookup grid", with the same key arrays. Target frames are referenced through
 * fully qualified class-name strings held in the public constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKFUFAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKFUFAuditUstFrame extends ClassicFormFrame {

	/**
	 * These three values go to bindList together. The CLASS names DokumentOKFUFAuditUstListaFrame,
	 * whose preview title is this title without the "Lista-" prefix.
	 */
	public final static String DOKUMENTOKFUFAUDITUST_LISTA_NAME = "dokumentOKFUFAuditUst_lista";
	public final static String DOKUMENTOKFUFAUDITUST_LISTA_TITLE = "Lista-Dokumenti Follow-Up faze";
	public final static String DOKUMENTOKFUFAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFUFAuditUstListaFrame";

	public final static String DOKUMENTOK_NAME = "dokumentOK";
	public final static String DOKUMENTOK_TITLE = "";
	public final static String DOKUMENTOK_MENU = "";
	public final static String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";

	public final static String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public final static String DOKUMENTOK_LISTA_TITLE = "Lista-";
	public final static String DOKUMENTOK_LISTA_MENU = "Lista-";
	public final static String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";

	public final static String AUDITUST_NAME = "auditUst";
	public final static String AUDITUST_TITLE = "";
	public final static String AUDITUST_MENU = "";
	public final static String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstFrame";

	public final static String AUDITUST_LISTA_NAME = "auditUst_lista";
	public final static String AUDITUST_LISTA_TITLE = "Lista-";
	public final static String AUDITUST_LISTA_MENU = "Lista-";
	/**
	 * Plain strings are not checked by the compiler, so a renamed or moved frame class has to be
	 * updated here by hand.
	 */
	public final static String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";

	
	protected DokumentOKFUFAuditUstForm dokumentOKFUFAuditUstForm;

	@Override
	protected void init() {
		// The form must exist before the bindings below, because each bindLookup passes this
		// field, which is null until this assignment.
		this.dokumentOKFUFAuditUstForm = new DokumentOKFUFAuditUstForm(this);
		
		this.addForm(this.dokumentOKFUFAuditUstForm);
		this.addFrameComponent(this.dokumentOKFUFAuditUstForm);
		
		this.bindList(DOKUMENTOKFUFAUDITUST_LISTA_NAME,
					  DOKUMENTOKFUFAUDITUST_LISTA_TITLE,
					  DOKUMENTOKFUFAUDITUST_LISTA_CLASS);
		
		// Both entities use a one-field key whose FK and PK arrays hold the same name, so the free
		// and grid lookups for an entity share that field.
		final Object[] bfFkDokumentOK = {"F.sifDokumentOK"};
		final Object[] bfPkDokumentOK = {"F.sifDokumentOK"};
		
		final Object[] bfFkAuditUst = {"F.sifAuditUst"};
		final Object[] bfPkAuditUst = {"F.sifAuditUst"};
		
		this.bindLookup("Lookup free", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS, this.dokumentOKFUFAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		this.bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE, DOKUMENTOK_LISTA_NAME, DOKUMENTOK_LISTA_MENU, DOKUMENTOK_LISTA_CLASS, this.dokumentOKFUFAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		
		this.bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, this.dokumentOKFUFAuditUstForm, bfFkAuditUst, bfPkAuditUst);
		this.bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, this.dokumentOKFUFAuditUstForm, bfFkAuditUst, bfPkAuditUst);
	}

}

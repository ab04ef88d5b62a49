/*
 * Sets up an edit frame around one DokumentOKAuditUstForm and wires it to related frames by name.
 * init creates the form and registers it with the frame both as a form and as a frame component.
 * It then binds a list frame and, for each of the two related entities, binds a "Lookup free" and
 * a "Lookup grid" lookup that share the same key field arrays. Related frames are named only by
 * fully qualified class-name strings in the public constants, so none of those classes is imported
 * here.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKAuditUstFrame extends ClassicFormFrame {

	/**
	 * The three DOKUMENTOKAUDITUST_LISTA constants go to bindList together. The CLASS value names
	 * DokumentOKAuditUstListaFrame, whose preview title is this title without the "Lista-" prefix.
	 */
	public final static String DOKUMENTOKAUDITUST_LISTA_NAME = "dokumentOKAuditUst_lista";
	public final static String DOKUMENTOKAUDITUST_LISTA_TITLE = "Lista-Dokumenti audita ustanove";
	public final static String DOKUMENTOKAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKAuditUstListaFrame";

	public final static String DOKUMENTOK_NAME = "dokumentOK";
	public final static String DOKUMENTOK_TITLE = "";
	public final static String DOKUMENTOK_MENU = "";
	/**
	 * Every CLASS constant is a plain string, so the compiler does not check it; renaming or
	 * moving a target frame class must be mirrored here by hand.
	 */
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
	public final static String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";

	
	protected DokumentOKAuditUstForm dokumentOKAuditUstForm;

	@Override
	protected void init() {
		// The form is created first because every later call in init passes this field, which is
		// still null before this assignment.
		this.dokumentOKAuditUstForm = new DokumentOKAuditUstForm(this);
		
		this.addForm(this.dokumentOKAuditUstForm);
		this.addFrameComponent(this.dokumentOKAuditUstForm);
		
		this.bindList(DOKUMENTOKAUDITUST_LISTA_NAME,
					  DOKUMENTOKAUDITUST_LISTA_TITLE,
					  DOKUMENTOKAUDITUST_LISTA_CLASS);
		
		// Each key array holds one field name, and the FK and PK arrays for an entity are
		// identical. Both the free and the grid lookup for that entity therefore use the same
		// single field.
		final Object[] bfFkDokumentOK = {"F.sifDokumentOK"};
		final Object[] bfPkDokumentOK = {"F.sifDokumentOK"};
		
		final Object[] bfFkAuditUst = {"F.sifAuditUst"};
		final Object[] bfPkAuditUst = {"F.sifAuditUst"};
		
		this.bindLookup("Lookup free", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS, this.dokumentOKAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		this.bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE, DOKUMENTOK_LISTA_NAME, DOKUMENTOK_LISTA_MENU, DOKUMENTOK_LISTA_CLASS, this.dokumentOKAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		
		this.bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, this.dokumentOKAuditUstForm, bfFkAuditUst, bfPkAuditUst);
		this.bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, this.dokumentOKAuditUstForm, bfFkAuditUst, bfPkAuditUst);
	}

}

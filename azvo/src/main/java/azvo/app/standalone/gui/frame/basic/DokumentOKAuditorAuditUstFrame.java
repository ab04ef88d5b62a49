/*
 * Sets up an edit frame around one DokumentOKAuditorAuditUstForm and links it to a list frame and
 * to two related entities by name. init creates the form and registers it as both a form and a
 * frame component. It then calls bindList, followed by a free and a grid bindLookup for each
 * entity. The dokumentOK lookups use a one-field key. The auditorAuditUst lookups use a two-field
 * key. Target frames are given as class-name strings, not class literals.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKAuditorAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKAuditorAuditUstFrame extends ClassicFormFrame {

	/**
	 * Passed together to bindList; the CLASS value names DokumentOKAuditorAuditUstListaFrame,
	 * whose preview title is this title without the "Lista-" prefix.
	 */
	public final static String DOKUMENTOKAUDITORAUDITUST_LISTA_NAME = "dokumentOKAuditorAuditUst_lista";
	public final static String DOKUMENTOKAUDITORAUDITUST_LISTA_TITLE = "Lista-Dokumenti auditora za audit";
	public final static String DOKUMENTOKAUDITORAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKAuditorAuditUstListaFrame";

	public final static String DOKUMENTOK_NAME = "dokumentOK";
	public final static String DOKUMENTOK_TITLE = "";
	public final static String DOKUMENTOK_MENU = "";
	public final static String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";

	public final static String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public final static String DOKUMENTOK_LISTA_TITLE = "Lista-";
	public final static String DOKUMENTOK_LISTA_MENU = "Lista-";
	public final static String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";

	public final static String AUDITORAUDITUST_NAME = "auditorAuditUst";
	public final static String AUDITORAUDITUST_TITLE = "";
	public final static String AUDITORAUDITUST_MENU = "";
	public final static String AUDITORAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstFrame";

	public final static String AUDITORAUDITUST_LISTA_NAME = "auditorAuditUst_lista";
	public final static String AUDITORAUDITUST_LISTA_TITLE = "Lista-";
	public final static String AUDITORAUDITUST_LISTA_MENU = "Lista-";
	/**
	 * The compiler does not check these class-name strings, so a renamed frame class must be
	 * updated here by hand.
	 */
	public final static String AUDITORAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstListaFrame";

	
	protected DokumentOKAuditorAuditUstForm dokumentOKAuditorAuditUstForm;

	@Override
	protected void init() {
		// Assigned before any binding because bindList follows, and each bindLookup receives this
		// form; the field is null until this line runs.
		this.dokumentOKAuditorAuditUstForm = new DokumentOKAuditorAuditUstForm(this);
		
		this.addForm(this.dokumentOKAuditorAuditUstForm);
		this.addFrameComponent(this.dokumentOKAuditorAuditUstForm);
		
		this.bindList(DOKUMENTOKAUDITORAUDITUST_LISTA_NAME,
					  DOKUMENTOKAUDITORAUDITUST_LISTA_TITLE,
					  DOKUMENTOKAUDITORAUDITUST_LISTA_CLASS);
		
		final Object[] bfFkDokumentOK = {"F.sifDokumentOK"};
		final Object[] bfPkDokumentOK = {"F.sifDokumentOK"};
		
		// Composite key of two fields, "F.sifAuditUst" then "F.oznAuditor". The FK and PK arrays
		// list them in the same order, position for position, so an edit to one array has to be
		// matched in the other.
		final Object[] bfFkAuditorAuditUst = {"F.sifAuditUst", 
											 "F.oznAuditor"};
		
		final Object[] bfPkAuditorAuditUst = {"F.sifAuditUst", 
											 "F.oznAuditor"};
		
		this.bindLookup("Lookup free", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS, this.dokumentOKAuditorAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		this.bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE, DOKUMENTOK_LISTA_NAME, DOKUMENTOK_LISTA_MENU, DOKUMENTOK_LISTA_CLASS, this.dokumentOKAuditorAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		
		// The same two key arrays are passed to both the free and the grid lookup, so the two
		// views of auditorAuditUst use the identical two-field key.
		this.bindLookup("Lookup free", AUDITORAUDITUST_TITLE, AUDITORAUDITUST_NAME, AUDITORAUDITUST_MENU, AUDITORAUDITUST_CLASS, this.dokumentOKAuditorAuditUstForm, bfFkAuditorAuditUst, bfPkAuditorAuditUst);
		this.bindLookup("Lookup grid", AUDITORAUDITUST_LISTA_TITLE, AUDITORAUDITUST_LISTA_NAME, AUDITORAUDITUST_LISTA_MENU, AUDITORAUDITUST_LISTA_CLASS, this.dokumentOKAuditorAuditUstForm, bfFkAuditorAuditUst, bfPkAuditorAuditUst);
	}

}

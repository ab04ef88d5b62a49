/*
 * Sets up an edit frame around one DokumentOKAuditorPosjetaAuditUstForm and links it to a list
 * frame and to three related entities. init first creates the form and registers it as both a form
 * and a frame component. It then binds the list and adds a "Lookup free" and a "Lookup grid" for
 * each entity, six lookups in all. dokumentOK is keyed by one field. posjetaAuditUst and
 * auditorAuditUst are each keyed by two fields, and both of those keys start with "F.sifAuditUst".
 * All target frames are named by class-name strings in the public constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.DokumentOKAuditorPosjetaAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class DokumentOKAuditorPosjetaAuditUstFrame extends ClassicFormFrame {

	/**
	 * The title holds two spaces before "za". DokumentOKAuditorPosjetaAuditUstListaFrame uses the
	 * same text, without the "Lista-" prefix, as its preview title, so editing one of them leaves
	 * the two out of step.
	 */
	public final static String DOKUMENTOKAUDITORPOSJETAAUDITUST_LISTA_NAME = "dokumentOKAuditorPosjetaAuditUst_lista";
	public final static String DOKUMENTOKAUDITORPOSJETAAUDITUST_LISTA_TITLE = "Lista-Dokumenti auditora  za posjete";
	public final static String DOKUMENTOKAUDITORPOSJETAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKAuditorPosjetaAuditUstListaFrame";

	public final static String DOKUMENTOK_NAME = "dokumentOK";
	public final static String DOKUMENTOK_TITLE = "";
	public final static String DOKUMENTOK_MENU = "";
	public final static String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";

	public final static String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public final static String DOKUMENTOK_LISTA_TITLE = "Lista-";
	public final static String DOKUMENTOK_LISTA_MENU = "Lista-";
	public final static String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";

	public final static String POSJETAAUDITUST_NAME = "posjetaAuditUst";
	public final static String POSJETAAUDITUST_TITLE = "";
	public final static String POSJETAAUDITUST_MENU = "";
	public final static String POSJETAAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.PosjetaAuditUstFrame";

	public final static String POSJETAAUDITUST_LISTA_NAME = "posjetaAuditUst_lista";
	public final static String POSJETAAUDITUST_LISTA_TITLE = "Lista-";
	public final static String POSJETAAUDITUST_LISTA_MENU = "Lista-";
	/**
	 * The compiler does not check these strings; renaming or moving a target frame class needs a
	 * matching change here.
	 */
	public final static String POSJETAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PosjetaAuditUstListaFrame";

	public final static String AUDITORAUDITUST_NAME = "auditorAuditUst";
	public final static String AUDITORAUDITUST_TITLE = "";
	public final static String AUDITORAUDITUST_MENU = "";
	public final static String AUDITORAUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstFrame";

	public final static String AUDITORAUDITUST_LISTA_NAME = "auditorAuditUst_lista";
	public final static String AUDITORAUDITUST_LISTA_TITLE = "Lista-";
	public final static String AUDITORAUDITUST_LISTA_MENU = "Lista-";
	public final static String AUDITORAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditorAuditUstListaFrame";

	
	protected DokumentOKAuditorPosjetaAuditUstForm dokumentOKAuditorPosjetaAuditUstForm;

	@Override
	protected void init() {
		// Created before any binding, since bindList follows and all six bindLookup calls pass
		// this field; before this line it is null.
		this.dokumentOKAuditorPosjetaAuditUstForm = new DokumentOKAuditorPosjetaAuditUstForm(this);
		
		this.addForm(this.dokumentOKAuditorPosjetaAuditUstForm);
		this.addFrameComponent(this.dokumentOKAuditorPosjetaAuditUstForm);
		
		this.bindList(DOKUMENTOKAUDITORPOSJETAAUDITUST_LISTA_NAME,
					  DOKUMENTOKAUDITORPOSJETAAUDITUST_LISTA_TITLE,
					  DOKUMENTOKAUDITORPOSJETAAUDITUST_LISTA_CLASS);
		
		// One-field key for dokumentOK; the FK and PK arrays are identical.
		final Object[] bfFkDokumentOK = {"F.sifDokumentOK"};
		final Object[] bfPkDokumentOK = {"F.sifDokumentOK"};
		
		// Two-field key for posjetaAuditUst: "F.sifAuditUst" then "F.datumPosjetaOd". The PK array
		// below repeats the same names in the same order.
		final Object[] bfFkPosjetaAuditUst = {"F.sifAuditUst", 
											 "F.datumPosjetaOd"};
		
		final Object[] bfPkPosjetaAuditUst = {"F.sifAuditUst", 
											 "F.datumPosjetaOd"};
		
		// Two-field key for auditorAuditUst: "F.sifAuditUst" then "F.oznAuditor". "F.sifAuditUst"
		// also leads the posjetaAuditUst key, so both lookups draw on that same form field.
		final Object[] bfFkAuditorAuditUst = {"F.sifAuditUst", 
											 "F.oznAuditor"};
		
		final Object[] bfPkAuditorAuditUst = {"F.sifAuditUst", 
											 "F.oznAuditor"};
		
		this.bindLookup("Lookup free", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS, this.dokumentOKAuditorPosjetaAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		this.bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE, DOKUMENTOK_LISTA_NAME, DOKUMENTOK_LISTA_MENU, DOKUMENTOK_LISTA_CLASS, this.dokumentOKAuditorPosjetaAuditUstForm, bfFkDokumentOK, bfPkDokumentOK);
		
		// Each entity's free and grid lookups receive the same pair of arrays, so the two views
		// share one key definition.
		this.bindLookup("Lookup free", POSJETAAUDITUST_TITLE, POSJETAAUDITUST_NAME, POSJETAAUDITUST_MENU, POSJETAAUDITUST_CLASS, this.dokumentOKAuditorPosjetaAuditUstForm, bfFkPosjetaAuditUst, bfPkPosjetaAuditUst);
		this.bindLookup("Lookup grid", POSJETAAUDITUST_LISTA_TITLE, POSJETAAUDITUST_LISTA_NAME, POSJETAAUDITUST_LISTA_MENU, POSJETAAUDITUST_LISTA_CLASS, this.dokumentOKAuditorPosjetaAuditUstForm, bfFkPosjetaAuditUst, bfPkPosjetaAuditUst);
		
		this.bindLookup("Lookup free", AUDITORAUDITUST_TITLE, AUDITORAUDITUST_NAME, AUDITORAUDITUST_MENU, AUDITORAUDITUST_CLASS, this.dokumentOKAuditorPosjetaAuditUstForm, bfFkAuditorAuditUst, bfPkAuditorAuditUst);
		this.bindLookup("Lookup grid", AUDITORAUDITUST_LISTA_TITLE, AUDITORAUDITUST_LISTA_NAME, AUDITORAUDITUST_LISTA_MENU, AUDITORAUDITUST_LISTA_CLASS, this.dokumentOKAuditorPosjetaAuditUstForm, bfFkAuditorAuditUst, bfPkAuditorAuditUst);
	}

}

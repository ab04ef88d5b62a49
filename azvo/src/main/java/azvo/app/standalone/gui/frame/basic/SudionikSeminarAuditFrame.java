/*
 * Builds the single-record window around SudionikSeminarAuditForm. init creates the form and
 * registers it with the inherited ClassicFormFrame, binds the matching list frame, then binds
 * lookups on two keys, F.sifSeminar and F.oznOsoba. Each key gets two lookups that share one pair
 * of field arrays: a "Lookup free" bound to a single-record frame class and a "Lookup grid" bound
 * to a list frame class. Target frames are named by fully qualified class-name strings, not class
 * references, so renaming a target class does not update these constants.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.SudionikSeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class SudionikSeminarAuditFrame extends ClassicFormFrame {
	/**
	 * Name, title and class string of this record's own list frame, passed together to bindList in
	 * init.
	 */
	public static final String SUDIONIKSEMINARAUDIT_LISTA_NAME = "sudionikSeminarAudit_lista";
	public static final String SUDIONIKSEMINARAUDIT_LISTA_TITLE = "Lista-Sudionici na seminaru";
	public static final String SUDIONIKSEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SudionikSeminarAuditListaFrame";
	/**
	 * Seminar lookup targets: the plain constants feed the "Lookup free" binding and the _LISTA
	 * constants feed the "Lookup grid" binding.
	 */
	public static final String SEMINARAUDIT_NAME = "seminarAudit";
	public static final String SEMINARAUDIT_TITLE = "";
	public static final String SEMINARAUDIT_MENU = "";
	public static final String SEMINARAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditFrame";
	public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
	public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-";
	public static final String SEMINARAUDIT_LISTA_MENU = "Lista-";
	public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditListaFrame";
	/**
	 * The same free/grid pairing for the lookup keyed on F.oznOsoba.
	 */
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "";
	public static final String OSOBA_MENU = "";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-";
	public static final String OSOBA_LISTA_MENU = "Lista-";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
	protected SudionikSeminarAuditForm sudionikSeminarAuditForm;

	/**
	 * The form must be created and assigned before the bindLookup calls, because each one receives
	 * it as an argument and would get null if moved above the constructor call.
	 */
	protected void init() {
		sudionikSeminarAuditForm = new SudionikSeminarAuditForm(this);
		this.addForm(sudionikSeminarAuditForm);
		this.addFrameComponent(sudionikSeminarAuditForm);

		this.bindList(SUDIONIKSEMINARAUDIT_LISTA_NAME, SUDIONIKSEMINARAUDIT_LISTA_TITLE,
				SUDIONIKSEMINARAUDIT_LISTA_CLASS);

		// The foreign-key and primary-key arrays both list the same single field, F.sifSeminar,
		// and are shared by the free and grid seminar lookups.
		Object[] bfFkSeminarAudit = new Object[] { "F.sifSeminar" };
		Object[] bfPkSeminarAudit = new Object[] { "F.sifSeminar" };

		Object[] bfFkOsoba = new Object[] { "F.oznOsoba" };
		Object[] bfPkOsoba = new Object[] { "F.oznOsoba" };

		// The title constant is passed as both the second and the fourth argument, so one change
		// to SEMINARAUDIT_TITLE affects both places.
		this.bindLookup("Lookup free", SEMINARAUDIT_TITLE, SEMINARAUDIT_NAME, SEMINARAUDIT_TITLE, SEMINARAUDIT_CLASS,
				sudionikSeminarAuditForm, bfFkSeminarAudit, bfPkSeminarAudit);
		this.bindLookup("Lookup grid", SEMINARAUDIT_LISTA_TITLE, SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_TITLE,
				SEMINARAUDIT_LISTA_CLASS, sudionikSeminarAuditForm, bfFkSeminarAudit, bfPkSeminarAudit);

		this.bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_TITLE, OSOBA_CLASS, sudionikSeminarAuditForm,
				bfFkOsoba, bfPkOsoba);
		this.bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS,
				sudionikSeminarAuditForm, bfFkOsoba, bfPkOsoba);
	}
}

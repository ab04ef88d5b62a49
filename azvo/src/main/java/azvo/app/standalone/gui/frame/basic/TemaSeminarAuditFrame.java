/*
 * Builds the single-record window around TemaSeminarAuditForm. init creates and registers the
 * form, binds its own list frame, and then adds a free lookup and a grid lookup on the key
 * F.sifSeminar. Both lookups share one pair of field arrays and point at seminar frames by
 * class-name string.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.TemaSeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class TemaSeminarAuditFrame extends ClassicFormFrame {
	/**
	 * Name, title and class string of this record's list frame, used only by bindList.
	 */
	public static final String TEMASEMINARAUDIT_LISTA_NAME = "temaSeminarAudit_lista";
	public static final String TEMASEMINARAUDIT_LISTA_TITLE = "Lista-Tema seminara";
	public static final String TEMASEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.TemaSeminarAuditListaFrame";
	/**
	 * Lookup targets: the plain constants go to the "Lookup free" call and the _LISTA constants go
	 * to the "Lookup grid" call.
	 */
	public static final String SEMINARAUDIT_NAME = "seminarAudit";
	public static final String SEMINARAUDIT_TITLE = "";
	public static final String SEMINARAUDIT_MENU = "";
	public static final String SEMINARAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditFrame";
	public static final String SEMINARAUDIT_LISTA_NAME = "seminarAudit_lista";
	public static final String SEMINARAUDIT_LISTA_TITLE = "Lista-";
	public static final String SEMINARAUDIT_LISTA_MENU = "Lista-";
	public static final String SEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.SeminarAuditListaFrame";
	protected TemaSeminarAuditForm temaSeminarAuditForm;

	/**
	 * The form is assigned before the binding calls because bindLookup takes it as an argument.
	 */
	protected void init() {
		temaSeminarAuditForm = new TemaSeminarAuditForm(this);
		this.addForm(temaSeminarAuditForm);
		this.addFrameComponent(temaSeminarAuditForm);

		this.bindList(TEMASEMINARAUDIT_LISTA_NAME, TEMASEMINARAUDIT_LISTA_TITLE, TEMASEMINARAUDIT_LISTA_CLASS);

		// Both key arrays hold the single field F.sifSeminar, and both lookups below reuse them.
		Object[] bfFkSeminarAudit = new Object[] { "F.sifSeminar" };
		Object[] bfPkSeminarAudit = new Object[] { "F.sifSeminar" };

		// The title constant fills both the second and the fourth argument.
		this.bindLookup("Lookup free", SEMINARAUDIT_TITLE, SEMINARAUDIT_NAME, SEMINARAUDIT_TITLE, SEMINARAUDIT_CLASS,
				temaSeminarAuditForm, bfFkSeminarAudit, bfPkSeminarAudit);
		this.bindLookup("Lookup grid", SEMINARAUDIT_LISTA_TITLE, SEMINARAUDIT_LISTA_NAME, SEMINARAUDIT_LISTA_TITLE,
				SEMINARAUDIT_LISTA_CLASS, temaSeminarAuditForm, bfFkSeminarAudit, bfPkSeminarAudit);
	}
}

/*
 * Builds the editing frame for one record kind. init creates a PozivSeminarAuditForm tied to this
 * frame and registers it both as a form and as a frame component. It then links a list frame and
 * two lookups to Osoba frames. The form field is read by the later binding calls, so it must be
 * assigned first.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PozivSeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za PozivSeminarAudit(Poziv za seminar).
 * 
 */
public class PozivSeminarAuditFrame extends ClassicFormFrame {

	/**
	 * Public static final String constants like these are copied into any class that reads them at
	 * compile time, so a changed value needs those classes recompiled.
	 */
	public static final String POZIVSEMINARAUDIT_LISTA_NAME = "pozivSeminarAudit_lista";
	public static final String POZIVSEMINARAUDIT_LISTA_TITLE = "Lista-Poziv za seminar";
	/**
	 * Frame classes are named by plain strings, so a renamed or moved class is not caught by the
	 * compiler.
	 */
	public static final String POZIVSEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PozivSeminarAuditListaFrame";

	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "";
	public static final String OSOBA_MENU = "";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-";
	public static final String OSOBA_LISTA_MENU = "Lista-";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";

	//centralni form
	protected PozivSeminarAuditForm pozivSeminarAuditForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.pozivSeminarAuditForm = new PozivSeminarAuditForm(this);
		this.addForm(pozivSeminarAuditForm);
		this.addFrameComponent(pozivSeminarAuditForm);

		//povezivanje s listom
		bindList(POZIVSEMINARAUDIT_LISTA_NAME, POZIVSEMINARAUDIT_LISTA_TITLE, POZIVSEMINARAUDIT_LISTA_CLASS);

		// The same field name fills both key arrays.
		Object[] bfFkOsoba = { "F.oznOsoba" };
		Object[] bfPkOsoba = { "F.oznOsoba" };
		// The two lookups share the form and the keys. They differ only in the mode string and in
		// the frame class named: OsobaFrame for a single record, OsobaListaFrame for a grid.
		bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, pozivSeminarAuditForm, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS, pozivSeminarAuditForm, bfFkOsoba, bfPkOsoba);

	}

}

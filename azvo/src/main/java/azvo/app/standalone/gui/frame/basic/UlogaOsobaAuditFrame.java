/*
 * Builds the single-record window around UlogaOsobaAuditForm, which refers to three other records.
 * init creates and registers the form, binds its own list frame, and then binds lookups on three
 * keys: F.oznOsoba, F.sifAuditUst and F.sifUlogaOK. Each key gets a "Lookup free" against a
 * single-record frame and a "Lookup grid" against a list frame, and both calls share that key's
 * pair of field arrays. All targets are given as class-name strings.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.UlogaOsobaAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class UlogaOsobaAuditFrame extends ClassicFormFrame {
	/**
	 * Name, title and class string of this record's own list frame, passed to bindList.
	 */
	public static final String ULOGAOSOBAAUDIT_LISTA_NAME = "ulogaOsobaAudit_lista";
	public static final String ULOGAOSOBAAUDIT_LISTA_TITLE = "Lista-Uloga osobe u postupku procjene ustanove";
	public static final String ULOGAOSOBAAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOsobaAuditListaFrame";
	/**
	 * Targets of the F.oznOsoba lookups: the plain constants go to the free lookup and the _LISTA
	 * constants go to the grid lookup.
	 */
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "Osoba";
	public static final String OSOBA_MENU = "Osoba";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public static final String OSOBA_LISTA_MENU = "Lista-Osoba";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
	/**
	 * Targets of the F.sifAuditUst lookups, split into free and grid in the same way.
	 */
	public static final String AUDITUST_NAME = "auditUst";
	public static final String AUDITUST_TITLE = "Audit ustanove";
	public static final String AUDITUST_MENU = "Audit ustanove";
	public static final String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstFrame";
	public static final String AUDITUST_LISTA_NAME = "auditUst_lista";
	public static final String AUDITUST_LISTA_TITLE = "Lista-Audit ustanove";
	public static final String AUDITUST_LISTA_MENU = "Lista-Audit ustanove";
	public static final String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";
	/**
	 * Targets of the F.sifUlogaOK lookups; ULOGAOK_LISTA_CLASS names the same list frame that
	 * UlogaOKFrame binds as its own list.
	 */
	public static final String ULOGAOK_NAME = "ulogaOK";
	public static final String ULOGAOK_TITLE = "Uloga u postupku procjene";
	public static final String ULOGAOK_MENU = "Uloga u postupku procjene";
	public static final String ULOGAOK_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";
	public static final String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
	public static final String ULOGAOK_LISTA_TITLE = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_MENU = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";
	/**
	 * Assigned in init and passed to every bindLookup call.
	 */
	protected UlogaOsobaAuditForm ulogaOsobaAuditForm;

	/**
	 * The form is created before any binding because all six bindLookup calls take it as an
	 * argument and would receive null otherwise.
	 */
	protected void init() {
		ulogaOsobaAuditForm = new UlogaOsobaAuditForm(this);
		this.addForm(ulogaOsobaAuditForm);
		this.addFrameComponent(ulogaOsobaAuditForm);

		this.bindList(ULOGAOSOBAAUDIT_LISTA_NAME, ULOGAOSOBAAUDIT_LISTA_TITLE, ULOGAOSOBAAUDIT_LISTA_CLASS);

		// Both arrays name the single field F.oznOsoba.
		Object[] bfFkOsoba = new Object[] { "F.oznOsoba" };
		Object[] bfPkOsoba = new Object[] { "F.oznOsoba" };

		// Both arrays name the single field F.sifAuditUst.
		Object[] bfFkAuditUst = new Object[] { "F.sifAuditUst" };
		Object[] bfPkAuditUst = new Object[] { "F.sifAuditUst" };

		// Both arrays name the single field F.sifUlogaOK.
		Object[] bfFkUlogaOK = new Object[] { "F.sifUlogaOK" };
		Object[] bfPkUlogaOK = new Object[] { "F.sifUlogaOK" };

		// The title constant fills both the second and the fourth argument, as in every lookup
		// call below.
		this.bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_TITLE, OSOBA_CLASS, ulogaOsobaAuditForm,
				bfFkOsoba, bfPkOsoba);
		this.bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_TITLE, OSOBA_LISTA_CLASS,
				ulogaOsobaAuditForm, bfFkOsoba, bfPkOsoba);
		// The free lookup uses the single-record AuditUstFrame, and the grid lookup on the next
		// call uses AuditUstListaFrame.
		this.bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_TITLE, AUDITUST_CLASS,
				ulogaOsobaAuditForm, bfFkAuditUst, bfPkAuditUst);
		this.bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_TITLE,
				AUDITUST_LISTA_CLASS, ulogaOsobaAuditForm, bfFkAuditUst, bfPkAuditUst);
		// The last pair binds the role lookup, again free first and then grid.
		this.bindLookup("Lookup free", ULOGAOK_TITLE, ULOGAOK_NAME, ULOGAOK_TITLE, ULOGAOK_CLASS, ulogaOsobaAuditForm,
				bfFkUlogaOK, bfPkUlogaOK);
		this.bindLookup("Lookup grid", ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_NAME, ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_CLASS,
				ulogaOsobaAuditForm, bfFkUlogaOK, bfPkUlogaOK);
	}
}

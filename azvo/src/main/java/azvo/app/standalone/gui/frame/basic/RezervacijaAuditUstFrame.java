/*
 * Edit screen for a record that ties a reservation to an institution audit. init creates the form,
 * registers it and links the list screen. It then binds a free and a grid lookup to the
 * reservation frames and the same pair to the institution-audit frames. Each reference uses a
 * single key field whose string is identical in both arrays of its pair.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.RezervacijaAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class RezervacijaAuditUstFrame extends ClassicFormFrame {

	public final static String REZERVACIJAAUDITUST_LISTA_NAME = "rezervacijaAuditUst_lista";
	public final static String REZERVACIJAAUDITUST_LISTA_TITLE = "Lista-Rezervacija za prosudbu";
	public final static String REZERVACIJAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RezervacijaAuditUstListaFrame";

	/**
	 * Name, title, menu caption and class string for the single-record reservation lookup; the
	 * _LISTA_ group below holds the same set for its list variant.
	 */
	public final static String REZERVACIJA_NAME = "rezervacija";
	public final static String REZERVACIJA_TITLE = "Rezervacija";
	public final static String REZERVACIJA_MENU = "Rezervacija";
	public final static String REZERVACIJA_CLASS = "azvo.app.standalone.gui.frame.basic.RezervacijaFrame";

	public final static String REZERVACIJA_LISTA_NAME = "rezervacija_lista";
	public final static String REZERVACIJA_LISTA_TITLE = "Lista-Rezervacija";
	public final static String REZERVACIJA_LISTA_MENU = "Lista-Rezervacija";
	public final static String REZERVACIJA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.RezervacijaListaFrame";

	public final static String AUDITUST_NAME = "auditUst";
	public final static String AUDITUST_TITLE = "Prosudba ustanove";
	public final static String AUDITUST_MENU = "Prosudba ustanove";
	public final static String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstFrame";

	public final static String AUDITUST_LISTA_NAME = "auditUst_lista";
	public final static String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
	public final static String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
	public final static String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.AuditUstListaFrame";

    /**
     * Assigned in init and passed to all four bindLookup calls, so it must be set before them.
     */
    protected RezervacijaAuditUstForm rezervacijaAuditUstForm;

    protected void init() {
        rezervacijaAuditUstForm = new RezervacijaAuditUstForm(this);
        addForm(rezervacijaAuditUstForm);
        addFrameComponent(rezervacijaAuditUstForm);
        bindList(REZERVACIJAAUDITUST_LISTA_NAME, REZERVACIJAAUDITUST_LISTA_TITLE, REZERVACIJAAUDITUST_LISTA_CLASS);
        // One-element key arrays: F.sifRezervacija and F.sifAuditUst each appear in both arrays of
        // their pair, unlike the status-audit frame, where the two arrays name different fields.
        Object[] bfFkRezervacija = {"F.sifRezervacija"};
        Object[] bfPkRezervacija = {"F.sifRezervacija"};
        Object[] bfFkAuditUst = {"F.sifAuditUst"};
        Object[] bfPkAuditUst = {"F.sifAuditUst"};
        // The free and grid lookups for one target share the same key arrays; only the title,
        // name, menu and class strings change.
        bindLookup("Lookup free", REZERVACIJA_TITLE, REZERVACIJA_NAME, REZERVACIJA_MENU, REZERVACIJA_CLASS, rezervacijaAuditUstForm, bfFkRezervacija, bfPkRezervacija);
        bindLookup("Lookup grid", REZERVACIJA_LISTA_TITLE, REZERVACIJA_LISTA_NAME, REZERVACIJA_LISTA_MENU, REZERVACIJA_LISTA_CLASS, rezervacijaAuditUstForm, bfFkRezervacija, bfPkRezervacija);
        bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, rezervacijaAuditUstForm, bfFkAuditUst, bfPkAuditUst);
        bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, rezervacijaAuditUstForm, bfFkAuditUst, bfPkAuditUst);
    }
}

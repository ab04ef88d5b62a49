/*
 * Builds the edit frame for seminar presentations and wires three links: its own list, a person
 * lookup and a DokumentOK lookup. Each lookup is bound twice, once as a free lookup to the
 * single-record frame and once as a grid lookup to its list frame, reusing one pair of key arrays
 * per entity. All four bindLookup calls pass the form created at the start of init, so that
 * creation has to stay ahead of them.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.IzlaganjeSeminarAuditForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

public class IzlaganjeSeminarAuditFrame
	extends ClassicFormFrame
{
	public static final String IZLAGANJESEMINARAUDIT_LISTA_NAME = "izlaganjeSeminarAudit_lista";
	public static final String IZLAGANJESEMINARAUDIT_LISTA_TITLE = "Lista-Izlaganje seminara";
	public static final String IZLAGANJESEMINARAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.IzlaganjeSeminarAuditListaFrame";
	/**
	 * Person lookup constants; the frame classes are named as text, so the compiler does not check
	 * them.
	 */
	public static final String OSOBA_NAME = "osoba";
	public static final String OSOBA_TITLE = "";
	public static final String OSOBA_MENU = "";
	public static final String OSOBA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaFrame";
	public static final String OSOBA_LISTA_NAME = "osoba_lista";
	public static final String OSOBA_LISTA_TITLE = "Lista-";
	public static final String OSOBA_LISTA_MENU = "Lista-";
	public static final String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.OsobaListaFrame";
	public static final String DOKUMENTOK_NAME = "dokumentOK";
	public static final String DOKUMENTOK_TITLE = "";
	public static final String DOKUMENTOK_MENU = "";
	public static final String DOKUMENTOK_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKFrame";
	public static final String DOKUMENTOK_LISTA_NAME = "dokumentOK_lista";
	public static final String DOKUMENTOK_LISTA_TITLE = "Lista-";
	public static final String DOKUMENTOK_LISTA_MENU = "Lista-";
	public static final String DOKUMENTOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.DokumentOKListaFrame";

	protected IzlaganjeSeminarAuditForm izlaganjeSeminarAuditForm;

	protected void init()
	{
		izlaganjeSeminarAuditForm = new IzlaganjeSeminarAuditForm(this);
		addForm(izlaganjeSeminarAuditForm);
		addFrameComponent(izlaganjeSeminarAuditForm);
		bindList(IZLAGANJESEMINARAUDIT_LISTA_NAME, IZLAGANJESEMINARAUDIT_LISTA_TITLE, IZLAGANJESEMINARAUDIT_LISTA_CLASS);
		// The presenter field F.oznOsobaIzlagac is given against the person key F.oznOsoba, so the
		// names on the two sides differ here.
		Object[] bfFkOsoba = new Object[]{"F.oznOsobaIzlagac"};
		Object[] bfPkOsoba = new Object[]{"F.oznOsoba"};
		// For DokumentOK both arrays carry the same name, F.sifDokumentOK.
		Object[] bfFkDokumentOK = new Object[]{"F.sifDokumentOK"};
		Object[] bfPkDokumentOK = new Object[]{"F.sifDokumentOK"};
		bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS,
			izlaganjeSeminarAuditForm, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, OSOBA_LISTA_CLASS,
			izlaganjeSeminarAuditForm, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup free", DOKUMENTOK_TITLE, DOKUMENTOK_NAME, DOKUMENTOK_MENU, DOKUMENTOK_CLASS,
			izlaganjeSeminarAuditForm, bfFkDokumentOK, bfPkDokumentOK);
		bindLookup("Lookup grid", DOKUMENTOK_LISTA_TITLE, DOKUMENTOK_LISTA_NAME, DOKUMENTOK_LISTA_MENU, DOKUMENTOK_LISTA_CLASS,
			izlaganjeSeminarAuditForm, bfFkDokumentOK, bfPkDokumentOK);
	}
}

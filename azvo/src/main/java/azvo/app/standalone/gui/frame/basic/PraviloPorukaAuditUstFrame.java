/*
 * Builds the editing frame for rules tied to audit statuses. init creates a
 * PraviloPorukaAuditUstForm, adds it as a form and as a component, and binds the list frame. It
 * then binds three related entities (StatAudit, UlogaOK and PredlozakPoruka), each twice. Every
 * pair repeats one pattern: a "Lookup free" call naming the single-record frame and a "Lookup
 * grid" call naming the list frame. Both calls in a pair pass the same form and the same key
 * arrays. Each call reads praviloPorukaAuditUstForm, so the form must be built before any binding;
 * otherwise null would be passed.
 */
package azvo.app.standalone.gui.frame.basic;

import azvo.app.standalone.gui.form.basic.PraviloPorukaAuditUstForm;

import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

/**
 * Klasa koja upravlja formama za PraviloPorukaAuditUst(Pravilo za slanje poruka prilikom ulaska u status prosudbe).
 * 
 */
public class PraviloPorukaAuditUstFrame extends ClassicFormFrame {

	/**
	 * Only the list binding uses a name, title and class with no menu text. Each lookup group
	 * below adds a menu string as well.
	 */
	public static final String PRAVILOPORUKAAUDITUST_LISTA_NAME = "praviloPorukaAuditUst_lista";
	public static final String PRAVILOPORUKAAUDITUST_LISTA_TITLE = "Lista-Pravilo za slanje poruka prilikom ulaska u status prosudbe";
	public static final String PRAVILOPORUKAAUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PraviloPorukaAuditUstListaFrame";

	/**
	 * Each lookup group holds eight constants, in the order that bindLookup takes them: name,
	 * title, menu and class for the single-record frame, then the same four for its list frame.
	 */
	public static final String STATAUDIT_NAME = "statAudit";
	public static final String STATAUDIT_TITLE = "Status prosudbe";
	public static final String STATAUDIT_MENU = "Status prosudbe";
	public static final String STATAUDIT_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditFrame";
	public static final String STATAUDIT_LISTA_NAME = "statAudit_lista";
	public static final String STATAUDIT_LISTA_TITLE = "Lista-Status prosudbe";
	public static final String STATAUDIT_LISTA_MENU = "Lista-Status prosudbe";
	public static final String STATAUDIT_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatAuditListaFrame";

	public static final String ULOGAOK_NAME = "ulogaOK";
	public static final String ULOGAOK_TITLE = "Uloga u postupku procjene";
	public static final String ULOGAOK_MENU = "Uloga u postupku procjene";
	public static final String ULOGAOK_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKFrame";
	public static final String ULOGAOK_LISTA_NAME = "ulogaOK_lista";
	public static final String ULOGAOK_LISTA_TITLE = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_MENU = "Lista-Uloga u postupku procjene";
	public static final String ULOGAOK_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.UlogaOKListaFrame";

	public static final String PREDLOZAKPORUKA_NAME = "predlozakPoruka";
	public static final String PREDLOZAKPORUKA_TITLE = "Predlo\u017eak za poruke koje se \u0161alju mailom";
	public static final String PREDLOZAKPORUKA_MENU = "Predlo\u017eak za poruke koje se \u0161alju mailom";
	public static final String PREDLOZAKPORUKA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaFrame";
	public static final String PREDLOZAKPORUKA_LISTA_NAME = "predlozakPoruka_lista";
	public static final String PREDLOZAKPORUKA_LISTA_TITLE = "Lista-Predlo\u017eak za poruke koje se \u0161alju mailom";
	public static final String PREDLOZAKPORUKA_LISTA_MENU = "Lista-Predlo\u017eak za poruke koje se \u0161alju mailom";
	public static final String PREDLOZAKPORUKA_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.PredlozakPorukaListaFrame";

	//centralni form
	protected PraviloPorukaAuditUstForm praviloPorukaAuditUstForm;

	/**
	 * Incijalizacija i prikaz komponenti.
	 */
	protected void init() {
		//kreiranje i dodavanje forme
		this.praviloPorukaAuditUstForm = new PraviloPorukaAuditUstForm(this);
		// The form is registered before bindList and bindLookup run, so those calls see a frame
		// that already holds its form.
		this.addForm(praviloPorukaAuditUstForm);
		this.addFrameComponent(praviloPorukaAuditUstForm);

		//povezivanje s listom
		bindList(PRAVILOPORUKAAUDITUST_LISTA_NAME, PRAVILOPORUKAAUDITUST_LISTA_TITLE, PRAVILOPORUKAAUDITUST_LISTA_CLASS);

		// Every key array here has exactly one field, and the same field name is used in both the
		// fk and pk arrays of its pair.
		Object[] bfFkStatAudit = { "F.sifStatAudit" };
		Object[] bfPkStatAudit = { "F.sifStatAudit" };
		Object[] bfFkUlogaOK = { "F.sifUlogaOK" };
		Object[] bfPkUlogaOK = { "F.sifUlogaOK" };
		Object[] bfFkPredlozakPoruka = { "F.sifPredlozakPoruka" };
		Object[] bfPkPredlozakPoruka = { "F.sifPredlozakPoruka" };
		// The argument order is the mode string, then title before name, then menu, then class.
		// This differs from the order in which the constants are declared, so a new lookup must
		// follow the call, not the declarations.
		bindLookup("Lookup free", STATAUDIT_TITLE, STATAUDIT_NAME, STATAUDIT_MENU, STATAUDIT_CLASS, praviloPorukaAuditUstForm, bfFkStatAudit,
				bfPkStatAudit);
		bindLookup("Lookup grid", STATAUDIT_LISTA_TITLE, STATAUDIT_LISTA_NAME, STATAUDIT_LISTA_MENU, STATAUDIT_LISTA_CLASS,
				praviloPorukaAuditUstForm, bfFkStatAudit, bfPkStatAudit);

		bindLookup("Lookup free", ULOGAOK_TITLE, ULOGAOK_NAME, ULOGAOK_MENU, ULOGAOK_CLASS, praviloPorukaAuditUstForm, bfFkUlogaOK,
				bfPkUlogaOK);
		bindLookup("Lookup grid", ULOGAOK_LISTA_TITLE, ULOGAOK_LISTA_NAME, ULOGAOK_LISTA_MENU, ULOGAOK_LISTA_CLASS, praviloPorukaAuditUstForm,
				bfFkUlogaOK, bfPkUlogaOK);

		// Adding a related entity means adding its eight constants, one key array pair and both
		// bindLookup calls.
		bindLookup("Lookup free", PREDLOZAKPORUKA_TITLE, PREDLOZAKPORUKA_NAME, PREDLOZAKPORUKA_MENU, PREDLOZAKPORUKA_CLASS, praviloPorukaAuditUstForm,
				bfFkPredlozakPoruka, bfPkPredlozakPoruka);
		bindLookup("Lookup grid", PREDLOZAKPORUKA_LISTA_TITLE, PREDLOZAKPORUKA_LISTA_NAME, PREDLOZAKPORUKA_LISTA_MENU, PREDLOZAKPORUKA_LISTA_CLASS,
				praviloPorukaAuditUstForm, bfFkPredlozakPoruka, bfPkPredlozakPoruka);

	}

}

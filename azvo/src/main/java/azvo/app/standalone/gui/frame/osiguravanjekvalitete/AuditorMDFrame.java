/*
 * Builds a master-detail screen for audit experts. The expert record form sits on top, and tabs
 * below it hold two lists of the expert's audit participations, accepted and rejected, plus a log
 * of sent access details. init builds the forms, lays them out and links each detail list to the
 * master by person key. It also enables multi-form queries and registers list and lookup windows.
 * A custom toolbar menu offers two actions, which create a web account or reset its password
 * through UserManagementFunctions, then insert a row into slanjePodatakaOsobaLog and refresh the
 * log list. The imaLogin field carries the person's login state from trenutniStatusKorisnika to
 * provjeriDaJeAkcijaOdgovarajuca, so those two must be called in that order.
 */
package azvo.app.standalone.gui.frame.osiguravanjekvalitete;

import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorManagementForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.AuditorOdbioAuditUstListaForm;
import azvo.app.standalone.gui.form.osiguravanjekvalitete.SlanjePodatakaOsobaLogListaForm;
import azvo.app.standalone.gui.util.UserManagementFunctions;
import azvo.db.wrapper.basic.AuditorWrapper;
import azvo.db.wrapper.basic.OsobaWrapper;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.control.ToolbarMenuButton;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.app.standalone.gui.frame.SplitFrameContainer;
import hr.fer.zpm.app.standalone.gui.frame.TabbedFrameContainer;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbStatement;

import isvu.util.service.AdUser;

import java.sql.SQLException;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class AuditorMDFrame extends ClassicFormFrame {

	/**
	 * Each group of NAME, TITLE, an optional MENU and a CLASS string is passed to bindList or
	 * bindLookup in init. The class is given as a fully qualified name string, so a renamed frame
	 * class is not caught at compile time.
	 */
	public final static String AUDITOR_LISTA_NAME = "auditor_lista";
	public final static String AUDITOR_LISTA_TITLE = "Lista-Auditor";
	public final static String AUDITOR_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditorListaFrame";

	public final static String OSOBA_NAME = "osoba";
	public final static String OSOBA_TITLE = "Osoba";
	public final static String OSOBA_MENU = "Osoba";
	public final static String OSOBA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaFrame";

	public final static String OSOBA_LISTA_NAME = "osoba_lista";
	public final static String OSOBA_LISTA_TITLE = "Lista-Osoba";
	public final static String OSOBA_LISTA_MENU = "Lista-Osoba";
	public final static String OSOBA_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.OsobaListaFrame";

	public final static String STATUSAUDITOR_NAME = "statusAuditor";
	public final static String STATUSAUDITOR_TITLE = "Katalog - Status auditora u auditu";
	public final static String STATUSAUDITOR_MENU = "Katalog - Status auditora u auditu";
	public final static String STATUSAUDITOR_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAuditorFrame";

	public final static String STATUSAUDITOR_LISTA_NAME = "statusAuditor_lista";
	public final static String STATUSAUDITOR_LISTA_TITLE = "Lista-Status auditora u auditu";
	public final static String STATUSAUDITOR_LISTA_MENU = "Lista-Status auditora u auditu";
	public final static String STATUSAUDITOR_LISTA_CLASS = "azvo.app.standalone.gui.frame.basic.StatusAuditorListaFrame";

	public final static String AUDITUST_NAME = "auditUst";
	public final static String AUDITUST_TITLE = "Prosudba ustanove";
	public final static String AUDITUST_MENU = "Prosudba ustanove";
	public final static String AUDITUST_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstMDFrame";

	public final static String AUDITUST_LISTA_NAME = "auditUst_lista";
	public final static String AUDITUST_LISTA_TITLE = "Lista-Prosudba ustanove";
	public final static String AUDITUST_LISTA_MENU = "Lista-Prosudba ustanove";
	public final static String AUDITUST_LISTA_CLASS = "azvo.app.standalone.gui.frame.osiguravanjekvalitete.AuditUstListaFrame";


	/**
	 * Master form. executeCustomAction casts its wrapper to AuditorWrapper to reach the person
	 * record, and its FSA state gates both toolbar actions.
	 */
	protected AuditorManagementForm auditorForm;

	protected AuditorAuditUstListaForm auditorAuditUstListaForm;
	protected AuditorOdbioAuditUstListaForm auditorOdbioAuditUstListaForm;

	protected SlanjePodatakaOsobaLogListaForm slanjePodatakaOsobaLogListaForm;

	protected void init() {

		String title;

		title = "Stručnjak za prosudbu";

		auditorForm = new AuditorManagementForm(this, title);

		title = "Sudjelovanja na prosudbama ustanova";
		
		// Any action other than the three blocked names falls through to the superclass check, so
		// the list stays queryable while entry, edit and delete are refused.
		auditorAuditUstListaForm = new AuditorAuditUstListaForm(this, title) {

			// Unos, izmjena i brisanje nisu dozvoljeni na ovoj listi.
			protected boolean isActionPermittedMD(String action) {
				if (action.equals("Unesi")
						|| action.equals("Izmijeni")
						|| action.equals("Obriši")) return false;
				else return super.isActionPermittedMD(action);
			}
		};

		title = "Odbijene prosudbe ustanova";
		
		auditorOdbioAuditUstListaForm = new AuditorOdbioAuditUstListaForm(this, title);

		title = "Slanje podataka za pristup sustavu";
		
		slanjePodatakaOsobaLogListaForm = new SlanjePodatakaOsobaLogListaForm(this, title);
		
		// Forme jedna po jedna...
		addForm(auditorForm);

		// All forms are registered with addForm before they are placed into containers and bound
		// below.
		addForm(auditorAuditUstListaForm);
		addForm(auditorOdbioAuditUstListaForm);
		addForm(slanjePodatakaOsobaLogListaForm);
				
		// Slaganje suborite tako kako zelimo skupove frameova.
		// Prilijepljanje formi na ekran.
		
		SplitFrameContainer sp = new SplitFrameContainer();

		// sp stacks accepted audits above rejected ones. tab puts that split on its first page and
		// the send log on its second. sp2 places auditorForm above tab, and only sp2 is added to
		// the frame.
		sp.addTopFrameComponent(auditorAuditUstListaForm);
		sp.addBottomFrameComponent(auditorOdbioAuditUstListaForm);
		
		TabbedFrameContainer tab = new TabbedFrameContainer();
		tab.addFrameComponent(sp, "Prosudbe stručnjaka");
		tab.addFrameComponent(slanjePodatakaOsobaLogListaForm, "Pregled poslanih podataka za pristup sustavu");
		
		SplitFrameContainer sp2 = new SplitFrameContainer();
		sp2.addTopFrameComponent(auditorForm);
		sp2.addBottomFrameComponent(tab);
		
		addFrameComponent(sp2);

		// master-detail veze medju formama priljepljenim na ekran.
		
		Object[] bf1 = new Object[] { "F.oznOsoba" };
		// bf1 lists the master field and bf2 the detail field for the two audit lists, so master
		// F.oznOsoba is matched to detail F.oznAuditor. The log list keys on F.oznOsoba on both
		// sides, which is why bf1 is passed twice.
		Object[] bf2 = new Object[] { "F.oznAuditor" };

		bindMDForms(auditorForm, auditorAuditUstListaForm, bf1, bf2);
		bindMDForms(auditorForm, auditorOdbioAuditUstListaForm, bf1, bf2);
		bindMDForms(auditorForm, slanjePodatakaOsobaLogListaForm, bf1, bf1);
		
		
		// Detaljnoj formi auditorAuditUstListaForm dozvoljavamo multiform upit.
		auditorAuditUstListaForm.setMultiFormQueryEnabled(true);

		// auditorForm povezujemo s podformom auditorAuditUstListaForm za multiform upit.
		auditorForm.addMultiformQbeConnection(auditorAuditUstListaForm, "/auditorAuditUst/auditor");

		// Same pattern as the accepted list: enable multi-form query on the detail, then register
		// it with the master under its path.
		auditorOdbioAuditUstListaForm.setMultiFormQueryEnabled(true);
		auditorForm.addMultiformQbeConnection(auditorOdbioAuditUstListaForm, "/auditorOdbioAuditUst/auditor");
		
		slanjePodatakaOsobaLogListaForm.setMultiFormQueryEnabled(true);
		auditorForm.addMultiformQbeConnection(slanjePodatakaOsobaLogListaForm, "/slanjePodatakaOsobaLog/osoba");		
		
		// Registers the auditor list window. Unlike the lookups, it takes no menu label or key
		// arrays.
		bindList(AUDITOR_LISTA_NAME, AUDITOR_LISTA_TITLE, AUDITOR_LISTA_CLASS);

		// -----------------------------------

		// lookup parovi i polja.
		Object[] bfFkOsoba = new Object[] { "F.oznOsoba" };
		// Person and status keys have the same field name on both sides, but separate arrays are
		// kept for the foreign-key and primary-key roles.
		Object[] bfPkOsoba = new Object[] { "F.oznOsoba" };

		Object[] bfFkStatusAuditor = new Object[] { "F.sifStatus" };
		Object[] bfPkStatusAuditor = new Object[] { "F.sifStatus" };

		// The audit key is composite and elements pair by position, so auditUstSifUstanova maps to
		// sifUstanova and auditUstGodina to godina. Reordering only one array would mismatch the
		// key.
		Object[] bfFkAuditUst = new Object[] { "F.auditUstSifUstanova",
				"F.auditUstGodina" };
		Object[] bfPkAuditUst = new Object[] { "F.sifUstanova",
				"F.godina" };

		// Each target gets a "Lookup free" and a "Lookup grid" binding with the same key arrays.
		// Person and status lookups attach to auditorForm, while audit lookups attach to the
		// rejected-audits list.
		bindLookup("Lookup free", OSOBA_TITLE, OSOBA_NAME, OSOBA_MENU, OSOBA_CLASS, auditorForm, bfFkOsoba, bfPkOsoba);
		bindLookup("Lookup grid", OSOBA_LISTA_TITLE, OSOBA_LISTA_NAME, OSOBA_LISTA_MENU, AuditorMDFrame.OSOBA_LISTA_CLASS, auditorForm,
				bfFkOsoba, bfPkOsoba);

		bindLookup("Lookup free", STATUSAUDITOR_TITLE, STATUSAUDITOR_NAME, STATUSAUDITOR_MENU, STATUSAUDITOR_CLASS, auditorForm,
				bfFkStatusAuditor, bfPkStatusAuditor);
		bindLookup("Lookup grid", STATUSAUDITOR_LISTA_TITLE, STATUSAUDITOR_LISTA_NAME, STATUSAUDITOR_LISTA_MENU, STATUSAUDITOR_LISTA_CLASS,
				auditorForm, bfFkStatusAuditor, bfPkStatusAuditor);

		bindLookup("Lookup free", AUDITUST_TITLE, AUDITUST_NAME, AUDITUST_MENU, AUDITUST_CLASS, auditorOdbioAuditUstListaForm,
				bfFkAuditUst, bfPkAuditUst);
		bindLookup("Lookup grid", AUDITUST_LISTA_TITLE, AUDITUST_LISTA_NAME, AUDITUST_LISTA_MENU, AUDITUST_LISTA_CLASS, auditorOdbioAuditUstListaForm,
				bfFkAuditUst, bfPkAuditUst);

	}
	
	private static final String ALATI_BUTTON = "Alati";
	
	
	/**
	 * These strings label the menu items and are also the action names compared in
	 * executeCustomAction, provjeriDaJeAkcijaOdgovarajuca and isActionPermittedByFrame, so editing
	 * a text changes every match.
	 */
	private static final String GENERIRANJE_ACTION = "Napravi lozinku i pošalji mail auditoru";
	private static final String PROMJENA_ACTION = "Promijeni lozinku auditoru i pošalji mu mail";

	public void addCustomToolbarButtons() {
		addCustomToolbarMenuButton(new ToolbarMenuButton(ALATI_BUTTON),
				new JComponent[] { new JMenuItem(GENERIRANJE_ACTION), new JSeparator(), new JMenuItem(PROMJENA_ACTION) });
	}
	
	/**
	 * True when the checked person's login_name is non-null. It holds a valid value only right
	 * after trenutniStatusKorisnika has run for that person.
	 */
	protected boolean imaLogin;

	public void executeCustomAction(String action) {
		if(action.equals(GENERIRANJE_ACTION)) {
			// The person comes from the master wrapper, so the action applies to the auditor
			// currently shown in auditorForm.
			OsobaWrapper osobaWrapper = ((AuditorWrapper)auditorForm.getWrapper()).osoba;
			// This call must precede the check below, which reads the imaLogin it sets. For
			// example, a person whose login_name is set yields imaLogin true, so the generate
			// action is refused.
			trenutniStatusKorisnika(osobaWrapper);
			// Ako osoba vec ima login name, javlja se poruka i korisnik se ne kreira.
			if(!provjeriDaJeAkcijaOdgovarajuca(action)) return;
			
			CharField password = new CharField();
			AdUser user = UserManagementFunctions.napraviAdUser(this, osobaWrapper, password);
			// Stavljam u user ulogu i status.
			user.setUloga("AZVO_AUDITOR");
			// Status is set only when the account is created; the password-change path sets just
			// the role.
			user.setStatus("AZVO_NOVI_WEB_KORISNIK");
			String serviceURL = UserManagementFunctions.getServiceUrl(this);
			String login = UserManagementFunctions.dodajKorisnika(user, serviceURL, this, osobaWrapper);
			// A null login ends the action with no field update, message or log row from this
			// method.
			if(login != null) {
				// The returned login is stored in the person wrapper, and wrapperToForm is then
				// called so the master form reflects it.
				osobaWrapper.login_name.setValue(login);
				auditorForm.wrapperToForm();
				MessageDialog.information("Korisnik uspješno dodan i poslan mail s korisničkim\nimenom i lozinkom za pristup sustavu.");
				// zapis u dnevnik slanja
				try {
						// The row holds the person key, CURRENT as the time value and the code
						// 'K', which separates account creation from the 'L' rows of a password
						// change.
						DbStatement.executeUpdateAndRelease(
								"INSERT INTO slanjePodatakaOsobaLog VALUES(" +
								osobaWrapper.oznOsoba.getQuotedFormatted() + ", " + 
								"CURRENT, 'K')");
				} catch (SQLException e) {
						MessageDialog.information("Nije uspjelo zapisivanje podataka o slanju u dnevnik. Pogreška: " + e.getMessage());
				}
				// Runs whether or not the log insert succeeded, re-querying the log list against
				// its master so a new row can appear.
				slanjePodatakaOsobaLogListaForm.initQueryMultiForm();
				slanjePodatakaOsobaLogListaForm.fetchFromMaster(slanjePodatakaOsobaLogListaForm.getMasterForm());
			}
		} else if(action.equals(PROMJENA_ACTION)) {
			OsobaWrapper osobaWrapper = ((AuditorWrapper)auditorForm.getWrapper()).osoba;
			// This CharField goes to napraviAdUser and is later read with getFormatted for
			// lozinkaPonovo, so both calls must use this same instance.
			CharField password = new CharField();
			// Preko atributa provjeravam je li baza imala postavljeno korisnika (login name kod osoba).
			trenutniStatusKorisnika(osobaWrapper);
			// Ako osoba nema login name, javlja se poruka i lozinka se ne mijenja.
			if(!provjeriDaJeAkcijaOdgovarajuca(action)) return;

			AdUser user = UserManagementFunctions.napraviAdUser(this, osobaWrapper, password);
			// Stavljam u user ulogu...
			user.setUloga("AZVO_AUDITOR");
			String serviceURL = UserManagementFunctions.getServiceUrl(this);
			// The message, log row and refresh happen only when lozinkaPonovo returns true.
			if(UserManagementFunctions.lozinkaPonovo(this, serviceURL, osobaWrapper, password.getFormatted(), user)) {
				MessageDialog.information("Poslan je mail s korisničkim imenom\ni novom lozinkom za pristup sustavu.");

				// zapis u dnevnik slanja
				try {
					// Same insert as the creation path, but with the code 'L'.
					DbStatement.executeUpdateAndRelease(
							"INSERT INTO slanjePodatakaOsobaLog VALUES(" +
							osobaWrapper.oznOsoba.getQuotedFormatted() + ", " + 
							"CURRENT, 'L')");
				} catch (SQLException e) {
					MessageDialog.information("Nije uspjelo zapisivanje podataka o slanju u dnevnik. Pogreška: " + e.getMessage());
				}
				slanjePodatakaOsobaLogListaForm.initQueryMultiForm();
				slanjePodatakaOsobaLogListaForm.fetchFromMaster(slanjePodatakaOsobaLogListaForm.getMasterForm());

			}
		}
			
	}
	
	private boolean provjeriDaJeAkcijaOdgovarajuca(String action) {
		// Returns false and shows an error when the action contradicts imaLogin: generating when a
		// login already exists, or changing when none exists. Every other combination returns
		// true.
		if(action.equals(GENERIRANJE_ACTION) && imaLogin) {
			MessageDialog.error("Osobi je već poslana obavjest s korisničkim imenom i lozinkom."+
							"\nŽelite li poslati obavjest s novom lozinkom odaberite opciju"+
							"\n - " + PROMJENA_ACTION);
			return false;
		} else if(action.endsWith(PROMJENA_ACTION) && !imaLogin) {
			MessageDialog.error("Nije moguće promijeniti lozinku koja nije postavljana."+
							"\nLozinku je moguće postaviti i e-mailom poslati korisniku pomoću opcije:"+
							"\n - " + GENERIRANJE_ACTION);
			return false;
		}
		return true;
	}
	
	protected boolean isActionPermittedByFrame(String action) {
		// Both toolbar actions are allowed only while auditorForm's FSA is in BROWSE; the frame
		// permits every other action.
		if(action.equals(GENERIRANJE_ACTION) && auditorForm.getFsa().getState() != FSA.BROWSE)
			return false;
		else
		if(action.equals(PROMJENA_ACTION) && auditorForm.getFsa().getState() != FSA.BROWSE)
			return false;
		else
			return true;
	}
		
	private void trenutniStatusKorisnika(OsobaWrapper osoba) {
		// imaLogin is reset to false first, so a value left from a previously checked person never
		// carries over.
		imaLogin = false;
		// Provjera da li osoba dobila login name.
		if(!osoba.login_name.isNull())
			imaLogin = true;
	}

}

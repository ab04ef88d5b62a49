/*
 * Tests the person frame of two applications by driving it as a user would, through the TdAlati
 * helpers, against the test database. Every test starts from the same state: setUp runs the delete
 * list with errors ignored and then inserts person TD801 with errors not ignored, and tearDown
 * deletes again. The osoba helper builds the main frame for an application name, opens the person
 * frame and queries it down to TD801. The alati helper runs a custom tool action and returns the
 * messages of the dialogs it shows. Tests check those messages, then read the stored rows back
 * with TdAlati.procitaj.
 */
package azvo.jobs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * AzvoAdmin › Osoba › Osoba: Alati › "Studijski program - napravi lozinku i pošalji mail
 * korisniku" makes the person a login through the user-management service (stubs/isvu), records
 * it in _sysUser and osoba, and links it to the institution in the rtOsobaUst detail, where a
 * second institution is added.
 */
public class OsobaFrameTest {

	/**
	 * The one person every test starts from, with recenzent and izvjestitelj set to 'P'; the
	 * reviewer test expects the mail actions to turn them into 'N'.
	 */
	static final String[] OSOBA = { "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova,"
		+ " emailOsoba, oznDrzava, osobaAktivna, recenzent, izvjestitelj) VALUES ('TD801', 'Tin', 'Dragić', 'M', 101,"
		+ " 'tin.dragic@localhost', 'HR', 'D', 'P', 'P')" };

	/**
	 * Dependent rows go first: shadow passwords, messages and institution links, then
	 * osoba.login_name is cleared before the _sysUser rows go, and the database role goes last.
	 * LIKE 'tdragic%' covers every login starting with that name, and the OIB condition removes
	 * the person the third test creates under a code other than TD801.
	 */
	static final String[] BRISANJE = { "DELETE FROM osobaShadow WHERE oznOsoba = 'TD801'",
		"DELETE FROM zahtjevPoruka WHERE oznOsobaPrima = 'TD801'", "DELETE FROM _rtOsobaUst WHERE login_name LIKE 'tdragic%'",
		"UPDATE osoba SET login_name = NULL WHERE oznOsoba = 'TD801'", "DELETE FROM _sysUser WHERE login_name LIKE 'tdragic%'",
		"DELETE FROM osoba WHERE oznOsoba = 'TD801' OR OIB = '69435151530'", "DROP ROLE IF EXISTS tdragic" };

	@Before
	public void setUp() throws Exception {
		// Errors are ignored because on a clean database some rows or the role do not exist; the
		// insert is not lenient, so a TD801 still present makes setUp fail.
		TdAlati.izvrsi(BRISANJE, true);
		TdAlati.izvrsi(OSOBA, false);
	}

	@After
	public void tearDown() throws Exception {
		// The same cleanup after each test, so the logins, links and roles the actions create do
		// not stay behind.
		TdAlati.izvrsi(BRISANJE, true);
	}

	/**
	 * TdAlati.program sets the application name before building the main frame, so the two tests
	 * can run the same frame class as different programs; the predefined where part leaves TD801
	 * as the current row.
	 */
	private static ClassicFormFrame osoba(String appName) throws Exception {
		MozvagVU main = TdAlati.program(appName, AlatiTest.connect());
		ClassicFormFrame frame = TdAlati.otvori(main, "osoba", "Osoba", "azvo.app.standalone.gui.frame.admin.OsobaFrame");
		TdAlati.dohvati((ClassicForm) frame.getForm("osoba"), "--table--.oznOsoba = 'TD801'");
		return frame;
	}

	/**
	 * TdAlati.uz answers each dialog with its first button and returns the messages shown, in the
	 * order they appeared.
	 */
	private static List<String> alati(final ClassicFormFrame frame, final String akcija) throws Exception {
		return TdAlati.uz(new Runnable() {
			public void run() {
				frame.executeCustomAction(akcija);
			}
		});
	}

	@Test
	public void newStudyProgrammeLoginIsCreatedAndLinkedToTheInstitution() throws Exception {
		final ClassicFormFrame frame = osoba("azvoAdmin");
		// After the action, each place the login is recorded is checked: osoba.login_name, the
		// _sysUser description matching the person's name, one _rtOsobaUst link to institution 101
		// (the person's sifIzmjenaUstanova), and a database role of the same name.
		List<String> poruke = alati(frame, "Studijski program - napravi lozinku i pošalji mail korisniku");
		assertTrue(poruke.toString(), poruke.contains("Korisnik uspješno dodan."));
		assertEquals("tdragic", TdAlati.procitaj("SELECT login_name FROM osoba WHERE oznOsoba = 'TD801'"));
		assertEquals("Tin Dragić", TdAlati.procitaj("SELECT description FROM _sysUser WHERE login_name = 'tdragic'"));
		assertEquals("101", TdAlati.procitaj("SELECT sifOrgJed FROM _rtOsobaUst WHERE login_name = 'tdragic'"));
		assertEquals("1", TdAlati.procitaj("SELECT count(*) FROM pg_roles WHERE rolname = 'tdragic'"));
		// The detail grid already shows that one link after the action, with no new query.
		GridForm ustanove = (GridForm) frame.getForm("rtOsobaUstLista");
		assertEquals(1, ustanove.getRowCount());

		// Focusing the grid makes it the form that the Unesi and Prihvati actions below work on.
		TdAlati.fokus(ustanove);
		TdAlati.akcija(frame, "Unesi");
		// upisi returns the name of the field it typed into, so these asserts also check the order
		// in which a new row's fields are visited: login name first, then institution code 100.
		assertEquals("F.login_name", TdAlati.upisi(ustanove, "tdragic"));
		assertEquals("F.sifOrgJed", TdAlati.upisi(ustanove, "100"));
		TdAlati.akcija(frame, "Prihvati");
		// After Prihvati there are two links, both in the table and in the grid.
		assertEquals("2", TdAlati.procitaj("SELECT count(*) FROM _rtOsobaUst WHERE login_name = 'tdragic'"));
		assertEquals(2, ustanove.getRowCount());
	}

	/**
	 * MozvagStudProg › Korisnici › Osoba: a person without a login becomes a reviewer with a web
	 * login and a stored password; asked again, the frame refuses; as a rapporteur the existing
	 * login is kept and only the flag changes.
	 */
	@Test
	public void reviewerGetsAWebLoginOnce() throws Exception {
		ClassicFormFrame frame = osoba("mozvag_studprog");
		// The reviewer action creates the login, sets recenzent to 'N' and stores an encrypted
		// password in osobaShadow.
		List<String> poruke = alati(frame, "Napravi lozinku i pošalji mail recenzentu");
		assertTrue(poruke.toString(), poruke.contains("Korisnik uspješno dodan."));
		assertEquals("tdragic", TdAlati.procitaj("SELECT login_name FROM osoba WHERE oznOsoba = 'TD801'"));
		assertEquals("N", TdAlati.procitaj("SELECT recenzent FROM osoba WHERE oznOsoba = 'TD801'"));
		assertEquals("1", TdAlati.procitaj("SELECT count(*) FROM osobaShadow WHERE oznOsoba = 'TD801'"
				+ " AND encryptPsswdOsoba IS NOT NULL"));
		// Repeating the action is refused: the first message says the reviewer has already been
		// notified.
		poruke = alati(frame, "Napravi lozinku i pošalji mail recenzentu");
		assertTrue(poruke.toString(), poruke.get(0).startsWith("Recenzentu je već poslana obavjest"));
		// The rapporteur action finds a login already present, so it only mails and sets
		// izvjestitelj to 'N'; a single matching _sysUser row shows that no second login was made.
		poruke = alati(frame, "Napravi lozinku i pošalji mail izvjestitelju");
		assertTrue(poruke.toString(), poruke.contains("Mail s obavijesti poslan je izvjestitelju."));
		assertEquals("N", TdAlati.procitaj("SELECT izvjestitelj FROM osoba WHERE oznOsoba = 'TD801'"));
		assertEquals("1", TdAlati.procitaj("SELECT count(*) FROM _sysUser WHERE login_name LIKE 'tdragic%'"));
	}

	/**
	 * A new person entered in the frame: the same name warns, a bad OIB check digit is refused in
	 * the field, and the code is generated from the initials.
	 */
	@Test
	public void newPersonIsCheckedAndGetsACodeFromTheInitials() throws Exception {
		final ClassicFormFrame frame = osoba("azvoAdmin");
		final ClassicForm form = (ClassicForm) frame.getForm("osoba");
		TdAlati.akcija(frame, "Unesi");
		// First and last name equal to TD801's raise a warning, which arrives as the first dialog
		// message that uz collects.
		List<String> poruke = TdAlati.uz(new Runnable() {
			public void run() {
				TdAlati.upisiU(form, "F.imeOsoba", "Tin");
				TdAlati.upisiU(form, "F.prezOsoba", "Dragić");
			}
		});
		assertTrue(poruke.toString(), poruke.get(0).startsWith("Provjerite je li osoba koju pokušavate evidentirati već unešena."));
		// This runs through naEDT instead of uz because a bad OIB shows no dialog: the message
		// goes to the frame and the focus stays in the OIB field.
		TdAlati.naEDT(new Runnable() {
			public void run() {
				TdAlati.upisiU(form, "F.OIB", "12345678901");
			}
		});
		assertEquals("Neispravna kontrolna znamenka OIB-a!", frame.getLastMessageText());
		assertEquals("F.OIB", form.getFocusedField().getName());
		// A valid OIB and the remaining required fields; spol is set with setRawValue instead of
		// being typed.
		TdAlati.naEDT(new Runnable() {
			public void run() {
				TdAlati.upisiU(form, "F.OIB", "69435151530");
				TdAlati.upisiU(form, "F.sifIzmjenaUstanova", "101");
				TdAlati.upisiU(form, "F.emailOsoba", "tin.dragic2@localhost");
				TdAlati.upisiU(form, "F.oznDrzava", "HR");
				form.getFormField("F.spol").setRawValue("M");
			}
		});
		// Accepting generates the code from the initials: TD followed by three digits, different
		// from the existing TD801; the form shows the same code.
		TdAlati.akcija(frame, "Prihvati");
		String ozn = TdAlati.procitaj("SELECT oznOsoba FROM osoba WHERE OIB = '69435151530'");
		assertTrue(ozn, ozn.matches("TD\\d{3}") && !ozn.equals("TD801"));
		assertEquals(ozn, TdAlati.polje(form, "F.oznOsoba"));
	}
}

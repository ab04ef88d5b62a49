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
 * J49, AzvoAdmin › Osoba › Osoba: Alati › "Studijski program - napravi lozinku i pošalji mail
 * korisniku" makes the person a login through the user-management service (stubs/isvu), records
 * it in _sysUser and osoba, and links it to the institution in the rtOsobaUst detail.
 */
public class OsobaFrameTest {

	static final String[] OSOBA = { "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova,"
		+ " emailOsoba, oznDrzava, osobaAktivna, recenzent, izvjestitelj) VALUES ('TD801', 'Tin', 'Dragić', 'M', 101,"
		+ " 'tin.dragic@localhost', 'HR', 'D', 'P', 'P')" };

	static final String[] BRISANJE = { "DELETE FROM _rtOsobaUst WHERE login_name LIKE 'tdragic%'",
		"UPDATE osoba SET login_name = NULL WHERE oznOsoba = 'TD801'", "DELETE FROM _sysUser WHERE login_name LIKE 'tdragic%'",
		"DELETE FROM osoba WHERE oznOsoba = 'TD801'", "DROP ROLE IF EXISTS tdragic" };

	@Before
	public void setUp() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
		TdAlati.izvrsi(OSOBA, false);
	}

	@After
	public void tearDown() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
	}

	@Test
	public void newStudyProgrammeLoginIsCreatedAndLinkedToTheInstitution() throws Exception {
		MozvagVU main = TdAlati.program("azvoAdmin", AlatiTest.connect());
		final ClassicFormFrame frame = TdAlati.otvori(main, "osoba", "Osoba",
				"azvo.app.standalone.gui.frame.admin.OsobaFrame");
		final ClassicForm osoba = (ClassicForm) frame.getForm("osoba");
		TdAlati.naEDT(new Runnable() {
			public void run() {
				osoba.getWrapper().getQBEManager().setPredefinedWherePart("--table--.oznOsoba = 'TD801'");
				osoba.executeAction("Dohvati");
				osoba.confirmQuery(true);
			}
		});
		List<String> poruke = TdAlati.uz(new Runnable() {
			public void run() {
				frame.executeCustomAction("Studijski program - napravi lozinku i pošalji mail korisniku");
			}
		});
		assertTrue(poruke.toString(), poruke.contains("Korisnik uspješno dodan."));
		assertEquals("tdragic", TdAlati.procitaj("SELECT login_name FROM osoba WHERE oznOsoba = 'TD801'"));
		assertEquals("Tin Dragić", TdAlati.procitaj("SELECT description FROM _sysUser WHERE login_name = 'tdragic'"));
		assertEquals("101", TdAlati.procitaj("SELECT sifOrgJed FROM _rtOsobaUst WHERE login_name = 'tdragic'"));
		assertEquals("1", TdAlati.procitaj("SELECT count(*) FROM pg_roles WHERE rolname = 'tdragic'"));
		GridForm ustanove = (GridForm) frame.getForm("rtOsobaUstLista");
		assertEquals(1, ustanove.getRowCount());
	}
}

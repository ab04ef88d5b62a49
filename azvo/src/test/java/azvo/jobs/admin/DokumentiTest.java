/*
 * Tests the document frames of the studprog program on programme 3001. Each test resets the
 * programme data from TdAlati.BRISANJE_PROGRAMA and PROGRAM, adds its own rows, opens a frame
 * named by constants and loads programme 3001 into the studProg form. It then runs a custom action
 * through TdAlati.uz and checks stored values, which actions are permitted, or the generated file.
 * Extra rows a test adds are removed in its finally block.
 */
package azvo.jobs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * MozvagStudProg › Korisnici, the document frames of reviewers, rapporteurs, the ministry and
 * coordinators on programme 3001, as the DBA login uses them.
 */
public class DokumentiTest {

	/**
	 * Program opened once for the class and reused by every test's frames.
	 */
	static MozvagVU main;

	@BeforeClass
	public static void program() throws Exception {
		main = TdAlati.program("mozvag_studprog", AlatiTest.connect());
	}

	@Before
	public void setUp() throws Exception {
		TdAlati.izvrsi(TdAlati.BRISANJE_PROGRAMA, true);
		TdAlati.izvrsi(TdAlati.PROGRAM, false);
	}

	@After
	public void tearDown() throws Exception {
		TdAlati.izvrsi(TdAlati.BRISANJE_PROGRAMA, true);
	}

	/**
	 * Looks up the _NAME, _TITLE and _CLASS constants of MozvagStudProg by reflection, so
	 * "DOKUMENTIKOORDINATORA" reads DOKUMENTIKOORDINATORA_NAME and the other two; a missing
	 * constant throws NoSuchFieldException. It then loads programme 3001 into the studProg form
	 * before returning the frame.
	 */
	private static ClassicFormFrame otvori(String konstanta) throws Exception {
		ClassicFormFrame f = TdAlati.otvori(main, (String) MozvagStudProg.class.getField(konstanta + "_NAME").get(null),
				(String) MozvagStudProg.class.getField(konstanta + "_TITLE").get(null),
				(String) MozvagStudProg.class.getField(konstanta + "_CLASS").get(null));
		TdAlati.dohvati((ClassicForm) f.getForm("studProg"), "--table--.sifStudProg = 3001");
		return f;
	}

	/** The coordinator asks for a revision of the conditions of delivery, once. */
	@Test
	public void coordinatorRequestsRevisionOfConditions() throws Exception {
		// oznUvjetiIzvodjenja is set to 'D' first, and with it the action below is expected to be
		// permitted.
		TdAlati.izvrsi(new String[] { "UPDATE studProg SET oznUvjetiIzvodjenja = 'D' WHERE sifStudProg = 3001" }, false);
		final ClassicFormFrame frame = otvori("DOKUMENTIKOORDINATORA");
		final String akcija = "Zatraži reviziju uvjeta izvođenja studija";
		assertTrue(frame.isActionPermitted(akcija));
		// uz runs the action and returns the messages collected while it ran; exactly two are
		// expected, and the list is printed on failure.
		List<String> poruke = TdAlati.uz(new Runnable() {
			public void run() {
				frame.executeCustomAction(akcija);
			}
		});
		assertEquals(poruke.toString(), 2, poruke.size());
		// The action changes the flag to 'Z', after which the action is no longer permitted, so it
		// can be asked only once.
		assertEquals("Z", TdAlati.procitaj("SELECT oznUvjetiIzvodjenja FROM studProg WHERE sifStudProg = 3001"));
		assertFalse(frame.isActionPermitted(akcija));
	}

	/** The licence for the programme's place of delivery is generated into the chosen folder. */
	@Test
	public void ministryLicenceIsGeneratedForThePlace() throws Exception {
		// A place of delivery with postal code 10000 is added; its city must appear in the file
		// name and text.
		TdAlati.izvrsi(new String[] { "INSERT INTO mjestoIzvStudProg VALUES (3001, 'HR', '10000')" }, false);
		try {
			final ClassicFormFrame frame = otvori("DOKUMENTIMINISTARSTVA");
			assertEquals("10000", TdAlati.polje((ClassicForm) frame.getForm("mjestoIzvStudProgLista"), "F.postOzn"));
			// A fresh temporary folder is set as TdAlati.mapa, so listing it afterwards finds only
			// the file this action produced.
			TdAlati.mapa = Files.createTempDirectory("dopusnica").toFile();
			TdAlati.uz(new Runnable() {
				public void run() {
					frame.executeCustomAction("Generiraj dokument 'Dopusnica' i spremi ga na računalo");
				}
			});
			File[] datoteke = TdAlati.mapa.listFiles();
			assertEquals(1, datoteke.length);
			// The file name must start with the programme key, the document name and the city.
			assertTrue(datoteke[0].getName(), datoteke[0].getName().startsWith("3001_Dopusnica_Zagreb"));
			// Read as ISO-8859-1 so every byte maps to one char, which keeps the ASCII text checks
			// independent of the file's own encoding.
			String rtf = new String(Files.readAllBytes(datoteke[0].toPath()), StandardCharsets.ISO_8859_1);
			assertTrue(rtf.startsWith("{\\rtf1"));
			assertTrue(rtf.contains("Studij TD"));
			// the performer's address names its city
			assertTrue(rtf.contains("(probno), Zagreb"));
			// the place is the performer's city: no dislocated study
			assertFalse(rtf.contains("dislocirani"));
		} finally {
			TdAlati.izvrsi(new String[] { "DELETE FROM mjestoIzvStudProg WHERE sifStudProg = 3001" }, true);
		}
	}

	/** The refusal for a place away from the seat names the dislocated study once, in the decision. */
	@Test
	public void ministryRefusalForADislocatedPlace() throws Exception {
		// Adds postal code 21000, Split, with its name, and makes it the place of delivery, a city
		// other than the performer's.
		TdAlati.izvrsi(new String[] { "INSERT INTO mjesto (oznDrzava, postOzn, nazMjesto) VALUES ('HR', '21000', 'Split')",
			"INSERT INTO nazMjesto VALUES ('HR', '21000', 'hr', 'Split')", "INSERT INTO mjestoIzvStudProg VALUES (3001, 'HR', '21000')" },
				false);
		try {
			final ClassicFormFrame frame = otvori("DOKUMENTIMINISTARSTVA");
			TdAlati.mapa = Files.createTempDirectory("odbijenica").toFile();
			TdAlati.uz(new Runnable() {
				public void run() {
					frame.executeCustomAction("Generiraj dokument 'Rješenje o odbijanju' i spremi ga na računalo");
				}
			});
			File[] datoteke = TdAlati.mapa.listFiles();
			assertEquals(1, datoteke.length);
			String rtf = new String(Files.readAllBytes(datoteke[0].toPath()), StandardCharsets.ISO_8859_1);
			// Splitting on the phrase gives one more piece than it has occurrences, so length
			// minus 1 equal to 1 means it appears exactly once.
			assertEquals(1, rtf.split("dislocirani studij u Split").length - 1);
		} finally {
			// Deletes the place of delivery before the place rows it refers to.
			TdAlati.izvrsi(new String[] { "DELETE FROM mjestoIzvStudProg WHERE sifStudProg = 3001",
				"DELETE FROM nazMjesto WHERE postOzn = '21000'", "DELETE FROM mjesto WHERE postOzn = '21000'" }, true);
		}
	}

	/** The rapporteur's report moves from loaded to confirmed, and then stays so. */
	@Test
	public void rapporteursReportIsConfirmed() throws Exception {
		// Person TD803 is linked to 3001 in role 3 and has one document row for the programme,
		// which the frame's action works on.
		TdAlati.izvrsi(new String[] { "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova,"
			+ " emailOsoba, oznDrzava, osobaAktivna, recenzent, izvjestitelj) VALUES ('TD803', 'Toni', 'Dodig', 'M', 101,"
			+ " 'toni.dodig@localhost', 'HR', 'D', 'P', 'D')", "INSERT INTO rtOsobaStudProg VALUES (3001, 'TD803', 3, 'D', 1)",
			"INSERT INTO _dokumentStudProg VALUES (3001, 'hr', 3, 1, 1, 'TD803', 'izvjesce', CURRENT_DATE, 'izvjesce.rtf', 'N', 'N')" },
				false);
		try {
			final ClassicFormFrame frame = otvori("DOKUMENTIIZVJESTITELJA");
			final String akcija = "Promijeni status dokumenta";
			assertEquals("TD803", TdAlati.polje((ClassicForm) frame.getForm("izvjestiteljStudProgLista"), "F.oznOsoba"));
			assertTrue(frame.isActionPermitted(akcija));
			TdAlati.uz(new Runnable() {
				public void run() {
					frame.executeCustomAction(akcija);
				}
			});
			// The action sets sifStatVerzija to 2, and afterwards it is no longer permitted, so
			// the status stays.
			assertEquals("2", TdAlati.procitaj("SELECT sifStatVerzija FROM _dokumentStudProg WHERE sifStudProg = 3001"));
			assertFalse(frame.isActionPermitted(akcija));
		} finally {
			TdAlati.izvrsi(new String[] { "DELETE FROM _dokumentStudProg WHERE sifStudProg = 3001",
				"DELETE FROM rtOsobaStudProg WHERE sifStudProg = 3001", "DELETE FROM osoba WHERE oznOsoba = 'TD803'" }, true);
		}
	}

	/** The institution is allowed to read a reviewer's review. */
	@Test
	public void institutionMayReadTheReview() throws Exception {
		// Person TD804 is linked to 3001 in role 2 with one document row; at first the disabling
		// action must not be permitted.
		TdAlati.izvrsi(new String[] { "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova,"
			+ " emailOsoba, oznDrzava, osobaAktivna, recenzent, izvjestitelj) VALUES ('TD804', 'Tara', 'Drnić', 'Z', 101,"
			+ " 'tara.drnic@localhost', 'HR', 'D', 'D', 'P')", "INSERT INTO rtOsobaStudProg VALUES (3001, 'TD804', 2, 'D', 1)",
			"INSERT INTO _dokumentStudProg VALUES (3001, 'hr', 2, 1, 2, 'TD804', 'recenzija', CURRENT_DATE, 'recenzija.rtf', 'N', 'N')" },
				false);
		try {
			final ClassicFormFrame frame = otvori("DOKUMENTIRECENZENATA");
			assertEquals("TD804", TdAlati.polje((ClassicForm) frame.getForm("recenzentStudProgLista"), "F.oznOsoba"));
			assertFalse(frame.isActionPermitted("Onemogući visokom učilištu gledanje recenzije"));
			TdAlati.uz(new Runnable() {
				public void run() {
					frame.executeCustomAction("Omogući visokom učilištu gledanje recenzije");
				}
			});
			// After the enabling action vuGledaDokument is 'D' and the two actions swap
			// permission.
			assertEquals("D", TdAlati.procitaj("SELECT vuGledaDokument FROM _dokumentStudProg WHERE sifStudProg = 3001"));
			assertFalse(frame.isActionPermitted("Omogući visokom učilištu gledanje recenzije"));
			assertTrue(frame.isActionPermitted("Onemogući visokom učilištu gledanje recenzije"));
		} finally {
			TdAlati.izvrsi(new String[] { "DELETE FROM _dokumentStudProg WHERE sifStudProg = 3001",
				"DELETE FROM rtOsobaStudProg WHERE sifStudProg = 3001", "DELETE FROM osoba WHERE oznOsoba = 'TD804'" }, true);
		}
	}
}

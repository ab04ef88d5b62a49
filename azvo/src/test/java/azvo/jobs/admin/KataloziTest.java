/*
 * Tests the code-table frames of the studprog program: a kind of institution is entered with names
 * in two languages, an answer layout gets its key from the database, and every catalogue frame is
 * opened for an all-rows query. The rows these tests add are deleted before and after each test by
 * the same method.
 */
package azvo.jobs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The code tables of MozvagStudProg (Ankete › Katalozi, Korisnici › Katalozi, the
 * top Katalozi menu, whose frames MozvagVU shares).
 */
public class KataloziTest {

	/**
	 * Finds the test rows: institution kind 39, and the layout by description because its key is
	 * generated.
	 */
	static final String[] BRISANJE = { "DELETE FROM vrstaVU WHERE sifVrVU = 39",
		"DELETE FROM vrSlozajOdgovora WHERE opisVrSlozajOdgovora = 'Okomito TD'" };

	static MozvagVU main;

	@BeforeClass
	public static void program() throws Exception {
		main = TdAlati.program("mozvag_studprog", AlatiTest.connect());
	}

	/**
	 * Both annotations on one method, so the cleanup runs before and after each test.
	 */
	@Before
	@After
	public void obrisi() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
	}

	/**
	 * Reads the _NAME, _TITLE and _CLASS constants by reflection from the prefix; a missing
	 * constant throws NoSuchFieldException.
	 */
	private static FormFrame otvori(String konstanta) throws Exception {
		return TdAlati.otvori(main, (String) MozvagStudProg.class.getField(konstanta + "_NAME").get(null),
				(String) MozvagStudProg.class.getField(konstanta + "_TITLE").get(null),
				(String) MozvagStudProg.class.getField(konstanta + "_CLASS").get(null));
	}

	/** A kind of institution is entered with its name in each language (its code has two digits). */
	@Test
	public void kindOfInstitutionGetsANamePerLanguage() throws Exception {
		FormFrame frame = otvori("VRSTAVU");
		ClassicForm form = (ClassicForm) frame.getDefaultForm();
		TdAlati.akcija(frame, "Unesi");
		// The first field is the key; the next two values go, per the checks below, to the 'hr'
		// and 'en' names, and vrstaVU.nazVrVU must hold the 'hr' name.
		assertEquals("F.sifVrVU", TdAlati.upisi(form, "39"));
		TdAlati.upisi(form, "Veleučilište TD");
		TdAlati.upisi(form, "Polytechnic TD");
		TdAlati.akcija(frame, "Prihvati");
		assertEquals("Veleučilište TD", TdAlati.procitaj("SELECT nazVrVU FROM nazVrstaVU WHERE sifVrVU = 39 AND oznJezik = 'hr'"));
		assertEquals("Polytechnic TD", TdAlati.procitaj("SELECT nazVrVU FROM nazVrstaVU WHERE sifVrVU = 39 AND oznJezik = 'en'"));
		assertEquals("Veleučilište TD", TdAlati.procitaj("SELECT nazVrVU FROM vrstaVU WHERE sifVrVU = 39"));
	}

	/** A layout of answers is entered; its number comes from the serial column. */
	@Test
	public void answerLayoutIsEntered() throws Exception {
		FormFrame frame = otvori("VRSLOZAJODGOVORA");
		ClassicForm form = (ClassicForm) frame.getDefaultForm();
		TdAlati.akcija(frame, "Unesi");
		TdAlati.upisi(form, "Okomito TD");
		TdAlati.akcija(frame, "Prihvati");
		// The key is read by description and must equal what the form shows after accept.
		String sif = TdAlati.procitaj("SELECT sifVrSlozajOdgovora FROM vrSlozajOdgovora WHERE opisVrSlozajOdgovora = 'Okomito TD'");
		assertEquals(sif, TdAlati.polje(form, "F.sifVrSlozajOdgovora"));
	}

	/** Every code table of the Katalozi menu opens and answers a query of all rows. */
	@Test
	public void everyCatalogueAnswersAQuery() throws Exception {
		for (String k : new String[] { "JEZIK", "AKSTUP", "ZVANJE", "DRZAVA", "ZUPAN", "MJESTO", "STRSPREMA",
			"STRUCNINAZIV", "STRUCNINAZIVBEZSTRUKE", "VRORGJED", "VRSTAVU", "PODRUCJE", "POLJE", "ISCEDPOLJE",
			"TIPSTUDPROG", "VRSTUDPROG", "EQFRAZINA" }) {
			FormFrame frame = otvori(k);
			// Dohvati then Prihvati with no conditions given asks for all rows.
			TdAlati.akcija(frame, "Dohvati");
			TdAlati.akcija(frame, "Prihvati");
			// A null message counts as empty; only no message or "Nema zapisa." passes, and a
			// failure names the catalogue.
			String poruka = frame.getLastMessageText() == null ? "" : frame.getLastMessageText();
			assertTrue(k + ": " + poruka, poruka.isEmpty() || poruka.equals("Nema zapisa."));
		}
	}
}

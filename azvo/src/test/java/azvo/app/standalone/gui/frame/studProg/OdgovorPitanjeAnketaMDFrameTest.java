/*
 * Walks a survey through its statuses for study programme 1. setUp inserts a survey with one
 * question, two offered answers and a programme link in status 'N'. The test opens the survey
 * frame, queries it, chooses the shown answer and confirms it. After each step it checks which
 * actions the frame permits and reads the status straight from the database, through the same
 * connection the frame is given. Frame work runs through Dijalozi.naEDT and the assertions run on
 * the test thread.
 */
package azvo.app.standalone.gui.frame.studProg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Ankete › Ispunjavanje ankete in MozvagVU: the survey is queried, an offered answer is stored for
 * the programme, the survey becomes filled and is then confirmed.
 */
public class OdgovorPitanjeAnketaMDFrameTest {

	/**
	 * Answer 901 'Dobra' is the one the form shows after the query, as checked below, and so the
	 * one the choose action stores.
	 */
	static final String[] ANKETA = { "INSERT INTO vrSlozajOdgovora VALUES (901, 'Vodoravno')",
		"INSERT INTO anketa VALUES (901, 'Probna anketa', 'D', '01.01.2020 00:00', '31.12.2030 00:00')",
		"INSERT INTO pitanjeAnketa VALUES (901, 901, 1, 'Kvaliteta nastave', 901)",
		"INSERT INTO odgovorPitanjeAnketa VALUES (901, 901, 1, 'Dobra', 5)",
		"INSERT INTO odgovorPitanjeAnketa VALUES (902, 901, 2, 'Losa', 1)",
		"INSERT INTO anketaStudProg VALUES (901, 1, 'N')" };

	/**
	 * Deletes in the reverse order of ANKETA, starting with the programme answers the test itself
	 * creates for answers 901 and 902.
	 */
	static final String[] BRISANJE = { "DELETE FROM odgovorAnketaStudProg WHERE sifOdgovor IN (901, 902)",
		"DELETE FROM anketaStudProg WHERE sifAnketa = 901", "DELETE FROM odgovorPitanjeAnketa WHERE sifPitanje = 901",
		"DELETE FROM pitanjeAnketa WHERE sifAnketa = 901", "DELETE FROM anketa WHERE sifAnketa = 901",
		"DELETE FROM vrSlozajOdgovora WHERE sifVrSlozajOdgovora = 901" };

	Connection c;
	OdgovorPitanjeAnketaMDFrame frame;

	@Before
	public void setUp() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(AlatiTest.BRISANJE, true);
		List<String> podaci = new ArrayList<String>(Arrays.asList(AlatiTest.PODACI));
		podaci.addAll(Arrays.asList(ANKETA));
		AlatiTest.izvrsi(podaci.toArray(new String[0]), false);
		c = AlatiTest.connect();
	}

	@After
	public void tearDown() throws Exception {
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(AlatiTest.BRISANJE, true);
	}

	/**
	 * Relies on the anketaStudProg row from setUp: the result of next() is not checked, so without
	 * that row getString throws an SQLException.
	 */
	private String status() throws Exception {
		try (Statement st = c.createStatement();
				ResultSet rs = st.executeQuery("SELECT statusAnketa FROM anketaStudProg WHERE sifAnketa = 901")) {
			rs.next();
			return rs.getString(1);
		}
	}

	/**
	 * Wraps a Runnable as a Callable that returns null, so steps without a result can go through
	 * Dijalozi.naEDT.
	 */
	private void naEDT(final Runnable r) throws Exception {
		Dijalozi.naEDT(new Callable<Object>() {
			public Object call() {
				r.run();
				return null;
			}
		});
	}

	@Test
	public void answerFillsAndConfirmsTheSurvey() throws Exception {
		// A one-element array lets the anonymous class hand the window out, because captured
		// locals cannot be reassigned.
		final MozvagVU[] main = new MozvagVU[1];
		naEDT(new Runnable() {
			public void run() {
				main[0] = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
				frame = (OdgovorPitanjeAnketaMDFrame) main[0].instantiateChild(MozvagVU.ODGOVORPITANJEANKETA_NAME,
						MozvagVU.ODGOVORPITANJEANKETA_TITLE, MozvagVU.ODGOVORPITANJEANKETA_CLASS, null, false);
			}
		});
		assertNotNull(frame);
		naEDT(new Runnable() {
			public void run() {
				ClassicForm anketa = (ClassicForm) frame.getForm("anketa");
				anketa.executeAction("Dohvati");
				anketa.confirmQuery(true);
			}
		});
		assertEquals("Probna anketa", frame.anketaForm.getFormField("F.opisAnketa").getWrapperField().getFormatted().trim());
		assertEquals("1", frame.anketaStudProgListaForm.getFormField("F.sifStudProg").getWrapperField().getFormatted().trim());
		assertEquals("901", frame.odgovorPitanjeAnketaForm.getFormField("F.sifOdgovor").getWrapperField().getFormatted().trim());
		final String odaberi = "Odaberi prikazani odgovor za studijski program";
		final String potvrdi = "Potvrdi ispunjenu anketu";
		// Before any answer is stored, confirming and editing are refused while choosing is
		// allowed.
		assertFalse(frame.isActionPermittedByFrame(potvrdi));
		assertFalse(frame.isActionPermittedByFrame("Izmijeni"));
		assertTrue(frame.isActionPermittedByFrame(odaberi));
		naEDT(new Runnable() {
			public void run() {
				frame.executeCustomAction(odaberi);
			}
		});
		// Storing the answer moves the status from 'N' to 'I' and lists 'Dobra' among the
		// programme's answers.
		assertEquals("I", status());
		assertEquals("Dobra", frame.odgovorAnketaStudProgListaForm.getFormField("F.odgovorPitanjeAnketaTekstOdgovor")
				.getWrapperField().getFormatted().trim());
		assertTrue(frame.isActionPermittedByFrame(potvrdi));
		naEDT(new Runnable() {
			public void run() {
				frame.executeCustomAction(potvrdi);
			}
		});
		// Confirming moves the status on to 'P', after which choosing an answer is no longer
		// permitted.
		assertEquals("P", status());
		assertFalse(frame.isActionPermittedByFrame(odaberi));
	}
}

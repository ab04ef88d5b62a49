/*
 * Drives the survey definition frame of the studprog program through its GUI helpers: a survey is
 * entered, then a question in the list form under it, then an answer under that question. After
 * each accept the database is read to confirm the row. Setup clears leftovers tied to layout 399
 * and description 'Anketa TD', then inserts layout 399 that the question refers to; teardown
 * clears them again.
 */
package azvo.jobs.admin;

import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * MozvagStudProg › Ankete › Definicija ankete: a new survey is stored (the survey form is the
 * frame's artificial master) and a question and its answer are defined for it.
 */
public class AnketeTest {

	/**
	 * Order matters: answers, then questions, then the survey, then the layout, so no row is
	 * deleted while another still refers to it.
	 */
	static final String[] BRISANJE = {
		"DELETE FROM odgovorPitanjeAnketa WHERE sifPitanje IN (SELECT sifPitanje FROM pitanjeAnketa WHERE sifVrSlozajOdgovora = 399)",
		"DELETE FROM pitanjeAnketa WHERE sifVrSlozajOdgovora = 399", "DELETE FROM anketa WHERE opisAnketa = 'Anketa TD'",
		"DELETE FROM vrSlozajOdgovora WHERE sifVrSlozajOdgovora = 399" };

	@Before
	public void setUp() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
		TdAlati.izvrsi(new String[] { "INSERT INTO vrSlozajOdgovora VALUES (399, 'Vodoravno TD')" }, false);
	}

	@After
	public void tearDown() throws Exception {
		TdAlati.izvrsi(BRISANJE, true);
	}

	@Test
	public void surveyIsDefinedWithQuestionAndAnswer() throws Exception {
		MozvagVU main = TdAlati.program("mozvag_studprog", AlatiTest.connect());
		FormFrame frame = TdAlati.otvori(main, MozvagStudProg.DEFINICIJAANKETA_NAME, MozvagStudProg.DEFINICIJAANKETA_TITLE,
				MozvagStudProg.DEFINICIJAANKETA_CLASS);
		final ClassicForm anketa = (ClassicForm) frame.getForm("anketa");
		TdAlati.fokus(anketa);
		TdAlati.akcija(frame, "Unesi");
		// The three survey fields are set by name inside one Runnable handed to TdAlati.naEDT.
		TdAlati.naEDT(new Runnable() {
			public void run() {
				TdAlati.upisiU(anketa, "F.opisAnketa", "Anketa TD");
				TdAlati.upisiU(anketa, "F.vrijediOd", "01.01.2021 00:00");
				TdAlati.upisiU(anketa, "F.vrijediDo", "31.12.2031 00:00");
			}
		});
		TdAlati.akcija(frame, "Prihvati");
		// The key the form shows after accept must equal the stored one, and it is then used to
		// find the question and answer rows of this survey.
		String sifAnketa = TdAlati.polje(anketa, "F.sifAnketa");
		assertEquals(sifAnketa, TdAlati.procitaj("SELECT sifAnketa FROM anketa WHERE opisAnketa = 'Anketa TD'"));
		ClassicForm pitanja = (ClassicForm) frame.getForm("pitanjeAnketaLista");
		TdAlati.fokus(pitanja);
		TdAlati.akcija(frame, "Unesi");
		// upisi returns the name of the field the text went into, so these checks pin down the
		// field order; the unchecked "1" fills the field between.
		assertEquals("F.tekstPitanje", TdAlati.upisi(pitanja, "Kvaliteta nastave TD"));
		TdAlati.upisi(pitanja, "1");
		assertEquals("F.sifVrSlozajOdgovora", TdAlati.upisi(pitanja, "399"));
		TdAlati.akcija(frame, "Prihvati");
		assertEquals("Kvaliteta nastave TD", TdAlati.procitaj("SELECT tekstPitanje FROM pitanjeAnketa WHERE sifAnketa = " + sifAnketa));

		ClassicForm odgovori = (ClassicForm) frame.getForm("odgovorPitanjeAnketaLista");
		TdAlati.fokus(odgovori);
		TdAlati.akcija(frame, "Unesi");
		assertEquals("F.tekstOdgovor", TdAlati.upisi(odgovori, "Dobra"));
		TdAlati.upisi(odgovori, "1");
		assertEquals("F.tezinaOdgovor", TdAlati.upisi(odgovori, "5"));
		TdAlati.akcija(frame, "Prihvati");
		// The weight is cast to int so it reads back as "5".
		assertEquals("5", TdAlati.procitaj("SELECT tezinaOdgovor::int FROM odgovorPitanjeAnketa o, pitanjeAnketa p"
				+ " WHERE o.sifPitanje = p.sifPitanje AND p.sifAnketa = " + sifAnketa + " AND tekstOdgovor = 'Dobra'"));
	}
}

package azvo.jobs.studprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Studijski program menu of MozvagStudProg (J17-J25), on programme 1000. */
public class StudijskiProgramTest {

	static final String[] DOKUMENT = { "INSERT INTO vrDokument VALUES (1000, 'Probni dokument')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TB001', 'Rec', 'Enzent', 'M', 100, 'tb001@localhost', 'HR', 'D')",
		"INSERT INTO rtOsobaStudProg VALUES (1000, 'TB001', 2, 'D', 1)",
		"INSERT INTO _dokumentStudProg VALUES (1000, 'hr', 1000, 1, NULL, 'OO000', decode('7b5c727466317d', 'hex'),"
			+ " '01.02.2025', 'probni.rtf', 'D', 'N')" };

	static final String[] DOKUMENT_BRISANJE = { "DELETE FROM zahtjevPoruka WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM _dokumentStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM dokumentStudProgLog WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM rtOsobaStudProg WHERE oznOsoba LIKE 'TB%'", "DELETE FROM osoba WHERE oznOsoba LIKE 'TB%'",
		"DELETE FROM vrDokument WHERE sifVrDokument = 1000" };

	Okvir o;

	@Before
	public void setUp() throws Exception {
		o = new Okvir("mozvag_studprog", DOKUMENT_BRISANJE, DOKUMENT);
	}

	@After
	public void tearDown() throws Exception {
		o.close(DOKUMENT_BRISANJE);
	}

	private void custom(final FormFrame f, final String action) throws Exception {
		assertTrue(action, f.isActionPermitted(action));
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction(action);
			}
		});
	}

	/** J17: the programme is found; Alati puts it outside evaluation and toggles "izvodi se". */
	@Test
	public void studProgAlatiChangeStatusAndRunning() throws Exception {
		final FormFrame f = o.open("STUDPROG");
		ClassicForm sp = (ClassicForm) f.getDefaultForm();
		o.query(f, sp, "F.sifStudProg", "1000");
		assertEquals("Probni studij B", Okvir.shown(sp, "F.nazML_0"));
		assertEquals("101", Okvir.shown((ClassicForm) f.getForm("nositeljStudProgLista"), "F.sifUstNositelj"));
		final String izvan = "Studijski program izvan postupka vrednovanja";
		assertTrue(f.isActionPermitted(izvan));
		Okvir.answer("Da", null);
		custom(f, izvan);
		assertEquals("50 2", o.one("SELECT sifStatStudProg || ' ' || sifVrPostupak FROM studProg WHERE sifStudProg = 1000"));
		assertEquals("50", Okvir.shown(sp, "F.sifStatStudProg"));
		assertFalse(f.isActionPermitted(izvan));
		Okvir.answer("Da", null);
		custom(f, "Promijeni 'Studijski program se trenutno izvodi'");
		assertEquals("N", o.one("SELECT izvodiSe FROM studProg WHERE sifStudProg = 1000"));
		assertEquals("N", Okvir.shown(sp, "F.izvodiSe"));
	}

	/** J18: the programme's document is shown; Promjena statusa sends it to review and asks the reviewer. */
	@Test
	public void documentsStatusChangeQueuesReviewRequest() throws Exception {
		FormFrame f = o.open("DOKUMENTSTUDPROG");
		ClassicForm d = (ClassicForm) f.getDefaultForm();
		o.query(f, d, "F.sifStudProg", "1000");
		assertEquals("probni.rtf", Okvir.shown(d, "F.imeDatoteka"));
		assertEquals("Probni studij B", Okvir.shown(d, "F.nazStudProg"));
		String[] pitanje = new String[1];
		Thread t = Okvir.answer("Da", pitanje);
		custom(f, "Promjena statusa");
		t.join();
		assertTrue(pitanje[0], pitanje[0].contains("Prijedlog poslan na recenziju"));
		assertEquals("3", o.one("SELECT sifStatStudProg FROM studProg WHERE sifStudProg = 1000"));
		assertEquals("TB001", o.one("SELECT oznOsobaPrima FROM zahtjevPoruka WHERE sifTipPoruka = 6 AND sifStudProg = 1000"));
		assertEquals("3", Okvir.shown(d, "F.studProgSifStatStudProg"));
	}
}

package azvo.jobs.studprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Studijski program menu of MozvagStudProg, on programme 1000. */
public class StudijskiProgramTest {

	static final String[] DOKUMENT = { "INSERT INTO vrDokument VALUES (1000, 'Probni dokument')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TB001', 'Rec', 'Enzent', 'M', 100, 'tb001@localhost', 'HR', 'D')",
		"INSERT INTO rtOsobaStudProg VALUES (1000, 'TB001', 2, 'D', 1)",
		"INSERT INTO _dokumentStudProg VALUES (1000, 'hr', 1000, 1, NULL, 'OO000', convert_to('{\\rtf1\\ansi Tekst programa}', 'UTF8'),"
			+ " '01.02.2025', 'probni.rtf', 'D', 'N')",
		"INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, trazenDodatniRecenzent, oznUvjetiIzvodjenja,"
			+ " izvodiSe, izvodiSeNaEngleskom, dvopredmetniStudij, sifVrPostupak, nazStudProg) VALUES (1001, 1000, 1, 'N', 'N',"
			+ " 'D', 'N', 'N', 2, 'Drugi studij B')", "INSERT INTO nazStudProg VALUES (1001, 'hr', 'Drugi studij B', NULL)",
		"INSERT INTO tekstPoruka VALUES (1000, 'Kada pocinje nastava?')",
		"INSERT INTO poruka SELECT 1000, 'TB001', oznOsoba, '01.02.2025 10:00', 1000, 1000 FROM osoba WHERE login_name = USER",
		"INSERT INTO mjesto VALUES ('HR', '21000', NULL, NULL, 'Split')", "INSERT INTO nazMjesto VALUES ('HR', '21000', 'hr', 'Split')" };

	static final String[] DOKUMENT_BRISANJE = { "DELETE FROM poruka WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM tekstPoruka WHERE sifTekst = 1000 OR tekst = 'U listopadu.'", "DELETE FROM zahtjevPoruka WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM _dokumentStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM dokumentStudProgLog WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM rtOsobaStudProg WHERE oznOsoba LIKE 'TB%'", "DELETE FROM osoba WHERE oznOsoba LIKE 'TB%'",
		"DELETE FROM vrDokument WHERE sifVrDokument = 1000", "DELETE FROM mjestoIzvStudProg WHERE postOzn = '21000'",
		"DELETE FROM mjesto WHERE postOzn = '21000'",
		"DELETE FROM studProgLog WHERE sifStudProg IN (SELECT sifStudProg FROM studProg WHERE nazStudProg = 'Novi studij B')",
		"DELETE FROM nazStudProg WHERE nazStudProg = 'Novi studij B'", "DELETE FROM studProg WHERE nazStudProg = 'Novi studij B'",
		"DELETE FROM nazVrStudProg WHERE sifVrStudProg = 99", "DELETE FROM vrStudProg WHERE sifVrStudProg = 99" };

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

	/** The programme is found; Alati puts it outside evaluation and toggles "izvodi se". */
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

	/** With "Dohvaćaj samo aktivne" ticked, a new evaluation of a programme keeps the filter, so a programme not running is not fetched. */
	@Test
	public void activeFilterKeptAfterNewEvaluation() throws Exception {
		final String aktivni = "APP_mozvag_studprog.FR_studprog.PR_Dohvaćaj samo aktivne";
		String prije = UserPropertyManager.getUserProperty(aktivni);
		UserPropertyManager.setUserProperty(aktivni, "true");
		try {
			o.one("UPDATE studProg SET izvodiSe = 'N' WHERE sifStudProg = 1001 RETURNING 1");
			final FormFrame f = o.open("STUDPROG");
			ClassicForm sp = (ClassicForm) f.getDefaultForm();
			o.query(f, sp, "F.sifStudProg", "1000");
			Okvir.answer("Da", null);
			Okvir.naEDT(new Runnable() {
				public void run() {
					f.executeCustomAction("Novo vrednovanje zbog promjena više od 20%");
				}
			});
			assertEquals("59 5", o.one("SELECT sifStatStudProg || ' ' || sifVrPostupak FROM studProg WHERE sifStudProg = 1000"));
			o.query(f, sp, "F.sifStudProg", "1001");
			assertFalse(sp.getFsa().isDataState());
		} finally {
			UserPropertyManager.setUserProperty(aktivni, prije);
		}
	}

	/** After a field of the programme is refused for its missing area, a place entered in another grid stays stored. */
	@Test
	public void placeStoredAfterRefusedField() throws Exception {
		FormFrame f = o.open("STUDPROG");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		ClassicForm polja = (ClassicForm) f.getForm("poljeStudProgLista");
		o.focus(polja);
		o.action(f, "Unesi");
		o.enter(polja, "F.sifPolje", "9");
		o.action(f, "Prihvati");
		assertEquals(FSA.INSERT, polja.getFsaState());
		ClassicForm mjesta = (ClassicForm) f.getForm("mjestoIzvStudProgLista");
		o.focus(mjesta);
		o.action(f, "Unesi");
		o.enter(mjesta, "F.postOzn", "21000");
		o.action(f, "Prihvati");
		o.focus(polja);
		o.action(f, "Odbaci");
		assertEquals("1", o.one("SELECT COUNT(*) FROM mjestoIzvStudProg WHERE sifStudProg = 1000 AND postOzn = '21000'"));
	}

	/** The operational leader's login (a leader by its role alone) enters a new programme; it starts in status 1 and evaluation procedure 1. */
	@Test
	public void newProgrammeIsEntered() throws Exception {
		o.close(DOKUMENT_BRISANJE);
		o = new Okvir("mozvag_studprog", DOKUMENT_BRISANJE, DOKUMENT, "azvovoditelj");
		o.one("INSERT INTO vrStudProg (sifVrStudProg, nazVrStudProg) VALUES (99, 'Kratka vrsta') RETURNING 1");
		o.one("INSERT INTO nazVrStudProg VALUES (99, 'hr', 'Kratka vrsta') RETURNING 1");
		FormFrame f = o.open("STUDPROG");
		ClassicForm sp = (ClassicForm) f.getDefaultForm();
		o.action(f, "Unesi");
		o.enter(sp, "F.nazML_0", "Novi studij B");
		o.enter(sp, "F.sifVrStudProg", "99");
		o.action(f, "Prihvati");
		assertEquals(f.getMessageText(), "1 1", o.one("SELECT sifStatStudProg || ' ' || sifVrPostupak FROM studProg"
				+ " WHERE nazStudProg = 'Novi studij B'"));
	}

	/** The programme's document is shown; Promjena statusa sends it to review and asks the reviewer. */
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

	/** Presses the frame's toolbar button. */
	private void click(FormFrame f, String text) throws Exception {
		final javax.swing.AbstractButton b = Okvir.find(f, text);
		assertTrue(text, b != null && b.isEnabled());
		Okvir.naEDT(new Runnable() {
			public void run() {
				b.doClick();
			}
		});
	}

	/** Starts a document of the given kind on programme 1000 in Croatian, with the file of the given text if any. */
	private void newDocument(FormFrame f, ClassicForm d, String kind, String text) throws Exception {
		o.focus(d);
		o.action(f, "Unesi");
		o.enter(d, "F.sifStudProg", "1000");
		o.enter(d, "F.oznJezik", "hr");
		o.enter(d, "F.sifVrDokument", kind);
		if (text != null) {
			java.io.File file = java.io.File.createTempFile("dokument", ".rtf");
			file.deleteOnExit();
			java.nio.file.Files.write(file.toPath(), text.getBytes("UTF-8"));
			o.enter(d, "F.localPath", file.getPath());
		}
	}

	/** An administrator's review is stored for the reviewer picked from the programme's reviewers. */
	@Test
	public void reviewStoredForPickedReviewer() throws Exception {
		FormFrame f = o.open("DOKUMENTSTUDPROG");
		ClassicForm d = (ClassicForm) f.getDefaultForm();
		newDocument(f, d, "2", "{\\rtf1\\ansi Recenzija}");
		o.action(f, "Prihvati");
		FormFrame recenzenti = (FormFrame) o.main.getChild("recenzent_lista");
		assertEquals("TB001", Okvir.shown((ClassicForm) recenzenti.getDefaultForm(), "F.oznOsoba"));
		custom(recenzenti, "Odaberi recenzenta");
		assertEquals("TB001", o.one("SELECT d.oznOsobaDokument FROM dokumentStudProg d JOIN rtOsobaStudProg r ON r.sifStudProg = d.sifStudProg"
				+ " AND r.rbrOsoba = d.rbrOsoba AND r.sifUlogaOsoba = 2 WHERE d.sifStudProg = 1000 AND d.sifVrDokument = 2"));
	}

	/** A document without a file, entered after a stored one, is refused with the form's message, not stored with the first one's file. */
	@Test
	public void secondDocumentNeedsItsOwnFile() throws Exception {
		FormFrame f = o.open("DOKUMENTSTUDPROG");
		ClassicForm d = (ClassicForm) f.getDefaultForm();
		newDocument(f, d, "1", "{\\rtf1\\ansi Opis}");
		o.action(f, "Prihvati");
		newDocument(f, d, "4", null);
		o.enter(d, "F.imeDatoteka", "drugi.rtf");
		// Prihvati: the form's message, closed with OK, and nothing is stored
		String[] poruka = new String[1];
		Thread t = Okvir.answer("OK", poruka);
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				f.executeAction("Prihvati");
			}
		});
		t.join();
		assertTrue(poruka[0], String.valueOf(poruka[0]).contains("Potrebno je dodati dokument prije spremanja."));
		assertEquals("1", o.one("SELECT COUNT(*) FROM dokumentStudProg WHERE sifStudProg = 1000 AND sifVrDokument IN (1, 4)"));
	}

	/** The question about the programme is read and answered to its sender. */
	@Test
	public void questionIsAnswered() throws Exception {
		FormFrame f = o.open("PORUKASTUDPROG");
		ClassicForm sp = (ClassicForm) f.getDefaultForm();
		o.query(f, sp, "F.sifStudProg", "1000");
		ClassicForm poruka = (ClassicForm) f.getForm("poruka");
		assertEquals("TB001", Okvir.shown(poruka, "F.oznOsobaSalje"));
		Thread t = Okvir.answer("Prihvati", null, "U listopadu.");
		custom(f, "Odgovori na poruku");
		t.join();
		assertEquals("U listopadu.", o.one("SELECT t.tekst FROM poruka p JOIN tekstPoruka t ON t.sifTekst = p.sifTekst"
				+ " WHERE p.oznOsobaPrima = 'TB001' AND p.sifStudProg = 1000"));
	}

	/** The programme's documents are listed and the text of one is shown. */
	@Test
	public void documentTextIsShown() throws Exception {
		FormFrame f = o.open("DOKUMENTSTUDPROGMD");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		ClassicForm lista = (ClassicForm) f.getForm("lessDokumentStudProgLista");
		assertEquals("probni.rtf", Okvir.shown(lista, "F.imeDatoteka"));
		o.focus(lista);
		String[] tekst = new String[1];
		Thread t = Okvir.answer("Prihvati", tekst);
		click(f, "Pregled teksta studijskog programa");
		t.join();
		assertTrue(tekst[0], tekst[0].contains("Tekst programa"));
	}

	/** The programme's entry is in its history, with the status and the login. */
	@Test
	public void programmeHistoryShowsTheInsert() throws Exception {
		FormFrame f = o.open("STUDPROGLOG");
		ClassicForm log = (ClassicForm) f.getDefaultForm();
		o.query(f, log, "F.sifStudProg", "1000");
		assertEquals("unos", log.getFormField("F.operation").getRawValue());
		assertEquals("Novi studijski program", Okvir.shown(log, "F.statStudProgNazStatStudProg"));
		assertEquals("Probni studij B", Okvir.shown(log, "F.nazStudProg"));
	}

	/** The document's entry is in the document history, with its kind and file name. */
	@Test
	public void documentHistoryShowsTheInsert() throws Exception {
		FormFrame f = o.open("DOKUMENTSTUDPROGLOG");
		ClassicForm log = (ClassicForm) f.getDefaultForm();
		o.query(f, log, "F.sifStudProg", "1000");
		assertEquals("1000", Okvir.shown(log, "F.sifVrDokument"));
		assertEquals("Probni dokument", Okvir.shown(log, "F.nazVrDokument"));
		assertEquals("unos", log.getFormField("F.operation").getRawValue());
	}

	/** A programme outside evaluation shows its documents, each saved to a folder as stored, browsed and while changing. */
	@Test
	public void outsideEvaluationDocumentSavedToFolder() throws Exception {
		o.one("INSERT INTO _dokumentStudProg VALUES (1000, 'en', 1000, 1, NULL, 'OO000', convert_to('{\\rtf1\\ansi Programme text}', 'UTF8'),"
				+ " '01.02.2025', 'probni_en.rtf', 'D', 'N') RETURNING 1");
		FormFrame f = o.open("STUDPROGIZVANVREDNOVANJA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		final GridForm lista = (GridForm) f.getForm("dokumentStudProgIzvanVrednovanjaLista");
		assertEquals(2, lista.getRowCount());
		java.io.File dir = java.nio.file.Files.createTempDirectory("sp").toFile();
		assertEquals("{\\rtf1\\ansi Tekst programa}", saveRow(lista, dir, "probni.rtf"));
		o.focus(lista);
		o.action(f, "Izmijeni");
		// while changing, the write wrapper holds no document: each row's is read by its key
		assertEquals("{\\rtf1\\ansi Programme text}", saveRow(lista, dir, "probni_en.rtf"));
		assertEquals("{\\rtf1\\ansi Tekst programa}", saveRow(lista, dir, "probni.rtf"));
		dir.delete();
	}

	/** Selects the row of the named file and presses its "..." › Spremi dokument na računalo into dir; the saved text. */
	private String saveRow(final GridForm lista, final java.io.File dir, final String name) throws Exception {
		String[] poruka = new String[1];
		Thread t = Okvir.answer("OK", poruka);
		Okvir.naEDT(new Runnable() {
			public void run() {
				javax.swing.JTable t = lista.getTablePanel();
				int row = 0;
				while (!name.equals(String.valueOf(t.getModel().getValueAt(row, t.getColumn("Dokument").getModelIndex())).trim()))
					row++;
				t.setRowSelectionInterval(row, row);
				assertTrue(t.editCellAt(row, t.getColumn("Dokument").getModelIndex()));
				try {
					((AbstractFileFormField) lista.getFormField("F.imeDatoteka")).saveFileToPath(dir.getPath());
				} catch (java.io.FileNotFoundException e) {
					throw new IllegalStateException(e);
				}
			}
		});
		t.join();
		assertTrue(poruka[0], poruka[0].startsWith("Dokument uspješno spremljen."));
		java.io.File saved = new java.io.File(dir, name);
		String text = new String(java.nio.file.Files.readAllBytes(saved.toPath()));
		saved.delete();
		return text;
	}

	/** Opens the programme frame by the frame's add button and picks programme 1001 in it. */
	private void addProgramme(FormFrame f, String add, String pick) throws Exception {
		custom(f, add);
		FormFrame child = (FormFrame) o.main.getChild("studProgNovi");
		ClassicForm sp = (ClassicForm) child.getDefaultForm();
		if (sp.getFsaState() != FSA.QUERY) // the frame opens in query for a merge, or with its offer fetched for a contained programme
			o.action(child, "Dohvati");
		o.enter(sp, "F.sifStudProg", "1001");
		o.action(child, "Prihvati");
		assertEquals("1001", Okvir.shown(sp, "F.sifStudProg"));
		assertTrue(pick, child.getToolbarButton(pick).isEnabled());
		custom(child, pick);
	}

	/** Programme 1001 is added as contained in the evaluation of 1000 and gets its holders. */
	@Test
	public void containedProgrammeIsAdded() throws Exception {
		o.one("UPDATE studProg SET sifStatStudProg = 51 WHERE sifStudProg = 1000 RETURNING 1");
		FormFrame f = o.open("STUDPROGSVISERECENZIJA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		addProgramme(f, "Dodaj studijski program sadržan u postupku vrednovanja", "Odaberi studijski program");
		assertEquals("1000", o.one("SELECT sifStudProgSVrednovanjem FROM studProg WHERE sifStudProg = 1001"));
		assertEquals("101", o.one("SELECT sifUstIzvodjac FROM izvodjacStudProg WHERE sifStudProg = 1001"));
		assertEquals("1001", Okvir.shown((ClassicForm) f.getForm("studProgSViseRecenzijaStavkeLista"), "F.sifStudProg"));
	}

	/** Evaluated programme 1001 is merged into 1000 (which merges 1002 already) and stops running. */
	@Test
	public void evaluatedProgrammeIsMerged() throws Exception {
		o.one("UPDATE studProg SET sifStatStudProg = 25 WHERE sifStudProg = 1001 RETURNING 1");
		o.one("INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, trazenDodatniRecenzent, oznUvjetiIzvodjenja,"
				+ " izvodiSe, izvodiSeNaEngleskom, dvopredmetniStudij, sifVrPostupak, sifStudProgZdruzeni) VALUES (1002, 1000, 52,"
				+ " 'N', 'N', 'N', 'N', 'N', 2, 1000) RETURNING 1");
		FormFrame f = o.open("VISEVREDNOVANJAZASTUDPROG");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		addProgramme(f, "Dodaj vrednovani studijski program", "Odaberi vrednovani studijski program");
		assertEquals("52 N 1000", o.one("SELECT sifStatStudProg || ' ' || izvodiSe || ' ' || sifStudProgZdruzeni FROM studProg"
				+ " WHERE sifStudProg = 1001"));
		assertEquals("2", o.one("SELECT COUNT(*) FROM studProg WHERE sifStudProgZdruzeni = 1000"));
	}

	/** Alati: withdrawing stops the programme, adds an analysis for its performer, and the running flag can no longer be changed. */
	@Test
	public void withdrawnProgrammeGetsAnalysis() throws Exception {
		String prije = o.one("SELECT COALESCE(MAX(rbrAnaliza), 0) FROM analizaUvjetiIzvodjenja WHERE sifOrgJed = 101");
		try {
			FormFrame f = o.open("STUDPROG");
			o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
			Thread t = Okvir.answer("Da", null);
			custom(f, "Odustajanje od studijskog programa");
			t.join();
			assertEquals("100 N", o.one("SELECT sifStatStudProg || ' ' || izvodiSe FROM studProg WHERE sifStudProg = 1000"));
			assertTrue(o.one("SELECT komentar FROM analizaUvjetiIzvodjenja WHERE sifOrgJed = 101 AND rbrAnaliza > " + prije)
					.startsWith("Analiza dodana odustajanjem od studijskog programa 1000."));
			assertFalse(f.isActionPermitted("Promijeni 'Studijski program se trenutno izvodi'"));
		} finally {
			o.one("DELETE FROM analizaUvjetiIzvodjenja WHERE sifOrgJed = 101 AND rbrAnaliza > " + prije + " RETURNING 1");
		}
	}

	/** An AZVO coordinator is sent to the coordinators' documents and the status stays. */
	@Test
	public void coordinatorDoesNotChangeStatusHere() throws Exception {
		o.close(DOKUMENT_BRISANJE);
		o = new Okvir("mozvag_studprog", DOKUMENT_BRISANJE, DOKUMENT, "azvostaff");
		FormFrame f = o.open("DOKUMENTSTUDPROG");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		String[] poruka = new String[1];
		Thread t = Okvir.answer("OK", poruka);
		custom(f, "Promjena statusa");
		t.join();
		assertTrue(poruka[0], poruka[0].contains("Dokumenti koordinatora"));
		assertEquals("1", o.one("SELECT sifStatStudProg FROM studProg WHERE sifStudProg = 1000"));
	}
}

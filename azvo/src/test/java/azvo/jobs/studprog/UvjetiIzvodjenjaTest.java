/*
 * UI tests for the study programme conditions of delivery, run against a database through the
 * Okvir helper. Each test builds an Okvir from a window name, the BRISANJE deletes, one fixture
 * array (PODACI, KOLEGIJ or PREDMET) and, for the institution's user, the user name. It then opens
 * a frame, drives its actions and field entries, and checks the outcome by reading rows back with
 * o.one. Steps that raise a modal dialog start a helper thread before the action, or run the
 * action with invokeLater, so the dialog can be answered while the action waits on it.
 */
package azvo.jobs.studprog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.form.basic.NastavnikNaStudProgForm;
import azvo.app.standalone.gui.form.basic.Pred2010ListaForm;
import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;

/** Uvjeti izvođenja studija, in MozvagVU as the institution's user or in MozvagStudProg. */
public class UvjetiIzvodjenjaTest {

	/**
	 * Rows are picked out by the 'TB' code prefix, programme codes 1000 to 1999 and the 1000 codes
	 * of the ISVU, title and employment rows, which covers both the fixtures and the rows the
	 * tests create (TB1, TBQ, 'Nastavnik TB', 'Probna zgrada', course '1000'). Tables whose rows
	 * point at other rows come first, e.g. nastavnikUst before nastavnik and optPred2010 before
	 * pred2010. Reordering could make a delete fail wherever the schema enforces those references.
	 */
	static final String[] BRISANJE = { "DELETE FROM dokumentVU WHERE sifOrgJed = 101 AND imeDatoteka IN ('Probna analiza.rtf', 'Analiza uvjeta izvodjenja_101.rtf')",
		"DELETE FROM potvrdaUvjetiIzvodjenja WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM _dokumentStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000", "DELETE FROM predNastavnik WHERE sifPred LIKE 'TB%'",
		"DELETE FROM mjestoIzvPred WHERE sifPred LIKE 'TB%'", "DELETE FROM studProgPred WHERE sifPred LIKE 'TB%'", "DELETE FROM optPred WHERE sifPred LIKE 'TB%'", "DELETE FROM pred WHERE sifPred LIKE 'TB%'",
		"DELETE FROM vrNast WHERE oznVrNast = 'TBQ'", "DELETE FROM optPred2010 WHERE sifPred = '1000'", "DELETE FROM pred2010 WHERE sifPred = '1000'",
		"DELETE FROM isvuOptPred WHERE sifPred = 1000", "DELETE FROM isvuPred WHERE sifPred = 1000",
		"DELETE FROM nastavnikUst WHERE oznNastavnik IN (SELECT oznNastavnik FROM nastavnik WHERE oznOsobaIsvu = 'TB009')",
		"DELETE FROM nastavnik WHERE oznOsobaIsvu = 'TB009'", "DELETE FROM isvuOsoba WHERE oznOsoba = 'TB009'", "DELETE FROM uvjetiIzvodjenja WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM dodPodStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000", "DELETE FROM nastavnikStudProgPred2010 WHERE sifPred LIKE 'TB%'",
		"DELETE FROM studProgPredVrNast2010 WHERE sifPred LIKE 'TB%'", "DELETE FROM studProgPred2010 WHERE sifPred LIKE 'TB%'",
		"DELETE FROM nastavnikUst WHERE oznNastavnik LIKE 'TB%'", "DELETE FROM nastavnikNaStudProg WHERE oznNastavnik LIKE 'TB%'",
		"DELETE FROM nastavnik WHERE oznNastavnik LIKE 'TB%'",
		"DELETE FROM zvanje WHERE sifZvanje = 1000", "DELETE FROM radniOdnos WHERE sifRadniOdnos = 1000", "DELETE FROM optPred2010 WHERE sifPred LIKE 'TB%'",
		"DELETE FROM pred2010 WHERE sifPred LIKE 'TB%'", "DELETE FROM vrNast WHERE oznVrNast = 'TBP'", "DELETE FROM nastavnik WHERE prezNastavnik = 'Nastavnik TB'", "DELETE FROM lokacijaVU WHERE opisLokacija LIKE 'Probna zgrada%'" };

	/**
	 * Holds only the TBP teaching kind, for tests that enter their own course, teacher or location
	 * through the forms.
	 */
	static final String[] PODACI = { "INSERT INTO vrNast (oznVrNast, nazVrNast, normaSat, norNasGrupa) VALUES ('TBP', 'Probna predavanja', 1, 100)" };

	/** Course TB2 with its lectures, and teacher TB001 of institution 101. */
	static final String[] KOLEGIJ = { "INSERT INTO vrNast (oznVrNast, nazVrNast, normaSat, norNasGrupa) VALUES ('TBP', 'Probna predavanja', 1, 100)",
		"INSERT INTO pred2010 (sifPred, sifOrgJed, nazPred) VALUES ('TB2', 101, 'Drugi predmet')",
		"INSERT INTO optPred2010 VALUES ('TB2', 101, 'TBP', 30)",
		"INSERT INTO nastavnik (oznNastavnik, uSustavZnanIObr, imeNastavnik, prezNastavnik, sifIzmjenaUstanova, oznDrzava)"
			+ " VALUES ('TB001', 'D', 'Ivo', 'Predavač', 101, 'HR')",
		"INSERT INTO zvanje VALUES (1000, 'Probni docent', 'doc.')", "INSERT INTO radniOdnos VALUES (1000, 'Probni radni odnos')",
		"INSERT INTO nastavnikUst VALUES ('TB001', 101, 1000, 2020, 1000, 100)" };

	/** Course TB2 on programme 1000 in Zagreb, its lectures (two groups) taught by TB001. */
	static final String[] PREDMET = java.util.stream.Stream.concat(java.util.Arrays.stream(KOLEGIJ), java.util.stream.Stream.of(
		"INSERT INTO studProgPred2010 VALUES (1000, 'HR', '10000', 'TB2', 101, 'O')",
		"UPDATE studProgPredVrNast2010 SET brGrupa = 2 WHERE sifStudProg = 1000 AND sifPred = 'TB2'",
		"INSERT INTO isvuPred (sifPred, sifOrgJed, nazPred) VALUES (1000, 101, 'Predmet iz ISVU')",
		"INSERT INTO isvuOptPred VALUES (1000, 101, 'TBP', 45)",
		"INSERT INTO isvuOsoba VALUES ('TB009', 101, 'Iva', 'Isvuić', NULL, NULL, 1000, 1000)",
		"INSERT INTO nastavnikStudProgPred2010 VALUES (1000, 'HR', '10000', 'TB2', 101, 'TBP', 'TB001', 100)",
		"INSERT INTO dodPodStudProg (sifStudProg, mjestoIzvodjenja, prostorIOprema, optBrStud, trosakPoStudentu,"
			+ " pracenjeKvalitete) VALUES (1000, 'D', 'D', 60, 5000, 'Ankete studenata')")).toArray(String[]::new);

	/**
	 * JUnit makes a new instance for each test, so tearDown only sees the Okvir that the current
	 * test assigned in its first line.
	 */
	Okvir o;

	/**
	 * Runs after every test, including failed ones, so the test rows are deleted even when an
	 * assertion stops the test.
	 */
	@After
	public void tearDown() throws Exception {
		// Receives the same delete list that every constructor call got.
		o.close(BRISANJE);
	}

	/** The institution's user sees only institution 101 and enters a location with its capacities. */
	@Test
	public void institutionUserEntersLocation() throws Exception {
		// The fourth argument switches to the institution's user; such tests open frames through
		// MozvagVU.class with openFrame, while the others open them by name with o.open.
		o = new Okvir("Test MozvagVU", BRISANJE, PODACI, "vukorisnik");
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "LOKACIJAVU");
		ClassicForm vu = (ClassicForm) f.getDefaultForm();
		// Fetching and then accepting with no criteria lists every institution record the user may
		// see, so the counter "1/1" means exactly one record.
		o.action(f, "Dohvati");
		o.action(f, "Prihvati");
		assertEquals("1/1", vu.getCounter().getText());
		assertEquals("101", Okvir.shown(vu, "F.sifOrgJed"));
		GridForm lok = (GridForm) f.getForm("lokacijaVULista");
		// The location grid must have the focus before "Unesi", so that the new row goes to the
		// grid and not to the institution form.
		o.focus(lok);
		o.action(f, "Unesi");
		o.enter(lok, "F.oznDrzava", "HR");
		o.enter(lok, "F.postOzn", "10000");
		o.enter(lok, "F.opisLokacija", "Probna zgrada");
		// The value is typed with a decimal comma; the stored column prints with two decimals, so
		// 1250,5 reads back as 1250.50 in the assertion.
		o.enter(lok, "F.uporabljiviProstorUm2", "1250,5");
		o.enter(lok, "F.brPrimjerakaObvLiterure", "300");
		o.enter(lok, "F.brNaslovaObvLiterature", "40");
		o.action(f, "Prihvati");
		// The frame's message text is the assertion message, so a failed save shows the
		// application's own error.
		assertEquals(f.getMessageText(), "101 1250.50", o.one("SELECT sifVU || ' ' || uporabljiviProstorUm2 FROM lokacijaVU"
				+ " WHERE opisLokacija = 'Probna zgrada'"));
	}

	/** A new teacher gets a code generated from the name. */
	@Test
	public void teacherGetsGeneratedCode() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PODACI);
		FormFrame f = o.open("NASTAVNIK");
		ClassicForm n = (ClassicForm) f.getDefaultForm();
		o.action(f, "Unesi");
		o.enter(n, "F.imeNastavnik", "Probni");
		o.enter(n, "F.prezNastavnik", "Nastavnik TB");
		o.enter(n, "F.oznDrzava", "HR");
		o.enter(n, "F.sifIzmjenaUstanova", "101");
		o.action(f, "Prihvati");
		// The generated code is read from the database and compared with the form field, which
		// shows that the form picked up the code after saving. Only its length of 5 is checked,
		// not its letters.
		String ozn = o.one("SELECT oznNastavnik FROM nastavnik WHERE prezNastavnik = 'Nastavnik TB'");
		assertEquals(f.getMessageText(), ozn, Okvir.shown(n, "F.oznNastavnik"));
		assertEquals(5, ozn.length());
	}

	/** The institution's user enters a course of its institution with its workload. */
	@Test
	public void courseWithWorkload() throws Exception {
		o = new Okvir("Test MozvagVU", BRISANJE, PODACI, "vukorisnik");
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "PRED2010");
		ClassicForm pred = (ClassicForm) f.getDefaultForm();
		o.action(f, "Unesi");
		// The code of the organisational unit may already be filled in for this user, so it is
		// entered only when the field is blank.
		if (Okvir.shown(pred, "F.sifOrgJed").equals(""))
			o.enter(pred, "F.sifOrgJed", "101");
		o.enter(pred, "F.sifPred", "TB1");
		o.enter(pred, "F.nazPred", "Probni predmet");
		o.action(f, "Prihvati");
		// The course row must exist after the first accept, because the workload grid below adds
		// rows for that course.
		assertEquals(f.getMessageText(), "101", o.one("SELECT sifOrgJed FROM pred2010 WHERE sifPred = 'TB1'"));
		GridForm opt = (GridForm) f.getForm("optPred2010Lista");
		o.focus(opt);
		o.action(f, "Unesi");
		o.enter(opt, "F.oznVrNast", "TBP");
		o.enter(opt, "F.satiUkupno", "30");
		o.action(f, "Prihvati");
		assertEquals(f.getMessageText(), "30", o.one("SELECT satiUkupno FROM optPred2010 WHERE sifPred = 'TB1' AND oznVrNast = 'TBP'"));
	}

	/** The programme's course in Zagreb shows its teacher; "Popis svih nastavnika" lists the programme's teachers. */
	@Test
	public void programmeCoursesAndTeachers() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		final FormFrame f = o.open("NASTAVNIKMISPPRED2010");
		// The query on programme 1000 fills the detail lists of the frame, whose first rows are
		// then read.
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		assertEquals("Drugi predmet", Okvir.shown((ClassicForm) f.getForm("studProgPred2010Lista"), "F.nazPred"));
		// TB001's surname comes from PREDMET, which puts TB001 on TB2's TBP teaching for programme
		// 1000.
		assertEquals("Predavač", Okvir.shown((ClassicForm) f.getForm("nastavnikStudProgPred2010Lista"), "F.prezNastavnik"));
		// The custom action is run inside a Runnable passed to Okvir.naEDT, and its child frame is
		// looked up only after that call returns.
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction("Popis svih nastavnika");
			}
		});
		// Exactly one row is expected, the one teacher that PREDMET gives the programme.
		GridForm svi = (GridForm) ((FormFrame) o.main.getChild("popisNastavnikaNaStudProg")).getDefaultForm();
		assertEquals(1, svi.getRowCount());
	}

	/** A course put on the programme's place gets its kinds of teaching, and a kind gets its teacher. */
	@Test
	public void courseOnProgrammeGetsKindsAndTeacher() throws Exception {
		// KOLEGIJ is used instead of PREDMET, so TB2 is not yet on programme 1000 and the test
		// places it there itself.
		o = new Okvir("Test MozvagVU", BRISANJE, KOLEGIJ, "vukorisnik");
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "NASTAVNIKMISPPRED2010");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		GridForm pred = (GridForm) f.getForm("studProgPred2010Lista");
		o.focus(pred);
		o.action(f, "Unesi");
		o.enter(pred, "F.sifPred", "TB2");
		o.enter(pred, "F.sifOrgJed", "101");
		o.action(f, "Prihvati");
		GridForm vrste = (GridForm) f.getForm("studProgPredVrNast2010Lista");
		// TBP is never entered here; it appears because TB2's only teaching kind in KOLEGIJ is
		// TBP, which the assertion expects to be carried over to the programme.
		assertEquals(f.getMessageText(), "TBP", Okvir.shown(vrste, "F.oznVrNast"));
		GridForm nast = (GridForm) f.getForm("nastavnikStudProgPred2010Lista");
		o.focus(nast);
		o.action(f, "Unesi");
		o.enter(nast, "F.oznNastavnik", "TB001");
		// 100 is the teacher's whole share of the teaching.
		o.enter(nast, "F.postoNastave", "100");
		o.action(f, "Prihvati");
		assertEquals(f.getMessageText(), "TB001", o.one("SELECT oznNastavnik FROM nastavnikStudProgPred2010 WHERE sifStudProg = 1000"
				+ " AND oznVrNast = 'TBP'"));
	}

	/** The programme's conditions of delivery (2010 rules) are published as its first version. */
	@Test
	public void conditionsPublished() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		final FormFrame f = o.open("UVJETIIZVODJENJA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		// The permission check runs inside the same Runnable as the action, so a refused action
		// fails the test before anything is published.
		Okvir.naEDT(new Runnable() {
			public void run() {
				assertTrue(f.isActionPermitted("Objavi uvjete izvođenja"));
				f.executeCustomAction("Objavi uvjete izvođenja");
			}
		});
		// The stored row must be version 1 with document kind 5, joined into one string such as "1
		// 5".
		assertEquals(f.getMessageText(), "1 5", o.one("SELECT rbrUvjetiIzvodjenja || ' ' || sifVrDokument FROM uvjetiIzvodjenja"
				+ " WHERE sifStudProg = 1000"));
		// position() returns the 1-based offset of the RTF marker in the stored bytes, or 0 if it
		// is missing, so "1" means the document begins with it.
		assertEquals("1", o.one("SELECT position(convert_to('{\\rtf', 'UTF8') IN dokument) FROM uvjetiIzvodjenja WHERE sifStudProg = 1000"));
		// The programme's flag must be set to 'D' by the same action.
		assertEquals("D", o.one("SELECT oznUvjetiIzvodjenja FROM studProg WHERE sifStudProg = 1000"));
	}

	/** When the folder chooser of Generiranje is cancelled, no document is reported saved. */
	@Test
	public void cancelledGenerationReportsNothingSaved() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		final FormFrame f = o.open("UVJETIIZVODJENJA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		final java.io.File dir = java.nio.file.Files.createTempDirectory("uvjeti").toFile();
		// The action starts with invokeLater and not through naEDT, because its chooser is modal
		// and would block until it is answered below.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				f.executeCustomAction("Generiranje uvjeta izvođenja");
			}
		});
		// The test takes the chooser the action opened; a file is set and then cancelled, so the
		// cancel must win even with a selection present.
		final javax.swing.JFileChooser chooser = Dijalozi.cekaj(javax.swing.JFileChooser.class);
		Okvir.naEDT(new Runnable() {
			public void run() {
				chooser.setSelectedFile(dir);
				chooser.cancelSelection();
			}
		});
		boolean javljeno = false;
		// Polls up to 20 times at 100 ms, about two seconds, for a showing modal JDialog. Any
		// dialog found is disposed so it cannot block later tests, and its appearance counts as a
		// report.
		for (int i = 0; i < 20 && !javljeno; i++) {
			Thread.sleep(100);
			javljeno = Dijalozi.naEDT(new java.util.concurrent.Callable<Boolean>() {
				public Boolean call() {
					for (java.awt.Window w : java.awt.Window.getWindows())
						if (w instanceof javax.swing.JDialog && w.isShowing() && ((javax.swing.JDialog) w).isModal()) {
							w.dispose();
							return true;
						}
					return false;
				}
			});
		}
		// The temporary folder is removed before the assertion, so it is also removed when the
		// assertion fails.
		dir.delete();
		assertFalse(javljeno);
	}

	/** Pregled i objava uvjeta izvođenja studija: Objava stores the complete programme's document and sets its flag. */
	@Test
	public void conditionsOfStudyPublished() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		// The extra rows give programme 1000 data in the pred tables and two unconfirmed entries
		// ('N') of kinds 9 and 10; the check below expects kind 9 to become 'D'.
		AlatiTest.izvrsi(new String[] { "INSERT INTO potvrdaUvjetiIzvodjenja VALUES (1000, 9, 'N'), (1000, 10, 'N')",
			"INSERT INTO pred (sifPred, sifOrgJed, nazPred) VALUES ('TB1', 101, 'Prvi predmet')", "INSERT INTO optPred VALUES ('TB1', 101, 'TBP', 30, NULL)",
			"INSERT INTO studProgPred VALUES (1000, 'HR', '10000', 'TB1', 101, 'O')", "INSERT INTO mjestoIzvPred VALUES ('TB1', 101, 'HR', '10000', 'D')",
			"INSERT INTO predNastavnik VALUES ('TB1', 101, 'TB001', 'HR', '10000', 'D')" }, false);
		final FormFrame f = o.open("STUDPROGPOTVRDA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		// The answering thread is started before the action, so that it can press "OK" on the
		// dialog the action raises; joining it makes sure that dialog was answered before the
		// database is checked.
		Thread t = Okvir.answer("OK", null);
		Okvir.naEDT(new Runnable() {
			public void run() {
				assertTrue(f.isActionPermitted("Objava uvjeta izvođenja studija"));
				f.executeCustomAction("Objava uvjeta izvođenja studija");
			}
		});
		t.join();
		// The expected string joins the confirmation flag, the trimmed file name of the stored
		// kind 9 document, and whether its byte length is above zero, which PostgreSQL prints as
		// "true".
		assertEquals(f.getMessageText(), "D Uvjeti izvođenja - 1000 - Probni studij B.rtf true", o.one("SELECT p.oznPotvrdjen || ' '"
				+ " || trim(d.imeDatoteka) || ' ' || (octet_length(d.dokument) > 0)"
				+ " FROM potvrdaUvjetiIzvodjenja p JOIN dokumentStudProg d ON d.sifStudProg = p.sifStudProg AND d.sifVrDokument = 9"
				+ " WHERE p.sifStudProg = 1000 AND p.sifVrDokument = 9"));
		// Spremanje dokumenta writes the published copy, unzipped, into the chosen folder
		java.io.File dir = java.nio.file.Files.createTempDirectory("uvjeti").toFile();
		// As with generation, saving runs through invokeLater so that the modal chooser can be
		// driven from this thread.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				f.executeCustomAction("Spremanje dokumenta");
			}
		});
		final javax.swing.JFileChooser chooser = Dijalozi.cekaj(javax.swing.JFileChooser.class);
		final java.io.File cilj = new java.io.File(dir, "uvjeti.rtf");
		Okvir.naEDT(new Runnable() {
			public void run() {
				chooser.setSelectedFile(cilj);
				chooser.approveSelection();
			}
		});
		// A further "OK" dialog follows the save; joining its answering thread ensures the file is
		// written before it is read.
		Okvir.answer("OK", null).join();
		String rtf = new String(java.nio.file.Files.readAllBytes(cilj.toPath()), "UTF-8");
		cilj.delete();
		dir.delete();
		// The first 20 characters serve as the failure message, and Math.min keeps substring
		// inside a shorter file.
		assertTrue(rtf.substring(0, Math.min(rtf.length(), 20)), rtf.startsWith("{\\rtf") && rtf.contains("1000"));
	}

	/** Builds a grid form on the event thread and fetches all its rows. */
	private static GridForm fetched(final Supplier<GridForm> newForm) throws Exception {
		// A one-element array carries the form out of the lambda, since a local variable assigned
		// inside it would have to be effectively final; g[0] is read after naEDT returns.
		final GridForm[] g = new GridForm[1];
		Okvir.naEDT(() -> {
			g[0] = newForm.get();
			// Fetching and then confirming the query with no criteria loads every row the form's
			// own query allows.
			g[0].executeAction("Dohvati");
			g[0].confirmQuery(true);
		});
		return g[0];
	}

	/** The publication frame's teacher grid attaches the teacher and shows the name of the programme's teacher. */
	@Test
	public void programmeTeacherGridShowsName() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, KOLEGIJ);
		// RETURNING 1 gives the insert a one-value result, the same form in which o.one is used
		// for reads elsewhere.
		o.one("INSERT INTO nastavnikNaStudProg VALUES ('TB001', 1000) RETURNING 1");
		final FormFrame f = o.open("STUDPROGPOTVRDA");
		// The form is built directly with the frame and a title rather than taken from the frame,
		// so its own query is what gets tested.
		GridForm g = fetched(() -> new NastavnikNaStudProgForm(f, "Nastavnici"));
		assertEquals("Predavač", Okvir.shown(g, "F.prezNastavnik"));
	}

	/** The course list built with a filter lists only the courses the filter names. */
	@Test
	public void filteredCourseListShowsOnlyItsRows() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, KOLEGIJ);
		// TB1 belongs to the same unit as TB2, so it is the row the filter must leave out.
		o.one("INSERT INTO pred2010 (sifPred, sifOrgJed, nazPred) VALUES ('TB1', 101, 'Prvi predmet') RETURNING 1");
		final FormFrame f = o.open("PRED2010");
		// The filter names the table through the --table-- placeholder followed by the column.
		GridForm g = fetched(() -> new Pred2010ListaForm(f, "--table--.sifPred = 'TB2'"));
		assertEquals(1, g.getRowCount());
		assertEquals("Drugi predmet", Okvir.shown(g, "F.nazPred"));
	}

	/** An analysis of institution 101 (2010 rules, teaching and scientific titles) is made and stored. */
	@Test
	public void analysisMadeAndStored() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		// prije is the highest analysis number of unit 101, or 0 when there is none. The new
		// analysis must be prije+1, e.g. 3 stored leads to 4 expected.
		String prije = o.one("SELECT COALESCE(MAX(rbrAnaliza), 0) FROM analizaUvjetiIzvodjenja WHERE sifOrgJed = 101");
		try {
			final FormFrame f = o.open("ANALIZAUVJETIIZVODJENJA");
			o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifOrgJed", "101");
			// The thread is given the labels that the action's dialogs are answered with.
			Thread t = Okvir.answerAll("Da", "Prihvati", "2 - |Prihvati");
			Okvir.naEDT(new Runnable() {
				public void run() {
					assertTrue(f.isActionPermitted("Napravi analizu i u\u010ditaj ju u sustav"));
					f.executeCustomAction("Napravi analizu i u\u010ditaj ju u sustav");
				}
			});
			t.join();
			// The new analysis must be stored with document kind 6 and the comment "Test".
			assertEquals(f.getMessageText(), "6 Test", o.one("SELECT sifVrDokument || ' ' || komentar FROM analizaUvjetiIzvodjenja"
					+ " WHERE sifOrgJed = 101 AND rbrAnaliza = " + (Integer.parseInt(prije) + 1)));
			// The list is expected to hold prije+1 rows, which holds when the stored numbers run
			// from 1 without gaps.
			assertEquals(Integer.parseInt(prije) + 1, ((GridForm) f.getForm("analizaUvijetiIzvodjenjaLista")).getRowCount());
		} finally {
			// Only analyses numbered above prije are deleted, so rows that existed before the test
			// stay, even when it fails.
			o.one("DELETE FROM analizaUvjetiIzvodjenja WHERE sifOrgJed = 101 AND rbrAnaliza > " + prije + " RETURNING 1");
		}
	}

	/** Selects the first row of the list and presses the frame's button (confirmed with Da). */
	private void copySelected(final FormFrame f, final GridForm lista, final String button) throws Exception {
		Okvir.naEDT(new Runnable() {
			public void run() {
				// The list must already hold at least one row, since row 0 is selected.
				lista.getTablePanel().setRowSelectionInterval(0, 0);
			}
		});
		// The "Da" answer thread starts before the action and is joined after it, so the copy is
		// finished when this method returns.
		Thread t = Okvir.answer("Da", null);
		Okvir.naEDT(new Runnable() {
			public void run() {
				assertTrue(f.isActionPermitted(button));
				f.executeCustomAction(button);
			}
		});
		t.join();
	}

	/** The institution's user copies an ISVU course with its workload into Mozvag. */
	@Test
	public void isvuCourseCopied() throws Exception {
		o = new Okvir("Test MozvagVU", BRISANJE, PREDMET, "vukorisnik");
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "ISVUPRED");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifOrgJed", "101");
		GridForm lista = (GridForm) f.getForm("isvuPredLista");
		o.query(f, lista, "F.sifPred", "1000");
		copySelected(f, lista, "Odabrane predmete prebaci u Mozvag");
		// The copy keeps the ISVU code as course '1000' and takes the 45 hours from isvuOptPred,
		// not the 30 of TB2.
		assertEquals(f.getMessageText(), "Predmet iz ISVU 45", o.one("SELECT trim(p.nazPred) || ' ' || o.satiUkupno FROM pred2010 p"
				+ " JOIN optPred2010 o ON o.sifPred = p.sifPred AND o.sifOrgJed = p.sifOrgJed WHERE p.sifPred = '1000'"));
		// After the copy the row's flag column reads "1"; trim removes any padding.
		assertEquals("1", lista.getString(lista.getFormField("F.predmetPrebacen"), 0).trim());
	}

	/** The institution's user copies an ISVU person into Mozvag as a teacher with the employment. */
	@Test
	public void isvuPersonCopied() throws Exception {
		o = new Okvir("Test MozvagVU", BRISANJE, PREDMET, "vukorisnik");
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "ISVUOSOBA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifOrgJed", "101");
		GridForm lista = (GridForm) f.getForm("isvuOsobaLista");
		o.query(f, lista, "F.oznOsoba", "TB009");
		copySelected(f, lista, "Odabrane nastavnike prebaci u Mozvag");
		// The person must become a teacher whose institution row carries title 1000, the value set
		// up by KOLEGIJ and the ISVU person row.
		assertEquals(f.getMessageText(), "Isvuić 1000", o.one("SELECT trim(n.prezNastavnik) || ' ' || u.sifZvanje FROM nastavnik n"
				+ " JOIN nastavnikUst u ON u.oznNastavnik = n.oznNastavnik WHERE n.oznOsobaIsvu = 'TB009'"));
	}

	/** A teaching kind is entered with its norms; the employment kinds show theirs. */
	@Test
	public void teachingAndEmploymentKinds() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		FormFrame f = o.open("VRNAST");
		ClassicForm vr = (ClassicForm) f.getDefaultForm();
		o.action(f, "Unesi");
		o.enter(vr, "F.oznVrNast", "TBQ");
		o.enter(vr, "F.nazVrNast", "Probne vježbe");
		// As in the location test, "1,5" uses a decimal comma and reads back as 1.5.
		o.enter(vr, "F.normaSat", "1,5");
		o.action(f, "Prihvati");
		assertEquals(f.getMessageText(), "Probne vježbe 1.5", o.one("SELECT trim(nazVrNast) || ' ' || normaSat FROM vrNast"
				+ " WHERE oznVrNast = 'TBQ'"));
		// f now refers to a second frame; the employment row 1000 found by name comes from
		// KOLEGIJ.
		f = o.open("RADNIODNOS");
		ClassicForm ro = (ClassicForm) f.getDefaultForm();
		o.query(f, ro, "F.nazRadniOdnos", "Probni radni odnos");
		assertEquals("1000", Okvir.shown(ro, "F.sifRadniOdnos"));
	}

	/** The institution's user regenerates the stored analysis of its institution. */
	@Test
	public void institutionAnalysisRegenerated() throws Exception {
		String[] analiza = new String[PREDMET.length + 1];
		System.arraycopy(PREDMET, 0, analiza, 0, PREDMET.length);
		// The stored analysis is a single zero byte, so the RTF check below can only pass if the
		// action replaced the document.
		analiza[PREDMET.length] = "INSERT INTO dokumentVU VALUES (101, 1, decode('00', 'hex'), '01.01.2020', 'Probna analiza.rtf')";
		o = new Okvir("Test MozvagVU", BRISANJE, analiza, "vukorisnik");
		final FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "DOKUMENTVU");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.imeDatoteka", "Probna analiza.rtf");
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction("Izmjeni učitanu analizu");
			}
		});
		// "1" means the replaced document now begins with the RTF marker.
		assertEquals(f.getMessageText(), "1", o.one("SELECT position(convert_to('{\\rtf', 'UTF8') IN dokument) FROM dokumentVU"
				+ " WHERE sifOrgJed = 101 AND sifVrDokument = 1"));
	}

	/** The institution's user changes its institution's telephone (restored afterwards). */
	@Test
	public void institutionEditedByItsUser() throws Exception {
		o = new Okvir("Test MozvagVU", BRISANJE, PODACI, "vukorisnik");
		// The current telephone, possibly null, is saved so that the finally block can write it
		// back.
		String tel = o.one("SELECT telOrgJed FROM orgJed WHERE sifOrgJed = 101");
		try {
			FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "ORGJED");
			ClassicForm oj = (ClassicForm) f.getDefaultForm();
			o.query(f, oj, "F.sifOrgJed", "101");
			o.action(f, "Izmijeni");
			o.enter(oj, "F.telOrgJed", "01 1000 100");
			o.action(f, "Prihvati");
			assertEquals(f.getMessageText(), "01 1000 100", o.one("SELECT telOrgJed FROM orgJed WHERE sifOrgJed = 101"));
		} finally {
			// A null telephone is written back as SQL NULL; any other value is written back in
			// quotes.
			AlatiTest.izvrsi(new String[] { "UPDATE orgJed SET telOrgJed = " + (tel == null ? "NULL" : "'" + tel + "'")
				+ " WHERE sifOrgJed = 101" }, false);
		}
	}

	/** Without the programme's additional data the publication is refused and nothing is stored. */
	@Test
	public void incompleteConditionsNotPublished() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PREDMET);
		// Deleting the programme's additional data from PREDMET is what makes the publication
		// incomplete.
		o.one("DELETE FROM dodPodStudProg WHERE sifStudProg = 1000 RETURNING 1");
		final FormFrame f = o.open("UVJETIIZVODJENJA");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		String[] poruka = new String[1];
		// The answer thread stores the dialog's text in poruka[0] before pressing "OK", so the
		// message can be checked after the join.
		Thread t = Okvir.answer("OK", poruka);
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction("Objavi uvjete izvođenja");
			}
		});
		t.join();
		assertTrue(poruka[0], poruka[0].contains("dodatni podaci o studijskom programu"));
		// "0 N" means no conditions row was stored and the programme's flag stayed 'N'.
		assertEquals("0 N", o.one("SELECT (SELECT COUNT(*) FROM uvjetiIzvodjenja WHERE sifStudProg = 1000) || ' ' || oznUvjetiIzvodjenja"
				+ " FROM studProg WHERE sifStudProg = 1000"));
	}
}

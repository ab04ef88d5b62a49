/*
 * Checks the old-rules archive frames against a fixed data set. Each test builds an Okvir for one
 * program, giving it BRISANJE and PODACI and, in one test, the user vukorisnik. The test then
 * opens a frame, queries or enters rows, and compares a shown form field or a stored value with
 * the PODACI rows. tearDown hands BRISANJE to close after every test, so each test must set the
 * field first.
 */
package azvo.jobs.studprog;

import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.MozvagVU;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Test;

/** Uvjeti izvođenja › Arhiva: the old-rules courses, places and teachers of programme 1000. */
public class ArhivaTest {

	/**
	 * Children are deleted before their parents. Rows are chosen by the TB prefix, key 1000, type
	 * TBP and programmes 1000 to 1999. Together these cover every PODACI row, as well as course
	 * TB4 and its workload, which oldCourseWithWorkload adds.
	 */
	static final String[] BRISANJE = { "DELETE FROM predNastavnik WHERE sifPred LIKE 'TB%'",
		"DELETE FROM mjestoIzvPred WHERE sifPred LIKE 'TB%'", "DELETE FROM studProgPred WHERE sifPred LIKE 'TB%'",
		"DELETE FROM optPred WHERE sifPred LIKE 'TB%'", "DELETE FROM pred WHERE sifPred LIKE 'TB%'",
		"DELETE FROM nastavnikUst WHERE oznNastavnik LIKE 'TB%'", "DELETE FROM nastavnik WHERE oznNastavnik LIKE 'TB%'",
		"DELETE FROM zvanje WHERE sifZvanje = 1000", "DELETE FROM radniOdnos WHERE sifRadniOdnos = 1000",
		"DELETE FROM vrNast WHERE oznVrNast = 'TBP'", "DELETE FROM dodPodStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000" };

	/** Old-rules course TB3 of institution 101 on programme 1000 in Zagreb, taught by TB001. */
	static final String[] PODACI = {
		"INSERT INTO vrNast (oznVrNast, nazVrNast, normaSat, norNasGrupa) VALUES ('TBP', 'Probna predavanja', 1, 100)",
		"INSERT INTO pred (sifPred, sifOrgJed, nazPred) VALUES ('TB3', 101, 'Stari predmet')",
		"INSERT INTO studProgPred VALUES (1000, 'HR', '10000', 'TB3', 101, 'O')",
		"INSERT INTO mjestoIzvPred VALUES ('TB3', 101, 'HR', '10000', 'D')",
		"INSERT INTO nastavnik (oznNastavnik, uSustavZnanIObr, imeNastavnik, prezNastavnik, sifIzmjenaUstanova, oznDrzava)"
			+ " VALUES ('TB001', 'D', 'Ivo', 'Predavač', 101, 'HR')",
		"INSERT INTO zvanje VALUES (1000, 'Probni docent', 'doc.')", "INSERT INTO radniOdnos VALUES (1000, 'Probni radni odnos')",
		"INSERT INTO nastavnikUst VALUES ('TB001', 101, 1000, 2020, 1000, 100)",
		"INSERT INTO predNastavnik VALUES ('TB3', 101, 'TB001', 'HR', '10000', 'D')",
		"INSERT INTO dodPodStudProg (sifStudProg, mjestoIzvodjenja, prostorIOprema, optBrStud, trosakPoStudentu)"
			+ " VALUES (1000, 'D', 'D', 60, 5000)" };

	Okvir o;

	@After
	public void tearDown() throws Exception {
		o.close(BRISANJE);
	}

	/** The programme's additional data are shown under it. */
	@Test
	public void additionalData() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PODACI);
		FormFrame f = o.open("DODPODSTUDPROG");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		// The dodPodStudProg form of programme 1000 must show 60 in optBrStud, from the PODACI
		// insert.
		assertEquals("60", Okvir.shown((ClassicForm) f.getForm("dodPodStudProg"), "F.optBrStud"));
	}

	/** The institution's user enters an old-rules course and its workload. */
	@Test
	public void oldCourseWithWorkload() throws Exception {
		// Runs in the VU program as vukorisnik. The institution may already be filled in, so 101
		// is entered only when the field is empty.
		o = new Okvir("Test MozvagVU", BRISANJE, PODACI, "vukorisnik");
		FormFrame f = (FormFrame) o.openFrame(MozvagVU.class, "PRED");
		ClassicForm pred = (ClassicForm) f.getDefaultForm();
		o.action(f, "Unesi");
		if (Okvir.shown(pred, "F.sifOrgJed").equals(""))
			o.enter(pred, "F.sifOrgJed", "101");
		o.enter(pred, "F.sifPred", "TB4");
		o.enter(pred, "F.nazPred", "Novi stari predmet");
		o.action(f, "Prihvati");
		GridForm opt = (GridForm) f.getForm("optPredLista");
		o.focus(opt);
		// The workload row goes into the optPredLista grid. The check reads the stored institution
		// and hours joined by a space, and shows the frame's message if they differ.
		o.action(f, "Unesi");
		o.enter(opt, "F.oznVrNast", "TBP");
		o.enter(opt, "F.satiUkupno", "45");
		o.action(f, "Prihvati");
		assertEquals(f.getMessageText(), "101 45", o.one("SELECT sifOrgJed || ' ' || satiUkupno FROM optPred WHERE sifPred = 'TB4'"));
	}

	/** The programme's old-rules course at its place, and the list of all its teachers. */
	@Test
	public void programmeCoursesAndTeacherList() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PODACI);
		final FormFrame f = o.open("STUDPROGRECPRED");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifStudProg", "1000");
		// Programme 1000 lists TB3, its only course in PODACI.
		assertEquals("TB3", Okvir.shown((ClassicForm) f.getForm("studProgPredLista"), "F.sifPred"));
		// The custom action runs on the event thread. The teacher list it opens must have one row,
		// since PODACI gives one teacher.
		Okvir.naEDT(new Runnable() {
			public void run() {
				f.executeCustomAction("Popis svih nastavnika");
			}
		});
		GridForm svi = (GridForm) ((FormFrame) o.main.getChild("popisNastavnikaNaStudProg")).getDefaultForm();
		assertEquals(1, svi.getRowCount());
	}

	/** The course's place of delivery shows its teacher. */
	@Test
	public void courseTeachers() throws Exception {
		o = new Okvir("mozvag_studprog", BRISANJE, PODACI);
		FormFrame f = o.open("PREDNASTAVNIK");
		o.query(f, (ClassicForm) f.getDefaultForm(), "F.sifPred", "TB3");
		// The delivery place of TB3 shows its teacher's surname from PODACI.
		assertEquals("Predavač", Okvir.shown((ClassicForm) f.getForm("predNastavnikLista"), "F.nastavnikPrezNastavnik"));
	}
}

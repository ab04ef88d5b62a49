/*
 * Drives the seminar frames of MozvagAudit end to end: each test opens a frame, works its forms
 * through toolbar actions and typed values, then checks the stored rows with a query through au.
 * Before each test, setUp clears any rows left under the test keys, loads seminar 2001 with the
 * people TF001 and TF002, and logs in. After each test, tearDown closes the session and runs the
 * same cleanup again. Most tests begin with querySeminar, which fetches seminar 2001 into the
 * master form so that the detail lists work on it. Replies to modal questions are queued in
 * au.answers before the action that shows them, and shown messages are read back from au.dialogs.
 */
package azvo.jobs.audit;

import static azvo.jobs.audit.AuditFrames.action;
import static azvo.jobs.audit.AuditFrames.enter;
import static azvo.jobs.audit.AuditFrames.focus;
import static azvo.jobs.audit.AuditFrames.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagAudit;

import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Seminari and the seminar's costs as azvoadmin runs them in MozvagAudit. */
public class SeminariTest {

	/**
	 * Seminar 2001 runs offline for two days, 01.06 and 02.06.2029. TF001 is invited and has
	 * attendance 'D' on the first day and 'N' on the second; the grid tests read these as
	 * prisustvo1 and prisustvo2. TF002 has no seminar rows, so tests can add that person as a new
	 * participant or invitee.
	 */
	static final String[] PODACI = {
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifMatUstanova, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TF001', 'Ivo', 'Probni', 'M', 101, 100, 'tf001@localhost', 'HR', 'D')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifMatUstanova, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TF002', 'Ana', 'Probna', 'Z', 101, 100, 'tf002@localhost', 'HR', 'D')",
		"INSERT INTO seminarAudit (sifSeminar, vrSeminar, onLine, datPocetak, datZavrsetak, opisSeminar)"
			+ " VALUES (2001, 'O', 'N', '01.06.2029', '02.06.2029', 'TF seminar')",
		"INSERT INTO pozivSeminarAudit VALUES (2001, 'TF001', 'P')", "INSERT INTO vrRezervacija VALUES (29, 'Probni trošak')",
		"INSERT INTO sudionikSeminarAudit VALUES ('TF001', 2001, '01.06.2029', 'D')",
		"INSERT INTO sudionikSeminarAudit VALUES ('TF001', 2001, '02.06.2029', 'N')" };

	/**
	 * The temp tables capture the keys of documents, reservations and fees while the rows that
	 * link them still exist. The deletes then remove the linking rows before the rows they point
	 * to, for example rezervacijaSeminar before rezervacija, and only after that the naknada rows
	 * whose keys tfNak kept. Seminars are matched by the 'TF ' description prefix, so the seminar
	 * created by the seminar test is cleared as well.
	 */
	static final String[] BRISANJE = {
		"CREATE TEMP TABLE tfDok AS SELECT sifDokumentOK FROM dokumentOKSeminarAudit WHERE sifSeminar IN (SELECT sifSeminar FROM seminarAudit WHERE opisSeminar LIKE 'TF %')"
			+ " UNION SELECT i.sifDokumentOK FROM izlaganjeSeminarAudit i JOIN temaSeminarAudit t ON t.sifTema = i.sifTema WHERE t.sifSeminar = 2001",
		"CREATE TEMP TABLE tfRez AS SELECT sifRezervacija FROM rezervacija WHERE oznOsoba LIKE 'TF%'",
		"CREATE TEMP TABLE tfNak AS SELECT sifNaknada FROM rezervacija WHERE oznOsoba LIKE 'TF%'",
		"DELETE FROM rezervacijaSeminar WHERE sifRezervacija IN (SELECT sifRezervacija FROM tfRez)",
		"DELETE FROM rezervacija WHERE sifRezervacija IN (SELECT sifRezervacija FROM tfRez)",
		"DELETE FROM naknada WHERE sifNaknada IN (SELECT sifNaknada FROM tfNak)",
		"DELETE FROM izlaganjeSeminarAudit WHERE sifTema IN (SELECT sifTema FROM temaSeminarAudit WHERE sifSeminar = 2001)",
		"DELETE FROM temaSeminarAudit WHERE sifSeminar = 2001",
		"DELETE FROM dokumentOKSeminarAudit WHERE sifDokumentOK IN (SELECT sifDokumentOK FROM tfDok)",
		"DELETE FROM dokumentOK WHERE sifDokumentOK IN (SELECT sifDokumentOK FROM tfDok)",
		"DELETE FROM sudionikOnLineSeminarAudit WHERE oznOsoba LIKE 'TF%'", "DELETE FROM seminarAudit WHERE opisSeminar LIKE 'TF %'",
		"DELETE FROM osoba WHERE oznOsoba LIKE 'TF%'", "DELETE FROM vrRezervacija WHERE sifVrRezervacija = 29" };

	/**
	 * The azvoadmin session, created anew for each test; it opens frames, runs queries, and holds
	 * the queued answers and the shown dialogs.
	 */
	AuditFrames au;

	@Before
	public void setUp() throws Exception {
		// Clearing before loading stops rows left by a run that ended before tearDown from
		// clashing with the inserts below.
		AuditFrames.sql(BRISANJE, true);
		AuditFrames.sql(PODACI, false);
		au = new AuditFrames("azvoadmin");
	}

	@After
	public void tearDown() throws Exception {
		// The session is closed before the cleanup deletes the rows its frames were showing.
		au.close();
		AuditFrames.sql(BRISANJE, true);
	}

	/**
	 * Fetches seminar 2001 into the seminarAudit master form with Dohvati, the typed key and
	 * Prihvati, then checks the description. A missing fixture therefore fails here rather than in
	 * a later step.
	 */
	private ClassicForm querySeminar(FormFrame f) throws Exception {
		ClassicForm seminar = (ClassicForm) f.getForm("seminarAudit");
		action(f, "Dohvati");
		enter(seminar, "F.sifSeminar", "2001");
		action(f, "Prihvati");
		assertEquals("TF seminar", shown(seminar, "F.opisSeminar"));
		return seminar;
	}

	/** A new seminar and its invitation document. */
	@Test
	public void seminar() throws Exception {
		FormFrame f = au.open(MozvagAudit.SEMINAR_NAME, MozvagAudit.SEMINAR_CLASS);
		ClassicForm seminar = (ClassicForm) f.getForm("seminarAudit");
		// Unesi starts a new seminar; its key is not typed, so the key generated on save is read
		// back later.
		action(f, "Unesi");
		enter(seminar, "F.vrSeminar", "U");
		enter(seminar, "F.datPocetak", "10.09.2029");
		enter(seminar, "F.datZavrsetak", "11.09.2029");
		enter(seminar, "F.opisSeminar", "TF novi seminar");
		action(f, "Prihvati");
		// The generated key is found by the unique TF description and type 'U', and the form must
		// show the same value.
		String sif = au.one("SELECT sifSeminar FROM seminarAudit WHERE opisSeminar = 'TF novi seminar' AND vrSeminar = 'U'");
		assertEquals(sif, shown(seminar, "F.sifSeminar"));

		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentOKSeminarAuditLista");
		// Focusing the documents list moves the following Unesi and Prihvati onto a document of
		// the seminar just stored, not onto the seminar itself.
		focus(dokumenti);
		action(f, "Unesi");
		enter(dokumenti, "F.sifVrDokumentOK", "35");
		// au.load puts a file named poziv.pdf with the given content into the file field; the
		// check joins the link table to dokumentOK under the new seminar key.
		au.load(dokumenti, "F.imeDatotekeFF", "poziv.pdf", "%PDF poziv");
		action(f, "Prihvati");
		assertEquals("poziv.pdf", au.one("SELECT d.imeDatoteke FROM dokumentOKSeminarAudit s JOIN dokumentOK d"
				+ " ON d.sifDokumentOK = s.sifDokumentOK WHERE s.sifSeminar = " + sif));
	}

	/** A seminar shortened by a day warns of the attendance it drops, which goes once confirmed. */
	@Test
	public void skraceniSeminarBriseSudjelovanje() throws Exception {
		FormFrame f = au.open(MozvagAudit.SEMINAR_NAME, MozvagAudit.SEMINAR_CLASS);
		ClassicForm seminar = querySeminar(f);
		action(f, "Izmijeni");
		// Moving the end date back from 02.06 to 01.06.2029 leaves TF001's row for 02.06 outside
		// the seminar.
		enter(seminar, "F.datZavrsetak", "01.06.2029");
		// The reply is queued before Prihvati because the confirmation appears while the save
		// runs; 'Da' agrees to drop the rows.
		au.answers.add("Da");
		action(f, "Prihvati");
		// The message counts 1 record, the 02.06 row from PODACI.
		assertTrue(au.dialogs.toString(), au.dialogs.toString().contains("Postoji 1 evidentirano pohađanje seminara izvan datuma seminara."));
		// Only the 01.06 row with 'D' survives, so the aggregate is the single entry '01.06.2029
		// D'.
		assertEquals("01.06.2029 D", au.one("SELECT string_agg(to_char(datumSeminar, 'DD.MM.YYYY') || ' ' || prisustvo, ',')"
				+ " FROM sudionikSeminarAudit WHERE sifSeminar = 2001"));
	}

	/** Each invited person's attendance by day, marked for the second day, and a new invitation. */
	@Test
	public void pozivISudjelovanje() throws Exception {
		FormFrame f = au.open(MozvagAudit.SUDIONIKSEMINAR_NAME, MozvagAudit.SUDIONIKSEMINAR_CLASS);
		querySeminar(f);
		// The grid has one row per participant and one attendance column per seminar day; TF001 is
		// the only participant, so row 0 is that person.
		GridForm sudionici = (GridForm) f.getForm("sudionikSeminarAuditTempLista");
		assertEquals("TF001", shown(sudionici, "F.oznOsoba"));
		assertEquals("D", shown(sudionici, "F.prisustvo1"));
		assertEquals("N", shown(sudionici, "F.prisustvo2"));
		focus(sudionici);
		action(f, "Izmijeni");
		// a click on the check box of the second day
		AuditFrames.edt(new Runnable() {
			public void run() {
				javax.swing.JTable t = sudionici.getTablePanel();
				// The column is found by its header, the date of the second day. editCellAt
				// installs that cell's editor, so doClick toggles exactly that check box, all on
				// the event thread.
				t.editCellAt(0, t.getColumnModel().getColumnIndex("02.06.2029"));
				((javax.swing.AbstractButton) t.getEditorComponent()).doClick();
			}
		});
		action(f, "Prihvati");
		// The click turned the second day's 'N' into 'D', so the two days ordered by date give
		// 'DD'.
		assertEquals("DD", au.one("SELECT string_agg(prisustvo, '' ORDER BY datumSeminar) FROM sudionikSeminarAudit"
				+ " WHERE sifSeminar = 2001 AND oznOsoba = 'TF001'"));
		// a new participant of the offline seminar: absent on both days
		action(f, "Unesi");
		// A new participant gets one row per seminar day; ordered by date, the two days give two
		// letters.
		enter(sudionici, "F.oznOsoba", "TF002");
		action(f, "Prihvati");
		assertEquals("NN", au.one("SELECT string_agg(prisustvo, '' ORDER BY datumSeminar) FROM sudionikSeminarAudit"
				+ " WHERE sifSeminar = 2001 AND oznOsoba = 'TF002'"));

		// Focusing the invitations list sends the following actions to an invitation of seminar
		// 2001.
		ClassicForm pozivi = (ClassicForm) f.getForm("pozivSeminarAuditLista");
		focus(pozivi);
		action(f, "Unesi");
		enter(pozivi, "F.oznOsoba", "TF002");
		action(f, "Prihvati");
		// An invitation entered through the form is expected to be stored with potvrdaPrisustva
		// 'N'.
		assertEquals("N", au.one("SELECT potvrdaPrisustva FROM pozivSeminarAudit WHERE sifSeminar = 2001 AND oznOsoba = 'TF002'"));
	}

	/** The online seminar's participant is listed with the attendance, which is marked and stored. */
	@Test
	public void sudjelovanjeOnline() throws Exception {
		// The seminar becomes online and TF001 gets an online row with 'N'. The grid then shows
		// 'N' from that row rather than the 'D' of the first day's row.
		AuditFrames.sql(new String[] { "UPDATE seminarAudit SET onLine = 'D' WHERE sifSeminar = 2001",
			"INSERT INTO sudionikOnLineSeminarAudit VALUES ('TF001', 2001, 'N')" }, false);
		FormFrame f = au.open(MozvagAudit.SUDIONIKSEMINAR_NAME, MozvagAudit.SUDIONIKSEMINAR_CLASS);
		querySeminar(f);
		final GridForm sudionici = (GridForm) f.getForm("sudionikSeminarAuditTempLista");
		assertEquals("TF001 N", shown(sudionici, "F.oznOsoba") + " " + shown(sudionici, "F.prisustvo1"));
		focus(sudionici);
		action(f, "Izmijeni");
		AuditFrames.edt(new Runnable() {
			public void run() {
				javax.swing.JTable t = sudionici.getTablePanel();
				// The single online attendance column is headed 'Obavljen seminar' instead of a
				// date; the click turns 'N' into 'D'.
				t.editCellAt(0, t.getColumnModel().getColumnIndex("Obavljen seminar"));
				((javax.swing.AbstractButton) t.getEditorComponent()).doClick();
			}
		});
		action(f, "Prihvati");
		assertEquals("D", au.one("SELECT prisustvo FROM sudionikOnLineSeminarAudit WHERE sifSeminar = 2001 AND oznOsoba = 'TF001'"));
	}

	/** A topic of the seminar and its presentation, with the slides. */
	@Test
	public void temeIzlaganja() throws Exception {
		FormFrame f = au.open(MozvagAudit.TEMASEMINAR_NAME, MozvagAudit.TEMASEMINAR_CLASS);
		querySeminar(f);
		ClassicForm teme = (ClassicForm) f.getForm("temaSeminarAuditLista");
		focus(teme);
		action(f, "Unesi");
		enter(teme, "F.nazTema", "Unutarnje osiguravanje kvalitete");
		enter(teme, "F.datumIzlaganja", "01.06.2029");
		action(f, "Prihvati");
		// The presentations list depends on the topic just accepted, so the presentation is stored
		// under that topic's key.
		ClassicForm izlaganja = (ClassicForm) f.getForm("izlaganjeSeminarAuditLista");
		focus(izlaganja);
		action(f, "Unesi");
		enter(izlaganja, "F.oznOsobaIzlagac", "TF001");
		// Typing the presenter's key fills the surname by lookup, which shows that TF001 was found
		// before saving.
		assertEquals("Probni", shown(izlaganja, "F.osobaPrezOsoba"));
		enter(izlaganja, "F.dokumentOKSifVrDokumentOK", "36");
		au.load(izlaganja, "F.imeDatotekeFF", "izlaganje.pdf", "%PDF izlaganje");
		action(f, "Prihvati");
		// The query goes from the presentation to its topic of seminar 2001 and to the uploaded
		// document, and expects the presenter and the file name.
		assertEquals("TF001 izlaganje.pdf", au.one("SELECT i.oznOsobaIzlagac || ' ' || trim(d.imeDatoteke) FROM izlaganjeSeminarAudit i"
				+ " JOIN temaSeminarAudit t ON t.sifTema = i.sifTema JOIN dokumentOK d ON d.sifDokumentOK = i.sifDokumentOK"
				+ " WHERE t.sifSeminar = 2001 AND t.nazTema = 'Unutarnje osiguravanje kvalitete'"));
	}

	/** Invitations and attendance counted per person, and the seminars behind a count. */
	@Test
	public void statistika() throws Exception {
		FormFrame f = au.open(MozvagAudit.STATISTIKASEMINAR_NAME, MozvagAudit.STATISTIKASEMINAR_CLASS);
		final ClassicForm lista = (ClassicForm) f.getDefaultForm();
		action(f, "Dohvati");
		enter(lista, "F.oznOsoba", "TF001");
		action(f, "Prihvati");
		// The expected counts come from PODACI for TF001: one invitation, one confirmed
		// invitation, one attendance and no absences.
		assertEquals("1 1 1 0", shown(lista, "F.brojPoziva") + " " + shown(lista, "F.brojPotvrdjenihPoziva") + " "
				+ shown(lista, "F.brojSudjelovanja") + " " + shown(lista, "F.brojIzostanaka"));
		// the confirmed invitations behind the count
		AuditFrames.edt(new Runnable() {
			public void run() {
				// Focus must be on the count field so that the lookup lists the seminars behind
				// that particular count.
				lista.moveFocus("F.brojPotvrdjenihPoziva");
			}
		});
		action(f, "Lookup grid");
		// The lookup opens a child window of the main window registered as seminar_lista.
		FormFrame seminari = (FormFrame) au.main.getChild("seminar_lista");
		// Runs of spaces are collapsed and the ends trimmed, so the check does not depend on how
		// the title pads the name.
		assertEquals("Potvrđeni pozivi na seminar za: Ivo Probni", seminari.getTitle().replaceAll(" +", " ").trim());
		ClassicForm seminariLista = (ClassicForm) seminari.getDefaultForm();
		// The list fills only after Prihvati; the counter then reads 1/1 with seminar 2001.
		action(seminari, "Prihvati");
		assertEquals("1/1 2001", seminariLista.getCounter().getText() + " " + shown(seminariLista, "F.sifSeminar"));
	}

	/** A reservation for the seminar with its cost, and one without. */
	@Test
	public void rezervacijaSeminar() throws Exception {
		FormFrame f = au.open(MozvagAudit.REZERVACIJASEMINAR_NAME, MozvagAudit.REZERVACIJASEMINAR_CLASS);
		querySeminar(f);
		ClassicForm rezervacije = (ClassicForm) f.getForm("rezervacijaSeminarLista");
		focus(rezervacije);
		action(f, "Unesi");
		enter(rezervacije, "F.rezervacijaSifVrRezervacija", "29");
		enter(rezervacije, "F.rezervacijaOpisRezervacija", "Dvorana");
		enter(rezervacije, "F.rezervacijaOznOsoba", "TF001");
		enter(rezervacije, "F.rezervacijaNaknadaSifVrNaknada", "2");
		enter(rezervacije, "F.rezervacijaNaknadaDatumNaknada", "01.06.2029");
		// The amount is typed with a decimal comma, 150,00, and reads back from the database as
		// 150.00.
		enter(rezervacije, "F.rezervacijaNaknadaIznos", "150,00");
		enter(rezervacije, "F.rezervacijaNaknadaOznValuta", "HRK");
		action(f, "Prihvati");
		// The reservation is reached through the seminar's link table, and its fee through
		// r.sifNaknada.
		assertEquals("Dvorana 150.00 HRK", au.one("SELECT trim(r.opisRezervacija) || ' ' || n.iznos || ' ' || n.oznValuta FROM rezervacijaSeminar s"
				+ " JOIN rezervacija r ON r.sifRezervacija = s.sifRezervacija JOIN naknada n ON n.sifNaknada = r.sifNaknada WHERE s.sifSeminar = 2001"));
		// one without a cost (no currency) is stored without a fee
		action(f, "Unesi");
		// Only reservation fields are filled this time; the count expects exactly one Projektor
		// row under seminar 2001 whose fee key is null.
		enter(rezervacije, "F.rezervacijaSifVrRezervacija", "29");
		enter(rezervacije, "F.rezervacijaOpisRezervacija", "Projektor");
		enter(rezervacije, "F.rezervacijaOznOsoba", "TF001");
		action(f, "Prihvati");
		assertEquals("1", au.one("SELECT count(*) FROM rezervacijaSeminar s JOIN rezervacija r ON r.sifRezervacija = s.sifRezervacija"
				+ " WHERE s.sifSeminar = 2001 AND r.opisRezervacija = 'Projektor' AND r.sifNaknada IS NULL"));
	}
}

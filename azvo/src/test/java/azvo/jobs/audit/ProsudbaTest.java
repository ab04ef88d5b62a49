/*
 * Drives the audit frames of MozvagAudit, and some of MozvagVU, through an AuditFrames harness
 * against a live database. Each test works on a small fixed data set: setUp runs the BRISANJE
 * cleanup, inserts PODACI and opens a session as azvoadmin, and tearDown closes that session and
 * cleans up again. Most tests open a frame, load audit 2001 into its master form through
 * queryAudit, then press toolbar actions, type into fields and answer dialogs from the harness's
 * answer queue. The results are checked twice: in the database with single-value queries through
 * one, and on screen through shown. Tests that need the contract document first add POTVRDA, and
 * two tests reopen the harness as vukorisnik.
 */
package azvo.jobs.audit;

import static azvo.jobs.audit.AuditFrames.action;
import static azvo.jobs.audit.AuditFrames.enter;
import static azvo.jobs.audit.AuditFrames.focus;
import static azvo.jobs.audit.AuditFrames.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagAudit;
import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.frame.osiguravanjekvalitete.PromjenaStatusAuditMDFrame;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import java.io.File;
import java.nio.file.Files;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Prosudba as azvoadmin runs it in MozvagAudit, and in MozvagVU where it is offered there. */
public class ProsudbaTest {

	/** Two-digit codes (the catalogues hold no more) are 28 and 29. */
	static final String[] PODACI = { "INSERT INTO vrAudit VALUES (29, 'Probna prosudba')",
		"INSERT INTO statAudit VALUES (28, 1, 'P1', 'Prvi probni status')",
		"INSERT INTO statAudit VALUES (29, 1, 'P2', 'Drugi probni status')",
		"INSERT INTO nazStatAudit VALUES (28, 'hr', 'Prvi probni status')", "INSERT INTO nazStatAudit VALUES (29, 'hr', 'Drugi probni status')",
		"INSERT INTO godisnjiPlanAudit VALUES (2900, '01.01.2029')",
		"INSERT INTO auditUst VALUES (2001, 101, 29, 28, 'AZ001', 'VU001', 2900, 'N', 'hr')",
		"INSERT INTO rokUcitavanjaVrDokumentOKAuditUst VALUES (2001, 2, '10.03.2029')",
		"INSERT INTO rokUcitavanjaVrDokumentOKAuditUst VALUES (2001, 3, '20.03.2029')",
		"INSERT INTO statusAuditor VALUES (29, 'Probni stručnjak')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TF001', 'Ivo', 'Probni', 'M', 100, 'tf001@localhost', 'HR', 'D')",
		"INSERT INTO auditor VALUES ('TF001', 29, 2028, 'D')",
		"INSERT INTO promjenaStatusAudit VALUES (28, 29, 'N', NULL)",
		"INSERT INTO dokumentZaPromjenaStatus VALUES (2, 29, 28)" };

	/** A contract with the institution that the committee member TF001 is asked to confirm. */
	static final String[] POTVRDA = { "INSERT INTO ulogaOK VALUES (28, 'Koordinator (probni)')",
		"INSERT INTO ulogaOK VALUES (29, 'Član povjerenstva (probni)')",
		"INSERT INTO predlozakPoruka VALUES (2901, 'Probni predložak')",
		"INSERT INTO paramPotvrdaVrDokumentOK VALUES (29, 2, 29, 28, 'Je li ugovor ispravan?', 'Da', 'Ne', 2901, 2901, 2901)",
		"INSERT INTO dokumentOK (sifDokumentOK, sifVrDokumentOK, datumDokument, imeDatoteke, dokument)"
			+ " VALUES (0, 2, '01.03.2029 10:00', 'ugovor.pdf', 'x')",
		"INSERT INTO dokumentOKAuditUst VALUES (2001, lastval())",
		"INSERT INTO auditUstVrDokumentOKZaPotvrda SELECT 2001, 29, sifDokumentOK, 'N', 'N' FROM dokumentOKAuditUst WHERE sifAuditUst = 2001",
		"INSERT INTO auditorAuditUst VALUES (2001, 'TF001', 29, 'N', 'R', 'N', NULL)",
		"INSERT INTO ulogaOsobaAudit VALUES ('TF001', 2001, 29)" };

	/**
	 * Removes every row that any test can create or seed, with child tables emptied before the
	 * tables they point to. The temp table tfDok is filled before the link rows are deleted, so
	 * the dokumentOK rows reached through plans 2900 and 2901 and audit 2001 can still be found
	 * and deleted after their links are gone. Status 27 and plan 2901 are covered because
	 * katalogStatusa and godisnjiPlan create them. The TF prefix clears the test person and its
	 * download log.
	 */
	static final String[] BRISANJE = { "DELETE FROM povijestStatAuditUst WHERE sifAuditUst IN (SELECT sifAuditUst FROM auditUst WHERE godina IN (2900, 2901))",
		"CREATE TEMP TABLE tfDok AS SELECT sifDokumentOK FROM dokumentOKGodisnjiPlanAudit WHERE godina IN (2900, 2901)"
			+ " UNION SELECT sifDokumentOK FROM dokumentOKAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM dokumentOKDownloadLog WHERE oznOsoba LIKE 'TF%'",
		"DELETE FROM dokumentOKGodisnjiPlanAudit WHERE godina IN (2900, 2901)",
		"DELETE FROM dokumentOKAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM dokumentOK WHERE sifDokumentOK IN (SELECT sifDokumentOK FROM tfDok)",
		"DELETE FROM rokUcitavanjaVrDokumentOKAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM dokumentOKSastanakAuditUst WHERE sifAuditUst = 2001", "DELETE FROM sastanakAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM dokumentOKPosjetaAuditUst WHERE sifAuditUst = 2001", "DELETE FROM dokumentOKAuditorPosjetaAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM posjetaAuditUst WHERE sifAuditUst IN (SELECT sifAuditUst FROM auditUst WHERE godina IN (2900, 2901))",
		"DELETE FROM dokumentOKFUFAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM zahtjevPorukaAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM arhivaOdgovorPotvrdaDokument WHERE sifAuditUst = 2001", "DELETE FROM odgovorPotvrdaDokument WHERE sifAuditUst = 2001",
		"DELETE FROM auditUstVrDokumentOKZaPotvrdaArhiva WHERE sifAuditUst = 2001",
		"DELETE FROM auditUstVrDokumentOKZaPotvrda WHERE sifAuditUst = 2001", "DELETE FROM ulogaOsobaAudit WHERE sifAuditUst = 2001",
		"DELETE FROM paramPotvrdaVrDokumentOK WHERE sifParamPotvrda = 29", "DELETE FROM praviloPorukaAuditUst WHERE sifStatAudit IN (28, 29)", "DELETE FROM predlozakPoruka WHERE sifPredlozakPoruka = 2901",
		"DELETE FROM ulogaOK WHERE sifUlogaOK IN (28, 29)",
		"DELETE FROM dokumentOKAuditorAuditUst WHERE sifAuditUst = 2001", "DELETE FROM auditorAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM auditor WHERE oznOsoba LIKE 'TF%'", "DELETE FROM osoba WHERE oznOsoba LIKE 'TF%'",
		"DELETE FROM statusAuditor WHERE sifStatus = 29",
		"DELETE FROM dokumentZaPromjenaStatus WHERE sifStatAuditOld IN (28, 29)",
		"DELETE FROM promjenaStatusAudit WHERE sifStatAuditOld IN (28, 29)",
		"DELETE FROM odgovorPitanjePromjenaStatusAudit WHERE sifStatAuditOld IN (28, 29)",
		"DELETE FROM pitanjePromjenaStatusAudit WHERE sifStatAuditOld IN (28, 29)",
		"DELETE FROM auditUst WHERE godina IN (2900, 2901)", "DELETE FROM godisnjiPlanAudit WHERE godina IN (2900, 2901)",
		"DELETE FROM nazStatAudit WHERE sifStatAudit IN (27, 28, 29)", "DELETE FROM statAudit WHERE sifStatAudit IN (27, 28, 29)", "DELETE FROM vrAudit WHERE sifVrAudit = 29" };

	/**
	 * Harness for the current user session; naknadniPostupak and pregledDokumenataUstanova close
	 * it and replace it, and tearDown closes whichever one is current.
	 */
	AuditFrames au;

	@Before
	public void setUp() throws Exception {
		// Cleanup runs before seeding, so rows left by an aborted earlier run cannot collide with
		// the inserts that follow.
		AuditFrames.sql(BRISANJE, true);
		AuditFrames.sql(PODACI, false);
		// The session is opened only after the data exists, so the frames it opens can read the
		// seeded catalogues.
		au = new AuditFrames("azvoadmin");
	}

	@After
	public void tearDown() throws Exception {
		// The session is closed before the cleanup deletes the rows its frames may still show.
		au.close();
		AuditFrames.sql(BRISANJE, true);
	}

	/** A new annual plan, a document of it and an audit in it, which starts in status 1, with its visit. */
	@Test
	public void godisnjiPlan() throws Exception {
		// The frame holds three forms: the plan, its documents and its audits. The test fills them
		// in that order, because each later form hangs under the plan just stored.
		FormFrame f = au.open(MozvagAudit.GODPLANAUDIT_NAME, MozvagAudit.GODPLANAUDIT_CLASS);
		ClassicForm plan = (ClassicForm) f.getForm("godisnjiPlanAudit");
		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentOKGodisnjiPlanAuditLista");
		ClassicForm audit = (ClassicForm) f.getForm("auditUstLista");
		// Unesi puts the frame's current form into insert mode, and Prihvati stores the row; every
		// edit in this class follows that pair.
		action(f, "Unesi");
		enter(plan, "F.godina", "2901");
		enter(plan, "F.datumUsvajanja", "15.01.2029");
		action(f, "Prihvati");
		// Reading the date back with to_char checks that the typed day.month.year text was stored
		// as that date.
		assertEquals("15.01.2029", au.one("SELECT to_char(datumUsvajanja, 'DD.MM.YYYY') FROM godisnjiPlanAudit WHERE godina = 2901"));

		// Focus has to move to the document list first, because Unesi acts on the form that holds
		// focus.
		focus(dokumenti);
		action(f, "Unesi");
		enter(dokumenti, "F.dokumentOKSifVrDokumentOK", "1");
		// The file content is written as text, so reading it back with convert_from as UTF8 must
		// give the same string.
		au.load(dokumenti, "F.imeDatotekeFF", "plan.pdf", "%PDF plan");
		action(f, "Prihvati");
		assertEquals("%PDF plan", au.one("SELECT convert_from(d.dokument, 'UTF8') FROM dokumentOKGodisnjiPlanAudit g"
				+ " JOIN dokumentOK d ON d.sifDokumentOK = g.sifDokumentOK WHERE g.godina = 2901"));

		focus(audit);
		action(f, "Unesi");
		enter(audit, "F.sifUstanova", "101");
		enter(audit, "F.sifVrAudit", "29");
		// the visit: its first day picked in the calendar (the 20th of the month it shows)
		au.answers.add("Datum početka posjete : -");
		au.answers.add("20");
		au.answers.add("Prihvati");
		action(f, "Prihvati");
		// A new audit starts in status 1 no matter which kind of audit was chosen.
		assertEquals("1", au.one("SELECT sifStatAudit FROM auditUst WHERE godina = 2901 AND sifUstanova = 101"));
		// The year was never typed into the audit form; it comes from the plan above it.
		assertEquals("2901", shown(audit, "F.godina"));
		assertEquals("20 20", au.one("SELECT extract(day FROM p.datumPosjetaOd) || ' ' || extract(day FROM p.datumPosjetaDo)"
				+ " FROM posjetaAuditUst p JOIN auditUst a ON a.sifAuditUst = p.sifAuditUst WHERE a.godina = 2901"));
	}

	/**
	 * Queries the frame's auditUst master form for audit 2001, which PODACI seeds, and asserts
	 * that it was found. Every caller relies on this, because the detail lists it reads afterwards
	 * belong to that audit.
	 */
	private ClassicForm queryAudit(FormFrame f) throws Exception {
		ClassicForm audit = (ClassicForm) f.getForm("auditUst");
		action(f, "Dohvati");
		enter(audit, "F.sifAuditUst", "2001");
		action(f, "Prihvati");
		assertEquals("2001", shown(audit, "F.sifAuditUst"));
		return audit;
	}

	/** The audit's upload deadlines; Alati moves those from the chosen one on by the days typed. */
	@Test
	public void prosudbaUstanovePomiceRokove() throws Exception {
		FormFrame f = au.open(MozvagAudit.AUDITUST_NAME, MozvagAudit.AUDITUST_CLASS);
		queryAudit(f);
		ClassicForm rokovi = (ClassicForm) f.getForm("rokUcitavanjaVrDokumentOKAuditUstLista");
		// PODACI seeds two upload deadlines for audit 2001, so the list counter shows row 1 of 2.
		assertEquals("1/2", rokovi.getCounter().getText());
		// The answer "=5" fills the dialog that the Alati item opens, asking for the number of
		// days.
		edtRun(f, "Pomakni rok za učitavanje dokumenata", "=5");
		// Each deadline moves by five days. The seeded 10th and 20th become the 15th and 25th, and
		// string_agg lists them ordered by document kind.
		assertEquals("15.03.2029 25.03.2029", au.one("SELECT string_agg(to_char(maxDatumUcitavanja, 'DD.MM.YYYY'), ' '"
				+ " ORDER BY sifVrDokumentOK) FROM rokUcitavanjaVrDokumentOKAuditUst WHERE sifAuditUst = 2001"));
		// The form is refreshed after the move, and its first row shows the first moved deadline.
		assertEquals("15.03.2029", shown(rokovi, "F.datum"));
	}

	/** A document of the audit, stored and then changed at once. */
	@Test
	public void prosudbaUstanoveDokument() throws Exception {
		FormFrame f = au.open(MozvagAudit.AUDITUST_NAME, MozvagAudit.AUDITUST_CLASS);
		queryAudit(f);
		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentOKAuditUstLista");
		// The stored file name is read back through dokumentOKAuditUst, which proves that the
		// document is linked to audit 2001.
		assertEquals("dokument3.pdf", dokument(f, dokumenti, "3", "dokumentOKAuditUst"));
		izmjenaNudiPromjenuStatusa(f, dokumenti, "3");
	}

	/** A deadline on a Sunday is kept only when the user confirms it. */
	@Test
	public void rokNaNeradniDanTraziPotvrdu() throws Exception {
		FormFrame f = au.open(MozvagAudit.AUDITUST_NAME, MozvagAudit.AUDITUST_CLASS);
		queryAudit(f);
		ClassicForm rokovi = (ClassicForm) f.getForm("rokUcitavanjaVrDokumentOKAuditUstLista");
		focus(rokovi);
		action(f, "Unesi");
		// Kind 4 has no seeded deadline, so the count check below starts from zero.
		enter(rokovi, "F.sifVrDokumentOK", "4");
		enter(rokovi, "F.datum", "25.03.2029");
		// The answer "Ne" refuses the warning about the non-working day.
		au.answers.add("Ne");
		action(f, "Prihvati");
		// The dialog texts are passed as the assertion message, so a failure shows what was
		// actually asked.
		assertTrue(au.dialogs.toString(), au.dialogs.toString().contains("nije radni dan"));
		// After the refusal no row is stored.
		assertEquals("0", au.one("SELECT count(*) FROM rokUcitavanjaVrDokumentOKAuditUst WHERE sifAuditUst = 2001 AND sifVrDokumentOK = 4"));
		// The form stays in insert mode, so only the date is retyped. The day after that Sunday is
		// a working day, so Prihvati stores it without asking.
		enter(rokovi, "F.datum", "26.03.2029");
		action(f, "Prihvati");
		assertEquals("26.03.2029", au.one("SELECT to_char(maxDatumUcitavanja, 'DD.MM.YYYY') FROM rokUcitavanjaVrDokumentOKAuditUst"
				+ " WHERE sifAuditUst = 2001 AND sifVrDokumentOK = 4"));
	}

	/** An expert joins the audit's committee, with his status from the expert catalogue, and a document of his. */
	@Test
	public void povjerenstvo() throws Exception {
		FormFrame f = au.open(MozvagAudit.AUDITUSTPOV_NAME, MozvagAudit.AUDITUSTPOV_CLASS);
		queryAudit(f);
		ClassicForm clanovi = (ClassicForm) f.getForm("auditorAuditUstLista");
		focus(clanovi);
		action(f, "Unesi");
		enter(clanovi, "F.oznAuditor", "TF001");
		// The seeded auditor row gives TF001 status 29, and the form fills that status in as soon
		// as the member is chosen.
		assertEquals("29", shown(clanovi, "F.statusPov"));
		action(f, "Prihvati");
		// The member is stored with that status, and N in the chair column.
		assertEquals("29 N", au.one("SELECT statusPov || ' ' || predsjednikPov FROM auditorAuditUst WHERE sifAuditUst = 2001 AND oznAuditor = 'TF001'"));

		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentOKAuditorAuditUstLista");
		focus(dokumenti);
		action(f, "Unesi");
		enter(dokumenti, "F.dokumentOKSifVrDokumentOK", "7");
		au.load(dokumenti, "F.imeDatotekeFF", "ugovor.pdf", "%PDF ugovor");
		action(f, "Prihvati");
		assertEquals("ugovor.pdf", au.one("SELECT d.imeDatoteke FROM dokumentOKAuditorAuditUst a JOIN dokumentOK d"
				+ " ON d.sifDokumentOK = a.sifDokumentOK WHERE a.sifAuditUst = 2001 AND a.oznAuditor = 'TF001'"));
		// The document just stored is the newest one, so the edit check in the helper finds it by
		// the highest key.
		izmjenaNudiPromjenuStatusa(f, dokumenti, "7");
	}

	/**
	 * Changes the description of the document row just stored: the change is stored and the
	 * question of the status change that a document of this kind allows is asked.
	 */
	private void izmjenaNudiPromjenuStatusa(FormFrame f, ClassicForm dokumenti, String vrsta) throws Exception {
		// Makes the given document kind the one the change out of status 28 requires. It also adds
		// a question whose only answer, Nije, has no target status, so answering it changes
		// nothing. The UPDATE repoints the existing row on each call, so posjetaUstanovi can call
		// this three times with different kinds.
		AuditFrames.sql(new String[] { "UPDATE dokumentZaPromjenaStatus SET sifVrDokumentOK = " + vrsta + " WHERE sifStatAuditOld = 28",
			"INSERT INTO pitanjePromjenaStatusAudit VALUES (28, 'Je li dokument konačan?', NULL)",
			"INSERT INTO odgovorPitanjePromjenaStatusAudit VALUES (0, 28, NULL, 'Nije')" }, false);
		focus(dokumenti);
		action(f, "Izmijeni");
		enter(dokumenti, "F.dokumentOKOpis", "Izmijenjen");
		// The answer Nije and then Prihvati are queued for the question dialog that storing the
		// edit opens.
		au.answers.add("Nije");
		au.answers.add("Prihvati");
		action(f, "Prihvati");
		assertTrue(au.dialogs.toString(), au.dialogs.toString().contains("Je li dokument konačan?"));
		// The highest document key is the document added last, so the new description must appear
		// there.
		assertEquals("Izmijenjen", au.one("SELECT opis FROM dokumentOK WHERE sifDokumentOK = (SELECT max(sifDokumentOK) FROM dokumentOK)"));
		// The question and its answer are removed again, so the next call's inserts do not meet
		// them.
		AuditFrames.sql(new String[] { "DELETE FROM odgovorPitanjePromjenaStatusAudit WHERE sifStatAuditOld = 28",
			"DELETE FROM pitanjePromjenaStatusAudit WHERE sifStatAuditOld = 28" }, false);
	}

	/** Stores a document of the given kind in a document list of the frame; returns its file name as stored. */
	private String dokument(FormFrame f, ClassicForm dokumenti, String vrsta, String table) throws Exception {
		focus(dokumenti);
		action(f, "Unesi");
		enter(dokumenti, "F.dokumentOKSifVrDokumentOK", vrsta);
		au.load(dokumenti, "F.imeDatotekeFF", "dokument" + vrsta + ".pdf", "%PDF " + vrsta);
		action(f, "Prihvati");
		// The table name and the kind are spliced into the query, so the row must be both linked
		// to audit 2001 and of the kind typed.
		return au.one("SELECT d.imeDatoteke FROM " + table + " a JOIN dokumentOK d ON d.sifDokumentOK = a.sifDokumentOK"
				+ " WHERE a.sifAuditUst = 2001 AND d.sifVrDokumentOK = " + vrsta);
	}

	/** A committee meeting and its minutes. */
	@Test
	public void sastanakPovjerenstva() throws Exception {
		FormFrame f = au.open(MozvagAudit.SASTANAKPOV_NAME, MozvagAudit.SASTANAKPOV_CLASS);
		queryAudit(f);
		ClassicForm sastanci = (ClassicForm) f.getForm("sastanakAuditUstLista");
		focus(sastanci);
		action(f, "Unesi");
		enter(sastanci, "F.datumSastanak", "05.02.2029");
		enter(sastanci, "F.mjestoSastanak", "Zagreb");
		action(f, "Prihvati");
		assertEquals("Zagreb", au.one("SELECT mjestoSastanak FROM sastanakAuditUst WHERE sifAuditUst = 2001"));
		// The meeting must be stored first, because the document list hangs under it.
		assertEquals("dokument14.pdf", dokument(f, (ClassicForm) f.getForm("dokumentOKSastanakAuditUstLista"), "14",
				"dokumentOKSastanakAuditUst"));
		izmjenaNudiPromjenuStatusa(f, (ClassicForm) f.getForm("dokumentOKSastanakAuditUstLista"), "14");
	}

	/** The visit to the institution and a visit document; a committee member at the visit and his questionnaire. */
	@Test
	public void posjetaUstanovi() throws Exception {
		// Adds TF001 to the committee before the frame opens, so the members list at the visit has
		// a row to show.
		AuditFrames.sql(new String[] { "INSERT INTO auditorAuditUst VALUES (2001, 'TF001', 29, 'D', 'R', 'N', NULL)" }, false);
		FormFrame f = au.open(MozvagAudit.POSJETAUST_NAME, MozvagAudit.POSJETAUST_CLASS);
		queryAudit(f);
		ClassicForm posjete = (ClassicForm) f.getForm("posjetaAuditUstLista");
		focus(posjete);
		action(f, "Unesi");
		enter(posjete, "F.datumPosjetaOd", "12.03.2029");
		enter(posjete, "F.datumPosjetaDo", "14.03.2029");
		action(f, "Prihvati");
		assertEquals("14.03.2029", au.one("SELECT to_char(datumPosjetaDo, 'DD.MM.YYYY') FROM posjetaAuditUst WHERE sifAuditUst = 2001"));
		// The visit row must be stored first, because the visit document list belongs to it.
		assertEquals("dokument18.pdf", dokument(f, (ClassicForm) f.getForm("dokumentOKPosjetaAuditUstLista"), "18",
				"dokumentOKPosjetaAuditUst"));
		izmjenaNudiPromjenuStatusa(f, (ClassicForm) f.getForm("dokumentOKPosjetaAuditUstLista"), "18");
		// the committee member is at the visit, with his own visit documents under him
		ClassicForm clanovi = (ClassicForm) f.getForm("auditorAuditPosjetaUstLista");
		// The members list shows the committee member stored above, with the surname taken from
		// osoba.
		assertEquals("TF001 Probni", shown(clanovi, "F.oznAuditor") + " " + shown(clanovi, "F.prezOsoba"));
		assertEquals("dokument19.pdf", dokument(f, (ClassicForm) f.getForm("dokumentOKAuditorPosjetaAuditUstLista"), "19",
				"dokumentOKAuditorPosjetaAuditUst"));
		izmjenaNudiPromjenuStatusa(f, (ClassicForm) f.getForm("dokumentOKAuditorPosjetaAuditUstLista"), "19");
	}

	/** The institution's user stores a follow-up report in MozvagVU, dated today when no date is typed. */
	@Test
	public void naknadniPostupak() throws Exception {
		// The admin session is closed before the MozvagVU user's session opens, because the field
		// only holds one harness.
		au.close();
		au = new AuditFrames("vukorisnik");
		FormFrame f = au.open(MozvagVU.FUF_NAME, MozvagVU.FUF_CLASS);
		queryAudit(f);
		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentOKFUFAuditUstLista");
		focus(dokumenti);
		action(f, "Unesi");
		// No document date is typed; the check below expects the stored date to be today.
		enter(dokumenti, "F.datumIzvjestajDo", "30.06.2029");
		enter(dokumenti, "F.dokumentOKSifVrDokumentOK", "32");
		au.load(dokumenti, "F.imeDatotekeFF", "np.pdf", "%PDF np");
		action(f, "Prihvati");
		// The boolean comparison cast to int gives 1 when the date is today. The trim removes any
		// padding the stored name carries.
		assertEquals("np.pdf 1", au.one("SELECT trim(d.imeDatoteke) || ' ' || (d.datumDokument::date = current_date)::int"
				+ " FROM dokumentOKFUFAuditUst a JOIN dokumentOK d ON d.sifDokumentOK = a.sifDokumentOK WHERE a.sifAuditUst = 2001"));
	}

	/**
	 * The audit may take the next status once the required document is loaded; the document's
	 * lookup opens the audit's document list on the same audit, ready for the new document.
	 */
	@Test
	public void promjenaStatusa() throws Exception {
		// The cast gives access to this frame's own action and menu constants and to
		// openLookupByMouse.
		final PromjenaStatusAuditMDFrame f = (PromjenaStatusAuditMDFrame) au.open(MozvagAudit.PROMJENASTATUSAUDIT_NAME,
				MozvagAudit.PROMJENASTATUSAUDIT_CLASS);
		queryAudit(f);
		ClassicForm promjene = (ClassicForm) f.getForm("promjenaStatusAuditLista");
		final ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentZaPromjenaStatusLista");
		// Before anything is loaded, the possible next status is 29, but the change is not allowed
		// (N). The required document of kind 2 is marked N for not loaded, and the change action
		// is not permitted.
		assertEquals("29", shown(promjene, "F.sifStatAuditNew"));
		assertEquals("N", shown(promjene, "F.mozePromjenaStatusa"));
		assertEquals("2 N", shown(dokumenti, "F.sifVrDokumentOK") + " " + shown(dokumenti, "F.dokumentUcitanZaAudit"));
		assertFalse(f.isActionPermitted(PromjenaStatusAuditMDFrame.PROMIJENI_STATUS_PROSUDBE));

		focus(dokumenti);
		// The lookup is opened on the Swing event thread, with focus placed on the kind field it
		// starts from.
		AuditFrames.edt(new Runnable() {
			public void run() {
				dokumenti.moveFocus("F.sifVrDokumentOK");
				f.openLookupByMouse(PromjenaStatusAuditMDFrame.UNOSDOKUMENTA_MENU);
			}
		});
		// The lookup opens a separate frame, which is found by name among the main window's
		// children.
		final FormFrame unos = (FormFrame) au.main.getChild(PromjenaStatusAuditMDFrame.UNOSDOKUMENTA_NAME);
		assertEquals("2001", shown((ClassicForm) unos.getForm("auditUst"), "F.sifAuditUst"));
		ClassicForm noviDokument = (ClassicForm) unos.getForm("dokumentOKAuditUstLista");
		// The new frame starts in insert mode, with kind 2 already filled in from the row the
		// lookup was opened on.
		assertEquals(FSA.INSERT, noviDokument.getFsaState());
		assertEquals("2", shown(noviDokument, "F.dokumentOKSifVrDokumentOK"));
		au.load(noviDokument, "F.imeDatotekeFF", "ugovor.pdf", "%PDF ugovor");
		focus(noviDokument);
		action(unos, "Prihvati");
		// Zatvori is run on the event thread; closing the entry frame is what makes the status
		// frame reread the audit.
		AuditFrames.edt(new Runnable() {
			public void run() {
				unos.executeAction("Zatvori");
			}
		});
		// closing the entry frame refreshes the audit here
		assertEquals("D", shown(promjene, "F.mozePromjenaStatusa"));
		// With the document in place, the change action is permitted; edtRun asserts this before
		// running it.
		edtRun(f, PromjenaStatusAuditMDFrame.PROMIJENI_STATUS_PROSUDBE);
		// The change is stored in the audit and also in its status history.
		assertEquals("29", au.one("SELECT sifStatAudit FROM auditUst WHERE sifAuditUst = 2001"));
		assertEquals("29", au.one("SELECT max(sifStatAudit) FROM povijestStatAuditUst WHERE sifAuditUst = 2001"));
	}

	/** A member refuses to confirm the contract; "Ponovi izjašnjavanje" moves the answers to the archive. */
	@Test
	public void potvrdaDokumenta() throws Exception {
		// POTVRDA adds the contract document, the confirmation parameter and TF001 as a member
		// asked to confirm.
		AuditFrames.sql(POTVRDA, false);
		FormFrame f = au.open(MozvagAudit.POTVRDADOKUMENTOK_NAME, MozvagAudit.POTVRDADOKUMENTOK_CLASS);
		queryAudit(f);
		ClassicForm odgovor = (ClassicForm) f.getForm("odgovorPotvrdaDokument");
		focus(odgovor);
		action(f, "Unesi");
		enter(odgovor, "F.oznAuditor", "TF001");
		enter(odgovor, "F.odgovor", "N");
		enter(odgovor, "F.komentarOdgovorNe", "Nedostaje potpis");
		// The answer N with its comment is stored as a refusal.
		action(f, "Prihvati");
		// One refusal is enough to set the negative-confirmation flag to D.
		assertEquals("D", au.one("SELECT postojiNegativnaPotvrda FROM auditUstVrDokumentOKZaPotvrda WHERE sifAuditUst = 2001"));

		// OK answers the dialog that the repeat action opens.
		edtRun(f, "Ponovi izjašnjavanje", "OK");
		// The refusal is moved to the archive as entry 1, and the current answers table is left
		// empty.
		assertEquals("1 N Nedostaje potpis", au.one("SELECT rbr || ' ' || odgovor || ' ' || komentarOdgovorNe"
				+ " FROM arhivaOdgovorPotvrdaDokument WHERE sifAuditUst = 2001"));
		assertEquals("0", au.one("SELECT count(*) FROM odgovorPotvrdaDokument WHERE sifAuditUst = 2001"));
		ClassicForm arhiva = (ClassicForm) f.getForm("arhivaOdgovorPotvrdaDokumentLista");
		// The archive list in the frame shows the moved answer.
		assertEquals("TF001 N", shown(arhiva, "F.oznAuditor") + " " + shown(arhiva, "F.odgovor"));
	}

	/** The institution's user reads the audit's documents in MozvagVU and saves one to a folder. */
	@Test
	public void pregledDokumenataUstanova() throws Exception {
		AuditFrames.sql(POTVRDA, false);
		au.close();
		au = new AuditFrames("vukorisnik");
		FormFrame f = au.open(MozvagVU.PREGLEDDOKUMENTAUDITUST_NAME, MozvagVU.PREGLEDDOKUMENTAUDITUST_CLASS);
		queryAudit(f);
		final ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentAuditUstLightLista");
		// The light list shows the contract document that POTVRDA linked to the audit.
		assertEquals("ugovor.pdf", shown(dokumenti, "F.imeDatotekeFF"));
		// A fresh temporary folder means the saved file is the only one in it.
		final File dir = Files.createTempDirectory("preuzeto").toFile();
		// OK answers the dialog that saving opens.
		au.answers.add("OK");
		AuditFrames.edt(new Runnable() {
			public void run() {
				// the read-only list shows the file field's "..." button in view state
				JTable t = ((GridForm) dokumenti).getTablePanel();
				// The cell editor of row 0 has to be started before saving; the assertion fails if
				// the cell cannot be edited.
				assertTrue(t.editCellAt(0, t.getColumn("Dokument").getModelIndex()));
				try {
					((AbstractFileFormField) dokumenti.getFormField("F.imeDatotekeFF")).saveFileToPath(dir.getPath());
				} catch (Exception e) {
					// A checked failure is wrapped so that it leaves the Runnable.
					throw new RuntimeException(e);
				}
			}
		});
		// The file name is compared trimmed, so padding in the stored name does not stop the
		// match.
		File[] saved = dir.listFiles((d, n) -> n.trim().equals("ugovor.pdf"));
		assertEquals(1, saved.length);
		// The saved bytes are the contents POTVRDA stored for the contract, the single character
		// x.
		assertEquals("x", new String(Files.readAllBytes(saved[0].toPath()), "UTF-8"));
		saved[0].delete();
		dir.delete();
	}

	/** Who downloaded the audit's documents and when. */
	@Test
	public void preuzimanjaDokumenata() throws Exception {
		AuditFrames.sql(POTVRDA, false);
		// One download by TF001 is logged for each document of audit 2001; with POTVRDA that is
		// the contract alone.
		AuditFrames.sql(new String[] { "INSERT INTO dokumentOKDownloadLog SELECT sifDokumentOK, 'TF001', '02.03.2029 11:30'"
				+ " FROM dokumentOKAuditUst WHERE sifAuditUst = 2001" }, false);
		FormFrame f = au.open(MozvagAudit.PREGLEDDOWNLOADDOKUMENTAUDITUST_NAME, MozvagAudit.PREGLEDDOWNLOADDOKUMENTAUDITUST_CLASS);
		queryAudit(f);
		ClassicForm log = (ClassicForm) f.getForm("dokumentOKDownloadLogLista");
		// The log row shows the downloader's code, first name and surname, taken from osoba.
		assertEquals("TF001 Ivo Probni", shown(log, "F.dokumentOKAuditor") + " " + shown(log, "F.dokumentOKImeAuditor") + " "
				+ shown(log, "F.dokumentOKPrezimeAuditor"));
		assertEquals("ugovor.pdf", shown(log, "F.imeDatotekeFF"));
	}

	/** The audit's messages waiting to be sent and those sent; a message's document is saved. */
	@Test
	public void porukeProsudbe() throws Exception {
		AuditFrames.sql(POTVRDA, false);
		// Seeds two messages: a pending one with flag N that carries the contract document, and
		// one with flag D that has a processing time, which the sent list shows.
		AuditFrames.sql(new String[] { "INSERT INTO zahtjevPorukaAuditUst SELECT 0, 2901, 'TF001', 2001, sifDokumentOK, 2, 'N',"
				+ " '01.03.2029 08:00', NULL FROM dokumentOKAuditUst WHERE sifAuditUst = 2001",
			"INSERT INTO zahtjevPorukaAuditUst VALUES (0, 2901, 'AZ001', 2001, NULL, NULL, 'D', '01.02.2029 08:00', '01.02.2029 09:00')" }, false);
		FormFrame f = au.open(MozvagAudit.ZAHTJEVPORUKAAUDITUST_NAME, MozvagAudit.ZAHTJEVPORUKAAUDITUST_CLASS);
		queryAudit(f);
		final ClassicForm cekaju = (ClassicForm) f.getForm("zahtjevPorukaAuditUstListaNaCekanju");
		ClassicForm poslane = (ClassicForm) f.getForm("zahtjevPorukaAuditUstListaPoslane");
		// Each list holds exactly one of the two messages: the pending one for TF001 with the test
		// template, and the sent one for AZ001.
		assertEquals("1/1 TF001 Probni predložak", cekaju.getCounter().getText() + " " + shown(cekaju, "F.oznOsobaPrima") + " "
				+ shown(cekaju, "F.predlozakPorukaNazPredlozakPoruka"));
		assertEquals("1/1 AZ001", poslane.getCounter().getText() + " " + shown(poslane, "F.oznOsobaPrima"));
		// the document the pending message carries is saved to a folder
		final File dir = Files.createTempDirectory("poruka").toFile();
		au.answers.add("OK");
		AuditFrames.edt(new Runnable() {
			public void run() {
				try {
					((AbstractFileFormField) cekaju.getFormField("F.imeDatotekeFF")).saveFileToPath(dir.getPath());
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// The saved file is expected under the document's own name in the chosen folder.
		File saved = new File(dir, "ugovor.pdf");
		assertEquals("x", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
		saved.delete();
		dir.delete();
	}

	/** A message sent in the afternoon shows its time on the 24-hour clock. */
	@Test
	public void porukaPoslijePodne() throws Exception {
		AuditFrames.sql(POTVRDA, false);
		// The request and processing times both fall after noon.
		AuditFrames.sql(new String[] { "INSERT INTO zahtjevPorukaAuditUst VALUES (0, 2901, 'AZ001', 2001, NULL, NULL, 'D', '01.02.2029 14:30', '01.02.2029 15:00')" }, false);
		FormFrame f = au.open(MozvagAudit.ZAHTJEVPORUKAAUDITUST_NAME, MozvagAudit.ZAHTJEVPORUKAAUDITUST_CLASS);
		queryAudit(f);
		ClassicForm poslane = (ClassicForm) f.getForm("zahtjevPorukaAuditUstListaPoslane");
		// The afternoon hours must show as 14 and 15, not 02 and 03.
		assertEquals("01.02.2029 14:30 01.02.2029 15:00", shown(poslane, "F.vrijemePostavljanjeZahtjev") + " " + shown(poslane, "F.vrijemeObradaZahtjev"));
	}

	/** A rule sends a template to the committee members when the audit enters a status. */
	@Test
	public void pravilaPoruka() throws Exception {
		AuditFrames.sql(POTVRDA, false);
		FormFrame f = au.open(MozvagAudit.PRAVILOKPORUKA_NAME, MozvagAudit.PRAVILOKPORUKA_CLASS);
		ClassicForm status = (ClassicForm) f.getForm("statAudit");
		// The status is queried as the master row, because the rules are stored under the status
		// they fire on.
		action(f, "Dohvati");
		enter(status, "F.sifStatAudit", "29");
		action(f, "Prihvati");
		ClassicForm pravila = (ClassicForm) f.getForm("praviloPorukaAuditUstLista");
		focus(pravila);
		action(f, "Unesi");
		enter(pravila, "F.sifUlogaOK", "29");
		enter(pravila, "F.sifPredlozakPoruka", "2901");
		// Choosing template 2901 fills in its name at once.
		assertEquals("Probni predložak", shown(pravila, "F.predlozakPorukaNazPredlozakPoruka"));
		action(f, "Prihvati");
		// The rule is stored under status 29, and its receiving role is the role code that was
		// typed.
		assertEquals("2901", au.one("SELECT sifPredlozakPoruka FROM praviloPorukaAuditUst WHERE sifStatAudit = 29 AND sifUlogaOKPrima = 29"));
	}

	/** The workflow: from status 29 back to 28 by hand, with a required document and a question with an answer. */
	@Test
	public void mogucePromjeneStatusa() throws Exception {
		FormFrame f = au.open(MozvagAudit.MOGUCAPROMJENASTATUSAUDIT_NAME, MozvagAudit.MOGUCAPROMJENASTATUSAUDIT_CLASS);
		ClassicForm glava = (ClassicForm) f.getForm("promjenaStatusAuditGlava");
		action(f, "Dohvati");
		// PODACI gives status 29 the short code P2, which the header shows once the status is
		// queried.
		enter(glava, "F.sifStatAuditOld", "29");
		action(f, "Prihvati");
		assertEquals("P2", shown(glava, "F.oznStatAudit"));

		ClassicForm promjene = (ClassicForm) f.getForm("promjenaStatusAuditLista");
		focus(promjene);
		action(f, "Unesi");
		enter(promjene, "F.sifStatAuditNew", "28");
		enter(promjene, "F.promjenaAutomatska", "N");
		action(f, "Prihvati");
		// The new change from 29 to 28 is stored as manual (N).
		assertEquals("N", au.one("SELECT promjenaAutomatska FROM promjenaStatusAudit WHERE sifStatAuditOld = 29 AND sifStatAuditNew = 28"));

		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentZaPromjenaStatus2Lista");
		focus(dokumenti);
		action(f, "Unesi");
		enter(dokumenti, "F.sifVrDokumentOK", "21");
		action(f, "Prihvati");
		// The required document is stored under the change just added.
		assertEquals("21", au.one("SELECT sifVrDokumentOK FROM dokumentZaPromjenaStatus WHERE sifStatAuditOld = 29 AND sifStatAuditNew = 28"));

		ClassicForm pitanje = (ClassicForm) f.getForm("pitanjePromjenaStatusAudit");
		focus(pitanje);
		action(f, "Unesi");
		enter(pitanje, "F.tekstPitanja", "Je li izvješće prihvaćeno?");
		// The question must be stored before its answers, because the answers list hangs under it.
		action(f, "Prihvati");
		ClassicForm odgovori = (ClassicForm) f.getForm("odgovorPitanjePromjenaStatusAuditLista");
		focus(odgovori);
		action(f, "Unesi");
		enter(odgovori, "F.tekstOdgovor", "Nije");
		enter(odgovori, "F.sifStatAuditOdgovor", "28");
		action(f, "Prihvati");
		// The join checks that the question and its answer are both stored under status 29, with
		// the answer pointing to status 28.
		assertEquals("Je li izvješće prihvaćeno? Nije 28", au.one("SELECT trim(p.tekstPitanja) || ' ' || trim(o.tekstOdgovor) || ' ' || o.sifStatAuditOdgovor"
				+ " FROM pitanjePromjenaStatusAudit p JOIN odgovorPitanjePromjenaStatusAudit o ON o.sifStatAuditOld = p.sifStatAuditOld"
				+ " WHERE p.sifStatAuditOld = 29"));
	}

	/** A new audit status in its catalogue, named in the default language. */
	@Test
	public void katalogStatusa() throws Exception {
		FormFrame f = au.open(MozvagAudit.STATAUDIT_NAME, MozvagAudit.STATAUDIT_CLASS);
		ClassicForm status = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		// Code 27 is outside the seeded codes, and BRISANJE removes it afterwards.
		enter(status, "F.sifStatAudit", "27");
		enter(status, "F.oznStatAudit", "P3");
		enter(status, "F.oznJezik", "1");
		enter(status, "F.nazML_0", "Treći probni status");
		action(f, "Prihvati");
		// Only the phase 1 is expected in the check; the name typed into the first language field
		// is stored as the hr name.
		assertEquals("1 P3 Treći probni status", au.one("SELECT s.sifFazaAudit || ' ' || trim(s.oznStatAudit) || ' ' || trim(n.opisStatAudit)"
				+ " FROM statAudit s JOIN nazStatAudit n ON n.sifStatAudit = s.sifStatAudit AND n.oznJezik = 'hr' WHERE s.sifStatAudit = 27"));
	}

	/** A confirmation parameter takes a two-digit confirming role, as the role catalogue has. */
	@Test
	public void parametarPotvrdeDvoznamenkastaUloga() throws Exception {
		AuditFrames.sql(POTVRDA, false);
		FormFrame f = au.open(MozvagAudit.PARAMPOTVRDAVRDOKUMENTOK_NAME, MozvagAudit.PARAMPOTVRDAVRDOKUMENTOK_CLASS);
		ClassicForm param = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		// Role 28 comes from POTVRDA. Typing its two-digit code must fill in the role's
		// description.
		enter(param, "F.sifUlogaOKGlasa", "28");
		assertEquals("28 Koordinator (probni)", shown(param, "F.sifUlogaOKGlasa") + " " + shown(param, "F.ulogaOKGlasaOpisUlogaOK"));
	}

	/**
	 * A follow-up report loaded into its row offers the question of the status change
	 * it completes; the answer chosen moves the audit to its status.
	 */
	@Test
	public void ucitaniDokumentNudiPromjenuStatusa() throws Exception {
		// The change out of status 28 now requires kind 32, and its question has two answers:
		// Završen leads to status 29, and Nije završen has no target. The follow-up row for audit
		// 2001 is inserted without a document, so the edit below loads the first one.
		AuditFrames.sql(new String[] { "UPDATE dokumentZaPromjenaStatus SET sifVrDokumentOK = 32 WHERE sifStatAuditOld = 28",
			"INSERT INTO pitanjePromjenaStatusAudit VALUES (28, 'Je li naknadni postupak završen?', NULL)",
			"INSERT INTO odgovorPitanjePromjenaStatusAudit VALUES (0, 28, 29, 'Završen')",
			"INSERT INTO odgovorPitanjePromjenaStatusAudit VALUES (0, 28, NULL, 'Nije završen')",
			"INSERT INTO dokumentOKFUFAuditUst VALUES (2001, '30.06.2029', NULL)" }, false);
		FormFrame f = au.open(MozvagAudit.FUF_NAME, MozvagAudit.FUF_CLASS);
		queryAudit(f);
		ClassicForm dokumenti = (ClassicForm) f.getForm("dokumentOKFUFAuditUstLista");
		focus(dokumenti);
		// Izmijeni edits the existing follow-up row instead of inserting a new one.
		action(f, "Izmijeni");
		enter(dokumenti, "F.dokumentOKSifVrDokumentOK", "32");
		au.load(dokumenti, "F.imeDatotekeFF", "np.pdf", "%PDF np");
		// Choosing Završen and then Prihvati answers the question that storing the document opens.
		au.answers.add("Završen");
		au.answers.add("Prihvati");
		action(f, "Prihvati");
		assertTrue(au.dialogs.toString(), au.dialogs.toString().contains("Je li naknadni postupak završen?"));
		assertEquals("29", au.one("SELECT sifStatAudit FROM auditUst WHERE sifAuditUst = 2001"));
		// The master form is refreshed as well, so it shows the new status 29 and not the old one.
		assertEquals("29", shown((ClassicForm) f.getForm("auditUst"), "F.sifStatAudit"));
	}

	/** A toolbar menu item of the frame, with the answers to the dialogs it opens. */
	private void edtRun(final FormFrame f, final String item, String... answers) throws Exception {
		// Answers are queued before the action runs, so the dialogs it opens find them there.
		for (String a : answers)
			au.answers.add(a);
		AuditFrames.edt(new Runnable() {
			public void run() {
				// The item is asserted as permitted first, with its name as the failure message,
				// so a disabled item fails loudly instead of doing nothing.
				org.junit.Assert.assertTrue(item, f.isActionPermitted(item));
				f.executeCustomAction(item);
			}
		});
	}
}

/*
 * Drives the audit program's frames for persons, auditors, roles, permissions and holidays as
 * azvoadmin, through AuditFrames. setUp deletes leftover test data with errors ignored, inserts
 * audit catalogues, audit 2001 and person TF001, and then logs in; tearDown closes the login
 * before deleting the same data. Each test opens a frame through the MozvagAudit constants, uses
 * toolbar actions and typed fields, and checks the stored rows by query or the values the forms
 * show. With no queued answers, the watcher records each dialog's text in au.dialogs and closes
 * it.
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
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Osoba and the catalogues of the audit program as azvoadmin runs them in MozvagAudit. */
public class OsobeTest {

	/**
	 * Rows the tests refer to: audit type 29 and status 28 for audit 2001 at institution 101 in
	 * plan year 2900, auditor status 29, role 29 and person TF001.
	 */
	static final String[] PODACI = { "INSERT INTO vrAudit VALUES (29, 'Probna prosudba')",
		"INSERT INTO statAudit VALUES (28, 1, 'P1', 'Prvi probni status')",
		"INSERT INTO nazStatAudit VALUES (28, 'hr', 'Prvi probni status')",
		"INSERT INTO godisnjiPlanAudit VALUES (2900, '01.01.2029')",
		"INSERT INTO auditUst VALUES (2001, 101, 29, 28, 'AZ001', 'VU001', 2900, 'N', 'hr')",
		"INSERT INTO statusAuditor VALUES (29, 'Probni stručnjak')",
		"INSERT INTO ulogaOK VALUES (29, 'Član povjerenstva (probni)')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TF001', 'Ivo', 'Probni', 'M', 100, 'tf001@localhost', 'HR', 'D')" };

	/**
	 * Dependent rows go before the rows they refer to, so the audit's status history goes before
	 * the audit, then its plan, status and type. The holiday, login iprobni and its role go at the
	 * end. The OIB condition removes the person osobaProvjere creates, and LIKE 'TF%' covers the
	 * codes generated from initials.
	 */
	static final String[] BRISANJE = { "DELETE FROM ulogaStatusVrDokumentIzmjena WHERE sifUlogaOK IN (27, 29)",
		"DELETE FROM ulogaOsobaAudit WHERE sifAuditUst = 2001", "DELETE FROM slanjePodatakaOsobaLog WHERE oznOsoba LIKE 'TF%'",
		"DELETE FROM auditor WHERE oznOsoba LIKE 'TF%'", "DELETE FROM cvOsoba WHERE oznOsoba LIKE 'TF%'",
		"DELETE FROM osoba WHERE oznOsoba LIKE 'TF%' OR OIB = '69012345676'", "DELETE FROM statusAuditor WHERE sifStatus = 29",
		"DELETE FROM ulogaOK WHERE sifUlogaOK IN (27, 29)",
		"DELETE FROM povijestStatAuditUst WHERE sifAuditUst = 2001", "DELETE FROM auditUst WHERE sifAuditUst = 2001",
		"DELETE FROM godisnjiPlanAudit WHERE godina = 2900", "DELETE FROM nazStatAudit WHERE sifStatAudit = 28",
		"DELETE FROM statAudit WHERE sifStatAudit = 28", "DELETE FROM vrAudit WHERE sifVrAudit = 29",
		"DELETE FROM neradniDan WHERE datum = '25.12.2029'", "DELETE FROM _sysuser WHERE login_name = 'iprobni'",
		"DROP ROLE IF EXISTS iprobni" };

	AuditFrames au;

	@Before
	public void setUp() throws Exception {
		AuditFrames.sql(BRISANJE, true);
		AuditFrames.sql(PODACI, false);
		// The login happens after the data are inserted, and every test uses this au.
		au = new AuditFrames("azvoadmin");
	}

	@After
	public void tearDown() throws Exception {
		au.close();
		AuditFrames.sql(BRISANJE, true);
	}

	/** A new person gets a code made of the initials, and a link to his CV. */
	@Test
	public void osoba() throws Exception {
		FormFrame f = au.open(MozvagAudit.OSOBA_NAME, MozvagAudit.OSOBA_CLASS);
		ClassicForm osoba = (ClassicForm) f.getForm("osoba");
		action(f, "Unesi");
		enter(osoba, "F.imeOsoba", "Tea");
		enter(osoba, "F.prezOsoba", "Filipović");
		enter(osoba, "F.spol", "Z");
		enter(osoba, "F.emailOsoba", "tea.filipovic@localhost");
		enter(osoba, "F.oznDrzava", "HR");
		action(f, "Prihvati");
		// The expected code TF000 is the initials followed by three digits, different from the
		// TF001 inserted in setUp.
		assertEquals("TF000 Filipović", au.one("SELECT oznOsoba || ' ' || trim(prezOsoba) FROM osoba WHERE emailOsoba = 'tea.filipovic@localhost'"));
		assertEquals("TF000", shown(osoba, "F.oznOsoba"));

		ClassicForm zivotopisi = (ClassicForm) f.getForm("cvOsobaLista");
		// Focusing the CV grid makes it the form that Unesi and Prihvati work on.
		focus(zivotopisi);
		action(f, "Unesi");
		enter(zivotopisi, "F.oznJezik", "hr");
		enter(zivotopisi, "F.linkNaCv", "http://localhost/cv/tf000.pdf");
		action(f, "Prihvati");
		assertEquals("hr http://localhost/cv/tf000.pdf", au.one("SELECT oznJezik || ' ' || trim(linkNaCv) FROM cvOsoba WHERE oznOsoba = 'TF000'"));
	}

	/** A namesake and a used e-mail are warned of, an OIB with a wrong check digit keeps the focus. */
	@Test
	public void osobaProvjere() throws Exception {
		// A person with the same name and the same e-mail that the new entry will use, so both
		// warnings are raised.
		AuditFrames.sql(new String[] { "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba,"
				+ " oznDrzava, osobaAktivna) VALUES ('TF009', 'Toni', 'Fabris', 'M', 100, 'tf009@localhost', 'HR', 'D')" }, false);
		FormFrame f = au.open(MozvagAudit.OSOBA_NAME, MozvagAudit.OSOBA_CLASS);
		ClassicForm osoba = (ClassicForm) f.getForm("osoba");
		action(f, "Unesi");
		enter(osoba, "F.imeOsoba", "Toni");
		enter(osoba, "F.prezOsoba", "Fabris");
		enter(osoba, "F.emailOsoba", "tf009@localhost");
		// The watcher recorded both warnings as dialogs, in the order the fields were entered, and
		// closed them since no answers were queued.
		assertEquals(2, au.dialogs.size());
		assertTrue(au.dialogs.get(0), au.dialogs.get(0).startsWith("U sustavu već postoji osoba istog imena i prezimena."));
		assertTrue(au.dialogs.get(1), au.dialogs.get(1).startsWith("U sustavu već postoji osoba istog e-maila."));
		// A wrong check digit puts the message in the frame's message text and keeps the focus in
		// the OIB field.
		enter(osoba, "F.OIB", "69012345677");
		assertEquals("Neispravna kontrolna znamenka OIB-a!", f.getMessageText());
		assertTrue(osoba.isFocusedField("F.OIB"));
		enter(osoba, "F.OIB", "69012345676");
		enter(osoba, "F.spol", "M");
		enter(osoba, "F.oznDrzava", "HR");
		action(f, "Prihvati");
		// The generated code is again TF000, not the namesake's TF009.
		assertEquals("TF000", au.one("SELECT oznOsoba FROM osoba WHERE OIB = '69012345676'"));
	}

	/** A person becomes an expert for audits; Alati makes his login, then a new password, and logs each mail. */
	@Test
	public void strucnjak() throws Exception {
		FormFrame f = au.open(MozvagAudit.AUDITORMD_NAME, MozvagAudit.AUDITORMD_CLASS);
		ClassicForm auditor = (ClassicForm) f.getForm("auditorManagement");
		action(f, "Unesi");
		enter(auditor, "F.oznOsoba", "TF001");
		// Entering the person's code fills in the surname looked up from osoba.
		assertEquals("Probni", shown(auditor, "F.osobaPrezOsoba"));
		enter(auditor, "F.sifStatAudit", "29");
		enter(auditor, "F.godinaCertifikat", "2028");
		action(f, "Prihvati");
		// aktivan was never entered, yet it is stored as 'D'.
		assertEquals("29 2028 D", au.one("SELECT sifStatus || ' ' || godinaCertifikat || ' ' || aktivan FROM auditor WHERE oznOsoba = 'TF001'"));

		final FormFrame frame = f;
		// The custom action is run through edt, so the watcher handles any dialogs it shows.
		AuditFrames.edt(new Runnable() {
			public void run() {
				frame.executeCustomAction("Napravi lozinku i pošalji mail auditoru");
			}
		});
		// The login iprobni is written to osoba, a role that can log in exists, the mail log holds
		// type K, and the form shows the login.
		assertEquals("iprobni", au.one("SELECT login_name FROM osoba WHERE oznOsoba = 'TF001'"));
		assertEquals("1", au.one("SELECT count(*) FROM pg_roles WHERE rolname = 'iprobni' AND rolcanlogin"));
		assertEquals("K", au.one("SELECT oznPodaci FROM slanjePodatakaOsobaLog WHERE oznOsoba = 'TF001'"));
		assertEquals("iprobni", shown(auditor, "F.login_name"));

		// a second later (the log is keyed by the second) a new password is set and mailed
		Thread.sleep(1100);
		// The password change adds an L entry; ordered by sending time, the log reads KL.
		AuditFrames.edt(new Runnable() {
			public void run() {
				frame.executeCustomAction("Promijeni lozinku auditoru i pošalji mu mail");
			}
		});
		assertEquals("KL", au.one("SELECT string_agg(oznPodaci, '' ORDER BY vrijemeSlanja) FROM slanjePodatakaOsobaLog WHERE oznOsoba = 'TF001'"));
	}

	/** The roles a person holds in audits (read only). */
	@Test
	public void ulogaOsobe() throws Exception {
		// One role of TF001 in audit 2001, for the read-only frame to show.
		AuditFrames.sql(new String[] { "INSERT INTO ulogaOsobaAudit VALUES ('TF001', 2001, 29)" }, false);
		FormFrame f = au.open(MozvagAudit.ULOGAOSOBAAUDIT_NAME, MozvagAudit.ULOGAOSOBAAUDIT_CLASS);
		ClassicForm glava = (ClassicForm) f.getForm("ulogaOsobaAuditGlava");
		// Dohvati, typing the code and then Prihvati query by example for TF001.
		action(f, "Dohvati");
		enter(glava, "F.oznOsoba", "TF001");
		action(f, "Prihvati");
		assertEquals("Probni", shown(glava, "F.osobaPrezOsoba"));
		ClassicForm uloge = (ClassicForm) f.getForm("ulogaOsobaAuditLista");
		// The counter 1/1 shows one row; the year comes from plan 2900 and the role description is
		// looked up from ulogaOK.
		assertEquals("1/1 2001 2900 Član povjerenstva (probni)", uloge.getCounter().getText() + " " + shown(uloge, "F.sifAuditUst") + " "
				+ shown(uloge, "F.auditUstGodina") + " " + shown(uloge, "F.ulogaOKOpisUlogaOK"));
	}

	/** A role may change contracts while the audit is in a status. */
	@Test
	public void dozvoleUloge() throws Exception {
		FormFrame f = au.open(MozvagAudit.DOZVOLEULOGAVRDOKUMENT_NAME, MozvagAudit.DOZVOLEULOGAVRDOKUMENT_CLASS);
		ClassicForm uloga = (ClassicForm) f.getForm("ulogaOK");
		action(f, "Dohvati");
		enter(uloga, "F.sifUlogaOK", "29");
		action(f, "Prihvati");
		ClassicForm izmjena = (ClassicForm) f.getForm("ulogaStatusVrDokumentIzmjenaLista");
		focus(izmjena);
		action(f, "Unesi");
		enter(izmjena, "F.sifStatAudit", "28");
		// Role 29 may change document type 2 while an audit is in status 28.
		enter(izmjena, "F.sifVrDokumentOK", "2");
		action(f, "Prihvati");
		assertEquals("28 2", au.one("SELECT sifStatAudit || ' ' || sifVrDokumentOK FROM ulogaStatusVrDokumentIzmjena WHERE sifUlogaOK = 29"));
	}

	/** A new role in the audit. */
	@Test
	public void uloga() throws Exception {
		FormFrame f = au.open(MozvagAudit.ULOGAOK_NAME, MozvagAudit.ULOGAOK_CLASS);
		// This frame has one form, used as its default.
		ClassicForm uloga = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		enter(uloga, "F.sifUlogaOK", "27");
		enter(uloga, "F.opisUlogaOK", "Promatrač (probni)");
		action(f, "Prihvati");
		assertEquals("Promatrač (probni)", au.one("SELECT opisUlogaOK FROM ulogaOK WHERE sifUlogaOK = 27"));
	}

	/** A holiday in the catalogue of non-working days, which the upload deadlines respect. */
	@Test
	public void neradniDan() throws Exception {
		FormFrame f = au.open(MozvagAudit.NERADNIDAN_NAME, MozvagAudit.NERADNIDAN_CLASS);
		ClassicForm dani = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		enter(dani, "F.datum", "25.12.2029");
		enter(dani, "F.opis", "Božić");
		action(f, "Prihvati");
		// Once the holiday is stored, isRadniDan returns 0 for that date.
		assertEquals("Božić 0", au.one("SELECT trim(opis) || ' ' || isRadniDan('25.12.2029') FROM neradniDan WHERE datum = '25.12.2029'"));
	}
}

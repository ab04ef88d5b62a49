/*
 * Drives the cost frames of MozvagAudit for audit 2001 and expert TF001: a reservation with its
 * fee, a fee paid to the expert, the honorarium on his membership, and a new currency. setUp
 * clears the test keys, inserts the audit with its type, status and plan, the expert and his
 * membership, and a reservation type, then logs in as azvoadmin; tearDown closes the session and
 * clears the same keys. Each test fetches a master form by key, works a detail list, and checks
 * the stored rows with a joined query. Two tests also open the report dialog through izvjesca.
 */
package azvo.jobs.audit;

import static azvo.jobs.audit.AuditFrames.action;
import static azvo.jobs.audit.AuditFrames.enter;
import static azvo.jobs.audit.AuditFrames.focus;
import static azvo.jobs.audit.AuditFrames.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagAudit;

import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Troškovi (with the experts' honoraria) as azvoadmin runs them in MozvagAudit; the cost reports open (their content is the reports' part). */
public class TroskoviTest {

	/**
	 * The audit row carries the keys 29, 28 and 2900 of the type, status and plan inserted just
	 * before it. TF001 becomes an expert with status 29 and a member of audit 2001.
	 */
	static final String[] PODACI = { "INSERT INTO vrAudit VALUES (29, 'Probna prosudba')",
		"INSERT INTO statAudit VALUES (28, 1, 'P1', 'Prvi probni status')",
		"INSERT INTO nazStatAudit VALUES (28, 'hr', 'Prvi probni status')",
		"INSERT INTO godisnjiPlanAudit VALUES (2900, '01.01.2029')",
		"INSERT INTO auditUst VALUES (2001, 101, 29, 28, 'AZ001', 'VU001', 2900, 'N', 'hr')",
		"INSERT INTO statusAuditor VALUES (29, 'Probni stručnjak')",
		"INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba, oznDrzava, osobaAktivna)"
			+ " VALUES ('TF001', 'Ivo', 'Probni', 'M', 100, 'tf001@localhost', 'HR', 'D')",
		"INSERT INTO auditor VALUES ('TF001', 29, 2028, 'D')",
		"INSERT INTO auditorAuditUst VALUES (2001, 'TF001', 29, 'D', 'R', 'N', NULL)",
		"INSERT INTO vrRezervacija VALUES (29, 'Probni smještaj')" };

	/**
	 * tfRez keeps each TF reservation's fee key. tfNak gathers the fee keys of the expert fees,
	 * the reservations and the membership before any of those rows go, so the naknada rows can be
	 * deleted after them. TFV is removed because the valuta test creates it.
	 */
	static final String[] BRISANJE = { "CREATE TEMP TABLE tfRez AS SELECT sifRezervacija, sifNaknada FROM rezervacija WHERE oznOsoba LIKE 'TF%'",
		"CREATE TEMP TABLE tfNak AS SELECT sifNaknada FROM naknadaAuditorAuditUst WHERE sifAuditUst = 2001 UNION SELECT sifNaknada FROM tfRez"
			+ " UNION SELECT sifNaknada FROM auditorAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM rezervacijaAuditUst WHERE sifAuditUst = 2001", "DELETE FROM naknadaAuditorAuditUst WHERE sifAuditUst = 2001",
		"DELETE FROM rezervacija WHERE sifRezervacija IN (SELECT sifRezervacija FROM tfRez)",
		"DELETE FROM auditorAuditUst WHERE sifAuditUst = 2001", "DELETE FROM naknada WHERE sifNaknada IN (SELECT sifNaknada FROM tfNak)",
		"DELETE FROM auditor WHERE oznOsoba LIKE 'TF%'",
		"DELETE FROM osoba WHERE oznOsoba LIKE 'TF%'", "DELETE FROM statusAuditor WHERE sifStatus = 29",
		"DELETE FROM povijestStatAuditUst WHERE sifAuditUst = 2001", "DELETE FROM auditUst WHERE sifAuditUst = 2001",
		"DELETE FROM godisnjiPlanAudit WHERE godina = 2900", "DELETE FROM nazStatAudit WHERE sifStatAudit = 28",
		"DELETE FROM statAudit WHERE sifStatAudit = 28", "DELETE FROM vrAudit WHERE sifVrAudit = 29",
		"DELETE FROM vrRezervacija WHERE sifVrRezervacija = 29", "DELETE FROM valuta WHERE oznValuta = 'TFV'" };

	AuditFrames au;

	@Before
	public void setUp() throws Exception {
		// Clearing first stops leftovers from a run that ended early from clashing with the
		// inserts.
		AuditFrames.sql(BRISANJE, true);
		AuditFrames.sql(PODACI, false);
		au = new AuditFrames("azvoadmin");
	}

	@After
	public void tearDown() throws Exception {
		au.close();
		AuditFrames.sql(BRISANJE, true);
	}

	/** The toolbar's "Izvješća": the report's parameter dialog opens (closed here). */
	private void izvjesca(final FormFrame f) throws Exception {
		// The permission check and the custom action both run on the event thread; the dialog's
		// title is then searched for among the dialogs that au recorded.
		AuditFrames.edt(new Runnable() {
			public void run() {
				assertTrue(f.isActionPermitted("Izvješća"));
				f.executeCustomAction("Izvješća");
			}
		});
		assertTrue(au.dialogs.toString(), au.dialogs.toString().contains("Odabir parametara izvještaja"));
	}

	/**
	 * A hotel reservation for the audit's visit phase with its cost, refused once for the
	 * missing phase and then completed, is stored once; the cost report's dialog opens.
	 */
	@Test
	public void rezervacijeProsudbe() throws Exception {
		FormFrame f = au.open(MozvagAudit.REZERVACIJAAUDITUST_NAME, MozvagAudit.REZERVACIJAAUDITUST_CLASS);
		ClassicForm audit = (ClassicForm) f.getForm("auditUst");
		action(f, "Dohvati");
		enter(audit, "F.sifAuditUst", "2001");
		action(f, "Prihvati");
		ClassicForm rezervacije = (ClassicForm) f.getForm("rezervacijaAuditUstLista");
		focus(rezervacije);
		action(f, "Unesi");
		enter(rezervacije, "F.rezervacijaSifVrRezervacija", "29");
		enter(rezervacije, "F.rezervacijaOpisRezervacija", "Hotel");
		enter(rezervacije, "F.rezervacijaOznOsoba", "TF001");
		// The surname shown after typing the person key confirms the lookup of TF001.
		assertEquals("Probni", shown(rezervacije, "F.rezervacijaOsobaPrezOsoba"));
		enter(rezervacije, "F.rezervacijaNaknadaSifVrNaknada", "1");
		enter(rezervacije, "F.rezervacijaNaknadaDatumNaknada", "12.03.2029");
		enter(rezervacije, "F.rezervacijaNaknadaIznos", "420,50");
		enter(rezervacije, "F.rezervacijaNaknadaOznValuta", "HRK");
		action(f, "Prihvati");
		// This first Prihvati has no audit phase, so the form refuses the record and stays in
		// INSERT state with the typed values.
		assertEquals(FSA.INSERT, rezervacije.getFsaState());
		// Adding phase 1 to the same pending record lets the second Prihvati store it.
		enter(rezervacije, "F.rezervacijaNaknadaFazaAudit", "1");
		action(f, "Prihvati");
		// A count of 1 shows that the refused attempt stored no reservation of its own.
		assertEquals("1", au.one("SELECT COUNT(*) FROM rezervacija WHERE oznOsoba = 'TF001'"));
		// Expected: description Hotel, phase 1, the amount 420,50 read back as 420.50, and HRK.
		assertEquals("Hotel 1 420.50 HRK", au.one("SELECT trim(r.opisRezervacija) || ' ' || a.sifFazaAudit || ' ' || n.iznos || ' ' || n.oznValuta"
				+ " FROM rezervacijaAuditUst a JOIN rezervacija r ON r.sifRezervacija = a.sifRezervacija"
				+ " JOIN naknada n ON n.sifNaknada = r.sifNaknada WHERE a.sifAuditUst = 2001"));
		izvjesca(f);
	}

	/** A fee paid to the expert for the audit; his cost report's dialog opens. */
	@Test
	public void naknadeStrucnjaku() throws Exception {
		FormFrame f = au.open(MozvagAudit.NAKNADAAUDITORAUDITUST_NAME, MozvagAudit.NAKNADAAUDITORAUDITUST_CLASS);
		ClassicForm clan = (ClassicForm) f.getForm("auditorAuditUst");
		action(f, "Dohvati");
		enter(clan, "F.oznAuditor", "TF001");
		action(f, "Prihvati");
		// Fetching by expert key lands on audit 2001, TF001's only membership in PODACI.
		assertEquals("2001", shown(clan, "F.sifAuditUst"));
		ClassicForm naknade = (ClassicForm) f.getForm("naknadaAuditorAuditUstLista");
		focus(naknade);
		action(f, "Unesi");
		enter(naknade, "F.rbrNaknada", "1");
		enter(naknade, "F.datumNaknada", "20.03.2029");
		enter(naknade, "F.iznosNaknada", "1000,00");
		enter(naknade, "F.naknadaOznValuta", "HRK");
		enter(naknade, "F.rezervacijaNaknadaFazaAudit", "1");
		action(f, "Prihvati");
		// The fee type is not typed; the stored fee is expected to have sifVrNaknada 2, with
		// 1000,00 read back as 1000.00.
		assertEquals("2 1000.00 HRK", au.one("SELECT n.sifVrNaknada || ' ' || n.iznos || ' ' || n.oznValuta FROM naknadaAuditorAuditUst a"
				+ " JOIN naknada n ON n.sifNaknada = a.sifNaknada WHERE a.sifAuditUst = 2001 AND a.oznAuditor = 'TF001'"));
		izvjesca(f);
	}

	/** Troškovi › Honorari stručnjaka za prosudbu: the expert's honorarium for an audit is stored as a fee of his membership. */
	@Test
	public void honorarStrucnjaka() throws Exception {
		FormFrame f = au.open(MozvagAudit.AUDITORHONORARI_NAME, MozvagAudit.AUDITORHONORARI_CLASS);
		ClassicForm strucnjak = (ClassicForm) f.getForm("auditor");
		action(f, "Dohvati");
		enter(strucnjak, "F.oznOsoba", "TF001");
		action(f, "Prihvati");
		ClassicForm honorari = (ClassicForm) f.getForm("auditorAuditUstUlogaNaknadaLista");
		assertEquals("2001", shown(honorari, "F.sifAuditUst"));
		focus(honorari);
		// The existing membership row is edited with Izmijeni rather than given a new row, since
		// the query reaches the honorarium through the membership's own sifNaknada.
		action(f, "Izmijeni");
		enter(honorari, "F.datumNaknada", "20.03.2029");
		enter(honorari, "F.naknadaIznos", "500,00");
		enter(honorari, "F.naknadaOznValuta", "HRK");
		action(f, "Prihvati");
		// The expected fee type is 2 here as well, and 500,00 reads back as 500.00.
		assertEquals("2 500.00 HRK", au.one("SELECT n.sifVrNaknada || ' ' || n.iznos || ' ' || n.oznValuta FROM auditorAuditUst a"
				+ " JOIN naknada n ON n.sifNaknada = a.sifNaknada WHERE a.sifAuditUst = 2001 AND a.oznAuditor = 'TF001'"));
	}

	/** A currency in the cost catalogues. */
	@Test
	public void valuta() throws Exception {
		FormFrame f = au.open(MozvagAudit.VALUTA_NAME, MozvagAudit.VALUTA_CLASS);
		ClassicForm valuta = (ClassicForm) f.getDefaultForm();
		action(f, "Unesi");
		// The key TFV is the one BRISANJE deletes after the test.
		enter(valuta, "F.oznValuta", "TFV");
		enter(valuta, "F.sufixValuta", "tf");
		enter(valuta, "F.nazValuta", "Probna valuta");
		action(f, "Prihvati");
		assertEquals("Probna valuta", au.one("SELECT nazValuta FROM valuta WHERE oznValuta = 'TFV'"));
	}
}

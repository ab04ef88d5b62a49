/*
 * Exercises the workflow procedures and functions, plus the logging and cleanup that follow plain
 * updates and deletes. Each test works on rows it inserts with keys in the 9xx range, reads
 * results back as text through the ProcTestDb helpers, and ends with a rollback. The audit fixture
 * builds one audit with its status, role and template catalogues; the programme fixture comes from
 * RolesAndKeysProceduresTest.programme. Refusals go through refusal, which expects user error -746
 * and returns its message. One test also builds the analysis row through AnalizaTocka4DAO and
 * compares it with the procedure results.
 */
package azvo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import azvo.util.izvjestaj.dao.AnalizaTocka4DAO;
import azvo.util.izvjestaj.domain.AnalizaStudijskiProgram;

import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;

import org.junit.Test;

/**
 * The stored procedures of the study-programme and audit workflows (working days, message requests,
 * completeness check, audit status, vote reset, deadlines), called as the program calls them.
 * Every change is rolled back.
 */
public class WorkflowProceduresTest {

  private static String one(Connection c, String sql) throws SQLException {
    return ProcTestDb.one(c, sql);
  }

  private static void exec(Connection c, String sql) throws SQLException {
    ProcTestDb.exec(c, sql);
  }

  /** Audit 901 of institution 101 in status 1 of 2, sending messages, with AZ002 in role 1. */
  private static void audit(Connection c) throws SQLException {
    // Parents go in before children: the phase, statuses 901 and 902 of that phase, the type, the
    // yearly plan, roles and templates, then audit 901 in status 901, then AZ002's role 901 on
    // that audit.
    exec(c, "INSERT INTO fazaAudit VALUES (901, 'Faza')");
    exec(c, "INSERT INTO statAudit VALUES (901, 901, 'S1', 'Prvi'), (902, 901, 'S2', 'Drugi')");
    exec(c, "INSERT INTO vrAudit VALUES (901, 'Vrsta')");
    exec(c, "INSERT INTO godisnjiPlanAudit VALUES (2026, '01.01.2026')");
    exec(c, "INSERT INTO ulogaOK VALUES (901, 'Član povjerenstva'), (902, 'Koordinator')");
    exec(c, "INSERT INTO predlozakPoruka VALUES (901, 'Novi status'), (902, 'Glasajte ponovno')");
    exec(c, "INSERT INTO auditUst VALUES (901, 101, 901, 901, NULL, NULL, 2026, 'D', 'hr')");
    exec(c, "INSERT INTO ulogaOsobaAudit VALUES ('AZ002', 901, 901)");
  }

  @Test
  public void weekendsAndHolidaysAreNoWorkingDays() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      // The first date is a Saturday and gives 0, and the following Monday gives 1. The neradniDan
      // row then makes that Monday a non-working day as well.
      assertEquals("0", one(c, "EXECUTE PROCEDURE isRadniDan('19.12.2026')"));
      assertEquals("1", one(c, "EXECUTE PROCEDURE isRadniDan('21.12.2026')"));
      exec(c, "INSERT INTO neradniDan VALUES ('21.12.2026', 'Praznik')");
      assertEquals("0", one(c, "EXECUTE PROCEDURE isRadniDan('21.12.2026')"));
      c.rollback();
    }
  }

  @Test
  public void programmeMessagesGoToTheReviewersAndTheCheckListsWhatIsMissing() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      RolesAndKeysProceduresTest.programme(c);
      // AZ001 and VU001 hold role 2 on programme 901 and AZ002 holds role 1. The message requests
      // below are addressed by these roles.
      exec(c, "INSERT INTO rtOsobaStudProg VALUES (901, 'AZ001', 2, 'P', null), (901, 'VU001', 2, 'P', null),"
          + " (901, 'AZ002', 1, 'P', null)");
      // Message type 6 creates one open request (zahtjevObavljen N) for each role 2 person. Type
      // 32 below goes only to the role 1 person, AZ002.
      exec(c, "EXECUTE PROCEDURE postaviZahtjevPoruka(6, 901)");
      assertEquals("AZ001,VU001", one(c, "SELECT string_agg(trim(oznOsobaPrima), ',' ORDER BY oznOsobaPrima)"
          + " FROM zahtjevPoruka WHERE sifTipPoruka = 6 AND sifStudProg = 901 AND zahtjevObavljen = 'N'"));
      exec(c, "EXECUTE PROCEDURE postaviZahtjevPoruka(32, 901)");
      assertEquals("AZ002", one(c, "SELECT string_agg(oznOsobaPrima, ',') FROM zahtjevPoruka WHERE sifTipPoruka = 32"));

      // The check refuses while data is missing and lists the missing parts in its message. After
      // the holder row for institution 101 is added, the 2010 variant no longer names "nositelj
      // studijskog programa" but still names "izvođač studijskog programa".
      String missing = refusal(c, "EXECUTE PROCEDURE provjeraPotvrdaUvjetiIzvodjenja(901)");
      assertTrue(missing, missing.contains("nositelj studijskog programa"));
      exec(c, "INSERT INTO nositeljStudProg VALUES (901, 101)");
      missing = refusal(c, "EXECUTE PROCEDURE provjeraPotvrdaUvjetiIzvodjenja2010(901)");
      assertFalse(missing, missing.contains("nositelj studijskog programa"));
      assertTrue(missing, missing.contains("izvođač studijskog programa"));
      c.rollback();
    }
  }

  /** The text of the user error the procedure call must raise (Informix -746). */
  private static String refusal(Connection c, String sql) throws SQLException {
    // Any SQLException must carry code -746, or the assertion fails. A call that succeeds fails
    // the test, and the final return null is there only for the compiler, because fail always
    // throws.
    try {
      exec(c, sql);
    } catch (SQLException e) {
      assertEquals(-746, e.getErrorCode());
      return e.getMessage();
    }
    fail("no refusal from " + sql);
    return null;
  }

  @Test
  public void auditStatusMovesOnlyFromTheOldStatusAndLeavesHistoryAndMessages() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      audit(c);
      // The transition row allows the move from 901 to 902. The message rule row is what produces
      // AZ002's open request for template 901, which is checked below.
      exec(c, "INSERT INTO promjenaStatusAudit VALUES (901, 902, 'N', NULL)");
      exec(c, "INSERT INTO praviloPorukaAuditUst VALUES (902, 901, 901)");
      // The arguments are audit 901, old status 901 and new status 902. The audit row then reads
      // 902.
      exec(c, "EXECUTE PROCEDURE azurirajStatusAudita(901, 901, 902)");
      assertEquals("902", one(c, "SELECT sifStatAudit FROM auditUst WHERE sifAuditUst = 901"));
      // The history keeps both the starting status and the new one in order, each recorded for
      // AZ001, the person of the admin login.
      assertEquals("901,902", one(c, "SELECT string_agg(sifStatAudit::text, ',' ORDER BY sifPovijestStatusAuditUst)"
          + " FROM povijestStatAuditUst WHERE sifAuditUst = 901 AND oznOsobaPromjena = 'AZ001'"));
      assertEquals("AZ002 901", one(c, "SELECT oznOsobaPrima || ' ' || sifPredlozakPoruka FROM zahtjevPorukaAuditUst"
          + " WHERE sifAuditUst = 901 AND zahtjevObavljen = 'N'"));
      // Repeating the same move is refused because the audit is no longer in 901, and the message
      // contains 901. mozePromjenaStatusa agrees by answering N.
      assertTrue(refusal(c, "EXECUTE PROCEDURE azurirajStatusAudita(901, 901, 902)").contains("901"));
      assertEquals("N", one(c, "SELECT mozePromjenaStatusa(901, 901, 902) FROM auditUst WHERE sifAuditUst = 901"));
      c.rollback();
    }
  }

  @Test
  public void voteResetArchivesTheAnswersInRoundsAndAsksToVoteAgain() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      audit(c);
      // Document type 901 needs confirmation on audit 901, and AZ002 is an active auditor there
      // who has not confirmed yet.
      exec(c, "INSERT INTO vrDokumentOK VALUES (901, NULL, NULL, 'Izvješće')");
      exec(c, "INSERT INTO paramPotvrdaVrDokumentOK VALUES (901, 901, 901, 902, 'Potvrđujete?', 'Da', 'Ne', 901, 901, 902)");
      exec(c, "INSERT INTO statusAuditor VALUES (901, 'Aktivan')");
      exec(c, "INSERT INTO auditor VALUES ('AZ002', 901, NULL, 'D')");
      exec(c, "INSERT INTO auditorAuditUst VALUES (901, 'AZ002', NULL, 'N', NULL, 'N', NULL)");
      exec(c, "INSERT INTO dokumentOK VALUES (901, 901, '01.12.2026 10:00', 'izvjesce.rtf', NULL, '\\x00')");
      exec(c, "INSERT INTO auditUstVrDokumentOKZaPotvrda VALUES (901, 901, 901, 'N', 'D')");
      // In each round AZ002 answers no and the status reads N. The reset then archives the answer,
      // and the document reference is set back to 901 before the next round.
      for (int round = 1; round <= 2; round++) {
        exec(c, "INSERT INTO odgovorPotvrdaDokument VALUES (901, 901, 'AZ002', 901, 'N', 'krug " + round + "')");
        assertEquals("N", one(c, "SELECT statusPotvrdeZaVrDokument(901, 901) FROM jezik WHERE oznJezik = 'hr'"));
        exec(c, "EXECUTE PROCEDURE resetOdgovorPotvrdaVrDokument(901, 901, 901)");
        exec(c, "UPDATE auditUstVrDokumentOKZaPotvrda SET sifDokumentOK = 901 WHERE sifAuditUst = 901");
      }
      // The archived answers are numbered by round: rbr 1 carries 'krug 1' and rbr 2 carries 'krug
      // 2'.
      assertEquals("1 krug 1,2 krug 2", one(c, "SELECT string_agg(rbr || ' ' || komentarOdgovorNe, ',' ORDER BY rbr)"
          + " FROM arhivaOdgovorPotvrdaDokument WHERE sifAuditUst = 901 AND oznAuditor = 'AZ002' AND odgovor = 'N'"));
      // After the last reset no live answers remain and both flags are N, so the status falls back
      // to U.
      assertEquals("0", one(c, "SELECT count(*) FROM odgovorPotvrdaDokument WHERE sifAuditUst = 901"));
      assertEquals("N N", one(c, "SELECT dokumentPotvrdjen || ' ' || postojiNegativnaPotvrda FROM auditUstVrDokumentOKZaPotvrda"
          + " WHERE sifAuditUst = 901"));
      assertEquals("U", one(c, "SELECT statusPotvrdeZaVrDokument(901, 901) FROM jezik WHERE oznJezik = 'hr'"));
      // The voters (role 901 on the audit) are asked twice to vote again.
      assertEquals("2", one(c, "SELECT count(*) FROM zahtjevPorukaAuditUst WHERE sifAuditUst = 901"
          + " AND sifPredlozakPoruka = 902 AND oznOsobaPrima = 'AZ002' AND sifVrDokumentOK = 901"));
      c.rollback();
    }
  }

  @Test
  public void statusChangesAreLoggedWithTheLoginUnlessIgnored() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      RolesAndKeysProceduresTest.programme(c);
      exec(c, "INSERT INTO statStudProg VALUES (902, 'Drugi')");
      // Reads the latest log row for programme 901: the login, the status written and the
      // operation letter.
      String last = "SELECT trim(opUser) || ' ' || sifStatStudProg || ' ' || operation FROM studProgLog WHERE sifStudProg = 901"
          + " ORDER BY timestamp DESC LIMIT 1";
      exec(c, "UPDATE studProg SET sifStatStudProg = 902 WHERE sifStudProg = 901");
      // The update is logged with the admin login, the new status 902 and operation u.
      assertEquals("azvoadmin 902 u", one(c, last));
      // Between setignore(1) and setignore(0) the update leaves no log row. The latest row still
      // shows 902 even though the status went back to 901.
      exec(c, "EXECUTE PROCEDURE setignore(1)");
      exec(c, "UPDATE studProg SET sifStatStudProg = 901 WHERE sifStudProg = 901");
      exec(c, "EXECUTE PROCEDURE setignore(0)");
      assertEquals("azvoadmin 902 u", one(c, last));
      c.rollback();
    }
  }

  @Test
  public void attendancesOutsideTheSeminarsDatesAreCountedAndRemoved() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      // Seminar 901 runs from the 1st to the 3rd. AZ001 attended on the 1st and the 3rd, and
      // AZ002, who is also invited, attended on the 2nd.
      exec(c, "INSERT INTO seminarAudit VALUES (901, 'S', 'N', '01.12.2026', '03.12.2026', NULL, NULL)");
      exec(c, "INSERT INTO sudionikSeminarAudit VALUES ('AZ001', 901, '01.12.2026', 'D'), ('AZ001', 901, '03.12.2026', 'D'),"
          + " ('AZ002', 901, '02.12.2026', 'N')");
      exec(c, "INSERT INTO pozivSeminarAudit VALUES (901, 'AZ002', 'D')");
      // For a new range from the 2nd to the 3rd, only AZ001's attendance on the 1st falls outside,
      // so the count is 1.
      assertEquals("1", one(c, "EXECUTE PROCEDURE brojOsobaIzvanDatumaSeminara (901, '02.12.2026', '03.12.2026')"));
      // Moving the start to the 2nd removes the attendance on the 1st, leaving 2 of the 3 rows.
      exec(c, "UPDATE seminarAudit SET datPocetak = '02.12.2026' WHERE sifSeminar = 901");
      assertEquals("2", one(c, "SELECT count(*) FROM sudionikSeminarAudit WHERE sifSeminar = 901"));
      // Deleting the seminar also removes its attendances and its invitation, so both counts add
      // up to 0.
      exec(c, "DELETE FROM seminarAudit WHERE sifSeminar = 901");
      assertEquals("0", one(c, "SELECT (SELECT count(*) FROM sudionikSeminarAudit WHERE sifSeminar = 901)"
          + " + (SELECT count(*) FROM pozivSeminarAudit WHERE sifSeminar = 901)"));
      c.rollback();
    }
  }

  @Test
  public void analysisWeighsTeachingHoursAgainstTheFullNorm() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      RolesAndKeysProceduresTest.programme(c);
      exec(c, "INSERT INTO nositeljStudProg VALUES (901, 101)");
      exec(c, "INSERT INTO mjestoIzvStudProg VALUES (901, 'HR', '10000')");
      exec(c, "INSERT INTO pred (sifPred, sifOrgJed, nazPred) VALUES ('P901', 101, 'Predmet')");
      exec(c, "INSERT INTO mjestoIzvPred VALUES ('P901', 101, 'HR', '10000', 'D')");
      // The norm factors are 1.0 per lecture hour and 0.5 per exercise hour. P901 has 30 and 60
      // such hours, as used in the worked example below.
      exec(c, "INSERT INTO vrNast (oznVrNast, nazVrNast, normaSat) VALUES ('P9', 'Predavanja', 1.0), ('V9', 'Vježbe', 0.5)");
      exec(c, "INSERT INTO optPred (sifPred, sifOrgJed, oznVrNast, satiUkupno) VALUES ('P901', 101, 'P9', 30), ('P901', 101, 'V9', 60)");
      exec(c, "INSERT INTO studProgPred VALUES (901, 'HR', '10000', 'P901', 101, 'O')");
      exec(c, "INSERT INTO nastavnik (oznNastavnik, uSustavZnanIObr, imeNastavnik, prezNastavnik, sifIzmjenaUstanova,"
          + " oznDrzava) VALUES ('TT901', 'D', 'Ivo', 'Ivić', 101, 'HR')");
      exec(c, "INSERT INTO zvanje VALUES (901, 'Redoviti profesor', 'prof. dr. sc.')");
      exec(c, "INSERT INTO radniOdnos VALUES (901, 'stalni')");
      exec(c, "INSERT INTO nastavnikUst VALUES ('TT901', 101, 901, 2010, 901, 100)");
      exec(c, "INSERT INTO predNastavnik (sifPred, sifOrgJed, oznNastavnik, oznDrzava, postOzn, jeNositelj)"
          + " VALUES ('P901', 101, 'TT901', 'HR', '10000', 'D')");
      exec(c, "INSERT INTO predNastavnikOpt (sifPred, sifOrgJed, oznNastavnik, oznVrNast, oznDrzava, postOzn, sati)"
          + " VALUES ('P901', 101, 'TT901', 'P9', 'HR', '10000', 30)");
      // 30 lecture hours x 1 + 60 exercise hours x 0.5 = 60 norm hours = 0.2 of a full teacher (300).
      assertEquals("0.20 60.0", one(c, "SELECT potrebaNastavnik || ' ' || potrebaSati FROM getPotrebaNastavnikNaVU(101, 1)"));
      // With flag 1, programme 901 is listed for institution 101; with flag 0 nothing comes back
      // and one() yields null.
      assertEquals("901", one(c, "EXECUTE PROCEDURE getPodaciOStudProgZaAnalizu ( 101, 1)"));
      assertEquals(null, one(c, "EXECUTE PROCEDURE getPodaciOStudProgZaAnalizu ( 101, 0)"));
      exec(c, "INSERT INTO nazVrStudProg VALUES (901, 'hr', 'Vrsta')");
      // The programme's row of the analysis: 60 norm hours needed, 0.2 of a full teacher.
      AnalizaStudijskiProgram sp = (AnalizaStudijskiProgram) new AnalizaTocka4DAO(c, new DatabaseToolkit(
          new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter()))
          .getPotrebeVU(101, true).getAnalizaStudijskiProgram().get(0);
      assertEquals("60.0 0.2", sp.getPotrebaZaNastavnicima() + " " + sp.getBrojNastavnika());
      // TT901 teaches 30 lecture hours on P901 at a factor of 1.0, so the norm for the programme
      // is 30.0.
      assertEquals("TT901 P901 101 901 30.0", one(c, "SELECT oznNastavnik || ' ' || trim(sifPred) || ' ' || sifOrgJed || ' '"
          + " || sifStudProg || ' ' || normaSat FROM getNormaNastZaPred(901)"));
      assertEquals("1.00", one(c, "SELECT zaposlenoNaVU FROM getPodaciOVUZaAnalizu(101, 1)"));
      // The teacher's name is followed by the short title form of zvanje 901.
      assertEquals("Ivo Ivić, prof. dr. sc.", one(c, "SELECT getNastavnikTitula(oznNastavnik, sifOrgJed, 0, 0) FROM nastavnikUst"
          + " WHERE oznNastavnik = 'TT901'"));
      c.rollback();
    }
  }

  @Test
  public void deadlinesMoveFromTheChosenOneOn() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      audit(c);
      exec(c, "INSERT INTO vrDokumentOK VALUES (901, NULL, NULL, 'A'), (902, NULL, NULL, 'B'), (903, NULL, NULL, 'C')");
      exec(c, "INSERT INTO rokUcitavanjaVrDokumentOKAuditUst VALUES (901, 901, '01.12.2026'), (901, 902, '10.12.2026'),"
          + " (901, 903, '20.12.2026')");
      // Every deadline from the given day on moves by 5 days, so the 10th becomes the 15th and the
      // 20th becomes the 25th. The deadline on the 1st falls before the given day and stays.
      exec(c, "EXECUTE PROCEDURE pomakniRokZaUcitavanjeDokumenata(901, '10.12.2026', 5)");
      assertEquals("2026-12-01,2026-12-15,2026-12-25", one(c, "SELECT string_agg(maxDatumUcitavanja::text, ','"
          + " ORDER BY sifVrDokumentOK) FROM rokUcitavanjaVrDokumentOKAuditUst WHERE sifAuditUst = 901"));
      c.rollback();
    }
  }
}

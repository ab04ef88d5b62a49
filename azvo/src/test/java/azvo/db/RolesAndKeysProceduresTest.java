/*
 * Calls the role, key generation, lock and password procedures over connections from ProcTestDb
 * and compares their single results, which come back as text such as "1" and "0". Three logins are
 * used: the default admin (person AZ001), a staff login and an institution user, and each maps to
 * the person code that the procedures resolve. Most tests end in rollback. The exceptions are the
 * teacher test, which commits its rows and deletes them in a finally block, and the password test,
 * which commits once to change the password and once to restore it.
 */
package azvo.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.SQLException;

import org.junit.Test;

/**
 * The stored procedures that decide who the user is and what they may do, that make new keys and
 * that lock rows, called as the program calls them (EXECUTE PROCEDURE through the Informix driver
 * stand-in) on the database that stubs/postgres/setup.sh loads. Changes are rolled back.
 */
public class RolesAndKeysProceduresTest {

  /** A study programme 901 (with the catalogue rows it needs) inside the open transaction. */
  static void programme(Connection c) throws SQLException {
    // The catalogue rows go in first because the studProg row refers to type, status and procedure
    // 901. Nothing is committed here, so the caller must roll back.
    ProcTestDb.exec(c, "INSERT INTO vrStudProg (sifVrStudProg, nazVrStudProg) VALUES (901, 'Vrsta')");
    ProcTestDb.exec(c, "INSERT INTO statStudProg VALUES (901, 'Status')");
    ProcTestDb.exec(c, "INSERT INTO vrPostupakVrednovanja VALUES (901, 'Postupak')");
    ProcTestDb.exec(c, "INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, trazenDodatniRecenzent,"
        + " oznUvjetiIzvodjenja, izvodiSeNaEngleskom, dvopredmetniStudij, sifVrPostupak, nazStudProg)"
        + " VALUES (901, 901, 901, 'N', 'N', 'N', 'N', 901, 'Program')");
  }

  @Test
  public void roleChecksFollowTheLoginsGroupRoleAndProgrammeRoles() throws Exception {
    try (Connection staff = ProcTestDb.connect("azvostaff", "azvostaff");
         Connection vu = ProcTestDb.connect("vukorisnik", "vukorisnik")) {
      // The staff login resolves to AZ002, who counts as coordinator and may change the final
      // status. The institution login resolves to VU001, who has none of these rights.
      assertEquals("AZ002", ProcTestDb.one(staff, "EXECUTE PROCEDURE getOznOsobaLogiran()"));
      assertEquals("1", ProcTestDb.one(staff, "EXECUTE PROCEDURE jeLiOsobaKoordinator()"));
      assertEquals("1", ProcTestDb.one(staff, "EXECUTE PROCEDURE korisnikImaDozvoluIzmjeneUFinalniStatus()"));
      assertEquals("VU001", ProcTestDb.one(vu, "EXECUTE PROCEDURE getOznOsobaLogiran()"));
      assertEquals("0", ProcTestDb.one(vu, "EXECUTE PROCEDURE jeLiOsobaKoordinator()"));
      assertEquals("0", ProcTestDb.one(vu, "EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()"));
      assertEquals("0", ProcTestDb.one(vu, "EXECUTE PROCEDURE korisnikImaDozvoluIzmjeneUFinalniStatus()"));
    }
    // Leading a programme (role 1) makes the login an operational leader.
    try (Connection c = ProcTestDb.connect()) {
      assertEquals("0", ProcTestDb.one(c, "EXECUTE PROCEDURE jeLiOsobaOperativniVoditelj()"));
      programme(c);
      // A role 2 row on programme 901 leaves the check at 0; it turns to 1 only after the role 1
      // row below is added.
      ProcTestDb.exec(c, "INSERT INTO rtOsobaStudProg VALUES (901, 'AZ001', 2, 'P', null)");
      // Here the procedure is called as a function inside a SELECT over one row of jezik. It sees
      // the uncommitted inserts because it runs in the same transaction.
      assertEquals("0", ProcTestDb.one(c, "SELECT FIRST 1 jeLiOsobaOperativniVoditelj() FROM jezik"));
      ProcTestDb.exec(c, "INSERT INTO rtOsobaStudProg VALUES (901, 'AZ001', 1, 'P', null)");
      assertEquals("1", ProcTestDb.one(c, "SELECT FIRST 1 jeLiOsobaOperativniVoditelj() FROM jezik"));
      c.rollback();
    }
  }

  @Test
  public void anInstitutionsUserReadsTheCvOfItsOwnTeachersOnly() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      // TT901 belongs to institution 101 and TT902 to institution 100. The rows are committed
      // because the check runs on the other login's connection, which cannot see uncommitted rows.
      ProcTestDb.exec(c, "INSERT INTO nastavnik (oznNastavnik, uSustavZnanIObr, imeNastavnik, prezNastavnik,"
          + " sifIzmjenaUstanova, oznDrzava) VALUES ('TT901', 'D', 'Ivo', 'Ivić', 101, 'HR')");
      ProcTestDb.exec(c, "INSERT INTO nastavnik (oznNastavnik, uSustavZnanIObr, imeNastavnik, prezNastavnik,"
          + " sifIzmjenaUstanova, oznDrzava) VALUES ('TT902', 'D', 'Ana', 'Anić', 100, 'HR')");
      c.commit();
      try (Connection vu = ProcTestDb.connect("vukorisnik", "vukorisnik")) {
        // The institution user may read TT901's CV but not TT902's, so the answer follows the
        // teacher's institution.
        assertEquals("1", ProcTestDb.one(vu, "EXECUTE PROCEDURE userImaDozvoluGledanjaZivotopisa('TT901')"));
        assertEquals("0", ProcTestDb.one(vu, "EXECUTE PROCEDURE userImaDozvoluGledanjaZivotopisa('TT902')"));
      }
    } finally {
      // The committed teachers are deleted on a fresh connection even when an assertion fails, so
      // later runs can insert them again.
      try (Connection c = ProcTestDb.connect()) {
        ProcTestDb.exec(c, "DELETE FROM nastavnik WHERE oznNastavnik IN ('TT901', 'TT902')");
        c.commit();
      }
    }
  }

  @Test
  public void newCodesAreInitialsWithTheLowestFreeNumber() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      // A code is the initials plus three digits starting at 000. With AH000 and AH002 taken, the
      // next code is AH001, which fills the gap instead of counting on from the highest number.
      assertEquals("AH000", ProcTestDb.one(c, "EXECUTE PROCEDURE generiranjeOznOsoba('Ana', 'Horvat')"));
      for (String ozn : new String[] {"AH000", "AH002"}) {
        ProcTestDb.exec(c, "INSERT INTO osoba (oznOsoba, imeOsoba, prezOsoba, spol, sifIzmjenaUstanova, emailOsoba,"
            + " oznDrzava, osobaAktivna) VALUES ('" + ozn + "', 'Ana', 'Horvat', 'Z', 100, 'ah@localhost', 'HR', 'D')");
      }
      assertEquals("AH001", ProcTestDb.one(c, "EXECUTE PROCEDURE generiranjeOznOsoba('Ana', 'Horvat')"));
      // Teachers have their own codes.
      assertEquals("AH000", ProcTestDb.one(c, "EXECUTE PROCEDURE generiranjeOznNastavnik('Ana', 'Horvat')"));
      // The leading space is dropped and the Croatian letters are kept, upper-cased, so ' šime'
      // and 'Čolić' give ŠČ000.
      assertEquals("ŠČ000", ProcTestDb.one(c, "EXECUTE PROCEDURE generiranjeOznNastavnik(' šime', 'Čolić')"));
      // Both checks return 2, matching the two Ana Horvat rows just inserted, even though the
      // arguments differ in case and spacing from the stored values.
      assertEquals("2", ProcTestDb.one(c, "EXECUTE PROCEDURE provjeriImePrezOsoba(' ana ', 'HORVAT')"));
      assertEquals("2", ProcTestDb.one(c, "EXECUTE PROCEDURE provjeriEmailOsoba('AH@localhost')"));
      c.rollback();
    }
  }

  @Test
  public void lockProcedureCountsTheRowAndWaitsForAnotherTransactionsLock() throws Exception {
    try (Connection holder = ProcTestDb.connect(); Connection c = ProcTestDb.connect()) {
      // Returns 1 when the row exists and is now locked, and 0 for a code that has no row.
      assertEquals("1", ProcTestDb.one(c, "EXECUTE PROCEDURE _3osoba('AZ001')"));
      assertEquals("0", ProcTestDb.one(c, "EXECUTE PROCEDURE _3osoba('ZZ999')"));
      // The terminal table's name locks the table it stands for.
      assertEquals("1", ProcTestDb.one(c, "EXECUTE PROCEDURE _3orgJedTerminal(100)"));
      // The rollback releases the locks c has taken, so the holder connection can lock AZ001 next.
      c.rollback();
      assertEquals("1", ProcTestDb.one(holder, "EXECUTE PROCEDURE _3osoba('AZ001')"));
      // Without a timeout, the next call would wait until the holder ends its transaction. The 300
      // ms limit turns that wait into an SQLException.
      ProcTestDb.exec(c, "SET lock_timeout = '300ms'");
      try {
        ProcTestDb.one(c, "EXECUTE PROCEDURE _3osoba('AZ001')");
        fail("the row locked by another transaction was locked again");
      } catch (SQLException expected) {
        // the row is held by the other transaction
      }
      // Rolling back the holder frees the row. c rolls back as well, leaving the transaction in
      // which its statement failed, before it locks the row again.
      holder.rollback();
      c.rollback();
      assertEquals("1", ProcTestDb.one(c, "EXECUTE PROCEDURE _3osoba('AZ001')"));
      c.rollback();
    }
  }

  @Test
  public void aUserChangesTheirOwnPassword() throws Exception {
    try (Connection c = ProcTestDb.connect("vukorisnik", "vukorisnik")) {
      // The new password goes in as a bind parameter, and the commit makes it take effect, as the
      // next login shows.
      try (java.sql.PreparedStatement ps = c.prepareStatement("EXECUTE PROCEDURE _changePassword(?)")) {
        ps.setString(1, "promijenjena");
        ps.execute();
      }
      c.commit();
    }
    try (Connection c = ProcTestDb.connect("vukorisnik", "promijenjena")) {
      // Restores the original password so that the final connect and the other tests can still log
      // in with it.
      ProcTestDb.exec(c, "EXECUTE PROCEDURE _changePassword('vukorisnik')");
      c.commit();
    }
    // Connecting with the old password proves the restore worked; the connection is closed at
    // once.
    ProcTestDb.connect("vukorisnik", "vukorisnik").close();
  }

  @Test
  public void aLoginWithoutPersonHasNoCode() throws Exception {
    try (Connection c = ProcTestDb.connect()) {
      // Unlinking the admin login from its person inside the open transaction leaves
      // getOznOsobaLogiran with no person, and one() turns the NULL into null. The rollback
      // restores the link.
      ProcTestDb.exec(c, "UPDATE osoba SET login_name = NULL WHERE login_name = 'azvoadmin'");
      assertNull(ProcTestDb.one(c, "EXECUTE PROCEDURE getOznOsobaLogiran()"));
      c.rollback();
    }
  }
}

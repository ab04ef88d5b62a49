/*
 * Tests of the stand-in for the Informix JDBC driver, which hands on to PostgreSQL: the program's
 * URL opens the local PostgreSQL, each translation rule gives the right rows on temporary
 * tables, and PostgreSQL's errors come back with the Informix codes and message shapes the
 * exception interpreters read. Needs the local PostgreSQL (stubs/postgres/setup.sh).
 */
package com.informix.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IfxDriverTest {

  private static final String USER = System.getProperty("azvo.db.user", "azvoadmin");
  private static final String PASSWORD = System.getProperty("azvo.db.password", "azvoadmin");

  private Connection conn;
  private Statement st;

  private final DatabaseToolkit toolkit = new DatabaseToolkit(
      new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter());

  /** A connection as the programs open it: StandaloneInformixConnectionManager builds the URL. */
  private Connection connect(String port, String database, String user, String password)
      throws CustomException {
    Properties p = new Properties();
    p.setProperty("host", System.getProperty("azvo.db.host", "localhost"));
    p.setProperty("port", port);
    p.setProperty(StandaloneInformixConnectionManager.DATABASE, database);
    p.setProperty(StandaloneInformixConnectionManager.DB_SERVER, "ol_azvo");
    p.setProperty(StandaloneInformixConnectionManager.DB_LOCALE, "hr_hr.utf8");
    p.setProperty(StandaloneInformixConnectionManager.CLIENT_LOCALE, "hr_hr.cp1250");
    p.setProperty("username", user);
    p.setProperty("password", password);
    StandaloneInformixConnectionManager manager = new StandaloneInformixConnectionManager(toolkit);
    manager.setParameters(p);
    return manager.getConnection();
  }

  private Connection connect() throws CustomException {
    return connect(System.getProperty("azvo.db.port", "5432"),
        System.getProperty("azvo.db.name", "azvo"), USER, PASSWORD);
  }

  @Before
  public void open() throws Exception {
    conn = connect();
    st = conn.createStatement();
    st.execute("CREATE TEMP TABLE ifx_akstup (sifAkStup INT, kratAkStup CHAR(10), oznJezik CHAR(2))");
    st.execute("CREATE TEMP TABLE ifx_osoba (oznOsoba CHAR(5) PRIMARY KEY, imeOsoba VARCHAR(20),"
        + " sifAkStup INT, uSustavuPDVa CHAR(1))");
    st.execute("INSERT INTO ifx_akstup VALUES (1, 'dr.sc.', 'hr'), (2, 'PhD', 'en')");
    st.execute("INSERT INTO ifx_osoba VALUES ('AB1', 'Ana', 1, 'D'), ('ABX', 'Bruno', 2, 'N'),"
        + " ('AC2', 'Cvita', NULL, NULL), ('AB12', 'Dora', 1, 'D'), ('XAB', 'Ema', 3, 'N')");
  }

  @After
  public void close() throws SQLException {
    conn.close();
  }

  private List<String> column(String sql) throws SQLException {
    List<String> out = new ArrayList<>();
    try (ResultSet rs = st.executeQuery(sql)) {
      while (rs.next())
        out.add(rs.getString(1) == null ? null : rs.getString(1).trim());
    }
    return out;
  }

  private static SQLException failure(Statement s, String sql) {
    try {
      s.execute(sql);
    }
    catch (SQLException e) {
      return e;
    }
    fail("no error from " + sql);
    return null;
  }

  private String interpret(SQLException e) {
    return toolkit.getSQLExceptionInterpreter().interpret(e, conn, null);
  }

  /** The name that the interpreters cut out of -268/-530/-692: between the first '.' and ')'. */
  private static String constraintName(SQLException e) {
    String m = e.getMessage();
    return m.substring(m.indexOf('.') + 1, m.indexOf(')'));
  }

  @Test
  public void programUrlOpensPostgresWithDmyDatesAndAutosave() throws Exception {
    assertEquals(List.of(USER), column("SELECT USER"));
    assertEquals(USER, conn.getMetaData().getUserName());
    st.execute("CREATE TEMP TABLE ifx_datum (d DATE)");
    st.execute("INSERT INTO ifx_datum VALUES ('15.03.2020')");
    assertEquals(List.of("2020-03-15"), column("SELECT d FROM ifx_datum"));
    // As on Informix, a failed statement leaves the unit of work usable.
    conn.setAutoCommit(false);
    st.execute("INSERT INTO ifx_datum VALUES ('16.03.2020')");
    assertEquals(-206, failure(st, "DROP TABLE ifx_missing").getErrorCode());
    assertEquals(List.of("2020-03-15", "2020-03-16"), column("SELECT d FROM ifx_datum ORDER BY d"));
    conn.rollback();
  }

  @Test
  public void executeProcedureSelectsTheFunction() throws Exception {
    st.execute("CREATE TEMP TABLE ifx_log (n INT)");
    st.execute("CREATE FUNCTION pg_temp.ifx_log(n integer) RETURNS integer AS"
        + " 'INSERT INTO ifx_log VALUES (n) RETURNING n' LANGUAGE sql");
    st.execute("CREATE FUNCTION pg_temp.ifx_ako(jezik text) RETURNS TABLE(sif int, krat char(10))"
        + " AS 'SELECT sifAkStup, kratAkStup FROM ifx_akstup WHERE oznJezik = jezik OR jezik = ''*'' ORDER BY 1'"
        + " LANGUAGE sql");
    st.execute("CREATE FUNCTION pg_temp.ifx_echo(t text) RETURNS text AS 'SELECT t' LANGUAGE sql");
    st.execute("CREATE FUNCTION pg_temp.ifx_odbij() RETURNS integer AS"
        + " 'BEGIN RAISE EXCEPTION ''Zapis nije dopušten''; END' LANGUAGE plpgsql");

    // run for its effect (executeUpdate), with the db@server: prefix the interpreter may add
    assertEquals(0, st.executeUpdate("EXECUTE PROCEDURE azvo@ol_azvo:pg_temp.ifx_log(7)"));
    assertEquals(List.of("7"), column("SELECT n FROM ifx_log"));
    // rows read back, from a statement and from a prepared one with a parameter
    assertEquals(List.of("1", "2"), column("EXECUTE PROCEDURE pg_temp.ifx_ako('*')"));
    PreparedStatement ps = conn.prepareStatement("EXECUTE PROCEDURE pg_temp.ifx_ako(?)");
    ps.setString(1, "en");
    try (ResultSet rs = ps.executeQuery()) {
      assertTrue(rs.next());
      assertEquals("PhD", rs.getString(2).trim());
      assertFalse(rs.next());
    }
    ps.setString(1, "hr");
    assertEquals(0, ps.executeUpdate());
    // arguments in double quotes are strings
    assertEquals(List.of("O\"Brien's"), column("EXECUTE PROCEDURE pg_temp.ifx_echo(\"O\"\"Brien's\")"));
    // RAISE EXCEPTION comes back as Informix's user-defined error, bare text
    SQLException e = failure(st, "EXECUTE PROCEDURE pg_temp.ifx_odbij()");
    assertEquals(-746, e.getErrorCode());
    assertEquals("Zapis nije dopušten", e.getMessage());
    // a routine that does not exist: the interpreter reads the name between the parentheses
    e = failure(st, "EXECUTE PROCEDURE ifx_nema(1)");
    assertEquals(-674, e.getErrorCode());
    assertEquals("Routine (ifx_nema) can not be resolved.", e.getMessage());
  }

  @Test
  public void selectRulesGiveTheRightRows() throws Exception {
    // MATCHES: the program's prefix search, then '?' and a class (CHAR pad ignored), and NOT
    assertEquals(List.of("AB1", "AB12", "ABX"),
        column("SELECT oznOsoba FROM ifx_osoba WHERE oznOsoba MATCHES 'AB*' ORDER BY 1"));
    assertEquals(List.of("AB1", "AC2"),
        column("SELECT oznOsoba FROM ifx_osoba WHERE oznOsoba MATCHES '?[BC][0-9]' ORDER BY 1"));
    assertEquals(List.of("XAB"),
        column("SELECT oznOsoba FROM ifx_osoba WHERE oznOsoba NOT MATCHES 'A*' ORDER BY 1"));
    assertEquals(-219, failure(st, "SELECT * FROM ifx_osoba WHERE sifAkStup MATCHES '1*'").getErrorCode());
    // FIRST n
    assertEquals(List.of("Ana"), column("SELECT FIRST 1 imeOsoba FROM ifx_osoba ORDER BY imeOsoba;"));
    // DECODE, with a default and without
    assertEquals(List.of("Da", "Ne", "Nepoznato"), column("SELECT DECODE(uSustavuPDVa, 'D', 'Da',"
        + " 'N', 'Ne', 'Nepoznato') FROM ifx_osoba WHERE oznOsoba IN ('AB1', 'ABX', 'AC2') ORDER BY oznOsoba"));
    // OUTER: persons without a matching (Croatian) rank stay, with NULL
    assertEquals(List.of("AB1 dr.sc.", "AB12 dr.sc.", "ABX null", "AC2 null", "XAB null"),
        column("SELECT ifx_osoba.oznOsoba || ' ' || COALESCE(a.kratAkStup, 'null')"
            + " FROM ifx_osoba, OUTER ifx_akstup a WHERE ifx_osoba.sifAkStup = a.sifAkStup"
            + " AND a.oznJezik = 'hr' ORDER BY 1"));
    // col[a,b]
    assertEquals(List.of("ru"), column("SELECT imeOsoba[2,3] FROM ifx_osoba WHERE oznOsoba = 'ABX'"));
    // TODAY and YEAR()
    int academic = LocalDate.now().plusDays(92).getYear() - 1;
    assertEquals(List.of(String.valueOf(academic)), column("SELECT (YEAR(TODAY + 92) - 1) AS akGodina"));
  }

  @Test
  public void writeRulesStoreTheRows() throws Exception {
    st.executeUpdate("CREATE TEMP TABLE ifx_prisutni (oznOsoba NCHAR(5), datum DATE,"
        + " upisano TIMESTAMP(0), prisustvo CHAR(1)) WITH NO LOG");
    st.executeUpdate("INSERT INTO ifx_prisutni SELECT oznOsoba, \"01.01.1900\", CURRENT YEAR TO MINUTE,"
        + " 'D' FROM ifx_osoba WHERE sifAkStup = 1");
    st.executeUpdate("INSERT INTO ifx_prisutni VALUES ('XAB', TODAY, CURRENT, 'N')");
    try (ResultSet rs = st.executeQuery("SELECT datum, upisano FROM ifx_prisutni ORDER BY oznOsoba")) {
      assertTrue(rs.next());
      assertEquals(LocalDate.of(1900, 1, 1), rs.getDate(1).toLocalDate());
      LocalDateTime minute = rs.getTimestamp(2).toLocalDateTime();
      assertEquals(0, minute.getSecond());
      assertTrue(Math.abs(ChronoUnit.MINUTES.between(minute, LocalDateTime.now())) <= 1);
      rs.next();
      assertTrue(rs.next());
      assertEquals(LocalDate.now(), rs.getDate(1).toLocalDate());
    }
    // SELECT ... UNION ALL ... INTO TEMP
    st.executeUpdate("SELECT oznOsoba FROM ifx_prisutni UNION ALL SELECT oznOsoba FROM ifx_osoba"
        + " INTO TEMP ifx_svi");
    assertEquals(List.of("8"), column("SELECT COUNT(*) FROM ifx_svi"));
  }

  @Test
  public void constraintViolationsCarryTheInterpretersCodes() throws Exception {
    st.execute("CREATE TEMP TABLE ifx_child (oznOsoba CHAR(5) NOT NULL"
        + " CONSTRAINT fk_ifx_child REFERENCES ifx_osoba, broj INT CONSTRAINT ck_ifx_broj CHECK (broj > 0))");
    st.execute("INSERT INTO ifx_child VALUES ('AB1', 1)");

    SQLException e = failure(st, "INSERT INTO ifx_osoba VALUES ('AB1', 'Ivo', NULL, NULL)");
    assertEquals(-268, e.getErrorCode());
    assertEquals("ifx_osoba_pkey", constraintName(e));
    assertEquals(-100, e.getNextException().getErrorCode());
    assertTrue(interpret(e).endsWith("ukoliko u tablici već postoji zapis s takvim vrijednostima."));

    e = failure(st, "DELETE FROM ifx_osoba WHERE oznOsoba = 'AB1'");
    assertEquals(-692, e.getErrorCode());
    assertEquals("fk_ifx_child", constraintName(e));
    assertTrue(interpret(e).startsWith("U nekoj tablici još uvijek postoje zapisi koji se pozivaju"));

    assertEquals(-691, failure(st, "INSERT INTO ifx_child VALUES ('ZZZ', 1)").getErrorCode());
    assertEquals(-391, failure(st, "INSERT INTO ifx_child VALUES (NULL, 1)").getErrorCode());

    e = failure(st, "UPDATE ifx_child SET broj = 0");
    assertEquals(-530, e.getErrorCode());
    assertEquals("ck_ifx_broj", constraintName(e));
  }

  @Test
  public void otherSessionsLocksAndPermissions() throws Exception {
    String table = "ifx_lock_" + System.nanoTime();
    st.execute("CREATE TABLE " + table + " (id INT PRIMARY KEY, v INT)");
    try (Connection other = connect();
         Connection vu = connect(System.getProperty("azvo.db.port", "5432"),
             System.getProperty("azvo.db.name", "azvo"), "vukorisnik", "vukorisnik")) {
      st.execute("INSERT INTO " + table + " VALUES (1, 1)");
      conn.setAutoCommit(false);
      column("SELECT id FROM " + table + " WHERE id = 1 FOR UPDATE");
      Statement os = other.createStatement();
      SQLException e = failure(os, "SELECT * FROM " + table + " WHERE id = 1 FOR UPDATE NOWAIT");
      assertEquals(-244, e.getErrorCode());
      assertEquals(-107, e.getNextException().getErrorCode());
      os.execute("SET lock_timeout = 1");
      assertEquals(-154, failure(os, "UPDATE " + table + " SET v = 2").getErrorCode());
      conn.rollback();
      conn.setAutoCommit(true);

      Statement vs = vu.createStatement();
      assertEquals(-272, failure(vs, "SELECT * FROM " + table).getErrorCode());
      assertEquals(-274, failure(vs, "DELETE FROM " + table).getErrorCode());
    }
    finally {
      st.execute("DROP TABLE " + table);
    }
  }

  @Test
  public void connectFailuresGiveTheInterpretersMessages() throws Exception {
    String port = System.getProperty("azvo.db.port", "5432");
    String db = System.getProperty("azvo.db.name", "azvo");
    String[][] tries = {{port, db, USER, PASSWORD + "x"}, {port, "ifx_nema_baze", USER, PASSWORD},
        {"1", db, USER, PASSWORD}};
    String[] expected = {"Neispravno korisničko ime '" + USER + "'", "Ne postoji baza 'ifx_nema_baze'",
        "Ne možete se spojiti na računalo s bazom podataka."};
    for (int i = 0; i < tries.length; i++) {
      try {
        connect(tries[i][0], tries[i][1], tries[i][2], tries[i][3]).close();
        fail("connected with " + List.of(tries[i]));
      }
      catch (CustomException e) {
        assertTrue(e.getMessage(), e.getMessage().startsWith(expected[i]));
      }
    }
    assertNull(new IfxDriver().connect("jdbc:postgresql://localhost/azvo", new Properties()));
  }
}

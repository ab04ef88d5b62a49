package azvo.db.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import azvo.db.table.basic.OrgJedTable;
import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The database that stubs/postgres/setup.sh loads, checked against the program's own table
 * descriptions and through the Informix driver stand-in, as the programs reach it.
 */
public class DatabaseSchemaTest {

  private static Connection connect(String user, String password) throws Exception {
    Class.forName("com.informix.jdbc.IfxDriver");
    String url = "jdbc:informix-sqli://" + System.getProperty("azvo.db.host", "localhost") + ":"
        + System.getProperty("azvo.db.port", "5432") + "/" + System.getProperty("azvo.db.name", "azvo")
        + ":INFORMIXSERVER=azvo;user=" + user + ";password=" + password;
    return DriverManager.getConnection(url, new Properties());
  }

  private static Connection connect() throws Exception {
    return connect(System.getProperty("azvo.db.user", "azvoadmin"), System.getProperty("azvo.db.password", "azvoadmin"));
  }

  private static String one(Connection conn, String sql) throws SQLException {
    try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** Every DbTable's select, insert, update and delete names exist with all the declared columns. */
  @Test
  public void everyDbTableNameResolvesWithItsColumns() throws Exception {
    // The main classes' folder (the test classes' folder holds this package too).
    Path root = Paths.get(OrgJedTable.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("azvo/db/table");
    List<String> classes = new ArrayList<>();
    try (Stream<Path> files = Files.walk(root)) {
      files.filter(p -> p.toString().endsWith("Table.class")).forEach(p ->
          classes.add("azvo.db.table." + root.relativize(p).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "")));
    }
    assertTrue(classes.size() > 100);
    List<String> faults = new ArrayList<>();
    try (Connection conn = connect()) {
      for (String cn : classes) {
        DbTable t = (DbTable) Class.forName(cn).getDeclaredConstructor().newInstance();
        // Its form creates this one as a session temp table at run time.
        if ("sudionikSeminarAuditTemp".equals(t.getDbManagerName()))
          continue;
        StringBuilder cols = new StringBuilder();
        for (int i = 0; i < t.getFields().size(); i++) {
          DbField f = t.getFields().get(i);
          cols.append(i == 0 ? "" : ", ").append(f.getName());
        }
        Set<String> names = new LinkedHashSet<>();
        names.add(t.getSelectName());
        names.add(t.getInsertName());
        names.add(t.getUpdateName());
        names.add(t.getDeleteName());
        for (String name : names) {
          try (Statement st = conn.createStatement()) {
            st.executeQuery("SELECT " + cols + " FROM " + name + " WHERE 1 = 0").close();
          }
          catch (SQLException e) {
            faults.add(cn + " " + name + ": " + e.getMessage());
          }
        }
      }
    }
    assertEquals("", String.join("\n", faults));
  }

  /** The test logins are told apart as the programs do: DBA, AZVO staff, institution user. */
  @Test
  public void eachLoginIsKnownWithItsKind() throws Exception {
    String[][] logins = {{"azvoadmin", "D", "0"}, {"azvostaff", "C", "0"}, {"vukorisnik", "C", "1"}};
    for (String[] l : logins) {
      try (Connection conn = connect(l[0], l[0])) {
        assertEquals(l[0], l[1], one(conn, "SELECT usertype FROM sysusers WHERE username = USER"));
        assertTrue(l[0], one(conn, "SELECT description FROM _sysuser WHERE login_name = USER") != null);
        assertTrue(l[0], one(conn, "SELECT oznOsoba FROM osoba WHERE login_name = USER") != null);
        assertEquals(l[0], l[2], one(conn, "SELECT COUNT(*) FROM rtOsobaUst WHERE login_name = USER AND sifOrgJed <> 100"));
      }
    }
  }

  /** A serial column takes 0 as "next value", as AzvoAdmin's message requests insert it. */
  @Test
  public void serialZeroTakesTheNextValue() throws Exception {
    try (Connection conn = connect()) {
      conn.setAutoCommit(false);
      try (Statement st = conn.createStatement()) {
        String insert = "INSERT INTO zahtjevPoruka VALUES(0, 14, 'OO000', null, 'N', '2024-01-31 09:05', null)";
        st.executeUpdate(insert);
        st.executeUpdate(insert);
        assertEquals("2", one(conn, "SELECT COUNT(DISTINCT sifZahtjevPoruka) FROM zahtjevPoruka WHERE sifZahtjevPoruka > 0"));
      }
      finally {
        conn.rollback();
      }
    }
  }

  /**
   * A multi-language row is written as the ML wrappers and forms do: the main row without its name
   * column, then the name rows; the v-view shows the default language's name; deleting the main
   * row first and then its name rows goes through.
   */
  @Test
  public void multiLanguageRowIsWrittenAndDeletedInTheFormsOrder() throws Exception {
    try (Connection conn = connect()) {
      conn.setAutoCommit(false);
      try (Statement st = conn.createStatement()) {
        st.executeUpdate("INSERT INTO uOrgJed (sifOrgJed, sifVrOrgJed, orgJedAktivan) VALUES (0, 1, 'D')");
        String sif = one(conn, "SELECT MAX(sifOrgJed) FROM orgJed");
        assertNotEquals("0", sif);
        st.executeUpdate("INSERT INTO nazOrgJed VALUES (" + sif + ", 'hr', 'Jedinica')");
        st.executeUpdate("INSERT INTO nazOrgJed VALUES (" + sif + ", 'en', 'Unit')");
        assertEquals("Jedinica", one(conn, "SELECT TRIM(nazOrgJed) FROM vOrgJed WHERE sifOrgJed = " + sif));
        assertEquals("Jedinica", one(conn, "SELECT TRIM(nazOrgJed) FROM orgJed WHERE sifOrgJed = " + sif));
        st.executeUpdate("DELETE FROM uOrgJed WHERE sifOrgJed = " + sif);
        st.executeUpdate("DELETE FROM nazOrgJed WHERE sifOrgJed = " + sif);
        assertEquals("0", one(conn, "SELECT COUNT(*) FROM yOrgJed WHERE sifOrgJed = " + sif));
      }
      finally {
        conn.rollback();
      }
    }
  }
}

/*
 * Opens JDBC connections to the test database for the procedure tests and runs single statements
 * on them. Host, port, database name, user and password come from system properties with local
 * defaults, so a build can point the tests at another server. Every connection has auto-commit
 * off, which is what lets each test roll its changes back.
 */
package azvo.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/** Connections to the test database through the Informix driver stand-in, and one-line queries. */
final class ProcTestDb {

  private ProcTestDb() {
  }

  static Connection connect(String user, String password) throws Exception {
    // Loading the driver class by name registers it with DriverManager before the URL is resolved.
    Class.forName("com.informix.jdbc.IfxDriver");
    String url = "jdbc:informix-sqli://" + System.getProperty("azvo.db.host", "localhost") + ":"
        + System.getProperty("azvo.db.port", "5432") + "/" + System.getProperty("azvo.db.name", "azvo")
        + ":INFORMIXSERVER=azvo;user=" + user + ";password=" + password;
    Connection c = DriverManager.getConnection(url, new Properties());
    c.setAutoCommit(false);
    return c;
  }

  static Connection connect() throws Exception {
    return connect(System.getProperty("azvo.db.user", "azvoadmin"), System.getProperty("azvo.db.password", "azvoadmin"));
  }

  /** First column of the first row, trimmed; null for no row or NULL. */
  static String one(Connection c, String sql) throws SQLException {
    try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
      String v = rs.next() ? rs.getString(1) : null;
      return v == null ? null : v.trim();
    }
  }

  static void exec(Connection c, String sql) throws SQLException {
    try (Statement st = c.createStatement()) {
      st.executeUpdate(sql);
    }
  }
}

/*
 * Stand-in for the Informix JDBC driver, handing on to PostgreSQL. No Informix server can be had
 * here; a local PostgreSQL stands in for it. This driver accepts the program's
 * jdbc:informix-sqli URL, opens the real PostgreSQL JDBC driver on the same host, port and
 * database with the URL's user and password, and wraps the connection so that the Informix SQL
 * the program sends is translated (IfxSql) and errors carry Informix codes (IfxErrors).
 */
package com.informix.jdbc;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IfxDriver implements Driver {

  private static final String PREFIX = "jdbc:informix-sqli:";

  /** jdbc:informix-sqli://host:port[/database][:KEY=value;KEY=value...] */
  private static final Pattern URL = Pattern.compile(
      "jdbc:informix-sqli://([^:/]+):(\\d+)(?:/([^:]*))?(?::(.*))?",
      Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  static {
    try {
      DriverManager.registerDriver(new IfxDriver());
    }
    catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  @Override
  public boolean acceptsURL(String url) {
    return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
  }

  @Override
  public Connection connect(String url, Properties info) throws SQLException {
    if (!acceptsURL(url))
      return null;
    Matcher m = URL.matcher(url.trim());
    if (!m.matches())
      throw new SQLException("Malformed URL: " + url, "08001", -908);
    Properties pg = new Properties();
    copy(info, pg, "user");
    copy(info, pg, "password");
    // user and password stand in the URL's KEY=value list; the other keys (INFORMIXSERVER,
    // DB_LOCALE, CLIENT_LOCALE) have no PostgreSQL counterpart.
    if (m.group(4) != null) {
      for (String pair : m.group(4).split(";")) {
        int eq = pair.indexOf('=');
        if (eq < 0)
          continue;
        String key = pair.substring(0, eq).trim().toLowerCase();
        if (key.equals("user") || key.equals("password"))
          pg.setProperty(key, pair.substring(eq + 1));
      }
    }
    // A failed statement must not abort the unit of work, as on Informix; dates are written
    // as 'dd.MM.yyyy'.
    pg.setProperty("autosave", "always");
    pg.setProperty("options", "-c DateStyle=ISO,DMY");
    String database = m.group(3) == null ? "" : m.group(3);
    Connection conn;
    try {
      conn = new org.postgresql.Driver().connect(
          "jdbc:postgresql://" + m.group(1) + ":" + m.group(2) + "/" + database, pg);
    }
    catch (SQLException e) {
      throw IfxErrors.map(e, null, true);
    }
    return (Connection) Proxy.newProxyInstance(IfxDriver.class.getClassLoader(),
        new Class<?>[] {Connection.class}, new IfxHandler(conn, null, null, false));
  }

  private static void copy(Properties from, Properties to, String key) {
    if (from != null && from.getProperty(key) != null)
      to.setProperty(key, from.getProperty(key));
  }

  @Override
  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  @Override
  public int getMajorVersion() {
    return 1;
  }

  @Override
  public int getMinorVersion() {
    return 0;
  }

  @Override
  public boolean jdbcCompliant() {
    return false;
  }

  @Override
  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException();
  }
}

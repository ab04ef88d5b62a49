/*
 * Stand-in for the Informix JDBC driver, handing on to PostgreSQL: the one proxy behind the
 * Connection, Statement, PreparedStatement and CallableStatement that IfxDriver hands out. It
 * translates the SQL text on its way in and gives SQLExceptions Informix codes on their way out;
 * everything else is PostgreSQL's own driver.
 */
package com.informix.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class IfxHandler implements InvocationHandler {

  /** Methods whose first String argument is SQL text. */
  private static final Set<String> SQL_METHODS = Set.of("prepareStatement", "prepareCall",
      "nativeSQL", "execute", "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");

  private final Object target;
  /** The connection proxy, for Statement.getConnection; null for the connection itself. */
  private final Connection connection;
  /** The translated SQL of a prepared statement. */
  private final String preparedSql;
  /** Whether the prepared statement came from EXECUTE PROCEDURE. */
  private final boolean procedure;
  /** The SQL this statement ran last, for getSerial. */
  private String executedSql;

  IfxHandler(Object target, Connection connection, String preparedSql, boolean procedure) {
    this.target = target;
    this.connection = connection;
    this.preparedSql = preparedSql;
    this.procedure = procedure;
  }

  @Override
  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    String name = method.getName();
    String sql = preparedSql;
    boolean proc = procedure;
    if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(name)) {
      IfxSql t = IfxSql.translate((String) args[0]);
      args[0] = t.sql;
      sql = t.sql;
      proc = t.procedure;
    }
    if (name.equals("getConnection") && connection != null)
      return connection;
    // the program keeps connections in collections: a proxy is equal only to itself
    if (name.equals("equals") && args != null && args.length == 1)
      return proxy == args[0];
    if (name.equals("hashCode") && args == null)
      return System.identityHashCode(proxy);
    if (name.equals("getSerial") && args == null)
      return serial();
    if (name.startsWith("execute"))
      executedSql = sql;
    try {
      if (proc && (name.equals("executeUpdate") || name.equals("executeLargeUpdate"))) {
        // A procedure run for its effect: PostgreSQL's SELECT returns the function's row,
        // which is dropped, as Informix returns nothing here.
        if (args == null || args.length == 0)
          ((PreparedStatement) target).execute();
        else
          ((Statement) target).execute((String) args[0]);
        return name.equals("executeUpdate") ? (Object) 0 : (Object) 0L;
      }
      Object result = method.invoke(target, args);
      if (result instanceof Statement && (name.startsWith("create") || name.startsWith("prepare"))) {
        return Proxy.newProxyInstance(IfxHandler.class.getClassLoader(),
            new Class<?>[] {method.getReturnType(), IfxStatement.class},
            new IfxHandler(result, (Connection) proxy, sql, proc));
      }
      return result;
    }
    catch (InvocationTargetException e) {
      if (e.getCause() instanceof SQLException)
        throw IfxErrors.map((SQLException) e.getCause(), sql, false);
      throw e.getCause();
    }
    catch (SQLException e) {
      throw IfxErrors.map(e, sql, false);
    }
  }

  /**
   * The SERIAL of the table that the last INSERT of this statement wrote, as Informix gives it:
   * that table's sequence, not a sequence that a trigger of the insert used after it (lastval).
   */
  private int serial() throws SQLException {
    Matcher m = INSERT.matcher(executedSql == null ? "" : executedSql);
    String table = m.lookingAt() ? m.group(1) : null;
    Connection c = ((Statement) target).getConnection();
    if (table != null) {
      try (PreparedStatement ps = c.prepareStatement("SELECT currval(pg_get_serial_sequence(?, attname))"
          + " FROM pg_attribute WHERE attrelid = to_regclass(?) AND attnum > 0 AND NOT attisdropped"
          + " AND pg_get_serial_sequence(?, attname) IS NOT NULL")) {
        ps.setString(1, table);
        ps.setString(2, table);
        ps.setString(3, table);
        try (ResultSet rs = ps.executeQuery()) {
          if (rs.next())
            return rs.getInt(1);
        }
      }
    }
    try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT lastval()")) {
      rs.next();
      return rs.getInt(1);
    }
  }

  private static final Pattern INSERT = Pattern.compile("\\s*INSERT\\s+INTO\\s+([\\w.]+)", Pattern.CASE_INSENSITIVE);
}

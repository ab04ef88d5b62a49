/*
 * Stand-in for the Informix JDBC driver, handing on to PostgreSQL: gives PostgreSQL's errors the
 * Informix error code (getErrorCode) and, where the program's exception interpreters parse it,
 * the Informix message shape, e.g. "Unique constraint (schema.name) violated.". The SQLSTATE
 * stays PostgreSQL's and the original exception is the cause.
 */
package com.informix.jdbc;

import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.postgresql.util.PSQLException;
import org.postgresql.util.ServerErrorMessage;

final class IfxErrors {

  private static final Pattern ROUTINE =
      Pattern.compile("(?:permission denied for )?(?:function|procedure) ([^\\s(]+)");
  private static final Pattern MATCH_OPERATOR =
      Pattern.compile("operator does not exist: .* !?~~?\\*? ");

  private IfxErrors() {
  }

  /**
   * @param e what PostgreSQL's driver threw
   * @param sql the translated statement that failed, or null
   * @param connecting whether the error came while opening the connection
   */
  static SQLException map(SQLException e, String sql, boolean connecting) {
    // PostgreSQL's driver leaves the vendor code 0; anything else was mapped already.
    if (e.getErrorCode() != 0 || e.getSQLState() == null)
      return e;
    String state = e.getSQLState();
    ServerErrorMessage sem =
        e instanceof PSQLException ? ((PSQLException) e).getServerErrorMessage() : null;
    String text = sem != null && sem.getMessage() != null ? sem.getMessage() : e.getMessage();
    String object = sem == null ? "" : sem.getSchema() + "." + sem.getConstraint();
    String verb = sql == null ? "" : sql.trim().split("\\s+", 2)[0].toUpperCase();
    int code = 0;
    String message = e.getMessage();
    int next = 0;
    String nextMessage = null;

    if (state.equals("23505")) {
      code = -268;
      message = "Unique constraint (" + object + ") violated.";
      next = -100;
      nextMessage = "ISAM error: duplicate value for a record with unique key.";
    }
    else if (state.equals("23503")) {
      if (sem != null && sem.getDetail() != null && sem.getDetail().contains("still referenced")) {
        code = -692;
        message = "Key value for constraint (" + object + ") is still being referenced.";
      }
      else {
        code = -691;
        message = "Missing key in referenced table for referential constraint (" + object + ").";
      }
    }
    else if (state.equals("23514")) {
      code = -530;
      message = "Check constraint (" + object + ") failed.";
    }
    else if (state.equals("23502")) {
      code = -391;
      message = "Cannot insert a null into column ("
          + (sem == null ? "" : sem.getTable() + "." + sem.getColumn()) + ").";
    }
    else if (state.equals("P0001")) {
      code = -746;      // RAISE EXCEPTION: the bare text is the user's message
      message = text;
    }
    else if (state.equals("42883") && MATCH_OPERATOR.matcher(text).find())
      code = -219;      // a translated MATCHES on a column that is not text
    else if (state.equals("42883")
        || state.equals("42501") && ROUTINE.matcher(text).lookingAt()) {
      Matcher m = ROUTINE.matcher(text);
      if (m.find()) {
        code = -674;
        message = "Routine (" + m.group(1) + ") can not be resolved.";
      }
    }
    else if (state.equals("42501")) {
      if (connecting)
        code = -387;
      else
        code = verb.equals("UPDATE") ? -273 : verb.equals("DELETE") ? -274
            : verb.equals("INSERT") ? -275 : -272;
    }
    else if (state.equals("55P03")) {
      if (text.contains("lock timeout"))
        code = -154;
      else {
        code = verb.equals("UPDATE") ? -346 : verb.equals("DELETE") ? -240
            : verb.equals("INSERT") ? -271 : -244;
        next = -107;
        nextMessage = "ISAM error: record is locked.";
      }
    }
    else if (state.equals("40P01") || state.equals("40001"))
      code = -143;
    else if (state.equals("57014"))
      code = -213;
    else if (state.equals("28P01") || state.equals("28000"))
      code = -951;
    else if (state.equals("3D000"))
      code = -329;
    else if (state.startsWith("08") || state.startsWith("57P"))
      code = connecting ? -908 : -79716;
    else if (state.equals("44000"))
      code = -385;
    else if (state.equals("42P01"))
      code = -206;
    else if (state.equals("42703"))
      code = -217;
    else if (state.equals("42601"))
      code = -201;
    else if (state.equals("22001"))
      code = -1279;
    else if (state.equals("22P02"))
      code = -1213;
    else if (state.equals("22007") || state.equals("22008"))
      code = -1205;

    SQLException mapped = new SQLException(message, state, code, e);
    if (next != 0)
      mapped.setNextException(new SQLException(nextMessage, state, next));
    return mapped;
  }
}

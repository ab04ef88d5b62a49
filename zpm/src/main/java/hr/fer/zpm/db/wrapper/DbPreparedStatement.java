/*
 * Wraps one JDBC PreparedStatement whose parameters are bound from wrapper fields or from strings;
 * prepareStatement must run before any setter or execute, because they all use the statement field
 * directly. Each execute logs the SQL, runs it with execute() and then tells the transaction
 * listener through DbStatement.notifyListener. executeSelectInto keeps DbStatement's one-row
 * rules, and DbCursor.open reads rows through executeQuery while getStatement lets a cursor cancel
 * the running query. Preparing again, or close, releases the held statement.
 */
package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.log4j.Logger;

/**
 * A prepared statement whose parameters come from wrapper fields. A null toolkit or connection
 * means the DbManager defaults when the statement is prepared.
 */
public class DbPreparedStatement {

    private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");

    private DatabaseToolkit toolkit;
    private Connection connection;
    private PreparedStatement statement;
    private String sql;

    public DbPreparedStatement() {
    }

    public DbPreparedStatement(DatabaseToolkit toolkit, Connection connection) {
        this.toolkit = toolkit;
        this.connection = connection;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit != null ? toolkit : DbManager.getDefaultToolkit();
    }

    public Connection getConnection() {
        return connection != null ? connection : DbManager.getDefaultConnection();
    }

    public PreparedStatement getStatement() {
        return statement;
    }

    /** Prepares sql; a statement prepared earlier on this object is closed first. */
    public void prepareStatement(String sql) throws SQLException {
        // Closing first keeps at most one open statement per object, so preparing repeatedly does
        // not leave statements open.
        close();
        this.sql = sql;
        statement = getConnection().prepareStatement(sql);
    }

    /**
     * The field converts its own value to the matching JDBC setter; index is 1-based as in JDBC.
     */
    public void setValueFromWrapperField(int index, WrapperField value) throws SQLException {
        ((AbstractWrapperField) value).bindValue(statement, index);
    }

    public void setValueFromString(int index, String value, int sqlType) throws SQLException {
        if (value == null) {
            statement.setNull(index, sqlType);
        } else if (sqlType == Types.CHAR || sqlType == Types.VARCHAR || sqlType == Types.LONGVARCHAR) {
            statement.setString(index, value);
        } else {
            statement.setObject(index, value, sqlType);
        }
    }

    /** Select-into semantics as DbStatement.executeSelectInto. */
    public boolean executeSelectInto(WrapperField[] into) throws SQLException {
        // try-with-resources closes the result set even when selectInto throws; a null result (no
        // result set) gives false and leaves the fields unchanged.
        try (ResultSet rs = executeQuery()) {
            return rs != null && DbStatement.selectInto(rs, into, getDatabaseToolkit());
        }
    }

    public int executeUpdate() throws SQLException {
        sqlLogger.debug(sql);
        statement.execute();
        DbStatement.notifyListener(statement.getConnection());
        // getUpdateCount is -1 when the statement produced a result set or no count, so Math.max
        // reports that as 0 rows.
        return Math.max(statement.getUpdateCount(), 0);
    }

    /** Runs the statement; null when it gives no result set. */
    ResultSet executeQuery() throws SQLException {
        sqlLogger.debug(sql);
        boolean hasResult = statement.execute();
        DbStatement.notifyListener(statement.getConnection());
        return hasResult ? statement.getResultSet() : null;
    }

    public void close() throws SQLException {
        if (statement != null) {
            // The field is cleared before close, so a second close does nothing even if the first
            // close threw.
            PreparedStatement s = statement;
            statement = null;
            s.close();
        }
    }
}

package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * One-off statements on a connection. A null toolkit or connection means the DbManager defaults
 * at the time a statement runs. The statement that ran last stays open until close(), so the
 * provider can read what it produced (DatabaseProvider.getSerial).
 */
public class DbStatement {

    private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");

    private DatabaseToolkit toolkit;
    private Connection connection;
    private Statement statement;

    public DbStatement() {
    }

    public DbStatement(DatabaseToolkit toolkit, Connection connection) {
        this.toolkit = toolkit;
        this.connection = connection;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit != null ? toolkit : DbManager.getDefaultToolkit();
    }

    public Connection getConnection() {
        return connection != null ? connection : DbManager.getDefaultConnection();
    }

    /** The statement that ran last, or null. */
    public Statement getStatement() {
        return statement;
    }

    /**
     * Runs a select whose columns go into the fields. No row: false and the fields stay as they
     * were. One row: the fields are filled, true. More rows: the provider's "not exactly one
     * row" exception.
     */
    public boolean executeSelectInto(String sql, WrapperField[] into) throws SQLException {
        closeStatement();
        sqlLogger.debug(sql);
        statement = getConnection().createStatement();
        boolean hasResult = statement.execute(sql);
        notifyListener(getConnection());
        if (!hasResult) {
            return false;
        }
        try (ResultSet rs = statement.getResultSet()) {
            return selectInto(rs, into, getDatabaseToolkit());
        }
    }

    /** Runs an INSERT, UPDATE, DELETE or procedure call and returns the number of rows changed. */
    public int executeUpdate(String sql) throws SQLException {
        closeStatement();
        sqlLogger.debug(sql);
        statement = getConnection().createStatement();
        statement.execute(sql);
        notifyListener(getConnection());
        return Math.max(statement.getUpdateCount(), 0);
    }

    /** Runs a statement with ? parameters taken from the fields' values, in order. */
    public int executeUpdate(String sql, WrapperField[] params) throws SQLException {
        closeStatement();
        sqlLogger.debug(sql);
        PreparedStatement ps = getConnection().prepareStatement(sql);
        statement = ps;
        for (int i = 0; i < params.length; i++) {
            ((AbstractWrapperField) params[i]).bindValue(ps, i + 1);
        }
        ps.execute();
        notifyListener(getConnection());
        return Math.max(ps.getUpdateCount(), 0);
    }

    public void close() throws SQLException {
        closeStatement();
    }

    private void closeStatement() throws SQLException {
        if (statement != null) {
            Statement s = statement;
            statement = null;
            s.close();
        }
    }

    public static boolean executeSelectIntoAndRelease(String sql, WrapperField[] into) throws SQLException {
        return executeSelectIntoAndRelease(sql, into, null, null);
    }

    public static boolean executeSelectIntoAndRelease(String sql, WrapperField[] into,
                                                      DatabaseToolkit toolkit, Connection connection)
            throws SQLException {
        DbStatement dbs = new DbStatement(toolkit, connection);
        try {
            return dbs.executeSelectInto(sql, into);
        } finally {
            dbs.close();
        }
    }

    public static int executeUpdateAndRelease(String sql) throws SQLException {
        DbStatement dbs = new DbStatement();
        try {
            return dbs.executeUpdate(sql);
        } finally {
            dbs.close();
        }
    }

    /** Select-into over an open result set (shared with DbPreparedStatement). */
    static boolean selectInto(ResultSet rs, WrapperField[] into, DatabaseToolkit toolkit) throws SQLException {
        if (rs.getMetaData().getColumnCount() != into.length) {
            throw toolkit.getDatabaseProvider().getWrongNumberOfColumnsException();
        }
        if (!rs.next()) {
            return false;
        }
        Object[] row = DbCursor.readRow(rs, into);
        if (rs.next()) {
            throw toolkit.getDatabaseProvider().getNotExactlyOneRowException();
        }
        for (int i = 0; i < into.length; i++) {
            ((AbstractWrapperField) into[i]).load(row[i]);
        }
        return true;
    }

    /** Tells the transaction listener that a statement ran inside a transaction. */
    static void notifyListener(Connection conn) {
        try {
            if (!conn.getAutoCommit()) {
                DbManager.notifyTransactionListener(conn);
            }
        } catch (SQLException e) {
            sqlLogger.warn(e);
        }
    }
}

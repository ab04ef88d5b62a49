package hr.fer.zpm.db.wrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Client-side result set: open runs the query, copies every row into memory and releases the
 * statement; the fetch methods then copy one row (1-based) into the INTO fields. A null toolkit
 * or connection means the DbManager defaults at open.
 */
public class DbCursor {

    private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");

    private DatabaseToolkit toolkit;
    private Connection connection;
    private WrapperField[] into;
    private List<List<Object>> rows = new ArrayList<>();
    private int position;
    private volatile Statement running;
    private volatile boolean cancelled;

    public DbCursor() {
    }

    public DbCursor(DatabaseToolkit toolkit, Connection connection) {
        this.toolkit = toolkit;
        this.connection = connection;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit != null ? toolkit : DbManager.getDefaultToolkit();
    }

    public Connection getConnection() {
        return connection != null ? connection : DbManager.getDefaultConnection();
    }

    public void openAndRelease(String sql, WrapperField[] into) throws SQLException {
        Connection conn = getConnection();
        sqlLogger.debug(sql);
        Statement st = conn.createStatement();
        try {
            start(st, into);
            boolean hasResult = st.execute(sql);
            DbStatement.notifyListener(conn);
            if (hasResult) {
                try (ResultSet rs = st.getResultSet()) {
                    readAll(rs);
                }
            }
        } catch (SQLException e) {
            throw interrupted(e);
        } finally {
            running = null;
            st.close();
        }
    }

    /** The elements are WrapperFields (e.g. from getWrapperFields().getList().toArray()). */
    public void openAndRelease(String sql, Object[] into) throws SQLException {
        openAndRelease(sql, Arrays.copyOf(into, into.length, WrapperField[].class));
    }

    /** Runs a prepared statement; the caller closes it afterwards. */
    public void open(DbPreparedStatement ps, WrapperField[] into) throws SQLException {
        try {
            start(ps.getStatement(), into);
            ResultSet rs = ps.executeQuery();
            if (rs != null) {
                try {
                    readAll(rs);
                } finally {
                    rs.close();
                }
            }
        } catch (SQLException e) {
            throw interrupted(e);
        } finally {
            running = null;
        }
    }

    private void start(Statement st, WrapperField[] into) {
        this.into = into;
        rows = new ArrayList<>();
        position = 0;
        cancelled = false;
        running = st;
    }

    private void readAll(ResultSet rs) throws SQLException {
        // columns beyond the INTO fields are not read
        if (rs.getMetaData().getColumnCount() < into.length) {
            throw getDatabaseToolkit().getDatabaseProvider().getWrongNumberOfColumnsException();
        }
        while (rs.next()) {
            rows.add(Arrays.asList(readRow(rs, into)));
        }
    }

    private SQLException interrupted(SQLException e) {
        if (cancelled) {
            SQLException c = new SQLException("Statement interrupted by user", "57014", -213);
            c.setNextException(e);
            return c;
        }
        return e;
    }

    /** Reads the current row of rs, each column as the class of the matching field. */
    static Object[] readRow(ResultSet rs, WrapperField[] fields) throws SQLException {
        Object[] row = new Object[fields.length];
        for (int i = 0; i < fields.length; i++) {
            row[i] = ((AbstractWrapperField) fields[i]).readValue(rs, i + 1);
        }
        return row;
    }

    /** Cancels the query that open is running in another thread. */
    public void cancelQuery() throws SQLException {
        Statement st = running;
        if (st != null) {
            cancelled = true;
            st.cancel();
        }
    }

    public boolean fetchNext() throws SQLException {
        return fetchAbsolute(position + 1);
    }

    public boolean fetchFirst() throws SQLException {
        return fetchAbsolute(1);
    }

    public boolean fetchAbsolute(int row) throws SQLException {
        return fetchAbsolute(row, into);
    }

    public boolean fetchAbsolute(int row, List fields) throws SQLException {
        return fetchAbsolute(row, fields == null ? null : fields.toArray());
    }

    /** Copies row (1-based) into the given fields; false when there is no such row. */
    public boolean fetchAbsolute(int row, Object[] fields) throws SQLException {
        if (row < 1 || row > rows.size()) {
            return false;
        }
        position = row;
        List<Object> values = rows.get(row - 1);
        Object[] target = fields == null ? into : fields;
        List<RowWrapper> wrappers = new ArrayList<>();
        for (int i = 0; i < target.length && i < values.size(); i++) {
            AbstractWrapperField f = (AbstractWrapperField) target[i];
            f.load(values.get(i));
            if (f.getWrapper() != null && !wrappers.contains(f.getWrapper())) {
                wrappers.add(f.getWrapper());
            }
        }
        RowWrapper.fetchAttachedParents(target);
        // derived fields of the wrappers whose columns were loaded
        for (int i = 0; i < wrappers.size(); i++) {
            wrappers.get(i).fillUnboundWrapperFields();
        }
        return true;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getCurrentPosition() {
        return position;
    }

    public List<List<Object>> getRows() {
        return rows;
    }

    /** The values of the current row, or null before the first fetch. */
    public List getCurrentRow() {
        return position < 1 || position > rows.size() ? null : rows.get(position - 1);
    }
}

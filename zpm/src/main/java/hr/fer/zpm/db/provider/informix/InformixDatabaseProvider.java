package hr.fer.zpm.db.provider.informix;

import hr.fer.zpm.db.util.DefaultDatabaseProvider;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DbCursor;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * What Informix needs beyond the default provider: the DBA check, the serial of the last insert,
 * statement cancelation and exceptions carrying the Informix error codes that the exception
 * interpreters map.
 */
public class InformixDatabaseProvider extends DefaultDatabaseProvider {

    /** Informix identifiers are at most 128 characters. */
    private static final int ID_LENGTH = 128;

    /** A DBA (sysusers.usertype 'D') is a superuser. */
    @Override
    public boolean isSuperUser(Connection connection) throws SQLException {
        CharField usertype = new CharField(getDatabaseToolkit());
        boolean found = DbStatement.executeSelectIntoAndRelease(
                "SELECT usertype FROM sysusers WHERE username = USER",
                new WrapperField[] {usertype}, getDatabaseToolkit(), connection);
        return found && !usertype.isNull() && usertype.getString().trim().equals("D");
    }

    @Override
    public List<String> getSuperUsers(Connection connection) throws SQLException {
        return getUserNames(connection, "SELECT username FROM sysusers WHERE usertype = 'D' ORDER BY username");
    }

    @Override
    public String[] getUsers(Connection connection) throws SQLException {
        List<String> users = getUserNames(connection, "SELECT username FROM sysusers ORDER BY username");
        return users.toArray(new String[users.size()]);
    }

    private List<String> getUserNames(Connection connection, String sql) throws SQLException {
        CharField username = new CharField(getDatabaseToolkit());
        DbCursor dbc = new DbCursor(getDatabaseToolkit(), connection);
        dbc.openAndRelease(sql, new WrapperField[] {username});
        List<String> names = new ArrayList<>();
        while (dbc.fetchNext()) {
            names.add(username.getString().trim());
        }
        return names;
    }

    /**
     * The serial that the INSERT last run by stm generated: the driver statement's getSerial()
     * (the Informix driver's statements have it); with a driver whose statements lack it (the
     * PostgreSQL stand-in, see stubs/informix-jdbc) the session's last sequence value.
     */
    @Override
    public int getSerial(DbStatement stm) throws SQLException {
        Statement st = stm.getStatement();
        if (st != null) {
            try {
                Method m = st.getClass().getMethod("getSerial");
                return ((Number) m.invoke(st)).intValue();
            } catch (NoSuchMethodException e) {
                // not an Informix driver statement: ask the session below
            } catch (ReflectiveOperationException e) {
                throw new SQLException("getSerial failed: " + e);
            }
        }
        IntegerField serial = new IntegerField(getDatabaseToolkit());
        DbStatement.executeSelectIntoAndRelease(
                "SELECT lastval()",
                new WrapperField[] {serial}, getDatabaseToolkit(), stm.getConnection());
        return serial.getIntValue();
    }

    @Override
    public boolean supportsStatementCancelation() {
        return true;
    }

    @Override
    public int getIdLength(Connection connection) throws SQLException {
        return ID_LENGTH;
    }

    @Override
    public SQLException getUserDefinedException(String message) {
        return new SQLException(message, "U0001", -746);
    }

    @Override
    public SQLException getNotExactlyOneRowException() {
        return new SQLException("A subquery has returned not exactly one row.", "21000", -284);
    }

    @Override
    public SQLException getNoCurrentRowException() {
        return new SQLException("There is no current row for UPDATE/DELETE cursor.", "24000", -266);
    }

    @Override
    public SQLException getWrongNumberOfColumnsException() {
        return new SQLException("Number of host variables does not match SELECT list.", "07001", -236);
    }
}

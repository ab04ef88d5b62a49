/*
 * Supplies fallback behavior for a DatabaseProvider: most hooks are no-ops or fixed answers, user,
 * name and isolation calls go straight to JDBC, and display patterns are built from the
 * DbConstants qualifier codes. The datetime name, constant, delimiter and format arrays are
 * parallel tables indexed by those codes, which keeps getDatetimeSqlName, getDatetimeDbConstant
 * and getDefaultTimestampFormat consistent with each other. The database encoding lives in a
 * static field, so every instance shares it.
 */
package hr.fer.zpm.db.util;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.dev.CompilationOptions;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DefaultDatabaseProvider implements DatabaseProvider,
        CompilationOptions
{
    /**
     * Back-reference set by DatabaseToolkit.setDatabaseProvider; null until then.
     */
    private DatabaseToolkit toolkit;

    public void setToolkit(DatabaseToolkit toolkit)
    {
        this.toolkit = toolkit;
    }

    public DatabaseToolkit getDatabaseToolkit()
    {
        return toolkit;
    }

    /**
     * SQL qualifier keywords indexed by DbConstants timestamp qualifier, e.g. index 6 (FRACTION_1)
     * holds "FRACTION(1)".
     */
    public static final String[] datetimeSqlNames =
    { "YEAR", "MONTH", "DAY", "HOUR", "MINUTE", "SECOND", "FRACTION(1)",
            "FRACTION(2)", "FRACTION(3)" };

    /**
     * Parallel to datetimeSqlNames; because each constant equals its index, getDatetimeDbConstant
     * in effect returns the matched position.
     */
    public static final int[] datetimeQualifierConstants =
    { DbConstants.YEAR, DbConstants.MONTH, DbConstants.DAY, DbConstants.HOUR,
            DbConstants.MINUTE, DbConstants.SECOND, DbConstants.FRACTION_1,
            DbConstants.FRACTION_2, DbConstants.FRACTION_3 };

    public String getDatetimeSqlName(int qualifierDefinition)
    {
        if (qualifierDefinition >= 0
                && qualifierDefinition < datetimeSqlNames.length)
        {
            return datetimeSqlNames[qualifierDefinition];
        }
        else
        {
            return null;
        }
    }

    /**
     * Case-insensitive reverse of getDatetimeSqlName, e.g. "minute" gives 4; an unknown name gives
     * -1 and a null name throws NullPointerException.
     */
    public int getDatetimeDbConstant(String qualifierName)
    {
        for (int i = 0; i < datetimeSqlNames.length; i++)
        {
            if (datetimeSqlNames[i].toLowerCase().equals(
                    qualifierName.toLowerCase()))
            {
                return datetimeQualifierConstants[i];
            }
        }
        return -1;
    }

    /**
     * Separator put before a component that is not the first; the two empty entries make
     * FRACTION_2 and FRACTION_3 extend the single fraction digit, giving "ss.SSS".
     */
    private static final String[] datetimePreDelimiters =
    { "", "-", "-", " ", ":", ":", ".", "", "" };

    /**
     * Date-pattern letters per qualifier; each fraction qualifier adds one more "S".
     */
    private static final String[] datetimeFormats =
    { "yyyy", "MM", "dd", "HH", "mm", "ss", "S", "S", "S" };

    public String getDefaultDateFormat()
    {
        return "dd.MM.yyyy";
    }

    /**
     * Emits one character per digit plus one for the sign, all "#" except a final "0" so zero
     * still prints: size 3 unsigned gives "##0", signed gives "###0". Size 0 unsigned, or any
     * negative size, yields an empty pattern.
     */
    public String getDefaultIntegerFormat(int size, boolean signed)
    {
        int numdigs = size;
        String format = "";
        if (signed)
        {
            numdigs++;
        }

        for (int i = 1; i <= numdigs; i++)
        {
            if (i == numdigs)
            {
                format += "0";
            }
            else
            {
                format += "#";
            }
        }

        return format;
    }

    public String getDefaultSmallintFormat(int size, boolean signed)
    {
        return getDefaultIntegerFormat(size, signed);
    }

    /**
     * Digits before the point are size minus scale, plus one if signed, plus one more when size
     * equals scale so a leading "0" appears: (5,2,false) gives "##0.00", (2,2,false) gives "0.00",
     * (5,2,true) gives "###0.00". A scale of 0 still appends the point, so (3,0,false) gives
     * "##0.".
     */
    public String getDefaultDecimalFormat(int size, int scale, boolean signed)
    {
        String format = "";
        int numpredot = size - scale;
        if (signed)
        {
            numpredot++;
        }

        if (size == scale)
            numpredot++;

        for (int i = 1; i < numpredot; i++)
            format += "#";
        // Skipped when scale exceeds size, e.g. (1,2,false) gives just ".00".
        if (numpredot >= 1)
            format += "0";

        format += ".";

        for (int i = 1; i <= scale; i++)
        {
            format += "0";
        }

        return format;
    }

    public String getDefaultDoubleFormat(int size, int scale, boolean signed)
    {
        return getDefaultDecimalFormat(size, scale, signed);
    }

    /**
     * The loop runs from qualifierTo up to qualifierFrom, so the first argument is the finer
     * qualifier: (SECOND, YEAR) gives "yyyy-MM-dd HH:mm:ss", (FRACTION_3, YEAR) adds ".SSS", and
     * (MINUTE, HOUR) gives "HH:mm". Reversed arguments give an empty string, and reaching an index
     * outside 0..8 throws ArrayIndexOutOfBoundsException.
     */
    public String getDefaultTimestampFormat(int qualifierFrom, int qualifierTo)
    {
        String newFormat = "";
        for (int i = qualifierTo; i <= qualifierFrom; i++)
        {
            // No delimiter before the first component, so a range starting at HOUR does not open
            // with a space.
            if (newFormat.length() != 0)
            {
                newFormat += datetimePreDelimiters[i];
            }
            newFormat += datetimeFormats[i];
        }
        return newFormat;
    }

    public boolean lockRow(RowWrapper rw) throws SQLException
    {
        return true;
    }

    public boolean chkViewPermissions(RowWrapper rw) throws SQLException
    {
        return true;
    }

    public void additionalAuth(Connection connection, int type, Object data)
            throws SQLException
    {
        //U defaultu ne radi ništa
    }

    public void additionalAuthAndClientTransactionNextToBegin(
            Connection connection, int type, String transDescription,
            Object data) throws SQLException
    {
    }

    public String getLongUsername(Connection connection) throws SQLException
    {
        return connection.getMetaData().getUserName();
    }

    public String getDatabaseProperty(Connection connection, String property)
            throws SQLException
    {
        // Returns the empty string whatever property is asked for, which
        // DbManager.getDatabaseProperty then passes back unchanged.
        return "";
    }

    public String getLongDatabaseName(Connection connection)
            throws SQLException
    {
        // Product name and version joined by a single space, both read from the driver's
        // DatabaseMetaData.
        return connection.getMetaData().getDatabaseProductName()
                + " "
                + connection.getMetaData().getDatabaseProductVersion();
    }

    public boolean isRunDatabase(Connection connection) throws SQLException
    {
        return true;
    }

    public boolean isTestDatabase(Connection connection) throws SQLException
    {
        return false;
    }

    public boolean isCoursesDatabase(Connection connection) throws SQLException
    {
        return false;
    }

    public boolean isIntegrationTestDatabase(Connection connection)
            throws SQLException
    {
        return false;
    }

    public boolean isStoppedDatabase(Connection connection) throws SQLException
    {
        return false;
    }

    public boolean supportsStatementCancelation()
    {
        return false;
    }

    public String[] getUsers(Connection connection) throws SQLException
    {
        // Returns null rather than an empty array, unlike getSuperUsers which returns an empty
        // list, so callers must check for null.
        return null;
    }

    public boolean isSuperUser(Connection connection) throws SQLException
    {
        // This default cannot decide administrator rights and always throws, so callers either
        // catch the exception or use a provider that overrides the method.
        throw new SQLException(
                "Ne mogu odrediti da li korisnik ima administratorske ovlasti");
    }

    public List<String> getSuperUsers(Connection connection)
            throws SQLException
    {
        return new ArrayList<>();
    }

    public void notifyTransactionStarted(Connection connection)
            throws SQLException
    {
    }

    public void notifyTransactionIsRunning(Connection connection)
            throws SQLException
    {
    }

    public void notifyTransactionCommitted(Connection connection)
            throws SQLException
    {
    }

    public boolean isClientTransactionDescriptionSupported(Connection connection)
            throws SQLException
    {
        return false;
    }

    public void setClientTransactionDescription(Connection connection,
            String description) throws SQLException
    {
    }

    public void clientTransactionNextToBegin(Connection connection)
            throws SQLException
    {
    }

    public void clientTransactionNextToCommit(Connection connection)
            throws SQLException
    {
    }

    public void clientTransactionNextToRollback(Connection connection)
            throws SQLException
    {
    }

    public void setIsolationToDirtyRead(Connection connection)
            throws SQLException
    {
        connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
    }

    public void setIsolationToRepeatableRead(Connection connection)
            throws SQLException
    {
        connection.setTransactionIsolation(Connection.TRANSACTION_REPEATABLE_READ);
    }

    public String[] getForeignKeyMetaData(String fkName, Connection connection)
            throws SQLException
    {
        return new String[]
        { fkName };
    }

    public String[] getTableMetaData(DbTable dbTable, Connection connection)
            throws SQLException
    {
        return new String[]
        { dbTable.getDbManagerName(), dbTable.getDbManagerName() };
    }

    public String[] getColumnMetaData(DbField dbField, DbTable dbTable,
            Connection connection) throws SQLException
    {
        // The dbField argument is ignored: three copies of the table's manager name, then an empty
        // string in the last slot.
        return new String[]
        { dbTable.getDbManagerName(), dbTable.getDbManagerName(),
                dbTable.getDbManagerName(), "" };
    }

    public int getIdLength(Connection connection) throws SQLException
    {
        // Taken from JDBC metadata, where 0 means the limit is unlimited or unknown.
        return connection.getMetaData().getMaxTableNameLength();
    }

    public int getUserIdLength(Connection connection) throws SQLException
    {
        return 32;
    }

    public int getSerial(DbStatement stm) throws SQLException
    {
        return -1;
    }

    /**
     * Static, so setDefaultDatabaseEncoding on any instance changes what every instance returns;
     * getDatabaseEncoding ignores its connection argument.
     */
    private static String defaultDatabaseEncoding = "8859_2";

    public String getDatabaseEncoding(Connection c)
    {
        return defaultDatabaseEncoding;
    }

    public void setDefaultDatabaseEncoding(String defaultDatabaseEncoding)
    {
        DefaultDatabaseProvider.defaultDatabaseEncoding = defaultDatabaseEncoding;
    }

    public int getColumnType(ResultSetMetaData rsmd, int column)
            throws SQLException
    {
        return rsmd.getColumnType(column);
    }

    public SQLException getUserDefinedException(String text)
    {
        // Like the factories below, builds a SQLException with a message only, so its error code
        // is 0 and its SQLState null; DefaultExceptionInterpreter.interpret renders it as "0 "
        // followed by the message.
        return new SQLException(text);
    }

    public SQLException getNotExactlyOneRowException()
    {
        return new SQLException("A subquery has returned not exactly one row.");
    }

    public SQLException getBlobReadingException()
    {
        return new SQLException("loc_read() failed");
    }

    public SQLException getBlobWritingException()
    {
        return new SQLException("loc_write() failed");
    }

    public SQLException getWrongNumberOfColumnsException()
    {
        return new SQLException("Number of host variables does not match SELECT list");
    }

    public SQLException getNoCurrentRowException()
    {
        return new SQLException("There is no current row for UPDATE/DELETE cursor");
    }
}

/*
 * Declares the database-specific hooks the rest of the code reaches through a DatabaseToolkit:
 * default display patterns for numeric and timestamp columns, row locking and view checks,
 * authentication and client-transaction callbacks, catalog metadata lookups, isolation switching,
 * and factories for the SQLExceptions the library raises itself.
 * DatabaseToolkit.setDatabaseProvider calls setToolkit on the provider, so an implementation holds
 * a back-reference to the toolkit that owns it and can reach that toolkit's
 * SQLExceptionInterpreter. Extending Serializable lets an implementation be serialized along with
 * the toolkit it points to, which is Serializable as well.
 */
package hr.fer.zpm.db.util;

import hr.fer.zpm.db.table.DbField;
import hr.fer.zpm.db.table.DbTable;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapper;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

public interface DatabaseProvider extends Serializable
{
    public static final int AUTHLEVEL_SELECT = 1;
    public static final int AUTHLEVEL_UPDATE = 2;

    public static final String LOCK_PROCEDURE_NAME = "lock procedure name";

    /**
     * Invoked by DatabaseToolkit.setDatabaseProvider right after the toolkit stores the provider;
     * an implementation should keep the argument so getDatabaseToolkit returns that owner.
     */
    public void setToolkit(DatabaseToolkit toolkit);
    public DatabaseToolkit getDatabaseToolkit();


    /**
     * The argument is one of the DbConstants timestamp qualifiers, YEAR (0) through FRACTION_3
     * (8); the default implementation returns null for anything outside that range.
     */
    public String getDatetimeSqlName(int qualifierDefinition);

    public String getDefaultDateFormat();
    public String getDefaultIntegerFormat(int precision, boolean signed);
    public String getDefaultSmallintFormat(int precision, boolean signed);
    public String getDefaultDecimalFormat(int precision, int scale, boolean signed);
    public String getDefaultDoubleFormat(int precision, int scale, boolean signed);
    /**
     * Both arguments are DbConstants qualifiers and the first is the finer one: the default walks
     * from the second up to the first, so (SECOND, YEAR) covers year through second.
     */
    public String getDefaultTimestampFormat(int qualifierDefinition1, int qualifierDefinition2);

    /**
     * The default implementation reports success without locking anything.
     */
    public boolean lockRow(RowWrapper rw) throws SQLException;
    public boolean chkViewPermissions(RowWrapper rw) throws SQLException;

    public void additionalAuth(Connection connection, int type, Object data) throws SQLException;
    /**
     * Bundles additionalAuth and clientTransactionNextToBegin into one call; the default does
     * nothing and does not delegate to those two methods.
     */
    public void additionalAuthAndClientTransactionNextToBegin(Connection connection, int type, String transDescription, Object data) throws SQLException;

    public String getLongDatabaseName(Connection connection) throws SQLException;
    public String getLongUsername(Connection connection) throws SQLException;
    public String getDatabaseProperty(Connection connection, String property) throws SQLException;

    /**
     * These checks classify the connected database; the default reports every connection as a run
     * database and none as a test, courses, integration test or stopped database.
     */
    public boolean isRunDatabase(Connection connection) throws SQLException;
    public boolean isTestDatabase(Connection connection) throws SQLException;
    public boolean isCoursesDatabase(Connection connection) throws SQLException;
    public boolean isIntegrationTestDatabase(Connection connection) throws SQLException;
    public boolean isStoppedDatabase(Connection connection) throws SQLException;

    public boolean supportsStatementCancelation();

    public String[] getUsers(Connection connection) throws SQLException;
    public boolean isSuperUser(Connection connection) throws SQLException;
    public List<String> getSuperUsers(Connection connection) throws SQLException;

    /**
     * Client-transaction callbacks; each one is a no-op in the default implementation, as are the
     * notifyTransaction methods below.
     */
    public void clientTransactionNextToBegin(Connection connection) throws SQLException;
    public void clientTransactionNextToCommit(Connection connection) throws SQLException;
    public void clientTransactionNextToRollback(Connection connection) throws SQLException;

    public boolean isClientTransactionDescriptionSupported(Connection connection) throws SQLException;
    public void setClientTransactionDescription(Connection connection, String description) throws SQLException;

    public void notifyTransactionStarted(Connection connection) throws SQLException;
    public void notifyTransactionIsRunning(Connection connection) throws SQLException;
    public void notifyTransactionCommitted(Connection connection) throws SQLException;

    public void setIsolationToDirtyRead(Connection connection) throws SQLException;
    public void setIsolationToRepeatableRead(Connection connection) throws SQLException;

    /**
     * Return names describing a catalog object as string arrays whose layout the provider defines;
     * the default returns the foreign key name alone, the table's manager name twice, or for a
     * column that name three times plus an empty string.
     */
    public String[] getForeignKeyMetaData(String foreignKeyName, Connection connection) throws SQLException;
    public String[] getTableMetaData(DbTable dbTable, Connection connection) throws SQLException;
    public String[] getColumnMetaData(DbField dbField, DbTable dbTable, Connection connection) throws SQLException;

    public int getIdLength(Connection connection) throws SQLException;
    public int getUserIdLength(Connection connection) throws SQLException;

    /**
     * The default returns -1 without touching the statement.
     */
    public int getSerial(DbStatement stm) throws SQLException;

    public String getDatabaseEncoding(Connection connection);
    public void setDefaultDatabaseEncoding(String encoding);


    public int getColumnType(ResultSetMetaData metaData, int column) throws SQLException;

    /**
     * Factories for the errors the library raises itself, so a provider can reproduce its own
     * driver's messages; the default builds a plain SQLException carrying only a fixed message.
     */
    public SQLException getUserDefinedException(String message);
    public SQLException getNotExactlyOneRowException();
    public SQLException getBlobReadingException();
    public SQLException getBlobWritingException();
    public SQLException getWrongNumberOfColumnsException();
    public SQLException getNoCurrentRowException();
}

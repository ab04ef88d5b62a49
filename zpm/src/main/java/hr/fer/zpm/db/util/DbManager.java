/*
 * Keeps process-wide static state for the database layer: a default toolkit, toolkits registered
 * under string keys, a default connection and one transaction listener. interpret and
 * getDatabaseProperty route through the default toolkit and the default connection, so
 * setDefaultToolkit must be called first or they throw NullPointerException; a default connection
 * that was never set is passed on as null.
 */
package hr.fer.zpm.db.util;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DbManager
{
    private static final Map toolkits = new HashMap();
    private static DatabaseToolkit defaultToolkit = null;
    private static Connection defaultConnection = null;
    private static TransactionListener transactionListener = null;

    private DbManager()
    {
    }

    public static final void setDefaultToolkit(DatabaseToolkit dt)
    {
        defaultToolkit = dt;
    }

    public static final DatabaseToolkit getDefaultToolkit()
    {
        return defaultToolkit;
    }

    public static final void addToolkit(String connection, DatabaseToolkit dt)
    {
        // Registering the same key again replaces the earlier toolkit; getToolkit returns null for
        // a key that was never added.
        toolkits.put(connection, dt);
    }

    public static final DatabaseToolkit getToolkit(String connection)
    {
        return (DatabaseToolkit) toolkits.get(connection);
    }

    public static final void setDefaultConnection(Connection dc)
    {
        defaultConnection = dc;
    }

    public static final Connection getDefaultConnection()
    {
        return defaultConnection;
    }

    public static final void setTransactionListener(TransactionListener tl)
    {
        transactionListener = tl;
    }

    public static final TransactionListener getTransactionListener()
    {
        return transactionListener;
    }

    public static final void notifyTransactionListener(Connection connection)
    {
        // With no listener set, notification is silently skipped.
        if (transactionListener != null)
        {
            transactionListener.notify(connection);
        }
    }

    public static String interpret(SQLException exc)
    {
        return interpret(exc, null);
    }

    public static String interpret(SQLException exc, Object additionalInformation)
    {
        // Uses the default connection, not necessarily the one the exception came from.
        return getDefaultToolkit().getSQLExceptionInterpreter().interpret(exc,
                getDefaultConnection(), additionalInformation);
    }

    public static String getDatabaseProperty(String property)
            throws SQLException
    {
        return getDefaultToolkit().getDatabaseProvider().getDatabaseProperty(
                getDefaultConnection(), property);
    }
}

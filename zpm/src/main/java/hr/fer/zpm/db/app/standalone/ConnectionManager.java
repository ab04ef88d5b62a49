/*
 * Abstract base for connection managers: subclasses supply parameters, labels and connections. The
 * static side maps each registered connection to the manager that made it.
 * getDatabaseEncoding(Connection) asks that manager first, then the default toolkit's provider,
 * and then falls back to a fixed name.
 */
package hr.fer.zpm.db.app.standalone;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import java.sql.Connection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

/**
 * Builds the JDBC URL from login parameters and opens connections. Remembers which manager made
 * which connection, so that the database encoding of a connection can be found.
 */
public abstract class ConnectionManager {

    /**
     * Weak keys let a connection that is no longer referenced drop out without explicit removal.
     * The synchronized wrapper makes each single put and get synchronized.
     */
    private static final Map managers = Collections.synchronizedMap(new WeakHashMap());

    protected Properties parameters = new Properties();
    protected Properties customProps = new Properties();
    protected String URL;
    protected DatabaseToolkit toolkit;

    public void setDatabaseToolkit(DatabaseToolkit toolkit) {
        this.toolkit = toolkit;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit;
    }

    public Properties getParameters() {
        return parameters;
    }

    /**
     * A connection must be registered here before getDatabaseEncoding(Connection) can use its
     * manager. Registering the same connection again replaces the manager.
     */
    public static void addConnectionManager(Connection connection, ConnectionManager manager) {
        managers.put(connection, manager);
    }

    public static ConnectionManager getConnectionManager(Connection connection) {
        // A null or unregistered connection gives null.
        return connection == null ? null : (ConnectionManager) managers.get(connection);
    }

    /**
     * The Java encoding of the database behind the connection: the registered manager's, else
     * the default provider's.
     */
    public static String getDatabaseEncoding(Connection connection) {
        ConnectionManager cm = getConnectionManager(connection);
        // A manager whose own encoding is null or empty does not count, so a registered manager
        // returning "" falls through to the provider.
        if (cm != null && cm.getDatabaseEncoding() != null && !cm.getDatabaseEncoding().equals("")) {
            return cm.getDatabaseEncoding();
        }
        DatabaseToolkit tk = DbManager.getDefaultToolkit();
        // Without a default toolkit the result is the fixed name 8859_2.
        return tk != null ? tk.getDatabaseProvider().getDatabaseEncoding(connection) : "8859_2";
    }

    public abstract void setParameters(Properties parameters);

    public abstract void setDefaultParameters();

    public abstract void setDefaultCustomProperties();

    public abstract Connection getConnection() throws CustomException;

    public abstract String getDisplayURL();

    public abstract List getLabels();

    public abstract List getPropertyNames();

    public abstract boolean isPropertyObligatory(String propertyName);

    public abstract Connection getExistingConnection() throws CustomException;

    public abstract String getDatabaseEncoding();
}

/*
 * Builds and opens JDBC connections to a SQL Server database for the standalone application.
 * setParameters must run before getConnection, because it fills host, port and the connection URL
 * from the given Properties. getConnection loads the driver class by name, connects with the URL
 * and the custom driver properties, and registers the new connection with ConnectionManager. SQL
 * failures become a CustomException whose text comes from the toolkit's exception interpreter;
 * driver loading failures get fixed messages.
 */
package hr.fer.zpm.db.provider.sqlserver.standalone;

import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.common.PropertyManager;
import hr.fer.zpm.db.app.standalone.ConnectionManager;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

public class StandaloneSQLServerConnectionManager extends ConnectionManager {
    /**
     * Debug output for connection attempts goes to this named logger, and only when its debug
     * level is enabled.
     */
    private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");
    /**
     * Used both as the property key for the database name and as the key written into the URL.
     */
    public static final String DATABASE = "database";

    private String host = "";
    private String port = "";
    /**
     * Replaced with a new driver instance on every getConnection call.
     */
    private Driver driver;

    public final static String DEFAULT_PORT = "1433";

    public StandaloneSQLServerConnectionManager(DatabaseToolkit toolkit) {
        setDatabaseToolkit(toolkit);
    }

    @Override
    public void setParameters(Properties parameters) {
        this.parameters = parameters;
        // The default port is written into parameters before the values are read, unless a port
        // was configured, so the port read below sees the configured port or the default.
        String configuredPort = parameters.getProperty("port");
        setDefaultParameters();
        if (configuredPort != null && configuredPort.length() > 0) {
            PropertyManager.setProperty(parameters, "port", configuredPort);
        }
        host = PropertyManager.getProperty(parameters, "host");
        port = PropertyManager.getProperty(parameters, "port");
        String database = PropertyManager.getProperty(parameters, DATABASE);
        String user = PropertyManager.getProperty(parameters, "username");
        String password = PropertyManager.getProperty(parameters, "password");
        setDefaultCustomProperties();
        URL = "jdbc:JSQLConnect://" + host + ":" + port + "/" +
                DATABASE + "=" + database + "/" +
                "user=" + user + "/" +
                "password=" + password;
    }

    @Override
    public void setDefaultParameters() {
        PropertyManager.setProperty(parameters, "port", DEFAULT_PORT);
    }

    @Override
    public void setDefaultCustomProperties() {
        // Custom properties are passed to the driver on connect, separately from the URL.
        customProps.setProperty("sqlVersion", "6");
    }

    @Override
    public Connection getConnection() throws CustomException {
        try {
            if (sqlLogger.isDebugEnabled()) {
                // The logged URL is cut just before the password key, so the credentials after it
                // stay out of the log.
                sqlLogger.debug("URL = " + URL.substring(0, URL.indexOf("password")));
                sqlLogger.debug("Properties:");
                PropertyManager.dump(customProps);
            }
            driver = (Driver) Class.forName("com.jnetdirect.jsql.JSQLDriver").newInstance();
            Connection connection = driver.connect(URL, customProps);
            ConnectionManager.addConnectionManager(connection, this);
            return connection;
        } catch (SQLException e) {
            if (sqlLogger.isDebugEnabled()) {
                sqlLogger.debug("Can't connect: " + e.getErrorCode() + " " + e.toString());
            }
            // The array order matters: the interpreter reads index 0 as the database name for
            // error 911 and index 1 as the user name for error 4002.
            throw new CustomException(toolkit.getSQLExceptionInterpreter().interpret(e, null,
                    new Object[]{PropertyManager.getProperty(parameters, DATABASE),
                            PropertyManager.getProperty(parameters, "username")})
            );
        } catch (ClassNotFoundException e) {
            throw new CustomException("Ne mogu učitati SQL Server JDBC driver");
        } catch (IllegalAccessException e) {
            throw new CustomException("Ne mogu pristupiti klasi koja sadrži SQL Server JDBC driver");
        } catch (InstantiationException e) {
            throw new CustomException("Ne mogu instancirati SQL Server JDBC driver");
        }
    }

    @Override
    public String getDisplayURL() {
        // Shows host, port and database only, without the user and password that the URL holds.
        return host + ":" + port + "/" + PropertyManager.getProperty(parameters, DATABASE);
    }

    @Override
    public List getLabels() {
        // Each call builds a new mutable list, so callers may change it without affecting later
        // calls.
        return new ArrayList(Arrays.asList(new String[]{"Baza: "}));
    }

    @Override
    public List getPropertyNames() {
        return new ArrayList(Arrays.asList(new String[]{DATABASE}));
    }

    @Override
    public boolean isPropertyObligatory(String property) {
        // Every property except port is required, since setParameters falls back to the default
        // port.
        return !property.equals("port");
    }

    @Override
    public Connection getExistingConnection() throws CustomException {
        // Always returns null; this manager hands out only new connections through getConnection.
        return null;
    }

    @Override
    public String getDatabaseEncoding() {
        // Java charset name for ISO-8859-1.
        return "8859_1";
    }
}

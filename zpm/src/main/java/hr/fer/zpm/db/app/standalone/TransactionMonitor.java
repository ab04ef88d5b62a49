package hr.fer.zpm.db.app.standalone;

import hr.fer.zpm.db.util.DatabaseToolkit;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Tracks the transaction state of one connection and passes the begin, commit and rollback
 * notices to the provider. While a transaction runs, a statement run in it tells the provider
 * that the transaction is still alive, at most once per RUNNING_NOTICE_INTERVAL.
 */
public class TransactionMonitor {

    public static final int STATE_BEGUN = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_ENDED = 2;

    private static final long RUNNING_NOTICE_INTERVAL = 60000L;

    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

    private Connection connection;
    private DatabaseToolkit toolkit;
    private int state = STATE_ENDED;
    private long lastNotice;

    public TransactionMonitor(Connection connection, DatabaseToolkit toolkit) {
        this.connection = connection;
        this.toolkit = toolkit;
    }

    public Connection getConnection() {
        return connection;
    }

    public DatabaseToolkit getDatabaseToolkit() {
        return toolkit;
    }

    public int getState() {
        return state;
    }

    /** 0 = begun, 1 = a statement ran in the transaction, 2 = ended. */
    public void updateState(int newState) {
        boolean open = state != STATE_ENDED;
        state = newState;
        if (newState == STATE_BEGUN) {
            lastNotice = System.currentTimeMillis();
        } else if (newState == STATE_RUNNING && open && toolkit != null
                && System.currentTimeMillis() - lastNotice >= RUNNING_NOTICE_INTERVAL) {
            lastNotice = System.currentTimeMillis();
            try {
                toolkit.getDatabaseProvider().notifyTransactionIsRunning(connection);
            } catch (SQLException e) {
                unhLogger.warn(e);
            }
        }
    }

    public void notifyBegin() throws SQLException {
        toolkit.getDatabaseProvider().notifyTransactionStarted(connection);
    }

    public void notifyCommit() throws SQLException {
        toolkit.getDatabaseProvider().notifyTransactionCommitted(connection);
    }

    /** The provider has no rollback notice; the transaction simply ends. */
    public void notifyRollback() throws SQLException {
    }

    public void clientTransactionNextToBegin() throws SQLException {
        toolkit.getDatabaseProvider().clientTransactionNextToBegin(connection);
    }

    public void clientTransactionNextToCommit() throws SQLException {
        toolkit.getDatabaseProvider().clientTransactionNextToCommit(connection);
    }

    public void clientTransactionNextToRollback() throws SQLException {
        toolkit.getDatabaseProvider().clientTransactionNextToRollback(connection);
    }
}

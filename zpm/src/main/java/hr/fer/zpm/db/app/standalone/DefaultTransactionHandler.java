package hr.fer.zpm.db.app.standalone;

import org.apache.log4j.Logger;

/**
 * After a failed rollback every connection has already been rolled back and closed, so the
 * program cannot go on: the failure is logged and the program ends.
 */
public class DefaultTransactionHandler implements TransactionHandler {

    private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

    public DefaultTransactionHandler() {
    }

    @Override
    public void terminateAfterRollbackFailed(TransactionMonitor monitor) {
        unhLogger.fatal("Rollback failed on " + monitor.getConnection() + "; the program ends.");
        System.exit(1);
    }
}

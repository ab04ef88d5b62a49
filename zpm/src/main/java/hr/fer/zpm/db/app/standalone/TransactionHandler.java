package hr.fer.zpm.db.app.standalone;

/**
 * Decides what happens when a rollback fails.
 */
public interface TransactionHandler {

    void terminateAfterRollbackFailed(TransactionMonitor monitor);
}

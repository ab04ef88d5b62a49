package hr.fer.zpm.db.util;

import java.sql.Connection;

/**
 * Told that a statement ran on a connection.
 */
public interface TransactionListener {

    void notify(Connection connection);
}

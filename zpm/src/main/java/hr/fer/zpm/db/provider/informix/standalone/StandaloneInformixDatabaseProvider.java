package hr.fer.zpm.db.provider.informix.standalone;

import hr.fer.zpm.db.provider.informix.ExtendedInformixDatabaseProvider;

/**
 * The provider the standalone programs install in their toolkit.
 */
public class StandaloneInformixDatabaseProvider extends ExtendedInformixDatabaseProvider {

    public StandaloneInformixDatabaseProvider() {
    }
}

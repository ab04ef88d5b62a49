/*
 * Builds connection parameters for each named configuration and keeps them in a static map.
 * setAndPrepareParameters must run before getAndInitializeConnection for the same name. It merges
 * the node's properties with the credentials, redirects host and port to a local tunnel port when
 * asked, passes the result to the ConnectionManager and keeps a copy of the parameters as entered.
 * A later call with the same name replaces the earlier configuration.
 */
package hr.fer.zpm.app.standalone.db;

import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.Tunnel;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.app.standalone.ConnectionManager;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Parametri spajanja po imenovanoj konfiguraciji ("default"): parametri cvora uz korisnicko
 * ime i lozinku, po potrebi kroz tunel, predani ConnectionManageru koji otvara vezu.
 */
public class AppConnectionController {

	private static Logger sqlLogger = Logger.getLogger("SQL_LOGGER");

	private static final Map<String, Configuration> configurations = new HashMap<String, Configuration>();

	private static class Configuration {
		/**
		 * Parameters before tunnel redirection: the node's own host and port together with the
		 * username and password.
		 */
		Properties original;
		ConnectionManager connectionManager;
		boolean throughTunnel;
	}

	public static void setAndPrepareParameters(String cfgName, DistributionNode node, boolean useTunnel,
			String username, String password, ConnectionManager cm) throws CustomException {
		Properties props = new Properties();
		props.putAll(node.getProperties());
		props.setProperty("username", username);
		props.setProperty("password", password);

		Configuration cfg = new Configuration();
		// The clone is taken before the tunnel rewrite, so original keeps the node's real host and
		// port while props get localhost and the tunnel port.
		cfg.original = (Properties) props.clone();
		cfg.connectionManager = cm;
		if (useTunnel) {
			// Only the tunnel named "db" carries database traffic, so a node without one cannot
			// connect through a tunnel.
			Tunnel tunnel = (Tunnel) node.getTunnels().get("db");
			if (tunnel == null) {
				throw new CustomException("Čvor " + node.getDescription() + " nema sigurnu vezu");
			}
			try {
				props.setProperty("host", "localhost");
				// open() starts the tunnel on first use and returns its local port. With localPort
				// 0 the system picks a free port, and that number becomes the port parameter.
				props.setProperty("port", String.valueOf(tunnel.open()));
				cfg.throughTunnel = true;
			}
			catch (IOException e) {
				CustomException ce = new CustomException("Ne mogu uspostaviti sigurnu vezu");
				ce.setNextException(e);
				throw ce;
			}
		}
		cm.setParameters(props);
		// The configuration is stored only after the parameters are set without an exception; on
		// failure, any earlier configuration under this name stays.
		configurations.put(cfgName, cfg);
	}

	public static Connection getAndInitializeConnection(String cfgName) throws CustomException, SQLException {
		Configuration cfg = configurations.get(cfgName);
		if (cfg == null) {
			throw new CustomException("Parametri veze '" + cfgName + "' nisu postavljeni");
		}
		Connection conn = cfg.connectionManager.getConnection();
		sqlLogger.info("Spojeno: " + cfg.connectionManager.getDisplayURL());
		return conn;
	}

	public static boolean isThroughTunnel(String cfgName) {
		Configuration cfg = configurations.get(cfgName);
		return cfg != null && cfg.throughTunnel;
	}

	/**
	 * Parametri kako su uneseni (s korisnickim imenom i lozinkom), prije preusmjeravanja kroz
	 * tunel; prazni ako veza nije postavljena.
	 */
	public static Properties getOriginalConnectionProperties(String cfgName) {
		Configuration cfg = configurations.get(cfgName);
		return cfg == null ? new Properties() : cfg.original;
	}
}

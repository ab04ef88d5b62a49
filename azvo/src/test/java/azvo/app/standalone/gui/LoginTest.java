/*
 * Runs the same login sequence as the programs. Node configuration is initialized in a temporary
 * user directory, and the single node is pointed at a host, port and database taken from system
 * properties. AppConnectionController is then prepared with it and asked for the "default"
 * connection. One test checks that the session user equals the requested user, and the other that
 * a wrong password raises a CustomException naming the user.
 */
package azvo.app.standalone.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.io.File;
import java.sql.Connection;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The login step of every program (LoginDialog's job) against the local PostgreSQL stand-in:
 * the node configuration shipped with the program, the connection controller and the Informix
 * connection manager the programs install. Needs stubs/postgres/setup.sh.
 */
public class LoginTest {

	/**
	 * A fresh folder for each test, so the config file that init leaves there does not carry over
	 * between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void tearDown() {
		// Cleared after every test so that a path the rule deletes does not leak into later tests.
		System.clearProperty("zpm.user.dir");
	}

	private DistributionNode shippedNode() throws CustomException {
		System.setProperty("zpm.user.dir", tmp.getRoot().getPath());
		NodeConfigManager.init();
		// The config file must exist under the temporary directory and hold exactly one node.
		assertTrue(new File(NodeConfigManager.getConfigFilename()).isFile());
		assertEquals(1, NodeConfigManager.getNodes().size());
		DistributionNode node = NodeConfigManager.getNodes().get(0);
		// Falls back to localhost, the usual PostgreSQL port 5432 and database azvo unless the
		// azvo.db.* properties override them.
		node.getProperties().setProperty("host", System.getProperty("azvo.db.host", "localhost"));
		node.getProperties().setProperty("port", System.getProperty("azvo.db.port", "5432"));
		node.getProperties().setProperty("database", System.getProperty("azvo.db.name", "azvo"));
		return node;
	}

	/**
	 * Builds a new toolkit and manager on each call, so the two tests share no manager instance.
	 */
	private StandaloneInformixConnectionManager manager() {
		return new StandaloneInformixConnectionManager(new DatabaseToolkit(
				new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter()));
	}

	@Test
	public void loginWithTheShippedNodeOpensTheDatabase() throws Exception {
		String user = System.getProperty("azvo.db.user", "azvoadmin");
		AppConnectionController.setAndPrepareParameters("default", shippedNode(), false, user,
				System.getProperty("azvo.db.password", "azvoadmin"), manager());
		// try-with-resources closes the connection even when the assertion fails.
		try (Connection conn = AppConnectionController.getAndInitializeConnection("default")) {
			// The JDBC metadata reports the session user, which must equal the login name given
			// above.
			assertEquals(user, conn.getMetaData().getUserName());
		}
	}

	@Test
	public void wrongPasswordGivesAnInterpretedMessage() throws Exception {
		AppConnectionController.setAndPrepareParameters("default", shippedNode(), false, "azvostaff",
				"kriva lozinka", manager());
		try {
			// If a connection does open, it is closed before fail is reached.
			AppConnectionController.getAndInitializeConnection("default").close();
			fail("logged in with a wrong password");
		}
		catch (CustomException e) {
			// The interpreted message must contain the login name; the message itself is shown if
			// the assertion fails.
			assertTrue(e.getMessage(), e.getMessage().contains("azvostaff"));
		}
	}
}

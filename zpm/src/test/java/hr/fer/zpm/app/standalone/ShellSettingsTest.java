/*
 * Checks the settings read at startup: the JVM version test, user properties kept per application
 * name, the node XML file named by the zpm.nodeConfig property, and the connection parameters
 * built from a node for an Informix connection manager. Each test runs with zpm.user.dir pointing
 * at a fresh temporary folder, and both system properties are cleared afterwards so no test sees
 * files or settings left by another.
 */
package hr.fer.zpm.app.standalone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.common.CustomException;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Settings a start reads before the main window exists: JVM check, user properties, node
 * configuration and the connection parameters handed to the Informix connection manager.
 */
public class ShellSettingsTest {

	/**
	 * TemporaryFolder makes a new folder before each test and deletes it afterwards, so saved
	 * property files never persist between tests.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() {
		System.setProperty("zpm.user.dir", tmp.getRoot().getPath());
	}

	@After
	public void tearDown() {
		System.clearProperty("zpm.user.dir");
		// zpm.nodeConfig is set only by writeNodes, but it is cleared after every test so a later
		// test cannot read a stale node file.
		System.clearProperty("zpm.nodeConfig");
	}

	@Test
	public void vmCheckAcceptsThisJavaAndOldRequirements() {
		// Old requirements such as 1.4.2 pass and 999.0 fails. The positive result for "1.10"
		// against "1.9" shows that version parts compare as numbers, 10 above 9, not as text,
		// where "1.10" would sort first.
		assertTrue(ApplicationContext.isSufficientVMVersion("1.6.0"));
		assertTrue(ApplicationContext.isSufficientVMVersion("1.4.2"));
		assertFalse(ApplicationContext.isSufficientVMVersion("999.0"));
		assertTrue(ApplicationContext.compareVersions("1.10", "1.9") > 0);
	}

	@Test
	public void userPropertiesSurviveARestartPerApplication() {
		ApplicationContext.setApplicationName("mozvag_studprog");
		UserPropertyManager.init();
		// The key holds spaces and a non-ASCII letter, so saving and reloading must keep both
		// intact.
		String key = "APP_mozvag_studprog.FR_studprog.PR_Dohvaćaj samo aktivne";
		// A key that was never set reads as an empty string, not null.
		assertEquals("", UserPropertyManager.getUserProperty(key));
		UserPropertyManager.setUserProperty(key, "true");
		UserPropertyManager.setUserProperty("username", "azvostaff");
		UserPropertyManager.saveUserProperties();

		// Switching to another application name and calling init again must not show the first
		// application's values, so properties are kept per application.
		ApplicationContext.setApplicationName("mozvag");
		UserPropertyManager.init();
		assertEquals("", UserPropertyManager.getUserProperty("username"));

		ApplicationContext.setApplicationName("mozvag_studprog");
		UserPropertyManager.init();
		assertEquals("true", UserPropertyManager.getUserProperty(key));
		assertEquals("azvostaff", UserPropertyManager.getUserProperty("username"));
	}

	private void writeNodes(String body) throws Exception {
		File f = tmp.newFile();
		// The body is wrapped in an XML declaration and a nodes root and written as UTF-8 to a new
		// temporary file, so each call gets its own file.
		Files.write(f.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><nodes>" + body + "</nodes>")
				.getBytes(StandardCharsets.UTF_8));
		System.setProperty("zpm.nodeConfig", f.getPath());
	}

	@Test
	public void nodesAreReadInFileOrderAndGiveTheInformixUrl() throws Exception {
		writeNodes("<node name=\"prod\" description=\"Produkcija\">"
				+ "<property name=\"host\" value=\"db.example\"/><property name=\"port\" value=\"1526\"/>"
				+ "<property name=\"database\" value=\"azvo\"/><property name=\"informixserver\" value=\"ol_azvo\"/>"
				+ "<property name=\"db_locale\" value=\"en_US.utf8\"/><property name=\"client_locale\" value=\"en_US.utf8\"/>"
				+ "<tunnel name=\"db\" remoteHost=\"db.example\" remotePort=\"1527\"/></node>"
				+ "<node name=\"local\" description=\"Lokalna baza\"><property name=\"host\" value=\"localhost\"/></node>");
		NodeConfigManager.init();
		assertEquals(2, NodeConfigManager.getNodes().size());
		// getNodes supports lookup both by position, where 0 is the first node in the file, and by
		// name, as with "local" below.
		DistributionNode prod = NodeConfigManager.getNodes().get(0);
		assertEquals("Produkcija", prod.getDescription());
		assertNotNull(prod.getTunnels().get("db"));
		DistributionNode local = NodeConfigManager.getNodes().get("local");
		assertNull(local.getTunnels().get("db"));

		StandaloneInformixConnectionManager cm = new StandaloneInformixConnectionManager(null);
		// The false argument here comes with a direct connection even though prod declares a db
		// tunnel, as isThroughTunnel then confirms.
		AppConnectionController.setAndPrepareParameters("default", prod, false, "azvostaff", "tajna", cm);
		// The display URL is built as host:port/database@informixserver, and the en_US.utf8
		// db_locale gives the UTF-8 database encoding.
		assertEquals("db.example:1526/azvo@ol_azvo", cm.getDisplayURL());
		assertEquals("UTF-8", cm.getDatabaseEncoding());
		assertFalse(AppConnectionController.isThroughTunnel("default"));
		assertEquals("tajna", AppConnectionController.getOriginalConnectionProperties("default").getProperty("password"));
	}

	@Test
	public void badNodeFilesAreRefused() throws Exception {
		// An empty nodes element, two nodes sharing the name "a", and a non-numeric tunnel
		// remotePort must each raise CustomException.
		String[] bad = {"", "<node name=\"a\"/><node name=\"a\"/>", "<node name=\"a\"><tunnel name=\"db\" remotePort=\"x\"/></node>"};
		for (String body : bad) {
			writeNodes(body);
			try {
				NodeConfigManager.init();
				fail("accepted: " + body);
			}
			catch (CustomException e) {
				// expected
			}
		}
		// An unclosed element is not well-formed XML; the CustomException must then chain the
		// underlying parse error as its next exception.
		writeNodes("<node name=\"a\">");
		try {
			NodeConfigManager.init();
			fail("accepted a file that is not well formed");
		}
		catch (CustomException e) {
			assertNotNull(e.getNextException());
		}
	}
}

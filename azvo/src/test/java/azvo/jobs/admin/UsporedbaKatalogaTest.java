/*
 * Checks the catalogue comparison by giving it two connections to one database that see different
 * data. The test connects through the first configured node with autocommit off, inserts answer
 * layout 3001 without committing, and builds the main frame on that connection. It then runs the
 * comparison on the event thread while the main thread fills in and accepts each login dialog that
 * appears. Standard output is captured and must report the row that only one side has. tearDown
 * restores the output, clears the property and rolls the insert back.
 */
package azvo.jobs.admin;

import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.util.CompareCatalogues;

import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.app.standalone.gui.dialog.LoginDialog;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Statement;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AzvoAdmin › Usporedba › Usporedba kataloga: after a second login the catalogues of both
 * connections are compared both ways on standard output. The program's own connection holds an
 * uncommitted answer layout 3001 that the second one cannot see.
 */
public class UsporedbaKatalogaTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Kept so tearDown can restore standard output after the test replaces it.
	 */
	private final PrintStream out = System.out;
	private Connection c;

	@After
	public void tearDown() throws Exception {
		System.setOut(out);
		System.clearProperty("zpm.user.dir");
		// Rolling back discards the uncommitted row 3001, so nothing is left in the catalogue.
		if (c != null)
			c.rollback();
	}

	/**
	 * Walks a dialog's components recursively, putting the password into the password field and
	 * the user into every editable text field. JPasswordField is checked first because it extends
	 * JTextField.
	 */
	private static void upisi(Component k, String korisnik, String lozinka) {
		if (k instanceof JPasswordField)
			((JPasswordField) k).setText(lozinka);
		else if (k instanceof JTextField && ((JTextField) k).isEditable())
			((JTextField) k).setText(korisnik);
		else if (k instanceof Container)
			for (Component d : ((Container) k).getComponents())
				upisi(d, korisnik, lozinka);
	}

	@Test
	public void rowOnlyOneSideHasIsReported() throws Exception {
		final String korisnik = System.getProperty("azvo.db.user", "azvoadmin");
		final String lozinka = System.getProperty("azvo.db.password", "azvoadmin");
		// The property is set before NodeConfigManager.init and cleared in tearDown; the first
		// node's host, port and database then come from the azvo.db properties, with local
		// defaults.
		System.setProperty("zpm.user.dir", tmp.getRoot().getPath());
		NodeConfigManager.init();
		DistributionNode node = NodeConfigManager.getNodes().get(0);
		node.getProperties().setProperty("host", System.getProperty("azvo.db.host", "localhost"));
		node.getProperties().setProperty("port", System.getProperty("azvo.db.port", "5432"));
		node.getProperties().setProperty("database", System.getProperty("azvo.db.name", "azvo"));
		final StandaloneInformixConnectionManager manager = new StandaloneInformixConnectionManager(new DatabaseToolkit(
				new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter()));
		AppConnectionController.setAndPrepareParameters("default", node, false, korisnik, lozinka, manager);
		c = AppConnectionController.getAndInitializeConnection("default");
		// With autocommit off, the inserted row is visible only to this connection, which is the
		// difference the comparison must find.
		c.setAutoCommit(false);
		try (Statement st = c.createStatement()) {
			st.executeUpdate("INSERT INTO vrSlozajOdgovora VALUES (3001, 'Samo u prvoj vezi')");
		}
		final MozvagVU main = TdAlati.program("azvoAdmin", c);
		main.setDefaultConnectionManager(manager);

		ByteArrayOutputStream izlaz = new ByteArrayOutputStream();
		// Captured as UTF-8 because the expected texts contain non-ASCII letters.
		System.setOut(new PrintStream(izlaz, true, "UTF-8"));
		final boolean[] gotovo = new boolean[1];
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				CompareCatalogues comparison = new CompareCatalogues();
				comparison.application = main;
				comparison.initComparison();
				gotovo[0] = true;
			}
		});
		// Polls up to 600 times, 50 ms apart, plus 2 s after each login, until the comparison sets
		// its flag. If that never happens, the asserts below fail on the captured text.
		for (int i = 0; i < 600 && !gotovo[0]; i++) {
			for (final Window w : Window.getWindows())
				if (w instanceof LoginDialog && w.isShowing()) {
					EventQueue.invokeAndWait(new Runnable() {
						public void run() {
							upisi(w, korisnik, lozinka);
							((LoginDialog) w).ok();
						}
					});
					// The pause gives the accepted login time to connect before the windows are
					// scanned again.
					Thread.sleep(2000);
				}
			Thread.sleep(50);
		}
		String tekst = izlaz.toString("UTF-8");
		// Expected: a section header, the missing key 3001 reported for the uncommitted row, and
		// the summary line for akStup.
		assertTrue(tekst, tekst.contains("-----Uspoređujem zvanje"));
		assertTrue(tekst, tekst.contains("nisam našao redak s prim ključem sifVrSlozajOdgovora = 3001"));
		assertTrue(tekst, tekst.contains("Svi zapisi relacije akStup koji postoje u "));
	}
}

/*
 * Drives a program's main window through Swing to check framework features from end to end. Each
 * test builds a Glavni for a program and user, then triggers menu items, actions or dialogs.
 * Blocking UI calls are queued on the event thread, and the dialogs they raise are answered or
 * inspected by searching window component trees. Database rows a test needs are inserted with
 * AlatiTest.izvrsi. The same delete statements run before the inserts and again in a finally
 * block, so rows left by an earlier run cannot break the inserts. tearDown closes the shared field
 * and resets the side-bar flag and the zpm.user.dir property that some tests change.
 */
package azvo.jobs.framework;

import static azvo.jobs.framework.Glavni.action;
import static azvo.jobs.framework.Glavni.answer;
import static azvo.jobs.framework.Glavni.naEDT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FSA;
import hr.fer.zpm.app.standalone.gui.dialog.BasicDialog;
import hr.fer.zpm.app.standalone.gui.dialog.ChangePswdDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LoginDialog;
import hr.fer.zpm.app.standalone.gui.dialog.ParamsDialog;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.form.GridForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.app.standalone.update.AbstractMessageHandler;
import hr.fer.zpm.app.standalone.update.ApplicationComponent;
import hr.fer.zpm.app.standalone.update.UpdateComponentManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The framework's functions as the user meets them in a program's main window: the login dialog's hidden
 * key, password change, parameters, About with the installed version, help and
 * the project page, news after the start, the update check, the VU/SP refusal of two
 * frames to institution users, a refused delete with the database's reason, the free
 * lookup, unload and field/column choice, a column copied for query and closing
 * the window with an unfinished action.
 */
public class GlavniProzorTest {

	/**
	 * A fresh folder for each test, deleted by JUnit afterwards. It serves as the user directory
	 * for node configuration, the application directory for fetched components, and the place of
	 * the unload file.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set by each test and closed in tearDown. A test that closes it itself either sets it to null
	 * or replaces it, so tearDown does not close a closed window.
	 */
	Glavni g;

	@After
	public void tearDown() throws Exception {
		// The parameters dialog in sideBarParameterPutsTheToolbarBesideTheForm turns this static
		// flag on, so it is reset for every later test in the same JVM.
		GUIApplicationContext.setUseSideBar(false);
		if (g != null)
			g.close();
		// Cleared after the window closes, so the next test does not inherit another test's
		// temporary user directory.
		System.clearProperty("zpm.user.dir");
	}

	/**
	 * Depth-first search that appends every descendant of c that is an instance of type to found,
	 * and returns found for chaining. The type check comes before the recursion, so a matching
	 * container is added and its children are still searched. It reads the tree as it is at the
	 * call, so callers use it only on windows that already show.
	 */
	private static <T> List<T> all(Container c, Class<T> type, List<T> found) {
		for (java.awt.Component d : c.getComponents()) {
			if (type.isInstance(d))
				found.add(type.cast(d));
			if (d instanceof Container)
				all((Container) d, type, found);
		}
		return found;
	}

	@Test
	public void loginDialogCtrlAltEEditsTheNodeConfiguration() throws Exception {
		// zpm.user.dir is set to the temporary folder before NodeConfigManager.init, so the
		// configuration shown later comes from this test's folder.
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
		System.setProperty("zpm.user.dir", tmp.getRoot().getPath());
		NodeConfigManager.init();
		// The login dialog is started on the event queue rather than called from the test thread;
		// Glavni.dialog then looks up its password field.
		java.awt.EventQueue.invokeLater(() -> LoginDialog.login(g.main, "default", new StandaloneInformixConnectionManager(
				new DatabaseToolkit(new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter()))));
		JPasswordField password = Glavni.dialog(JPasswordField.class);
		Window login = SwingUtilities.getWindowAncestor(password);
		// Dispatches a synthetic Ctrl+Alt+E key press straight to the password field on the event
		// thread. The dialog reacts by opening a node configuration editor owned by the login
		// window.
		java.awt.EventQueue.invokeLater(() -> password.dispatchEvent(new java.awt.event.KeyEvent(password,
				java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				java.awt.event.InputEvent.CTRL_DOWN_MASK | java.awt.event.InputEvent.ALT_DOWN_MASK,
				java.awt.event.KeyEvent.VK_E, 'e')));
		JTextArea config = null;
		// Polls up to 200 times, 50 ms apart (about 10 seconds), for a shown window owned by the
		// login dialog that holds a JTextArea. The sleep drops to zero once it is found, and the
		// loop condition ends the loop.
		for (int i = 0; i < 200 && config == null; i++) {
			for (Window w : login.getOwnedWindows())
				if (w.isShowing() && config == null)
					config = Dijalozi.nadji(w, JTextArea.class);
			Thread.sleep(config == null ? 50 : 0);
		}
		assertNotNull("the node configuration editor", config);
		// The message argument prints the whole configuration text when the local node is missing
		// from it.
		assertTrue(config.getText(), config.getText().contains("<node name=\"local\""));
		Window editor = SwingUtilities.getWindowAncestor(config);
		// The editor is cancelled before the login dialog that owns it. Each queued cancel is
		// followed by an empty Dijalozi.naEDT, so the cancel is processed before the next step.
		java.awt.EventQueue.invokeLater(() -> ((BasicDialog) editor).cancel());
		Dijalozi.naEDT(() -> null);
		java.awt.EventQueue.invokeLater(() -> ((BasicDialog) login).cancel());
		Dijalozi.naEDT(() -> null);
	}

	@Test
	public void passwordChangeChecksTheOldPasswordAndChangesIt() throws Exception {
		// A separate login role is recreated with a known password, so the password change never
		// touches the shared admin account. The finally block drops it again.
		AlatiTest.izvrsi(new String[] { "DROP ROLE IF EXISTS fw5000", "CREATE ROLE fw5000 LOGIN PASSWORD 'fw5000'" }, false);
		try {
			g = new Glavni("mozvag", "fw5000", "fw5000");
			System.setProperty("zpm.user.dir", tmp.getRoot().getPath());
			NodeConfigManager.init();
			// Prepares the application's connection parameters for role fw5000 on the first node
			// of the temporary configuration before the dialog opens.
			AppConnectionController.setAndPrepareParameters("default", NodeConfigManager.getNodes().get(0), false, "fw5000",
					"fw5000", new StandaloneInformixConnectionManager(new DatabaseToolkit(
							new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter())));
			java.awt.EventQueue.invokeLater(() -> new ChangePswdDialog(g.main));
			Window dialog = SwingUtilities.getWindowAncestor(Glavni.dialog(JPasswordField.class));
			// The three password fields in container order; the code below treats them as old
			// password, new password and confirmation.
			List<JPasswordField> fields = all(((ChangePswdDialog) dialog).getContentPane(), JPasswordField.class,
					new ArrayList<JPasswordField>());
			naEDT(() -> {
				fields.get(0).setText("kriva");
				fields.get(1).setText("nova5000");
				fields.get(2).setText("nova5000");
			});
			// answer runs ok, presses OK on the message it raises and returns that message's text.
			// A wrong old password must be refused first; after only field 0 is corrected, the
			// same ok must succeed.
			assertEquals("Stara lozinka nije ispravna!", answer(() -> ((ChangePswdDialog) dialog).ok(), JOptionPane.OK_OPTION));
			naEDT(() -> fields.get(0).setText("fw5000"));
			assertEquals("Lozinka je promijenjena.", answer(() -> ((ChangePswdDialog) dialog).ok(), JOptionPane.OK_OPTION));
			Dijalozi.naEDT(() -> null);
			// After the queued events are processed the dialog must no longer show; a new
			// connection with the new password then shows the change reached the database.
			assertFalse(dialog.isShowing());
			Glavni.connect("fw5000", "nova5000").close();
		} finally {
			if (g != null)
				g.close();
			// Cleared after closing, so tearDown does not close the window a second time.
			g = null;
			AlatiTest.izvrsi(new String[] { "DROP ROLE IF EXISTS fw5000" }, true);
		}
	}

	/** A handler like the program's that stops before the restart that follows a fetch. */
	static class Handler extends AbstractMessageHandler {
		/**
		 * One entry per event in call order, and the test reads entries by index. A line is added
		 * before each component fetch and for each SQL or file-saving failure message.
		 */
		final List<String> seen = new ArrayList<String>();

		public void displayFontPropertiesInstalled() {
		}

		public void displayAutomaticRestartFailed(String mess) {
		}

		public void displaySQLFailed(String mess) {
			seen.add(mess);
		}

		public void displayFileSavingFailed(String mess) {
			seen.add(mess);
		}

		public void displayFilesDeleted(String deletedComponents) {
		}

		public void beforeFetchComponent(int index, ApplicationComponent ac) {
			// A component missing from components.properties has an empty old version, so the help
			// jar gives "Pomoc  -> 1.0", with two spaces.
			seen.add(ac.getCompDescription() + " " + ac.getOldVersion() + " -> " + ac.getVersion());
		}

		public void afterFetchComponent(int index, ApplicationComponent ac) {
		}

		public void finishFetchComponent() {
			// Throwing here stops updateApplicationComponents at the point where the program would
			// restart. The test catches the exception as proof that the fetch phase reached its
			// end.
			throw new IllegalStateException("restart");
		}
	}

	@Test
	public void newerComponentIsFetchedAndAboutShowsItsVersion() throws Exception {
		// The application name is global, so it is saved here and restored in finally.
		String app = ApplicationContext.getApplicationName();
		File dir = tmp.newFolder("app");
		// Records the installed fw5000 program as version 2.0 in the application directory, so the
		// database row at 2.1 counts as newer.
		Files.write(new File(dir, "components.properties").toPath(), "fw5000=2.0\n".getBytes(StandardCharsets.ISO_8859_1));
		String[] brisanje = { "DELETE FROM _appComponent WHERE appName = 'fw5000'" };
		AlatiTest.izvrsi(brisanje, true);
		// Two components of application fw5000: the program at 2.1 with stored content, and a help
		// jar with a NULL body whose fetch is expected to fail. That failure becomes the handler's
		// third entry.
		AlatiTest.izvrsi(new String[] { "INSERT INTO _appComponent VALUES ('fw5000', 'fw5000', 'Program', 'fw5000.jar', '2.1', decode('3530303021', 'hex'))",
			"INSERT INTO _appComponent VALUES ('fw5000', 'fw5000-pomoc', 'Pomoc', 'pomoc.jar', '1.0', NULL)" }, false);
		// Set before UpdateComponentManager.init, so the manager uses the temporary folder as
		// application directory.
		System.setProperty("zpm.app.dir", dir.getPath());
		Handler handler = new Handler();
		try {
			ApplicationContext.setApplicationName("fw5000");
			UpdateComponentManager.init();
			g = new Glavni("fw5000", "azvoadmin", "azvoadmin");
			UpdateComponentManager.setMessageHandler(handler);
			try {
				// Reaching the next line would mean the update returned without finishing a fetch.
				UpdateComponentManager.updateApplicationComponents();
				assertTrue("no fetch", false);
			} catch (IllegalStateException e) {
				assertEquals("restart", e.getMessage());
			}
			assertEquals("Program 2.0 -> 2.1", handler.seen.get(0));
			assertEquals("Pomoc  -> 1.0", handler.seen.get(1));
			assertTrue(handler.seen.get(2), handler.seen.get(2).startsWith("Dohvat komponente Pomoc nije uspio"));
			// The program jar in the application directory must hold exactly the stored bytes, and
			// the application version then reads 2.1.
			assertEquals("5000!", new String(Files.readAllBytes(new File(dir, "fw5000.jar").toPath()), StandardCharsets.ISO_8859_1));
			assertEquals("2.1", ApplicationContext.getApplicationVersion());

			naEDT(() -> {
				// The last menu of the bar is treated as the help menu; its About item is clicked
				// on the event thread.
				JMenu help = g.main.getJMenuBar().getMenu(g.main.getJMenuBar().getMenuCount() - 1);
				for (int i = 0; i < help.getItemCount(); i++)
					if (help.getItem(i) != null && help.getItem(i).getText().equals("O programu"))
						help.getItem(i).doClick();
			});
			JLabel version = null;
			// The About dialog is found by class name among the showing windows, and one of its
			// labels must read "verzija 2.1".
			for (Window w : Window.getWindows())
				if (w.isShowing() && w.getClass().getName().equals("azvo.app.standalone.gui.util.AboutDialog"))
					for (JLabel l : all(w, JLabel.class, new ArrayList<JLabel>()))
						if ("verzija 2.1".equals(l.getText()))
							version = l;
			assertNotNull("About shows verzija 2.1", version);
			SwingUtilities.getWindowAncestor(version).dispose();
		} finally {
			ApplicationContext.setApplicationName(app);
			System.clearProperty("zpm.app.dir");
			// init runs again after the name and directory are restored, so the update manager no
			// longer uses the test's settings. The test handler is then removed.
			UpdateComponentManager.init();
			UpdateComponentManager.setMessageHandler(null);
			AlatiTest.izvrsi(brisanje, true);
		}
	}

	@Test
	public void freshNewsOpenTheNewsPageWhenTheStartIsDone() throws Exception {
		String app = ApplicationContext.getApplicationName();
		// news.website is a global property, so it is removed before and after together with the
		// fw5000 news row.
		String[] brisanje = { "DELETE FROM _news WHERE appName = 'fw5000'", "DELETE FROM _property WHERE propKey = 'news.website'" };
		AlatiTest.izvrsi(brisanje, true);
		AlatiTest.izvrsi(new String[] { "INSERT INTO _property VALUES ('news.website', 'http://localhost:9/novosti')",
			"INSERT INTO _news (appName, newsTime, naslov) VALUES ('fw5000', '2020-01-02 10:00:00', 'Nova verzija')" }, false);
		try {
			ApplicationContext.setApplicationName("fw5000");
			g = new Glavni("fw5000", "azvoadmin", "azvoadmin");
			String key = g.main.getPropertyName("lastTimeWhenNewsViewed");
			// Clearing the time of the last news view makes the inserted news row count as unseen.
			UserPropertyManager.setUserProperty(key, "");
			// Enabling the menus marks the end of the start, which is when the news check runs.
			java.awt.EventQueue.invokeLater(() -> g.main.setEnabledMenus(true));
			// the browser opens the page, or says why it cannot; either way the program goes on
			for (int i = 0; i < 100 && UserPropertyManager.getUserProperty(key).equals(""); i++) {
				// Every option pane that opening the page raises is answered OK. The loop ends
				// once the view time is written, or after 100 rounds of 100 ms (about 10 seconds).
				for (Window w : Window.getWindows())
					if (w.isShowing())
						for (JOptionPane pane : all(w, JOptionPane.class, new ArrayList<JOptionPane>()))
							naEDT(() -> pane.setValue(JOptionPane.OK_OPTION));
				Thread.sleep(100);
			}
			assertFalse(UserPropertyManager.getUserProperty(key).equals(""));
			// The first menu stays enabled, so showing the news does not hold the window up.
			assertTrue(g.main.getJMenuBar().getMenu(0).isEnabled());
		} finally {
			ApplicationContext.setApplicationName(app);
			AlatiTest.izvrsi(brisanje, true);
		}
	}

	/**
	 * Clicks each item of the last menu whose text matches exactly, skipping separators, which
	 * come back as null items. Callers run it on the event thread, through answer or invokeLater.
	 */
	private void clickHelpItem(String text) {
		JMenu help = g.main.getJMenuBar().getMenu(g.main.getJMenuBar().getMenuCount() - 1);
		for (int i = 0; i < help.getItemCount(); i++)
			if (help.getItem(i) != null && help.getItem(i).getText().equals(text))
				help.getItem(i).doClick();
	}

	@Test
	public void helpWithoutAnAddressWarnsAndTheProjectPageGoesToTheBrowser() throws Exception {
		// project.website gets a local address. main.help.website is deleted, so Pomoć has no
		// address and must show a warning.
		String[] brisanje = { "DELETE FROM _property WHERE propKey IN ('project.website', 'main.help.website')" };
		AlatiTest.izvrsi(brisanje, true);
		AlatiTest.izvrsi(new String[] { "INSERT INTO _property VALUES ('project.website', 'http://localhost:9/azvo5000')" }, false);
		try {
			g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
			assertEquals("Internet stranica s pomoći nije definirana!", answer(() -> clickHelpItem("Pomoć"), JOptionPane.OK_OPTION));
			java.awt.EventQueue.invokeLater(() -> clickHelpItem("Internet stranica projekta"));
			// a browser opens the page, or the user is told why it cannot; the program does not wait for it
			for (int i = 0; i < 30; i++) {
				// For 30 rounds of 100 ms, a message saying the page cannot be opened is closed
				// with OK. The loop always runs its full length, since either outcome passes.
				for (Window w : Window.getWindows())
					if (w.isShowing())
						for (JOptionPane pane : all(w, JOptionPane.class, new ArrayList<JOptionPane>()))
							if (String.valueOf(pane.getMessage()).startsWith("Nije moguće otvoriti http://localhost:9/azvo5000"))
								naEDT(() -> pane.setValue(JOptionPane.OK_OPTION));
				Thread.sleep(100);
			}
			// An empty naEDT lets the queued events finish before the rows are deleted.
			naEDT(() -> null);
		} finally {
			AlatiTest.izvrsi(brisanje, true);
		}
	}

	@Test
	public void sideBarParameterPutsTheToolbarBesideTheForm() throws Exception {
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
		// The parameters dialog is built on the event thread. The check box Dijalozi.nadji finds
		// in it is ticked and confirmed, which turns the side-bar flag on.
		ParamsDialog params = naEDT(() -> new ParamsDialog(g.main));
		naEDT(() -> {
			Dijalozi.nadji(params, JCheckBox.class).setSelected(true);
			params.ok();
		});
		FormFrame f = g.open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_CLASS);
		JToolBar bar = Dijalozi.nadji(f, JToolBar.class);
		// The toolbar must sit on the west side of its BorderLayout, run vertically, and be
		// narrower than the form beside it.
		assertEquals(BorderLayout.WEST, ((BorderLayout) bar.getParent().getLayout()).getConstraints(bar));
		assertEquals(JToolBar.VERTICAL, bar.getOrientation());
		assertTrue(((ClassicForm) f.getDefaultForm()).getWidth() > bar.getWidth());
	}

	@Test
	public void institutionUsersCannotOpenSurveyDefinitionOrConditionsAnalysis() throws Exception {
		// vukorisnik is the institution user. instantiateChild must answer with the permission
		// message and return null.
		g = new Glavni("mozvag", "vukorisnik", "vukorisnik");
		// An array slot lets the lambda pass out what instantiateChild returned.
		Object[] opened = new Object[1];
		assertEquals("Nemate dozvolu za pokretanje ove opcije", answer(() -> opened[0] = g.main.instantiateChild(
				MozvagVU.DEFINICIJAANKETA_NAME, "", MozvagVU.DEFINICIJAANKETA_CLASS, null, false), JOptionPane.OK_OPTION));
		assertNull(opened[0]);
		// A study-programme window is built with startInit overridden to do nothing, so only its
		// instantiateChild check is used.
		MozvagStudProg sp = naEDT(() -> new MozvagStudProg("mozvag_studprog") {
			public void startInit() {
			}
		});
		assertEquals("Nemate dozvolu za pokretanje ove opcije", answer(() -> opened[0] = sp.instantiateChild(
				MozvagStudProg.ANALIZAUVJETIIZVODJENJA_NAME, "", MozvagStudProg.ANALIZAUVJETIIZVODJENJA_CLASS, null, false), JOptionPane.OK_OPTION));
		assertNull(opened[0]);
		naEDT(() -> sp.dispose());
		g.close();
		// The same frame opens for azvoadmin, so the refusal depends on the user and not on the
		// frame.
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
		assertNotNull(g.open(MozvagVU.DEFINICIJAANKETA_NAME, MozvagVU.DEFINICIJAANKETA_CLASS));
	}

	@Test
	public void gridUnloadsItsRowsAndShowsTheChosenColumns() throws Exception {
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
		FormFrame free = g.open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_CLASS);
		action(free, "Dohvati");
		action(free, "Prihvati");
		// The single-record language form, after a query, does not permit Unload.
		assertFalse("a single-record form has no rows to unload", free.isActionPermitted("Unload"));
		// Preferences opens an option pane with a check box for each field. Unticking "Naziv
		// jezika" and pressing OK must hide F.nazJezik and keep F.oznJezik visible.
		java.awt.EventQueue.invokeLater(() -> free.executeAction("Preferences"));
		JOptionPane fields = Glavni.dialog(JOptionPane.class);
		naEDT(() -> {
			for (JCheckBox cb : all(fields, JCheckBox.class, new ArrayList<JCheckBox>()))
				if (cb.getText().equals("Naziv jezika"))
					cb.setSelected(false);
			fields.setValue(JOptionPane.OK_OPTION);
		});
		assertFalse(((ClassicForm) free.getDefaultForm()).getFormField("F.nazJezik").getFormComponent().isVisible());
		assertTrue(((ClassicForm) free.getDefaultForm()).getFormField("F.oznJezik").getFormComponent().isVisible());
		FormFrame f = g.open("jezik_lista", "azvo.app.standalone.gui.frame.basic.JezikListaFrame");
		GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Dohvati");
		action(f, "Prihvati");
		File file = tmp.newFile("jezik.unl");
		// Unload asks for a file. The chooser is given the temporary file and approves it, and the
		// file then holds one UTF-8 line for each grid row.
		java.awt.EventQueue.invokeLater(() -> f.executeAction("Unload"));
		JFileChooser chooser = Glavni.dialog(JFileChooser.class);
		naEDT(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		assertEquals(grid.getRowCount(), lines.size());
		// The hr row, with fields in column order separated by bars and with trailing empty
		// fields.
		assertTrue(lines.toString(), lines.contains("hr|hrvatski|1|D||"));

		// Column count before the choice; hiding "Naziv jezika" must leave exactly one column
		// fewer, and none of them with that name.
		int columns = grid.getTablePanel().getColumnCount();
		java.awt.EventQueue.invokeLater(() -> f.executeAction("Preferences"));
		JOptionPane pane = Glavni.dialog(JOptionPane.class);
		naEDT(() -> {
			for (JCheckBox cb : all(pane, JCheckBox.class, new ArrayList<JCheckBox>()))
				if (cb.getText().equals("Naziv jezika"))
					cb.setSelected(false);
			pane.setValue(JOptionPane.OK_OPTION);
		});
		assertEquals(columns - 1, grid.getTablePanel().getColumnCount());
		for (int i = 0; i < columns - 1; i++)
			assertFalse(grid.getTablePanel().getColumnName(i).equals("Naziv jezika"));
	}

	@Test
	public void columnCopiedForQueryIsPastedAsAQueryCondition() throws Exception {
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
		FormFrame f = g.open("jezik_lista", "azvo.app.standalone.gui.frame.basic.JezikListaFrame");
		GridForm grid = (GridForm) f.getDefaultForm();
		action(f, "Dohvati");
		action(f, "Prihvati");
		int rows = grid.getRowCount();
		naEDT(() -> grid.moveFocus("F.oznJezik"));
		// With focus on the code column, the copy action puts the values of every row on the
		// system clipboard, joined by bars. Splitting the text gives one part per row.
		action(f, "Kopiraj cijeli stupac za dohvat");
		String copied = (String) java.awt.Toolkit.getDefaultToolkit().getSystemClipboard()
				.getData(java.awt.datatransfer.DataFlavor.stringFlavor);
		assertEquals(rows, copied.split("\\|").length);
		// Bars around the text make hr match only as a whole value, not as part of another code.
		assertTrue(copied, ("|" + copied + "|").contains("|hr|"));
		// Dohvati starts a new query; Nalijepi fills the code field with the whole bar-separated
		// list. As a query condition, that list must bring back the same number of rows.
		action(f, "Dohvati");
		naEDT(() -> grid.moveFocus("F.oznJezik"));
		action(f, "Nalijepi");
		assertEquals(copied, ((javax.swing.text.JTextComponent) grid.getFormField("F.oznJezik").getValueComponent()).getText());
		action(f, "Prihvati");
		assertEquals(rows, grid.getRowCount());
	}

	@Test
	public void deleteOfAReferencedRowIsRefusedWithTheDatabaseReason() throws Exception {
		// Children are deleted before their parents. The statements run before the inserts, to
		// remove leftovers, and again in finally.
		String[] brisanje = { "DELETE FROM nazPolje WHERE sifPodrucje = 58", "DELETE FROM polje WHERE sifPodrucje = 58",
			"DELETE FROM nazPodrucje WHERE sifPodrucje = 58",
			"DELETE FROM podrucje WHERE sifPodrucje = 58" };
		AlatiTest.izvrsi(brisanje, true);
		// A field row references area 58, so the database must refuse to delete that area.
		AlatiTest.izvrsi(new String[] { "INSERT INTO podrucje VALUES (58, 58, 'Probno podrucje 5000')",
			"INSERT INTO nazPodrucje VALUES (58, 'hr', 'Probno podrucje 5000')",
			"INSERT INTO polje (sifPolje, sifPodrucje, oznPolje, nazPolje) VALUES (58, 58, '58.01', 'Probno polje 5000')" }, false);
		try {
			g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
			FormFrame f = g.open(MozvagVU.PODRUCJE_NAME, MozvagVU.PODRUCJE_CLASS);
			ClassicForm form = (ClassicForm) f.getDefaultForm();
			action(f, "Dohvati");
			// Queries area 58, then deletes it and confirms the delete.
			azvo.jobs.audit.AuditFrames.enter(form, "F.sifPodrucje", "58");
			action(f, "Prihvati");
			action(f, "Obriši");
			action(f, "Prihvati");
			// The frame shows the database's reason, the row is still stored, and the form is back
			// in BROWSE.
			assertTrue(f.getMessageText(), f.getMessageText().contains("Brisanje neće biti dopušteno"));
			assertEquals("1", g.one("SELECT COUNT(*) FROM podrucje WHERE sifPodrucje = 58"));
			assertEquals(FSA.BROWSE, form.getFsaState());
		} finally {
			AlatiTest.izvrsi(brisanje, true);
		}
	}

	@Test
	public void freeLookupHandsItsRecordBack() throws Exception {
		// grana comes first, since its rows may reference the test field and area; a grana row can
		// only come from this test's insert.
		String[] brisanje = { "DELETE FROM grana WHERE sifPodrucje = 58", "DELETE FROM nazPolje WHERE sifPodrucje = 58",
			"DELETE FROM polje WHERE sifPodrucje = 58", "DELETE FROM nazPodrucje WHERE sifPodrucje = 58",
			"DELETE FROM podrucje WHERE sifPodrucje = 58" };
		AlatiTest.izvrsi(brisanje, true);
		AlatiTest.izvrsi(new String[] { "INSERT INTO podrucje VALUES (58, 58, 'Probno podrucje 5000')",
			"INSERT INTO nazPodrucje VALUES (58, 'hr', 'Probno podrucje 5000')",
			"INSERT INTO polje (sifPolje, sifPodrucje, oznPolje, nazPolje) VALUES (58, 58, '58.01', 'Probno polje 5000')",
			"INSERT INTO nazPolje VALUES (58, 58, 'hr', 'Probno polje 5000')" }, false);
		try {
			g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
			FormFrame f = g.open("grana", "azvo.app.standalone.gui.frame.basic.GranaFrame");
			ClassicForm form = (ClassicForm) f.getDefaultForm();
			// In insert mode with focus on F.sifPolje, "Lookup free" opens the polje frame as a
			// lookup child of the main window.
			action(f, "Unesi");
			naEDT(() -> form.moveFocus("F.sifPolje"));
			action(f, "Lookup free");
			FormFrame lookup = (FormFrame) g.main.getChild("polje");
			ClassicForm polje = (ClassicForm) lookup.getDefaultForm();
			assertTrue(polje.isLookup());
			// The lookup is queried for area 58. Prenesi then hands the found row back: both keys
			// are filled in the calling form and the lookup frame closes.
			azvo.jobs.audit.AuditFrames.enter(polje, "F.sifPodrucje", "58");
			action(lookup, "Prihvati");
			naEDT(() -> lookup.executeAction("Prenesi"));
			assertEquals("58", form.getFormField("F.sifPolje").getWrapperField().getFormatted().trim());
			assertEquals("58", form.getFormField("F.sifPodrucje").getWrapperField().getFormatted().trim());
			assertNull(g.main.getChild("polje"));
		} finally {
			AlatiTest.izvrsi(brisanje, true);
		}
	}

	@Test
	public void closingWithAnUnfinishedActionAsksFirst() throws Exception {
		g = new Glavni("mozvag", "azvoadmin", "azvoadmin");
		FormFrame f = g.open(MozvagVU.JEZIK_NAME, MozvagVU.JEZIK_CLASS);
		action(f, "Unesi");
		// Answers "Ne" to the question raised by closing with an unfinished insert. The window,
		// its child frame and the INSERT state must all remain.
		String question = answer(() -> g.main.tryToCloseWindow(), "Ne");
		assertTrue(question, question.startsWith("Niste potvrdili ili prekinuli započetu akciju."));
		assertTrue(g.main.isDisplayable());
		assertSame(f, g.main.getChild(MozvagVU.JEZIK_NAME));
		assertEquals(FSA.INSERT, ((ClassicForm) f.getDefaultForm()).getFsaState());
	}
}

package azvo.app.standalone.gui.report;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.db.AppConnectionController;
import hr.fer.zpm.app.standalone.db.NodeConfigManager;
import hr.fer.zpm.app.standalone.db.NodeConfigManager.DistributionNode;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.ApplicationFrame;
import hr.fer.zpm.app.standalone.gui.frame.ClassicFormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixConnectionManager;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.util.DbManager;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Assume;

/**
 * Shared steps of the report tests: log in to the local stand-in database as the programs do,
 * open a task frame in a main window, find and press components as a user would, and read the
 * text a preview page paints (rendered through a PDF). Needs stubs/postgres/setup.sh and a display
 * (xvfb-run).
 */
class ReportTestSupport {

	static ApplicationFrame program;
	static DatabaseToolkit toolkit;
	static Connection connection;

	static String prop(String name, String def) {
		return System.getProperty("azvo.db." + name, def);
	}

	/** Logs in (once per JVM) and returns the main window the task frames open in. */
	static synchronized ApplicationFrame program() throws Exception {
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		if (program != null) {
			// test classes run between ours in this JVM put their own (since closed) login in place
			ApplicationContext.setApplicationName("mozvag_ok");
			DbManager.setDefaultToolkit(toolkit);
			DbManager.setDefaultConnection(connection);
			return program;
		}
		File home = Files.createTempDirectory("azvo-report-test").toFile();
		String userDir = System.getProperty("zpm.user.dir");
		System.setProperty("zpm.user.dir", home.getPath());
		ApplicationContext.setApplicationName("mozvag_ok");
		NodeConfigManager.init();
		DistributionNode node = NodeConfigManager.getNodes().get(0);
		node.getProperties().setProperty("host", prop("host", "localhost"));
		node.getProperties().setProperty("port", prop("port", "5432"));
		node.getProperties().setProperty("database", prop("name", "azvo"));
		toolkit = new DatabaseToolkit(new StandaloneInformixDatabaseProvider(), new StandaloneInformixExceptionInterpreter());
		DbManager.setDefaultToolkit(toolkit);
		AppConnectionController.setAndPrepareParameters("default", node, false, prop("user", "azvoadmin"),
				prop("password", "azvoadmin"), new StandaloneInformixConnectionManager(toolkit));
		connection = AppConnectionController.getAndInitializeConnection("default");
		DbManager.setDefaultConnection(connection);
		SwingUtilities.invokeAndWait(() -> {
			program = new ApplicationFrame("mozvag_ok", "Test") {
				protected void createCustomMenus() {
				}

				public void initMain() {
				}
			};
			program.setSize(1200, 900);
			program.setVisible(true);
		});
		if (userDir == null)
			System.clearProperty("zpm.user.dir");
		else
			System.setProperty("zpm.user.dir", userDir);
		return program;
	}

	/** Runs statements on the stand-in database directly (test data). */
	static void sql(String... statements) throws Exception {
		String url = "jdbc:postgresql://" + prop("host", "localhost") + ":" + prop("port", "5432") + "/" + prop("name", "azvo");
		try (Connection c = DriverManager.getConnection(url, prop("user", "azvoadmin"), prop("password", "azvoadmin"));
				Statement st = c.createStatement()) {
			for (String s : statements)
				st.execute(s);
		}
	}

	/**
	 * Opens a task frame as its menu item does and runs a query on its first form, typing the
	 * given values (field name, value, ...) as query conditions; none gives all rows.
	 */
	static ClassicFormFrame openAndQuery(String name, String className, String... conditions) throws Exception {
		ClassicFormFrame[] f = new ClassicFormFrame[1];
		SwingUtilities.invokeAndWait(() -> {
			f[0] = (ClassicFormFrame) program.instantiateChild(name, name, className, null, false);
			f[0].executeAction("Dohvati");
			ClassicForm form = (ClassicForm) f[0].getLastFocusedForm();
			for (int i = 0; i < conditions.length; i += 2)
				((JTextComponent) form.getFormField(conditions[i]).getValueComponent()).setText(conditions[i + 1]);
			f[0].executeAction("Prihvati");
		});
		return f[0];
	}

	static List<Component> components(Container c, List<Component> out) {
		for (Component x : c.getComponents()) {
			out.add(x);
			if (x instanceof Container)
				components((Container) x, out);
		}
		return out;
	}

	static <T> List<T> findAll(Container c, Class<T> type, Predicate<T> p) {
		List<T> found = new ArrayList<T>();
		for (Component x : components(c, new ArrayList<Component>()))
			if (type.isInstance(x) && p.test(type.cast(x)))
				found.add(type.cast(x));
		return found;
	}

	static <T> T find(Container c, Class<T> type, Predicate<T> p) {
		List<T> all = findAll(c, type, p);
		return all.isEmpty() ? null : all.get(0);
	}

	static Window waitForWindow(Predicate<Window> p) throws Exception {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows())
				if (w.isShowing() && p.test(w))
					return w;
			Thread.sleep(100);
		}
		throw new AssertionError("window did not open");
	}

	static Window waitForDialog(String titleStart) throws Exception {
		return waitForWindow(w -> w instanceof JDialog && ((JDialog) w).getTitle().startsWith(titleStart));
	}

	/** Presses a button without waiting for what it opens (a modal dialog). */
	static void pressLater(AbstractButton b) {
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Closes every dialog still open (previews, messages about opening files). */
	static void closeDialogs() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					w.dispose();
		});
	}

	/** Text of every page of an open print preview, page by page. */
	static List<String> previewPages(Window preview) throws Exception {
		JComponent page = (JComponent) find(preview, JViewport.class, x -> true).getView();
		JLabel label = find(preview, JLabel.class, l -> l.getText().startsWith("Stranica"));
		AbstractButton next = find(preview, AbstractButton.class, b -> b.getText().equals(">"));
		int count = Integer.parseInt(label.getText().replaceAll(".*/", ""));
		List<String> pages = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			String[] text = new String[1];
			SwingUtilities.invokeAndWait(() -> {
				text[0] = paintedText(page);
				next.doClick();
			});
			pages.add(text[0]);
		}
		return pages;
	}

	/** The text a component paints, read back from a PDF rendering of it. */
	static String paintedText(JComponent c) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Dimension d = c.getPreferredSize();
			Document doc = new Document(new Rectangle(d.width, d.height));
			PdfWriter writer = PdfWriter.getInstance(doc, out);
			doc.open();
			Graphics2D g = writer.getDirectContent().createGraphics(d.width, d.height);
			c.setSize(d);
			c.paint(g);
			g.dispose();
			doc.close();
			return new PdfTextExtractor(new PdfReader(out.toByteArray())).getTextFromPage(1);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

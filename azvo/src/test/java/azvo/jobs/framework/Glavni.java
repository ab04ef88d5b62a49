package azvo.jobs.framework;

import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.app.standalone.gui.frame.Dijalozi;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Shared steps of the framework tests: a login's connection, the main window as the test
 * constructor builds it, frames opened by instantiateChild, toolbar actions, typing, and the
 * answer to a shown message dialog.
 */
public class Glavni {

	public final Connection c;
	public MozvagVU main;

	public static Connection connect(String user, String password) throws Exception {
		Class.forName("com.informix.jdbc.IfxDriver");
		return DriverManager.getConnection("jdbc:informix-sqli://" + System.getProperty("azvo.db.host", "localhost") + ":"
				+ System.getProperty("azvo.db.port", "5432") + "/" + System.getProperty("azvo.db.name", "azvo")
				+ ":INFORMIXSERVER=azvo;user=" + user + ";password=" + password, new Properties());
	}

	/** The main window of MozvagVU for the login, named as the program named by appName. */
	public Glavni(String appName, String user, String password) throws Exception {
		c = connect(user, password);
		naEDT(() -> {
			main = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
					new StandaloneInformixExceptionInterpreter()));
			main.setName(appName);
		});
	}

	public void close() throws Exception {
		naEDT(() -> main.dispose());
		c.close();
	}

	public static void naEDT(Runnable r) throws Exception {
		Dijalozi.naEDT(() -> {
			r.run();
			return null;
		});
	}

	public static <T> T naEDT(Callable<T> c) throws Exception {
		return Dijalozi.naEDT(c);
	}

	public FormFrame open(String name, String className) throws Exception {
		return (FormFrame) naEDT(() -> main.instantiateChild(name, name, className, null, false));
	}

	/** A toolbar button or key: only an enabled action runs. */
	public static void action(FormFrame f, String action) throws Exception {
		naEDT(() -> {
			assertTrue(action + " not permitted", f.isActionPermitted(action));
			f.executeAction(action);
		});
	}

	/** Types into the field being edited and leaves it with TAB. */
	public static void type(ClassicForm form, String text) throws Exception {
		naEDT(() -> {
			FormField ff = form.getFocusedField();
			((JTextComponent) ff.getValueComponent()).setText(text);
			form.moveFocusByKey(ff, 1);
		});
	}

	public String one(String sql) throws Exception {
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1).trim() : null;
		}
	}

	/**
	 * Waits for a shown dialog holding a component of the class; main windows that earlier tests
	 * left open are not looked at.
	 */
	public static <T> T dialog(Class<T> type) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				T t = w instanceof java.awt.Dialog && w.isShowing() ? Dijalozi.nadji(w, type) : null;
				if (t != null)
					return t;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog with " + type.getSimpleName());
	}

	/**
	 * Starts work that shows a modal message, waits for the message and answers it with the
	 * option; returns the message text.
	 */
	public static String answer(Runnable work, Object option) throws Exception {
		java.awt.EventQueue.invokeLater(work);
		JOptionPane pane = dialog(JOptionPane.class);
		String text = String.valueOf(pane.getMessage());
		naEDT(() -> {
			pane.setValue(option);
			Window w = javax.swing.SwingUtilities.getWindowAncestor(pane);
			if (w != null && w.isShowing())
				w.setVisible(false);
		});
		return text;
	}
}

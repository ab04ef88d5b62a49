package azvo.jobs.audit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.AbstractFileFormField;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Runs the audit program's frames as its menus open them (MainFrame.instantiateChild on a logged-in
 * main frame) and drives them as a user does: toolbar actions, typed fields, loaded documents and
 * answered dialogs. Test data use keys 2000-2999 and person codes starting with TF.
 */
public class AuditFrames {

	public Connection c;
	public MozvagVU main;
	/** Texts of the dialogs shown so far. */
	public final List<String> dialogs = new ArrayList<String>();
	/** Answers for the next dialogs: a button's label, or "=text" typed into its field before accepting. */
	public final ConcurrentLinkedQueue<String> answers = new ConcurrentLinkedQueue<String>();
	private Thread watcher;

	/** Logs in as azvoadmin (the azvo.db.user/password properties may name another) or as a test login whose password is its name. */
	public AuditFrames(final String user) throws Exception {
		Class.forName("com.informix.jdbc.IfxDriver");
		boolean dflt = "azvoadmin".equals(user);
		c = DriverManager.getConnection("jdbc:informix-sqli://" + System.getProperty("azvo.db.host", "localhost") + ":"
				+ System.getProperty("azvo.db.port", "5432") + "/" + System.getProperty("azvo.db.name", "azvo")
				+ ":INFORMIXSERVER=azvo;user=" + (dflt ? System.getProperty("azvo.db.user", user) : user) + ";password="
				+ (dflt ? System.getProperty("azvo.db.password", user) : user), new Properties());
		watcher = new Thread(new Runnable() {
			public void run() {
				while (!Thread.interrupted()) {
					try {
						Thread.sleep(150);
						EventQueue.invokeAndWait(new Runnable() {
							public void run() {
								// the newest modal dialog is the one on top
								Dialog top = null;
								for (Window w : Window.getWindows())
									if (w instanceof Dialog && ((Dialog) w).isModal() && w.isShowing())
										top = (Dialog) w;
								if (top != null)
									answer(top);
							}
						});
					} catch (InterruptedException e) {
						return;
					} catch (Exception e) {
						// a dialog that closed meanwhile
					}
				}
			}
		});
		watcher.setDaemon(true);
		watcher.start();
		edt(new Runnable() {
			public void run() {
				main = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
			}
		});
	}

	public void close() throws Exception {
		watcher.interrupt();
		c.close();
	}

	private void answer(Dialog d) {
		StringBuilder text = new StringBuilder();
		List<Component> all = new ArrayList<Component>();
		collect(d, all);
		for (Component k : all) {
			if (k instanceof JLabel && ((JLabel) k).getText() != null)
				text.append(((JLabel) k).getText()).append('\n');
			else if (k instanceof JTextComponent && !((JTextComponent) k).isEditable())
				text.append(((JTextComponent) k).getText()).append('\n');
		}
		dialogs.add(d.getTitle() + ": " + text);
		String a = answers.poll();
		if (a == null) {
			d.dispose();
			return;
		}
		String button = a;
		if (a.startsWith("=")) {
			for (Component k : all) {
				if (k instanceof java.awt.TextField)
					((java.awt.TextField) k).setText(a.substring(1));
				else if (k instanceof JTextComponent && ((JTextComponent) k).isEditable()
						&& !(k.getParent() instanceof JComboBox))
					((JTextComponent) k).setText(a.substring(1));
			}
			button = null;
		}
		for (Component k : all) {
			if (k instanceof AbstractButton) {
				AbstractButton b = (AbstractButton) k;
				if (button == null ? isAccept(b) : is(b, button)) {
					// later, so that a dialog the click opens does not hold up this watcher
					final AbstractButton click = b;
					EventQueue.invokeLater(new Runnable() {
						public void run() {
							click.doClick();
						}
					});
					return;
				}
			}
		}
		d.dispose();
	}

	private static boolean isAccept(AbstractButton b) {
		for (String s : new String[] { "Prihvati", "OK", "U redu", "Da", "Open" })
			if (is(b, s))
				return true;
		return false;
	}

	private static boolean is(AbstractButton b, String label) {
		return b.getText() != null && label.equals(b.getText().trim()) || label.equals(b.getToolTipText())
				|| label.equals(b.getActionCommand());
	}

	private static void collect(Container c, List<Component> into) {
		for (Component k : c.getComponents()) {
			into.add(k);
			if (k instanceof Container)
				collect((Container) k, into);
		}
	}

	public static void edt(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	public FormFrame open(final String name, final String className) throws Exception {
		final FormFrame[] f = new FormFrame[1];
		edt(new Runnable() {
			public void run() {
				f[0] = (FormFrame) main.instantiateChild(name, name, className, null, false);
			}
		});
		assertNotNull(className, f[0]);
		return f[0];
	}

	/** A toolbar button or key of the frame: only an enabled action runs. */
	public static void action(final FormFrame f, final String action) throws Exception {
		edt(new Runnable() {
			public void run() {
				assertTrue(action + " not permitted", f.isActionPermitted(action));
				f.executeAction(action);
			}
		});
	}

	/** A click into a form (it becomes the frame's current one). */
	public static void focus(final ClassicForm form) throws Exception {
		edt(new Runnable() {
			public void run() {
				form.setLastFocusedComponent();
			}
		});
	}

	/** Types into a field (or picks the item of a list that stores that code) and leaves it with TAB. */
	public static void enter(final ClassicForm form, final String field, final String text) throws Exception {
		edt(new Runnable() {
			public void run() {
				FormField ff = form.getFormField(field);
				form.moveFocus(ff);
				Component v = ff.getValueComponent();
				if (v instanceof JComboBox) {
					JComboBox<?> box = (JComboBox<?>) v;
					// the user goes down the list to the item that stores that code
					for (int i = 0; i < box.getItemCount() && !ff.getQbeString().trim().equals(text); i++)
						box.setSelectedIndex(i);
				} else
					((JTextComponent) v).setText(text);
				form.moveFocusByKey(ff, 1);
			}
		});
	}

	/** Loads a file with the given content into a document field of a form being edited, through the field's file chooser. */
	public void load(final ClassicForm form, final String field, String name, String content) throws Exception {
		File dir = Files.createTempDirectory("dokument").toFile();
		final File f = new File(dir, name);
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		answers.add("=" + f.getPath());
		edt(new Runnable() {
			public void run() {
				try {
					// the field's "Učitaj dokument..." menu item
					java.lang.reflect.Method m = AbstractFileFormField.class.getDeclaredMethod("loadFile");
					m.setAccessible(true);
					m.invoke(form.getFormField(field));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public static String shown(ClassicForm form, String field) {
		return form.getFormField(field).getWrapperField().getFormatted().trim();
	}

	public String one(String sql) throws Exception {
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? (rs.getString(1) == null ? null : rs.getString(1).trim()) : null;
		}
	}

	public static void sql(String[] statements, boolean ignoreErrors) throws Exception {
		AlatiTest.izvrsi(statements, ignoreErrors);
	}
}

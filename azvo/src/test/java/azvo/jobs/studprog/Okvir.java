package azvo.jobs.studprog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import azvo.app.standalone.gui.MozvagStudProg;
import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

/**
 * Shared steps of the study-programme tests: programme 1000 of institution 101 with its code
 * rows and the login as its AZVO person (role 1), the main frame as the program builds it (named as MozvagStudProg or MozvagVU), frames
 * opened through instantiateChild, and the user's toolbar actions, typing and dialog answers.
 */
public class Okvir {

	public static final String[] PODACI = {
		"INSERT INTO vrStudProg (sifVrStudProg, nazVrStudProg) VALUES (1000, 'Probna vrsta')",
		"INSERT INTO nazVrStudProg VALUES (1000, 'hr', 'Probna vrsta')",
		"INSERT INTO tipStudProg VALUES (1000, 'Probni tip')", "INSERT INTO nazTipStudProg VALUES (1000, 'hr', 'Probni tip')",
		"INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, sifTipStudProg, trazenDodatniRecenzent,"
			+ " ectsBod, trajanjeStudija, oznUvjetiIzvodjenja, izvodiSe, izvodiSeNaEngleskom, dvopredmetniStudij,"
			+ " sifVrPostupak, nazStudProg) VALUES (1000, 1000, 1, 1000, 'N', '180', '3 godine', 'N', 'D', 'N', 'N', 2,"
			+ " 'Probni studij B')",
		"INSERT INTO nazStudProg VALUES (1000, 'hr', 'Probni studij B', NULL)",
		"INSERT INTO nositeljStudProg VALUES (1000, 101)", "INSERT INTO izvodjacStudProg VALUES (1000, 101, 101)",
		"INSERT INTO mjestoIzvStudProg VALUES (1000, 'HR', '10000')",
		"INSERT INTO rtOsobaStudProg SELECT 1000, oznOsoba, 1, 'D', 1 FROM osoba WHERE login_name = USER" };

	public static final String[] BRISANJE = { "DELETE FROM rtOsobaStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM mjestoIzvStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM izvodjacStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM nositeljStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM studProgLog WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM dokumentStudProgLog WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM nazStudProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"UPDATE studProg SET sifStudProgSVrednovanjem = NULL, sifStudProgZdruzeni = NULL WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM studProg WHERE sifStudProg >= 1000 AND sifStudProg < 2000",
		"DELETE FROM nazTipStudProg WHERE sifTipStudProg = 1000", "DELETE FROM tipStudProg WHERE sifTipStudProg = 1000",
		"DELETE FROM nazVrStudProg WHERE sifVrStudProg = 1000", "DELETE FROM vrStudProg WHERE sifVrStudProg = 1000" };

	public Connection c;
	public MozvagVU main;

	/**
	 * Removes what an earlier run left (brisanje, then the programme), loads the programme and
	 * then podaci, and builds the main frame under the given name.
	 */
	public Okvir(final String appName, String[] brisanje, String[] podaci) throws Exception {
		this(appName, brisanje, podaci, null);
	}

	/** As above, with the frames on the connection of the given test login (password = name; null: azvo.db.user). */
	public Okvir(final String appName, String[] brisanje, String[] podaci, String login) throws Exception {
		AlatiTest.izvrsi(brisanje, true);
		AlatiTest.izvrsi(BRISANJE, true);
		AlatiTest.izvrsi(PODACI, false);
		AlatiTest.izvrsi(podaci, false);
		String user = System.getProperty("azvo.db.user", "azvoadmin");
		String password = System.getProperty("azvo.db.password", "azvoadmin");
		System.setProperty("azvo.db.user", login == null ? user : login);
		System.setProperty("azvo.db.password", login == null ? password : login);
		try {
			c = AlatiTest.connect();
		} finally {
			System.setProperty("azvo.db.user", user);
			System.setProperty("azvo.db.password", password);
		}
		naEDT(new Runnable() {
			public void run() {
				main = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
				main.setName(appName);
			}
		});
	}

	public void close(String[] brisanje) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				main.dispose();
			}
		});
		c.close();
		AlatiTest.izvrsi(brisanje, true);
		AlatiTest.izvrsi(BRISANJE, true);
	}

	public static void naEDT(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/** Opens the menu row named by MozvagStudProg's constants prefix (e.g. "STUDPROG"). */
	public FormFrame open(String prefix) throws Exception {
		return (FormFrame) openFrame(prefix);
	}

	public BasicInternalFrame openFrame(String prefix) throws Exception {
		return openFrame(MozvagStudProg.class, prefix);
	}

	/** Opens the menu row named by the constants prefix of the given program (MozvagVU, MozvagStudProg). */
	public BasicInternalFrame openFrame(Class<?> program, String prefix) throws Exception {
		final String name = (String) program.getField(prefix + "_NAME").get(null);
		final String title = program == MozvagVU.class && prefix.equals("VRSTASTUDPROG") ? "Vrsta studijskog programa"
				: (String) program.getField(prefix + "_TITLE").get(null);
		final String cls = (String) program.getField(prefix + "_CLASS").get(null);
		final BasicInternalFrame[] f = new BasicInternalFrame[1];
		naEDT(new Runnable() {
			public void run() {
				f[0] = main.instantiateChild(name, title, cls, null, false);
			}
		});
		assertNotNull(f[0]);
		return f[0];
	}

	/** A toolbar button or key: only an enabled action runs. */
	public void action(final FormFrame f, final String action) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				assertTrue(action + " not permitted", f.isActionPermitted(action));
				f.executeAction(action);
			}
		});
	}

	/** Dohvati, the field typed with a value, Prihvati. */
	public void query(FormFrame f, ClassicForm form, String field, String value) throws Exception {
		focus(form);
		action(f, "Dohvati");
		enter(form, field, value);
		action(f, "Prihvati");
	}

	public void focus(final ClassicForm form) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				form.setLastFocusedComponent();
			}
		});
	}

	/** Types into the grid cell being edited and moves on with TAB. */
	public void cell(final hr.fer.zpm.app.standalone.gui.form.GridForm grid, final String text) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				FormField ff = grid.getFocusedField();
				((JTextComponent) ff.getValueComponent()).setText(text);
				grid.moveFocusByKey(ff, 1);
			}
		});
	}

	/** Types into a field (or picks the list item that stores that code) and leaves it with TAB. */
	public void enter(final ClassicForm form, final String field, final String text) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				FormField ff = form.getFormField(field);
				form.moveFocus(ff);
				if (ff.getValueComponent() instanceof javax.swing.JComboBox) {
					javax.swing.JComboBox<?> box = (javax.swing.JComboBox<?>) ff.getValueComponent();
					for (int i = 0; i < box.getItemCount() && !ff.getQbeString().trim().equals(text); i++)
						box.setSelectedIndex(i);
				} else
					((JTextComponent) ff.getValueComponent()).setText(text);
				form.moveFocusByKey(ff, 1);
			}
		});
	}

	public static String shown(ClassicForm form, String field) {
		return form.getFormField(field).getWrapperField().getFormatted().trim();
	}

	public String one(String sql) throws Exception {
		try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
			return rs.next() && rs.getString(1) != null ? rs.getString(1).trim() : null;
		}
	}

	/**
	 * Answers the next modal dialog by pressing its button with the given text (as the user
	 * would), and returns the thread that waits for it; the dialog's text is kept in texts[0].
	 */
	public static Thread answer(final String button, final String[] texts) {
		return answer(button, texts, null);
	}

	/** As above, first typing the given text into the dialog's text area. */
	public static Thread answer(final String button, final String[] texts, final String typed) {
		Thread t = new Thread() {
			public void run() {
				for (int i = 0; i < 200; i++) {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
							final AbstractButton b = find(w, button);
							if (b != null && b.isEnabled()) {
								if (texts != null)
									texts[0] = text(w);
								final javax.swing.JTextArea area = typed == null ? null : first(w);
								EventQueue.invokeLater(new Runnable() {
									public void run() {
										if (area != null)
											area.setText(typed);
										b.doClick();
									}
								});
								return;
							}
						}
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return t;
	}

	/**
	 * Answers the next modal dialogs one after another: each step is a button text, optionally
	 * preceded by "radio text prefix|" to choose that option first.
	 */
	public static Thread answerAll(final String... steps) {
		Thread t = new Thread() {
			public void run() {
				java.util.Set<Window> done = new java.util.HashSet<Window>();
				for (int s = 0; s < steps.length; s++) {
					final String[] step = steps[s].split("\\|");
					boolean answered = false;
					for (int i = 0; i < 300 && !answered; i++) {
						for (Window w : Window.getWindows()) {
							if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal() && !done.contains(w)) {
								final AbstractButton b = find(w, step[step.length - 1]);
								final AbstractButton r = step.length > 1 ? startsWith(w, step[0]) : null;
								if (b != null && b.isEnabled()) {
									done.add(w);
									EventQueue.invokeLater(new Runnable() {
										public void run() {
											if (r != null)
												r.setSelected(true);
											b.doClick();
										}
									});
									answered = true;
									break;
								}
							}
						}
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
							return;
						}
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return t;
	}

	static AbstractButton startsWith(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && ((AbstractButton) k).getText() != null
					&& ((AbstractButton) k).getText().startsWith(text))
				return (AbstractButton) k;
			if (k instanceof Container && startsWith((Container) k, text) != null)
				return startsWith((Container) k, text);
		}
		return null;
	}

	static AbstractButton find(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && (text.equals(((AbstractButton) k).getText())
					|| text.equals(((AbstractButton) k).getActionCommand())))
				return (AbstractButton) k;
			if (k instanceof Container) {
				AbstractButton b = find((Container) k, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	static javax.swing.JTextArea first(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof javax.swing.JTextArea)
				return (javax.swing.JTextArea) k;
			if (k instanceof Container && first((Container) k) != null)
				return first((Container) k);
		}
		return null;
	}

	static String text(Container c) {
		StringBuilder sb = new StringBuilder();
		for (Component k : c.getComponents()) {
			if (k instanceof javax.swing.JLabel)
				sb.append(((javax.swing.JLabel) k).getText()).append('\n');
			if (k instanceof JTextComponent) {
				javax.swing.text.Document d = ((JTextComponent) k).getDocument();
				try {
					sb.append(d.getText(0, d.getLength())).append('\n');
				} catch (javax.swing.text.BadLocationException e) {
					throw new IllegalStateException(e);
				}
			}
			if (k instanceof Container)
				sb.append(text((Container) k));
		}
		return sb.toString();
	}
}

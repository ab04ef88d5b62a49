package azvo.jobs.admin;

import azvo.app.standalone.gui.MozvagVU;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.control.FormField;
import hr.fer.zpm.app.standalone.gui.form.ClassicForm;
import hr.fer.zpm.app.standalone.gui.frame.FormFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

/**
 * Shared by the tests of this package: a study programme of institution 101 with keys
 * 3001 (its code rows too), the program's main frame on a test connection, and answers to the
 * dialogs an action shows.
 */
public class TdAlati {

	static final String[] PROGRAM = {
		"INSERT INTO vrStudProg (sifVrStudProg, nazVrStudProg) VALUES (3001, 'Sveučilišni diplomski')",
		"INSERT INTO tipStudProg VALUES (3001, 'Sveučilišni')",
		"INSERT INTO statStudProg VALUES (3001, 'U postupku')",
		"INSERT INTO vrPostupakVrednovanja VALUES (3001, 'Postupak')",
		"INSERT INTO studProg (sifStudProg, sifVrStudProg, sifStatStudProg, sifTipStudProg, trazenDodatniRecenzent,"
			+ " oznUvjetiIzvodjenja, izvodiSeNaEngleskom, dvopredmetniStudij, sifVrPostupak, nazStudProg)"
			+ " VALUES (3001, 3001, 3001, 3001, 'N', 'N', 'N', 'N', 3001, 'Studij TD')",
		"INSERT INTO nazStudProg VALUES (3001, 'hr', 'Studij TD', NULL)",
		"INSERT INTO nositeljStudProg VALUES (3001, 101)", "INSERT INTO izvodjacStudProg VALUES (3001, 101, 101)" };

	static final String[] BRISANJE_PROGRAMA = { "DELETE FROM izvodjacStudProg WHERE sifStudProg = 3001",
		"DELETE FROM nositeljStudProg WHERE sifStudProg = 3001", "DELETE FROM studProgLog WHERE sifStudProg = 3001",
		"DELETE FROM nazStudProg WHERE sifStudProg = 3001", "DELETE FROM studProgLog WHERE sifStudProg = 3001",
		"DELETE FROM dokumentStudProgLog WHERE sifStudProg = 3001", "DELETE FROM studProg WHERE sifStudProg = 3001",
		"DELETE FROM vrPostupakVrednovanja WHERE sifVrPostupak = 3001",
		"DELETE FROM statStudProg WHERE sifStatStudProg = 3001", "DELETE FROM tipStudProg WHERE sifTipStudProg = 3001",
		"DELETE FROM vrStudProg WHERE sifVrStudProg = 3001" };

	static void izvrsi(String[] naredbe, boolean ignorirajGreske) throws Exception {
		AlatiTest.izvrsi(naredbe, ignorirajGreske);
	}

	/** The first column of the first row, trimmed (null when there is no row). */
	static String procitaj(String upit) throws Exception {
		try (Connection c = AlatiTest.connect(); Statement st = c.createStatement();
				ResultSet rs = st.executeQuery(upit)) {
			return rs.next() && rs.getString(1) != null ? rs.getString(1).trim() : null;
		}
	}

	static void naEDT(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}

	/** The main frame of the program with that application name, as its test constructor builds it. */
	static MozvagVU program(String appName, final Connection c) throws Exception {
		ApplicationContext.setApplicationName(appName);
		final MozvagVU[] main = new MozvagVU[1];
		naEDT(new Runnable() {
			public void run() {
				main[0] = new MozvagVU(c, new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
			}
		});
		return main[0];
	}

	/** Opens a frame as a menu row does. */
	@SuppressWarnings("unchecked")
	static <T> T otvori(final MozvagVU main, final String name, final String title, final String className)
			throws Exception {
		final Object[] f = new Object[1];
		naEDT(new Runnable() {
			public void run() {
				f[0] = main.instantiateChild(name, title, className, null, false);
			}
		});
		return (T) f[0];
	}

	private static <T> T nadji(Component c, Class<T> razred) {
		if (razred.isInstance(c))
			return razred.cast(c);
		if (c instanceof Container)
			for (Component d : ((Container) c).getComponents()) {
				T t = nadji(d, razred);
				if (t != null)
					return t;
			}
		return null;
	}

	/** The folder a file chooser shown during {@link #uz} is answered with. */
	static File mapa;

	/**
	 * Runs the action on the event thread and answers each dialog it shows with its first button
	 * (Da / OK), and a file chooser with {@link #mapa}, until it ends; returns the dialogs' messages.
	 */
	static List<String> uz(final Runnable akcija) throws Exception {
		final boolean[] gotovo = new boolean[1];
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					akcija.run();
				} finally {
					gotovo[0] = true;
				}
			}
		});
		List<String> poruke = new ArrayList<String>();
		for (int i = 0; i < 600 && !gotovo[0]; i++) {
			for (Window w : Window.getWindows()) {
				final JFileChooser fc = w.isShowing() ? nadji(w, JFileChooser.class) : null;
				if (fc != null)
					EventQueue.invokeAndWait(new Runnable() {
						public void run() {
							fc.setSelectedFile(mapa);
							fc.approveSelection();
						}
					});
				final JOptionPane p = w.isShowing() ? nadji(w, JOptionPane.class) : null;
				if (p != null && p.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
					poruke.add(String.valueOf(p.getMessage()));
					EventQueue.invokeAndWait(new Runnable() {
						public void run() {
							p.setValue(p.getOptions() != null ? p.getOptions()[0] : Integer.valueOf(JOptionPane.OK_OPTION));
						}
					});
				}
			}
			Thread.sleep(50);
		}
		naEDT(new Runnable() {
			public void run() {
			}
		});
		return poruke;
	}

	/** A toolbar button or key of the frame: only an enabled action runs. */
	static void akcija(final FormFrame f, final String action) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				if (!f.isActionPermitted(action))
					throw new AssertionError(action + " not permitted");
				f.executeAction(action);
			}
		});
	}

	/** Queries the form for the rows the condition selects, as Dohvati and Prihvati do. */
	static void dohvati(final ClassicForm form, final String uvjet) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				form.getWrapper().getQBEManager().setPredefinedWherePart(uvjet);
				form.executeAction("Dohvati");
				form.confirmQuery(true);
			}
		});
	}

	/** The form becomes the frame's current one (a click into it). */
	static void fokus(final ClassicForm form) throws Exception {
		naEDT(new Runnable() {
			public void run() {
				form.setLastFocusedComponent();
			}
		});
	}

	/** Types into (or picks in) the field being edited and moves on with TAB; returns the field's name. */
	static String upisi(final ClassicForm form, final String text) throws Exception {
		final String[] ime = new String[1];
		naEDT(new Runnable() {
			public void run() {
				FormField ff = form.getFocusedField();
				ime[0] = ff.getName();
				upisiU(form, ff.getName(), text);
			}
		});
		return ime[0];
	}

	/** A click into the field, typing (a combo: picking the code) and TAB; to run on the event thread. */
	static void upisiU(ClassicForm form, String field, String text) {
		FormField ff = form.getFormField(field);
		form.moveFocus(ff);
		if (ff.getValueComponent() instanceof JTextComponent)
			((JTextComponent) ff.getValueComponent()).setText(text);
		else
			ff.setRawValue(text);
		form.moveFocusByKey(ff, 1);
	}

	/** The value the form shows in the field (current row), trimmed. */
	static String polje(ClassicForm form, String field) {
		return form.getFormField(field).getWrapperField().getFormatted().trim();
	}
}

/*
 * Static helpers for error, warning, information, confirmation and long-text dialogs built on
 * JOptionPane. Every dialog is wrapped in a Callable and passed to show. show runs it directly on
 * the event dispatch thread; from any other thread it blocks in invokeAndWait until the user
 * closes the dialog, then returns the chosen index. A null parent is replaced by the application's
 * default frame.
 */
package hr.fer.zpm.app.standalone.gui.util;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Poruke korisniku (JOptionPane). Bez roditelja poruka se veze uz glavni prozor; poziv iz
 * druge niti ceka dok korisnik ne zatvori poruku u niti dogadaja.
 */
public class MessageDialog {

	private static final Object[] YES_NO = {"Da", "Ne"};

	/**
	 * From a non-event thread this recurses inside invokeAndWait, where the inner call takes the
	 * direct branch.
	 */
	private static int show(Callable<Integer> dialog) {
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				return dialog.call();
			}
			catch (Exception e) {
				// A checked exception from the dialog is rethrown as an unchecked one.
				throw new RuntimeException(e);
			}
		}
		// A one-element array carries the result out of the anonymous Runnable, which can only use
		// effectively final locals.
		final int[] result = new int[1];
		final Callable<Integer> d = dialog;
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					result[0] = show(d);
				}
			});
		}
		catch (InterruptedException e) {
			// On interruption the interrupt flag is restored and the array's initial 0 is
			// returned.
			Thread.currentThread().interrupt();
		}
		catch (InvocationTargetException e) {
			// The dialog's own exception is unwrapped from the invocation wrapper before it is
			// rethrown.
			throw new RuntimeException(e.getCause());
		}
		return result[0];
	}

	private static Component parent(Component parent) {
		return parent != null ? parent : GUIApplicationContext.getDefaultFrame();
	}

	private static void message(final Component parent, final String msg, final String title, final int type) {
		show(new Callable<Integer>() {
			public Integer call() {
				JOptionPane.showMessageDialog(parent(parent), msg, title, type);
				return 0;
			}
		});
	}

	public static void error(String msg) {
		error(null, msg);
	}

	public static void error(Component parent, String msg) {
		error(parent, msg, "Pogreška");
	}

	public static void error(Component parent, String msg, String title) {
		message(parent, msg, title, JOptionPane.ERROR_MESSAGE);
	}

	public static void warning(String msg) {
		// The cast selects warning(Component, String); a bare null would be ambiguous with
		// warning(String, String).
		warning((Component) null, msg);
	}

	public static void warning(String msg, String title) {
		warning(null, msg, title);
	}

	public static void warning(Component parent, String msg) {
		warning(parent, msg, "Upozorenje");
	}

	public static void warning(Component parent, String msg, String title) {
		message(parent, msg, title, JOptionPane.WARNING_MESSAGE);
	}

	public static void information(String msg) {
		information((Component) null, msg);
	}

	public static void information(String msg, String title) {
		information(null, msg, title);
	}

	public static void information(Component parent, String msg) {
		information(parent, msg, "Obavijest");
	}

	public static void information(Component parent, String msg, String title) {
		message(parent, msg, title, JOptionPane.INFORMATION_MESSAGE);
	}

	/** Pitanje s odgovorima Da/Ne; true za Da. */
	public static boolean askConfirm(Component parent, String msg, String title) {
		return askConfirm(parent, msg, title, YES_NO);
	}

	/** Pitanje sa zadanim odgovorima; true kad je odabran prvi. */
	public static boolean askConfirm(final Component parent, final String msg, final String title, final Object[] options) {
		return show(new Callable<Integer>() {
			public Integer call() {
				// showOptionDialog returns the chosen option's index, or -1 when the window is
				// closed, so only the first option yields true; options needs at least one element
				// because options[0] is the default.
				return JOptionPane.showOptionDialog(parent(parent), msg, title, JOptionPane.DEFAULT_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			}
		}) == 0;
	}

	/**
	 * Dugacki tekst u pomicnom podrucju, s naslovom header iznad njega (kad nije prazan) i
	 * zadanim gumbima. Vraca indeks odabranog gumba (-1 kad je prozor zatvoren).
	 *
	 * @param lineWrap prelamanje redaka teksta
	 */
	public static int userNotificationDialog(final String text, final boolean lineWrap, final String title,
			final String header, final String[] buttons) {
		return show(new Callable<Integer>() {
			public Integer call() {
				JTextArea area = new JTextArea(text);
				area.setEditable(false);
				area.setLineWrap(lineWrap);
				area.setWrapStyleWord(lineWrap);
				// Putting the caret at 0 makes the view open at the beginning of the text.
				area.setCaretPosition(0);
				JScrollPane scroll = new JScrollPane(area);
				// The fixed 500 by 300 preferred size keeps long text from stretching the dialog;
				// the rest scrolls.
				scroll.setPreferredSize(new Dimension(500, 300));
				JPanel panel = new JPanel(new BorderLayout(6, 6));
				if (header != null && !header.equals("")) {
					panel.add(new JLabel(header), BorderLayout.NORTH);
				}
				panel.add(scroll, BorderLayout.CENTER);
				// Always parented to the default frame; buttons[0] is preselected, and -1 is
				// returned when the window is closed.
				return JOptionPane.showOptionDialog(parent(null), panel, title, JOptionPane.DEFAULT_OPTION,
						JOptionPane.PLAIN_MESSAGE, null, buttons, buttons[0]);
			}
		});
	}
}

/*
 * Builds each program's main window on the event thread and gathers the texts of all leaf menu
 * items, asserting along the way that each has a listener. Those texts are then checked against
 * the window class's public static *_CLASS constants and their *_MENU partners, plus any extra
 * texts a test names. The four nested subclasses let construction run without the usual start-up
 * step.
 */
package azvo.app.standalone.gui;

import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.gui.frame.MainFrame;

import java.awt.EventQueue;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.Test;

/**
 * The task menus of the four programs: every NAME/TITLE/MENU/CLASS block has its menu row, each
 * menu class names a class, and every item has a listener (the bulk document exports and the
 * password generator included).
 */
public class IzborniciTest {

	/**
	 * Recurses into submenus, so only leaf items are asserted and recorded; null entries, which
	 * getItem returns for separators, are skipped.
	 */
	private static void stavke(JMenu menu, Set<String> tekstovi) {
		for (int i = 0; i < menu.getItemCount(); i++) {
			JMenuItem item = menu.getItem(i);
			if (item instanceof JMenu) {
				stavke((JMenu) item, tekstovi);
			} else if (item != null) {
				assertTrue(item.getText(), item.getActionListeners().length > 0);
				tekstovi.add(item.getText());
			}
		}
	}

	private static void provjeri(final Class<? extends MainFrame> program, String... dodatni) throws Exception {
		final MainFrame[] frame = new MainFrame[1];
		// Built with invokeAndWait so the Swing window is created on the event thread; the
		// one-element array carries the frame out of the anonymous Runnable, and a construction
		// failure is rethrown unchecked.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				try {
					// Each program class needs a public constructor taking one String.
					frame[0] = program.getConstructor(String.class).newInstance("test");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		Set<String> tekstovi = new HashSet<String>();
		JMenuBar bar = frame[0].getJMenuBar();
		for (int i = 0; i < bar.getMenuCount(); i++)
			stavke(bar.getMenu(i), tekstovi);
		for (Field f : program.getFields()) {
			// For a constant ABC_CLASS the prefix is ABC, and ABC_MENU must exist; otherwise
			// getField throws and the test fails.
			if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class && f.getName().endsWith("_CLASS")) {
				String blok = f.getName().substring(0, f.getName().length() - "_CLASS".length());
				String menu = (String) program.getField(blok + "_MENU").get(null);
				assertTrue(program.getSimpleName() + " " + blok, tekstovi.contains(menu));
				// Loads the named class without initializing it, so a missing class fails the test
				// without running any static code.
				Class.forName((String) f.get(null), false, program.getClassLoader());
			}
		}
		// Extra texts must match item texts exactly, including case and diacritics.
		for (String d : dodatni)
			assertTrue(d, tekstovi.contains(d));
		frame[0].dispose();
	}

	/** The programs start without logging in: startInit (login, update check) is skipped. */
	public static class VU extends MozvagVU {
		public VU(String name) {
			super(name);
		}

		public void startInit() {
		}
	}

	public static class SP extends MozvagStudProg {
		public SP(String name) {
			super(name);
		}

		public void startInit() {
		}
	}

	public static class AU extends MozvagAudit {
		public AU(String name) {
			super(name);
		}

		public void startInit() {
		}
	}

	public static class AD extends AzvoAdmin {
		public AD(String name) {
			super(name);
		}

		public void startInit() {
		}
	}

	/**
	 * The bulk export and password items are required only in the first two programs; the other
	 * two are checked for their block rows alone.
	 */
	@Test
	public void everyBlockHasItsRowInEachProgram() throws Exception {
		String[] alati = { "Spremi sve dokumente (grupirano po nositelju)", "Spremi sve dokumente (grupirano po područjima)",
				"Spremi sve dokumente VU", "Generiraj lozinku i kriptiraj" };
		provjeri(VU.class, alati);
		provjeri(SP.class, alati);
		provjeri(AU.class);
		provjeri(AD.class);
	}
}

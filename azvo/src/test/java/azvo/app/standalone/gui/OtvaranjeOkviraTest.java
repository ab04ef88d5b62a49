/*
 * Opens every frame the four programs name and reports each one that fails to open. A daemon
 * thread presses OK on any option pane that a frame shows while opening. The main window is built
 * on the event thread through Dijalozi.naEDT. Each frame named by a public String constant ending
 * in _CLASS is opened with its matching _NAME and _TITLE constants, and then each frame class name
 * held in a static String field of a class under the frame package. After every open the desktop
 * is cleared and the old task closed, so the next frame starts alone, and every frame that comes
 * back null is collected.
 */
package azvo.app.standalone.gui;

import static org.junit.Assert.assertEquals;

import azvo.app.standalone.gui.frame.Dijalozi;
import azvo.util.izvjestaj.AlatiTest;

import hr.fer.zpm.app.standalone.gui.frame.BasicInternalFrame;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixDatabaseProvider;
import hr.fer.zpm.db.provider.informix.standalone.StandaloneInformixExceptionInterpreter;
import hr.fer.zpm.db.util.DatabaseToolkit;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Every frame the program names opens: the task menu rows of the four programs and the lookup and
 * list frames that frames name by class (logged in as the administrator, who may open them all); a
 * message a frame shows while opening is answered.
 */
public class OtvaranjeOkviraTest {

	/**
	 * Builds fully qualified names while walking the directory tree, e.g.
	 * frame/basic/AkStupFrame.class with paket "azvo.app.standalone.gui.frame." gives
	 * "azvo.app.standalone.gui.frame.basic.AkStupFrame"; the 6 removed characters are ".class",
	 * and names with "$" (nested and anonymous classes) are skipped.
	 */
	private static void razredi(File dir, String paket, List<String> imena) {
		for (File f : dir.listFiles()) {
			if (f.isDirectory())
				razredi(f, paket + f.getName() + ".", imena);
			else if (f.getName().endsWith(".class") && !f.getName().contains("$"))
				imena.add(paket + f.getName().substring(0, f.getName().length() - 6));
		}
	}

	@Test
	public void everyNamedFrameOpens() throws Exception {
		Thread odgovori = new Thread() {
			public void run() {
				// Polls every 100 ms for as long as the test runs, searching only windows that are
				// showing.
				while (true) {
					try {
						Thread.sleep(100);
						for (Window w : Window.getWindows()) {
							final JOptionPane p = w.isShowing() ? Dijalozi.nadji(w, JOptionPane.class) : null;
							if (p != null)
								SwingUtilities.invokeAndWait(new Runnable() {
									public void run() {
										// Setting the value on the event thread answers the pane
										// as if OK were pressed, so a message raised during an
										// open does not block the next one.
										p.setValue(JOptionPane.OK_OPTION);
									}
								});
						}
					} catch (Exception e) {
						// Any exception ends the loop, including the InterruptedException caused
						// by interrupt() once all frames are done.
						return;
					}
				}
			}
		};
		// As a daemon it cannot keep the JVM alive if the test fails before the interrupt.
		odgovori.setDaemon(true);
		odgovori.start();
		final MozvagVU main = Dijalozi.naEDT(new Callable<MozvagVU>() {
			public MozvagVU call() throws Exception {
				return new MozvagVU(AlatiTest.connect(), new DatabaseToolkit(new StandaloneInformixDatabaseProvider(),
						new StandaloneInformixExceptionInterpreter()));
			}
		});
		List<String> neotvoreni = new ArrayList<String>();
		for (Class<?> program : new Class<?>[] { MozvagVU.class, MozvagStudProg.class, MozvagAudit.class, AzvoAdmin.class }) {
			for (Field f : program.getFields()) {
				// getFields returns public fields, including inherited ones, so only public String
				// constants ending in _CLASS start a row.
				if (!f.getName().endsWith("_CLASS") || f.getType() != String.class)
					continue;
				// Strips the 6-character "_CLASS" suffix: "JEZIK_CLASS" gives "JEZIK", and the row
				// is then read from JEZIK_NAME and JEZIK_TITLE; getField throws if either is
				// missing.
				String blok = f.getName().substring(0, f.getName().length() - 6);
				final String name = (String) program.getField(blok + "_NAME").get(null);
				final String title = (String) program.getField(blok + "_TITLE").get(null);
				final String razred = (String) f.get(null);
				BasicInternalFrame frame = Dijalozi.naEDT(new Callable<BasicInternalFrame>() {
					public BasicInternalFrame call() {
						BasicInternalFrame fr = main.instantiateChild(name, title, razred, null, false);
						main.clearDesktop();
						main.closeOldTask();
						return fr;
					}
				});
				if (frame == null)
					neotvoreni.add(program.getSimpleName() + " " + blok);
			}
		}
		// The frame package directory is reached from a known class file: AkStupFrame.class lies
		// in frame/basic, and its parent's parent is frame.
		File dir = new File(getClass().getClassLoader().getResource("azvo/app/standalone/gui/frame/basic/AkStupFrame.class")
				.toURI()).getParentFile().getParentFile();
		List<String> razredi = new ArrayList<String>();
		razredi(dir, "azvo.app.standalone.gui.frame.", razredi);
		// A TreeSet drops names held by several classes and opens the rest in sorted order.
		Set<String> imena = new TreeSet<String>();
		for (String r : razredi) {
			// The class is loaded without initializing it; reading a static field at the next
			// steps initializes it.
			for (Field f : Class.forName(r, false, getClass().getClassLoader()).getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) && f.getType() == String.class) {
					f.setAccessible(true);
					String ime = (String) f.get(null);
					// Only strings that look like a frame class name are kept, e.g.
					// "azvo.app.standalone.gui.frame.basic.JezikListaFrame".
					if (ime != null && ime.matches("(azvo|hr\\.fer\\.zpm)\\.[\\w.]+Frame"))
						imena.add(ime);
				}
			}
		}
		for (final String razred : imena) {
			BasicInternalFrame frame = Dijalozi.naEDT(new Callable<BasicInternalFrame>() {
				public BasicInternalFrame call() {
					BasicInternalFrame fr = main.instantiateChild("okvir", "Okvir", razred, null, false);
					main.clearDesktop();
					main.closeOldTask();
					return fr;
				}
			});
			if (frame == null)
				neotvoreni.add(razred);
		}
		odgovori.interrupt();
		// Comparing against an empty list makes one failure message name every frame that did not
		// open.
		assertEquals(new ArrayList<String>(), neotvoreni);
	}
}

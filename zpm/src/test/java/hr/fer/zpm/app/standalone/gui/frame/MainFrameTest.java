/*
 * Checks the main window and its task frames by building a small ApplicationFrame subclass whose
 * menus come from addMenuBranch rows, then driving it as a user would. needsDisplay runs first: it
 * skips the class on a headless JVM and sets the application name that later shows up in property
 * names. Every GUI step runs inside onEDT, which waits for the Swing event thread and turns a
 * failed assertion there into a failed test. The last two tests run LongJobDialog jobs on that
 * same thread and use the order of recorded messages to show when startJob returns and whether the
 * dialog is showing.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobDialog;
import hr.fer.zpm.app.standalone.gui.dialog.LongJobThread;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The main window as the programs build it (ApplicationFrame subclass with addMenuBranch rows):
 * menus, task frames opened by class name, parent/child bookkeeping, and the long-job dialog.
 * Needs a display (xvfb-run).
 */
public class MainFrameTest {

	@BeforeClass
	public static void needsDisplay() {
		// Assume skips the class instead of failing it when no display exists. The name set here
		// must be in place before any frame is built, because getPropertyName prefixes it as
		// "APP_testapp".
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		ApplicationContext.setApplicationName("testapp");
	}

	/**
	 * The task frame the menu row opens by class name; it is public and static so it can be
	 * created from that name alone. init marks that the frame ran its set-up and gives it some
	 * content.
	 */
	public static class Child extends BasicInternalFrame {
		boolean initialized;

		protected void init() {
			initialized = true;
			getContentPane().add(new JLabel("dijete"));
		}
	}

	/**
	 * The smallest program window: one custom task menu, the option menu with password change
	 * switched on, and help rows placed ahead of the inherited ones.
	 */
	static class Program extends ApplicationFrame {
		Program() {
			super("testapp", "Test");
		}

		protected void createCustomMenus() {
			ActionListener nothing = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				}
			};
			// Row shapes as the assertions read them. A task_menu_item row holds the frame's
			// lookup name "dijete", its title "Naslov", the item text "Stavka", the class to
			// create and a mnemonic. A separator row gives a null menu entry. A submenu row with
			// no rows gives an empty JMenu. A menu_item row can leave out the mnemonic.
			addMenuBranch(new Object[] {"Zadaci", 'Z'}, new Object[][] {
				{"task_menu_item", "Naslov", "dijete", "Stavka", Child.class.getName(), 'S'},
				{"separator"},
				{"submenu", new Object[] {"Katalozi", new Character('K')}, new Object[][] {}},
				{"menu_item", "Bez mnemonika", nothing}
			});
		}

		protected void addOptionMenu() {
			// This must be set before super builds the option menu, so that "Izmjena lozinke"
			// becomes its first item.
			setChangePasswordEnabled(true);
			super.addOptionMenu();
		}

		protected void addHelpMenu() {
			// These rows go in before super.addHelpMenu runs, which is why "O programu" comes
			// after them.
			addMenuBranch(new Object[] {"Pomoć", 'P'}, new Object[][] {
				{"menu_item", "Pomoć", mainHelpListener, 'p', null},
				{"separator"}
			});
			super.addHelpMenu();
		}

		public void initMain() {
		}
	}

	private static List<String> texts(JMenu menu) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < menu.getItemCount(); i++) {
			// JMenu.getItem returns null for a separator, so "-" marks it in the list.
			texts.add(menu.getItem(i) == null ? "-" : menu.getItem(i).getText());
		}
		return texts;
	}

	private static void onEDT(final Runnable r) throws Exception {
		// invokeAndWait blocks the test thread until r finishes on the event thread. If r throws,
		// the error comes back as an exception, so the test fails.
		SwingUtilities.invokeAndWait(r);
	}

	@Test
	public void menusAreBuiltFromRowsAndEnabledAfterStartUp() throws Exception {
		onEDT(new Runnable() {
			public void run() {
				Program p = new Program();
				JMenuBar bar = p.getJMenuBar();
				// Three menus: the custom "Zadaci", the option menu and help.
				assertEquals(3, bar.getMenuCount());
				assertEquals("[Stavka, -, Katalozi, Bez mnemonika]", texts(bar.getMenu(0)).toString());
				assertEquals(0, ((JMenu) bar.getMenu(0).getItem(2)).getItemCount());
				assertEquals("[Izmjena lozinke, -, Parametri]", texts(bar.getMenu(1)).toString());
				assertEquals("[Pomoć, -, O programu]", texts(bar.getMenu(2)).toString());
				// Menus start disabled, and only setEnabledMenus(true) opens them for use.
				assertFalse(bar.getMenu(0).isEnabled());
				p.setEnabledMenus(true);
				assertTrue(bar.getMenu(0).isEnabled() && bar.getMenu(2).isEnabled());
				p.dispose();
			}
		});
	}

	@Test
	public void taskItemOpensItsFrameAndChildrenCloseBeforeParents() throws Exception {
		onEDT(new Runnable() {
			public void run() {
				Program p = new Program();
				p.setSize(800, 600);
				// Clicking "Stavka" creates the Child, runs its init and registers it under
				// "dijete" with the main frame as owner.
				p.getJMenuBar().getMenu(0).getItem(0).doClick();
				Child root = (Child) p.getChild("dijete");
				assertTrue(root.initialized);
				assertEquals("Naslov", root.getTitle());
				assertSame(p, root.getMainFrame());
				assertTrue(root.isRoot());
				// The property key joins application, frame name and property as
				// APP_<app>.FR_<frame>.PR_<name>.
				assertEquals("APP_testapp.FR_dijete.PR_lastPath", root.getPropertyName("lastPath"));

				BasicInternalFrame lookup = p.instantiateChild("lookup", "Lookup", Child.class.getName(), root, true);
				assertSame(root, p.getParentFrame(lookup));
				assertFalse(lookup.isRoot());
				// The root still has an open child (lookup), so closing the root leaves it
				// registered. Children must close before their parents.
				root.close();
				assertSame(root, p.getChild("dijete"));
				lookup.close();
				// Once lookup itself closes, it is unregistered.
				assertNull(p.getChild("lookup"));

				// The same menu item now builds a new root, and the old instance stays hidden.
				p.getJMenuBar().getMenu(0).getItem(0).doClick();
				assertNotSame(root, p.getChild("dijete"));
				assertFalse(root.isVisible());
				p.dispose();
			}
		});
	}

	@Test
	public void toolbarButtonAddedTwiceRunsItsActionOnce() throws Exception {
		final List<String> actions = new ArrayList<String>();
		onEDT(new Runnable() {
			public void run() {
				BasicInternalFrame f = new Child() {
					// Records each action that reaches the frame. A JButton's action command
					// defaults to its text, so a click arrives as "Unesi".
					public void executeAction(String action) {
						actions.add(action);
					}
				};
				JButton b = new JButton("Unesi");
				f.addToolbarButton(b);
				f.addToolbarButton(b);
				b.doClick();
				f.dispose();
			}
		});
		// This runs after invokeAndWait has returned, so every click has already been handled.
		assertEquals("[Unesi]", actions.toString());
	}

	@Test
	public void longJobBlocksItsCallerUntilTheJobEnds() throws Exception {
		final List<String> messages = new ArrayList<String>();
		onEDT(new Runnable() {
			public void run() {
				// Both variants run one after the other on the event thread. The messages can only
				// come out in this order if each startJob returns after its job has ended.
				for (final boolean callsSuper : new boolean[] {true, false}) {
					LongJobDialog d = new LongJobDialog(null, null, "Posao", null, 0, false) {
						public void messageOK() {
							messages.add("ok " + getResultObject());
						}
						public void messageError() {
							messages.add("error " + getResult());
						}
					};
					d.setJob(new LongJobThread() {
						public void run() {
							try {
								// The job takes about 300 ms, far less than the 5000 ms delay set
								// below.
								Thread.sleep(300);
							}
							catch (InterruptedException e) {
							}
							// With super.run the dialog reports success through messageOK with the
							// result object. Without it, and with result -99 set, the dialog
							// reports through messageError.
							if (callsSuper) {
								dialog.setResultObject("gotovo");
								super.run();
							}
							else {
								dialog.setResult(-99);
							}
						}
					});
					d.setDelay(5000);
					d.startJob();
				}
			}
		});
		assertEquals("[ok gotovo, error -99]", messages.toString());
	}

	@Test
	public void jobWithoutDelayShowsItsDialogWhileItRuns() throws Exception {
		final List<String> messages = new ArrayList<String>();
		onEDT(new Runnable() {
			public void run() {
				LongJobDialog d = new LongJobDialog(null, null, "Posao", null, 0, false) {
					public void messageOK() {
						messages.add("ok " + getResultObject());
					}
				};
				d.setJob(new LongJobThread() {
					public void run() {
						long end = System.currentTimeMillis() + 5000;
						// Polls every 20 ms for at most 5 s until the dialog is on screen, then
						// records whether it appeared.
						while (!dialog.isShowing() && System.currentTimeMillis() < end) {
							try {
								Thread.sleep(20);
							}
							catch (InterruptedException e) {
							}
						}
						dialog.setResultObject(dialog.isShowing() ? "vidljiv" : "nevidljiv");
						super.run();
					}
				});
				// With explicit closing not required, the dialog closes itself when the job ends,
				// so it is no longer showing when startJob returns.
				d.setExplicitClosingRequired(false);
				d.startJob();
				// Added after startJob returns, which puts it after the job's own "ok" message.
				messages.add(d.isShowing() ? "otvoren" : "zatvoren");
			}
		});
		assertEquals("[ok vidljiv, zatvoren]", messages.toString());
	}
}

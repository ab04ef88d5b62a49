/*
 * Static holder for shared Swing services. initGUI sets the cross-platform look and feel and the
 * dialog defaults, and records whether a JavaHelp set named after the application exists, so it
 * must run after the application name is set. The main frame is kept through setDefaultFrame and
 * getDefaultFrame. Icons are loaded once per file name and cached, and the centering helpers
 * compute window positions clamped to the usable screen area.
 */
package hr.fer.zpm.app.standalone.gui;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.gui.dialog.ParamsDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.help.HelpSet;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

/**
 * Zajednicke usluge sucelja: izgled, glavni prozor, ikone po imenu, centriranje prozora.
 */
public class GUIApplicationContext {

	private static Logger logger = Logger.getLogger(GUIApplicationContext.class);

	private static Frame defaultFrame;

	private static boolean useSideBar = false;

	private static boolean helpExists = false;

	private static final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

	/**
	 * Postavlja izgled (Metal) i parametre sucelja; pomoc postoji kad je na class pathu
	 * JavaHelp skup &lt;ime aplikacije&gt;.hs.
	 */
	public static void initGUI() {
		try {
			// A failure is only logged, leaving the current look and feel in place.
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}
		catch (Exception e) {
			logger.warn("Look and feel: " + e);
		}
		ParamsDialog.setDefaultProperties();
		helpExists = HelpSet.findHelpSet(Thread.currentThread().getContextClassLoader(),
				ApplicationContext.getApplicationName() + ".hs") != null;
	}

	public static Frame getDefaultFrame() {
		return defaultFrame;
	}

	public static void setDefaultFrame(Frame frame) {
		defaultFrame = frame;
	}

	/**
	 * Slika iz paketa hr/fer/zpm/app/standalone/gui/resource; null kad je nema.
	 */
	public static synchronized ImageIcon getSystemIcon(String fileName) {
		if (!icons.containsKey(fileName)) {
			URL url = GUIApplicationContext.class.getResource("resource/" + fileName);
			// A null result is cached too, so a missing icon is not looked up again; containsKey
			// tells a cached null apart from a name not yet loaded.
			icons.put(fileName, url == null ? null : new ImageIcon(url));
		}
		return icons.get(fileName);
	}

	public static Point getCenteredOnParent(Component child, Component parent) {
		return getCenteredOnParent(child, parent, false);
	}

	/**
	 * Polozaj na kojem je child centriran nad parentom (nad zaslonom kad parent nije prikazan).
	 * Uz offScreen false prozor ostaje unutar zaslona.
	 */
	public static Point getCenteredOnParent(Component child, Component parent, boolean offScreen) {
		// A parent that is not showing has no screen location (getLocationOnScreen would throw),
		// so the child is centered on the screen instead.
		if (parent == null || !parent.isShowing()) {
			return getCenteredOnScreen(child);
		}
		Point p = parent.getLocationOnScreen();
		Dimension ps = parent.getSize();
		Dimension cs = child.getSize();
		// Example: a parent at (100,100) of size 800x600 and a child of 400x300 give (300,250).
		Point result = new Point(p.x + (ps.width - cs.width) / 2, p.y + (ps.height - cs.height) / 2);
		if (!offScreen) {
			Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
			// Clamps to getMaximumWindowBounds, which leaves out areas such as a taskbar. A
			// computed x of -50 on a screen starting at 0 becomes 0; a child wider than the screen
			// ends up at screen.x, because the outer max wins.
			result.x = Math.max(screen.x, Math.min(result.x, screen.x + screen.width - cs.width));
			result.y = Math.max(screen.y, Math.min(result.y, screen.y + screen.height - cs.height));
		}
		return result;
	}

	public static Point getCenteredOnScreen(Component c) {
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		Dimension cs = c.getSize();
		// Math.max(0, ...) keeps a window larger than the screen anchored at the top-left corner
		// of the usable area.
		return new Point(screen.x + Math.max(0, (screen.width - cs.width) / 2),
				screen.y + Math.max(0, (screen.height - cs.height) / 2));
	}

	/**
	 * Tekst opisa kao HTML, s prijelomima redaka na mjestima '\n'.
	 */
	public static String transformTooltip(String text) {
		if (text == null || text.startsWith("<html>")) {
			return text;
		}
		// & is escaped first so that the entities added afterwards are not escaped again; "a<b\nc"
		// becomes "<html>a&lt;b<br>c</html>". Text already starting with <html> is returned
		// unchanged.
		return "<html>" + text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>") + "</html>";
	}

	public static boolean getUseSideBar() {
		return useSideBar;
	}

	public static void setUseSideBar(boolean sideBar) {
		useSideBar = sideBar;
	}

	public static boolean helpExists() {
		return helpExists;
	}
}

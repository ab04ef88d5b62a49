/*
 * Opens a target with a system program, trying the Java Desktop actions in order: open an existing
 * local file, mail a mailto: address, or browse anything that is not a file as a URI.
 */
package hr.fer.zpm.app.standalone.gui.util;

import java.awt.Desktop;
import java.io.File;
import java.net.URI;

import org.apache.log4j.Logger;

/**
 * Otvaranje adrese (http, mailto) ili lokalne datoteke programom sustava.
 */
public class OSCall {

	private static Logger logger = Logger.getLogger(OSCall.class);

	public static void startBrowser(String target) {
		try {
			Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
			File file = new File(target);
			if (desktop != null && file.exists() && desktop.isSupported(Desktop.Action.OPEN)) {
				desktop.open(file);
			}
			else if (desktop != null && target.startsWith("mailto:") && desktop.isSupported(Desktop.Action.MAIL)) {
				desktop.mail(new URI(target));
			}
			else if (desktop != null && !file.exists() && desktop.isSupported(Desktop.Action.BROWSE)) {
				desktop.browse(new URI(target));
			}
			else {
				// This fallback runs when Desktop is unsupported or lacks the matching action, for
				// example an existing file without OPEN support.
				new ProcessBuilder("xdg-open", target).start();
			}
		}
		catch (Exception e) {
			logger.warn("startBrowser " + target + ": " + e);
			MessageDialog.error("Nije moguće otvoriti " + target + "\n" + e.getMessage());
		}
	}
}

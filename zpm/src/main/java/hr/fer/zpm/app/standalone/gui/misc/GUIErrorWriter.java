package hr.fer.zpm.app.standalone.gui.misc;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Neobradene iznimke (u bilo kojoj niti, i u niti dogadaja) zapisuje u UNHANDEXC_LOGGER i
 * prikazuje korisniku.
 */
public class GUIErrorWriter {

	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

	public static void initGUIWriter() {
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, final Throwable e) {
				unhLogger.error("Neobrađena iznimka u niti " + t.getName(), e);
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						MessageDialog.error("Došlo je do neočekivane pogreške:\n" + e);
					}
				});
			}
		});
	}
}

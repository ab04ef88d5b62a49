/*
 * A JFrame that routes every window-close request through tryToCloseWindow instead of letting
 * Swing close it. Subclasses shape the close through four hooks: canCloseMyself, checkForcedClose,
 * saveContext and closeWindow. pack() is also overridable through the isPacking hook.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.dev.DevCompilation;

import java.awt.Cursor;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Osnovni prozor aplikacije.
 *
 */
public class BasicFrame extends JFrame implements DevCompilation {

	private static Logger unhLogger = Logger.getLogger("UNHANDEXC_LOGGER");

	public BasicFrame(String name, String title) {
		// Delegating to this() first means the close listener is installed for this constructor
		// too.
		this();
		setTitle(title);
		setName(name);
	}

	public BasicFrame() {
		// Without DO_NOTHING_ON_CLOSE, Swing would hide the frame on its own before the listener's
		// checks could refuse the close.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				tryToCloseWindow();
			}
		});
	}

	/**
	 * saveContext always runs before closeWindow. If canCloseMyself is false, the user must
	 * confirm, and a refusal leaves the frame open. Any Throwable, including errors, is logged as
	 * fatal and ends the process with status -1.
	 */
	public final void tryToCloseWindow() {
		// U slucaju stvarno neocekivane pogreske, primjerice
		// OutOfMemoryError
		try {
			if (canCloseMyself()) {
				saveContext();
				closeWindow();
			}
			else {
				if (checkForcedClose()) {
					saveContext();
					closeWindow();
				}
			}
		}
		catch (Throwable t) {
			unhLogger.fatal(t);
			// exit s neuspjehom
			System.exit(-1);
		}
	}

	protected boolean canCloseMyself() {
		return true;
	}

	protected void saveContext() {
	}

	protected void closeWindow() {
		setVisible(false);
		dispose();
	}

	public boolean checkForcedClose() {
		return MessageDialog.askConfirm(
			this,
			"Aplikacija nije u stabilnom stanju.\n\n Jeste li sigurni da ju želite zatvoriti?",
			"Potvrda zatvaranja"
		);
	}

	public final void setWaitCursor() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	public final void setDefaultCursor() {
		setCursor(Cursor.getDefaultCursor());
	}

	protected boolean isPacking() {
		return false;
	}

	/**
	 * When isPacking is true, preferred sizes are not computed and the two default hooks run
	 * instead; both are empty here.
	 */
	@Override
	public void pack() {
		if (!isPacking()) {
			super.pack();
		}
		else {
			setDefaultSize();
			setDefaultLocation();
		}
	}

	protected void setDefaultLocation() {
	}

	protected void setDefaultSize() {
	}
}

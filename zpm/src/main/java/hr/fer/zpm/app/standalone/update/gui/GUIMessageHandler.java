/*
 * Shows update events in Swing dialogs instead of console text. displayUpdateProgress builds a
 * modal progress dialog, starts the inherited update work on a new thread, then shows the dialog,
 * which blocks the caller until the dialog closes. The fetch callbacks below wait for that dialog
 * and pass their UI changes to the event dispatch thread with invokeLater. The two dialog fields
 * are shared between those threads, and findParentComponent uses whichever dialog is visible as
 * the owner of message boxes. Both dialogs close themselves after a five-second countdown or when
 * the button is pressed.
 */
package hr.fer.zpm.app.standalone.update.gui;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.update.AbstractMessageHandler;
import hr.fer.zpm.app.standalone.update.ApplicationComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class GUIMessageHandler extends AbstractMessageHandler {

	private UpdateComponentDialog updateDialog;
	private DeletedComponentsDialog deletedDialog;

	/**
	 * Order matters: a visible update dialog wins over a visible deleted-components dialog, and
	 * the default frame is used only when neither is showing, so error boxes raised during an
	 * update appear on top of the modal dialog.
	 */
	private Component findParentComponent() {
		if (updateDialog != null && updateDialog.isVisible()) {
			return updateDialog;
		}
		if (deletedDialog != null && deletedDialog.isVisible()) {
			return deletedDialog;
		}
		return GUIApplicationContext.getDefaultFrame();
	}

	public void displayFontPropertiesInstalled() {
		JOptionPane
				.showMessageDialog(
						findParentComponent(),
						"Instalirana je podrška za hrvatske fontove.\nAplikacija će se pokrenuti ponovno.",
						"Obavijest", JOptionPane.INFORMATION_MESSAGE);
	}

	public void displayAutomaticRestartFailed(String mess) {
		JOptionPane
				.showMessageDialog(
						findParentComponent(),
						"Nije uspjelo automatsko pokretanje aplikacije.\n\n"
								+ mess + "\n\n"
								+ "Molim vas ponovno pokrenite aplikaciju.",
						"Obavijest", JOptionPane.INFORMATION_MESSAGE);
	}

	public void displaySQLFailed(String mess) {
		JOptionPane.showMessageDialog(findParentComponent(), mess,
				"Pogreška", JOptionPane.ERROR_MESSAGE);
	}

	public void displayFileSavingFailed(String mess) {
		JOptionPane.showMessageDialog(findParentComponent(), mess,
				"Pogreška", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * The dialog is modal, so setVisible does not return until the countdown or the button closes
	 * it.
	 */
	public void displayFilesDeleted(final String deletedComponents) {
		deletedDialog = new DeletedComponentsDialog(deletedComponents);
		deletedDialog.setVisible(true);
	}
	
	/**
	 * Because the dialog is modal, setVisible(true) blocks until the dialog closes, so the
	 * superclass update work has to run on the thread started just before it.
	 */
	public void displayUpdateProgress(final List fetchList, final Map heldLocalFiles, final String deletedComponents) {
		updateDialog = new UpdateComponentDialog(fetchList, heldLocalFiles, deletedComponents);
		Thread t = new Thread() {
			public void run() {
						GUIMessageHandler.super.displayUpdateProgress(fetchList, heldLocalFiles, deletedComponents);
			}
		};
		t.start();
		updateDialog.setVisible(true);
	}

	public void beforeFetchComponent(int index, final ApplicationComponent ac) {
		// Polls every 100 ms until the modal dialog is visible, because the worker thread may
		// reach this point before setVisible(true) takes effect. Exceptions from sleep are
		// swallowed and the wait goes on. updateDialog must already be set by
		// displayUpdateProgress.
		while (!updateDialog.isVisible()) {
			try {
				Thread.sleep(100);
			} catch (Exception e) {

			}
		}
		// Swing components are changed only on the event dispatch thread, so the text append is
		// queued instead of done on the worker thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				updateDialog.fetchComponentStarted(ac);
			}
		});
	}

	public void afterFetchComponent(int index, final ApplicationComponent ac) {
		// invokeLater runs tasks in the order they were queued, so this follows the matching start
		// and keeps each component's text and progress step in sequence.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				updateDialog.fetchComponentFinished(ac);
			}
		});
	}

	public void finishFetchComponent() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				updateDialog.fetchFinished();
			}
		});
	}

	/**
	 * A modal dialog that lists components as they are fetched, with a progress bar whose maximum
	 * is the size of the fetch list. The close box does nothing, and the button stays disabled
	 * until fetchFinished enables it and starts the countdown.
	 */
	class UpdateComponentDialog extends JDialog {

		protected JProgressBar progress;
		protected JTextArea area;
		protected JButton closeButton;
		protected Timer timer;
		/**
		 * Seconds left before the dialog closes itself; each timer tick lowers it by one.
		 */
		protected int sec = 5;
		protected int maxComponents = 0;

		public UpdateComponentDialog(List fetchList, Map localFiles,
				String deletedComponents) {
			super(GUIApplicationContext.getDefaultFrame(),
					"Ažuriranje aplikacijskih komponenata", true);
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

			maxComponents = fetchList.size();

			JPanel buttonPanel = new JPanel();
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(6, 0, 6, 0));
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
			closeButton = new JButton("Pokreni aplikaciju");
			closeButton.setEnabled(false);
			ActionListener al = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					close();
				}
			};
			closeButton.addActionListener(al);
			buttonPanel.add(Box.createRigidArea(new Dimension(20, 0)));
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(closeButton, BorderLayout.CENTER);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(Box.createRigidArea(new Dimension(20, 0)));

			JPanel contentPane = new JPanel(new BorderLayout());

			JPanel centerPane = new JPanel(new BorderLayout());
			area = new JTextArea();
			area.setEditable(false);
			area.setFont(new Font("monospaced", Font.PLAIN, 12));
			// An empty string means nothing was deleted, so the area starts blank;
			// deletedComponents must not be null here.
			if (!deletedComponents.equals("")) {
				area.setText("Obrisane komponente:\n" + deletedComponents);
			}
			JScrollPane scroll = new JScrollPane(area);

			JPanel progressPane = new JPanel(new BorderLayout());
			progressPane.setBorder(BorderFactory.createEmptyBorder(10, 40, 10,
					40));
			progress = new JProgressBar();
			progress.setMinimum(0);
			progress.setMaximum(maxComponents);
			progress.setPreferredSize(new Dimension(200, 20));
			progressPane.add(progress, BorderLayout.CENTER);

			centerPane.add(scroll, BorderLayout.CENTER);
			centerPane.add(progressPane, BorderLayout.SOUTH);

			contentPane.add(centerPane, BorderLayout.CENTER);
			contentPane.add(buttonPanel, BorderLayout.SOUTH);
			setContentPane(contentPane);

			// The timer is created but not started here; fetchFinished starts it, so the countdown
			// begins only after fetching ends.
			timer = new Timer(1000, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButton();
				}
			});

			pack();
			// pack computes the preferred sizes first, then a fixed 500x300 size overrides them
			// before the dialog is centred on its owner frame.
			setSize(500, 300);
			setLocation(GUIApplicationContext.getCenteredOnParent(this,
					(Frame) getOwner(), false));
		}

		/**
		 * Counts down from the starting 5, so the ticks show 4, 3, 2, 1 and 0. The fifth tick,
		 * about five seconds after start, stops the timer and closes the dialog.
		 */
		protected void updateButton() {
			sec--;
			closeButton.setText("Pokreni aplikaciju (još " + sec
					+ " s do automatskog pokretanja)");
			if (sec == 0) {
				timer.stop();
				close();
			}
		}

		/**
		 * Hiding the modal dialog lets the blocked setVisible(true) call return, and dispose
		 * releases its native resources.
		 */
		public void close() {
			setVisible(false);
			dispose();
		}

		public void fetchComponentStarted(ApplicationComponent ac) {
			// Each entry shows the description and the filename in parentheses, then an indented
			// line with the old and new versions; fetchComponentFinished ends it with a blank
			// line.
			area.append(ac.getCompDescription());
			area.append(" (" + ac.getFilename() + ") ");
			area.append("\n");
			area.append("    Stara verzija: ");
			area.append(ac.getOldVersion());
			area.append("  Nova verzija: ");
			area.append(ac.getVersion());
		}

		public void fetchComponentFinished(ApplicationComponent ac) {
			area.append("\n");
			area.append("\n");
			// Moves forward by one for each finished component and reaches maxComponents once
			// every entry in the fetch list is done.
			progress.setValue(progress.getValue() + 1);
		}

		public void fetchFinished() {
			// Fills the bar even if fewer finish calls arrived, and shows the full number of
			// seconds before the first tick.
			progress.setValue(maxComponents);
			closeButton.setText("Pokreni aplikaciju (još " + sec
					+ " s do automatskog pokretanja)");
			closeButton.setEnabled(true);
			timer.start();
		}

	}

	/**
	 * A modal dialog that shows only the deleted components. Unlike the update dialog, its button
	 * is enabled at once and its countdown starts in the constructor.
	 */
	class DeletedComponentsDialog extends JDialog {
		protected JTextArea area;
		protected JButton closeButton;
		protected Timer timer;
		protected int sec = 5;

		public DeletedComponentsDialog(String deletedComponents) {
			super(GUIApplicationContext.getDefaultFrame(),
					"Obrisane aplikacijske komponente", true);
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

			JPanel buttonPanel = new JPanel();
			buttonPanel.setBorder(BorderFactory.createEmptyBorder(6, 0, 6, 0));
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
			closeButton = new JButton("Pokreni aplikaciju");
			ActionListener al = new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					close();
				}
			};
			closeButton.addActionListener(al);
			buttonPanel.add(Box.createRigidArea(new Dimension(20, 0)));
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(closeButton, BorderLayout.CENTER);
			buttonPanel.add(Box.createHorizontalGlue());
			buttonPanel.add(Box.createRigidArea(new Dimension(20, 0)));

			JPanel contentPane = new JPanel(new BorderLayout());

			area = new JTextArea();
			area.setEditable(false);
			area.setFont(new Font("monospaced", Font.PLAIN, 12));
			area.setText(deletedComponents);
			JScrollPane scroll = new JScrollPane(area);

			contentPane.add(scroll, BorderLayout.CENTER);
			contentPane.add(buttonPanel, BorderLayout.SOUTH);
			setContentPane(contentPane);

			timer = new Timer(1000, new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButton();
				}
			});

			pack();
			setSize(500, 300);
			setLocation(GUIApplicationContext.getCenteredOnParent(this,
					(Frame) getOwner(), false));
			// The timer starts before setVisible blocks the caller, and the modal dialog's event
			// loop then delivers its ticks.
			timer.start();
		}

		protected void updateButton() {
			sec--;
			closeButton.setText("Pokreni aplikaciju (još " + sec
					+ " s do automatskog pokretanja)");
			if (sec == 0) {
				timer.stop();
				close();
			}
		}

		public void close() {
			setVisible(false);
			dispose();
		}
	}
}

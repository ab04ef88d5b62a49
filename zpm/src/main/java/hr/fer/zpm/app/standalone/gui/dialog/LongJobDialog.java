/*
 * Runs a LongJobThread while the caller waits, and shows a modal progress dialog only if the job
 * outlasts the delay. startJob hands the waiting to waitForJob, which starts the job, decides
 * whether to show the dialog and joins the job. jobFinished then either hides the dialog or turns
 * it into a finished notice with a Close button, and complete releases startJob. The job thread
 * and the event thread share result, resultObject, stopped and finished, hence the volatile
 * fields. After startJob returns, messageStopped, messageOK or messageError reports the outcome.
 */
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;
import hr.fer.zpm.app.standalone.gui.util.MessageDialog;
import hr.fer.zpm.db.util.DbManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.concurrent.CountDownLatch;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Izvodi LongJobThread u pozadini iza modalnog dijaloga s napretkom. startJob se vraca tek
 * kad je posao gotov, a dotle se dogadaji sucelja i dalje obraduju (posao smije otvarati
 * dijaloge). Dijalog se prikazuje samo ako posao traje dulje od zadanog kasnjenja.
 * Vrste: 0 - obicni, 1 - s gumbom za prekid, 2 - s brojanjem napretka (setMaxCount/updateProgress).
 */
public class LongJobDialog extends JDialog {

	protected Component parent;

	protected int type;

	protected LongJobThread job;

	protected long delay = 0;

	/**
	 * When true, a dialog that was shown stays open after the job ends until Close is pressed.
	 */
	protected boolean explicitClosingRequired = true;

	private volatile int result = 0;

	private volatile Object resultObject;

	private volatile boolean stopped = false;

	private volatile boolean finished = false;

	/**
	 * Set and read only on the event thread, so jobFinished can tell whether the dialog was ever
	 * displayed.
	 */
	private boolean shown = false;

	private JLabel label;

	private JProgressBar progressBar;

	private JButton stopButton;

	private JButton closeButton;

	private SecondaryLoop loop;

	/**
	 * Released by complete; the path of startJob that runs off the event thread waits on it.
	 */
	private final CountDownLatch completed = new CountDownLatch(1);

	public LongJobDialog(Frame owner, Component parent, String title, Object message, int type) {
		this(owner, parent, title, message, type, false);
	}

	/**
	 * @param message tekst iznad trake napretka (null: "Molim pričekajte...")
	 * @param b ne koristi se (svi pozivatelji predaju false)
	 */
	public LongJobDialog(Frame owner, Component parent, String title, Object message, int type, boolean b) {
		super(owner, title, true);
		this.parent = parent;
		this.type = type;
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		label = new JLabel(message != null ? message.toString() : "Molim pričekajte...");
		progressBar = new JProgressBar();
		// Only type 2 gets a determinate bar, which setMaxCount and updateProgress drive.
		progressBar.setIndeterminate(type != 2);
		progressBar.setPreferredSize(new Dimension(300, 20));
		stopButton = new JButton("Prekini");
		stopButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				stopButton.setEnabled(false);
				stopJob();
			}
		});
		closeButton = new JButton("Zatvori");
		closeButton.setEnabled(false);
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				complete();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout());
		if (type == 1) {
			buttons.add(stopButton);
		}
		buttons.add(closeButton);
		JPanel content = new JPanel(new BorderLayout(6, 6));
		content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		content.add(label, BorderLayout.NORTH);
		content.add(progressBar, BorderLayout.CENTER);
		content.add(buttons, BorderLayout.SOUTH);
		setContentPane(content);
	}

	public void setJob(LongJobThread job) {
		this.job = job;
		job.dialog = this;
	}

	public void setDelay(long delay) {
		this.delay = delay;
	}

	public void setExplicitClosingRequired(boolean explicitClosingRequired) {
		this.explicitClosingRequired = explicitClosingRequired;
	}

	/**
	 * Pokrece posao i ceka da zavrsi (uz obradu dogadaja kad se poziva iz niti dogadaja),
	 * zatim poziva messageOK, messageError ili messageStopped.
	 */
	public void startJob() {
		closeButton.setVisible(explicitClosingRequired);
		pack();
		setLocation(GUIApplicationContext.getCenteredOnParent(this, parent));
		// On the event thread the wait must not block event handling. A secondary loop therefore
		// pumps events while a helper thread runs waitForJob, and loop.enter returns once complete
		// calls loop.exit.
		if (EventQueue.isDispatchThread()) {
			loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
			new Thread("LongJobDialog") {
				public void run() {
					waitForJob();
				}
			}.start();
			loop.enter();
		}
		else {
			// Off the event thread, the caller runs waitForJob itself and then blocks until
			// complete counts the latch down.
			waitForJob();
			try {
				completed.await();
			}
			catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		dispose();
		// A stop request takes precedence over the result code; a result of 0 means success.
		if (stopped) {
			messageStopped();
		}
		else if (result == 0) {
			messageOK();
		}
		else {
			messageError();
		}
	}

	private void waitForJob() {
		job.start();
		try {
			// Example: with a 500 ms delay and a job that takes 200 ms, the join returns with the
			// job already ended and no dialog appears. With delay 0 there is no timed join, and
			// the dialog is scheduled unless the job has already ended.
			if (delay > 0) {
				job.join(delay);
			}
			if (job.isAlive() && !finished) {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						// Checked again on the event thread because the job may have ended between
						// scheduling and running this.
						if (!finished) {
							shown = true;
							setVisible(true);
						}
					}
				});
			}
			job.join();
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		jobFinished();
	}

	/** Posao je gotov: dijalog se zatvara ili, kad je to trazeno, ceka korisnika. */
	synchronized void jobFinished() {
		// Both waitForJob and LongJobThread.run call this; the synchronization and the flag let
		// only the first call act.
		if (finished) {
			return;
		}
		finished = true;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The dialog is kept only if it is actually open and needs explicit closing;
				// otherwise it is hidden and the caller is released at once.
				if (shown && isVisible() && explicitClosingRequired) {
					label.setText(stopped ? "Posao je prekinut." : "Posao je završen.");
					progressBar.setIndeterminate(false);
					progressBar.setValue(progressBar.getMaximum());
					stopButton.setEnabled(false);
					closeButton.setEnabled(true);
				}
				else {
					setVisible(false);
					complete();
				}
			}
		});
	}

	private void complete() {
		completed.countDown();
		if (loop != null) {
			loop.exit();
		}
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public Object getResultObject() {
		return resultObject;
	}

	public void setResultObject(Object resultObject) {
		this.resultObject = resultObject;
	}

	public void resetProgress() {
		// Progress methods are called from the job thread, so each change is queued onto the event
		// thread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(0);
			}
		});
	}

	public void setMaxCount(final int maxCount) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setIndeterminate(false);
				progressBar.setMaximum(maxCount);
			}
		});
	}

	public void updateProgress() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(progressBar.getValue() + 1);
			}
		});
	}

	public void finishProgress() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				progressBar.setValue(progressBar.getMaximum());
			}
		});
	}

	/** Gumb za prekid: oznacava posao prekinutim. */
	public void stopJob() {
		// Only flags are set; the job has to poll isStopped to end early.
		stopped = true;
		job.setStopped();
	}

	public void messageOK() {
		MessageDialog.information(parent, resultObject != null ? resultObject.toString() : "Posao je uspješno završen.", getTitle());
	}

	/** Prikazuje rezultat greske: tekst, protumacenu SQL gresku ili poruku iznimke. */
	public void messageError() {
		// A non-zero result with a null resultObject shows no message.
		Object o = resultObject;
		if (o instanceof SQLException) {
			MessageDialog.error(parent, DbManager.interpret((SQLException) o), getTitle());
		}
		else if (o instanceof Throwable) {
			MessageDialog.error(parent, String.valueOf(((Throwable) o).getMessage()), getTitle());
		}
		else if (o != null) {
			MessageDialog.error(parent, o.toString(), getTitle());
		}
	}

	public void messageStopped() {
		MessageDialog.information(parent, "Posao je prekinut.", getTitle());
	}
}

package hr.fer.zpm.app.standalone.gui.dialog;

/**
 * Posao koji LongJobDialog izvodi u pozadini. Podklase nadjacavaju run(), postavljaju rezultat
 * u dialog i na kraju pozivaju super.run().
 */
public class LongJobThread extends Thread {

	public LongJobDialog dialog;

	private volatile boolean stopped = false;

	/**
	 * Kraj posla: javlja dijalogu da je posao gotov.
	 */
	public void run() {
		if (dialog != null) {
			dialog.jobFinished();
		}
	}

	/** Korisnik je zatrazio prekid posla. */
	public boolean isStopped() {
		return stopped;
	}

	void setStopped() {
		stopped = true;
	}
}

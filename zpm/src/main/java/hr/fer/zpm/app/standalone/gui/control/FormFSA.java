package hr.fer.zpm.app.standalone.gui.control;

/**
 * The form-level automaton: a form is disabled while it follows a related form (for example a
 * list form that is moved to the parent's record), so its row selection fires no events.
 */
public class FormFSA {

	protected int disableCount = 0;

	public FormFSA() {
	}

	public boolean isDisabled() {
		return disableCount > 0;
	}

	/**
	 * Calls nest: each disable needs one enable.
	 */
	public void setDisabled(boolean disabled) {
		if (disabled)
			disableCount++;
		else if (disableCount > 0)
			disableCount--;
	}
}

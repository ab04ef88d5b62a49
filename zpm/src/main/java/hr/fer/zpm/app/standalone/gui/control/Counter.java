package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.SwingConstants;

/**
 * The "position/total" record counter of a form's status line. A filtered result (the master
 * query kept a detail-form condition) is marked with "F".
 */
public class Counter extends StatusLabel {

	protected int pos = 0;

	protected int max = 0;

	protected boolean filtered = false;

	public Counter() {
		super(12, "", SwingConstants.CENTER);
	}

	public void reset() {
		pos = 0;
		max = 0;
		filtered = false;
		refresh();
	}

	public void refresh() {
		if (max <= 0)
			setText("");
		else
			setText(pos + "/" + max + (filtered ? " F" : ""));
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public int getPos() {
		return pos;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public int getMax() {
		return max;
	}

	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}

	public boolean isFiltered() {
		return filtered;
	}
}

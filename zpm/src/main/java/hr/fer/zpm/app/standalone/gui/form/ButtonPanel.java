package hr.fer.zpm.app.standalone.gui.form;

import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * The button strip at the bottom of a form, in groups laid out left to right. Group 1 holds the
 * form's own buttons and components, group 2 the lookup buttons. The strip is hidden while it is
 * empty.
 */
public class ButtonPanel extends JPanel {

	protected JPanel[] groups;

	protected int firstGroup;

	/**
	 * @param firstGroup number of the first group (0 or 1)
	 * @param groupCount number of groups after the first
	 */
	public ButtonPanel(int firstGroup, int groupCount) {
		this.firstGroup = firstGroup;
		groups = new JPanel[groupCount + 1];
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		for (int i = 0; i < groups.length; i++) {
			groups[i] = new JPanel(new FlowLayout(i == groups.length - 1 ? FlowLayout.RIGHT
					: FlowLayout.LEFT, 4, 1));
			groups[i].setOpaque(false);
			add(groups[i]);
			if (i < groups.length - 1)
				add(Box.createHorizontalGlue());
		}
		setVisible(false);
	}

	protected JPanel getGroup(int group) {
		int i = group - firstGroup;
		if (i < 0)
			i = 0;
		if (i >= groups.length)
			i = groups.length - 1;
		return groups[i];
	}

	public void addButton(JComponent comp, int group) {
		getGroup(group).add(comp);
		setVisible(true);
		revalidate();
	}

	public void addGap(int group) {
		getGroup(group).add(Box.createHorizontalStrut(10));
	}

	public void removeButton(JComponent comp, int group) {
		getGroup(group).remove(comp);
		boolean empty = true;
		for (int i = 0; i < groups.length; i++)
			if (groups[i].getComponentCount() > 0)
				empty = false;
		setVisible(!empty);
		revalidate();
		repaint();
	}
}

/*
 * Keeps a list of frame components parallel to the tabs of a JTabbedPane, index for index, and
 * keeps tab selection and focus in step in both directions. A tab chosen by the user calls
 * takeFocusComponent on the matching component. A child that reports focus selects its tab and
 * then reports this container upward.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Frame components (forms or split containers) on the tabs of a tabbed pane, in call order. A
 * selected tab hands focus to its component, so its form becomes the frame's current form.
 */
public class TabbedFrameContainer implements FrameContainer, FrameComponent {

	protected JTabbedPane tabbedPane;

	protected FrameContainer container;

	protected List<FrameComponent> components = new ArrayList<FrameComponent>();

	/**
	 * True only while setLastFocusedComponent changes the selection itself, so the listener does
	 * not hand focus back to the component that just took it.
	 */
	protected boolean selecting = false;

	public TabbedFrameContainer() {
		tabbedPane = new JTabbedPane();
		tabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (selecting)
					return;
				int i = tabbedPane.getSelectedIndex();
				// The bounds check covers index -1 when no tab is selected. isShowing skips
				// selection changes made before the pane is on screen, such as the first addTab
				// selecting index 0.
				if (i >= 0 && i < components.size() && tabbedPane.isShowing())
					components.get(i).takeFocusComponent();
			}
		});
	}

	public void addFrameComponent(FrameComponent fc) {
		// Untitled tabs are numbered from 1 by position, so the third one gets "3".
		addFrameComponent(fc, "" + (components.size() + 1));
	}

	public void addFrameComponent(FrameComponent fc, String tabTitle) {
		addFrameComponent(fc, (Object) tabTitle);
	}

	public void addFrameComponent(FrameComponent fc, Object position) {
		fc.setContainer(this);
		components.add(fc);
		tabbedPane.addTab(position == null ? "" : position.toString(), fc.getComponent());
	}

	/**
	 * Shows the tab of the component that took focus.
	 */
	public void setLastFocusedComponent(FrameComponent fc) {
		int i = components.indexOf(fc);
		// An already selected tab is left alone, so no change event fires.
		if (i >= 0 && tabbedPane.getSelectedIndex() != i) {
			selecting = true;
			tabbedPane.setSelectedIndex(i);
			selecting = false;
		}
		if (container != null)
			container.setLastFocusedComponent(this);
	}

	public JComponent getComponent() {
		return tabbedPane;
	}

	public void setContainer(FrameContainer container) {
		this.container = container;
	}

	public void takeFocusComponent() {
		int i = tabbedPane.getSelectedIndex();
		if (i >= 0 && i < components.size())
			components.get(i).takeFocusComponent();
	}

	public void shrinkByFactor(double factorX, double factorY) {
		for (FrameComponent fc : components)
			fc.shrinkByFactor(factorX, factorY);
	}
}

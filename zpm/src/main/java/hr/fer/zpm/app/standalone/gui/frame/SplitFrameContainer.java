/*
 * Places up to two frame components in one JSplitPane and relays focus tracking up the container
 * chain. Each added component gets this container as its parent. When a child reports focus, it is
 * remembered as lastFocused and this container reports itself to its own parent, so focus notices
 * bubble outward. takeFocusComponent walks back down and prefers the last focused child over the
 * top one, while shrinkByFactor is forwarded to both halves.
 */
package hr.fer.zpm.app.standalone.gui.frame;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;

/**
 * Two frame components (forms or nested containers) in a split pane: top and bottom by default,
 * left and right with orientation JSplitPane.HORIZONTAL_SPLIT (1).
 */
public class SplitFrameContainer implements FrameContainer, FrameComponent {

	public static final String TOP = "top";

	public static final String BOTTOM = "bottom";

	protected JSplitPane splitPane;

	protected FormFrame frame;

	protected FrameContainer container;

	protected FrameComponent top;

	protected FrameComponent bottom;

	protected FrameComponent lastFocused;

	public SplitFrameContainer() {
		this(JSplitPane.VERTICAL_SPLIT, null);
	}

	public SplitFrameContainer(int orientation) {
		this(orientation, null);
	}

	public SplitFrameContainer(FormFrame frame) {
		this(JSplitPane.VERTICAL_SPLIT, frame);
	}

	public SplitFrameContainer(int orientation, FormFrame frame) {
		this.frame = frame;
		// Any orientation other than HORIZONTAL_SPLIT, including an invalid value, falls back to
		// vertical, so the JSplitPane constructor never receives an orientation it would reject.
		splitPane = new JSplitPane(orientation == JSplitPane.HORIZONTAL_SPLIT
				? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT);
		splitPane.setOneTouchExpandable(true);
		splitPane.setContinuousLayout(true);
		// Extra space on resize is shared equally between the two halves.
		splitPane.setResizeWeight(0.5);
		splitPane.setBorder(null);
		// the frame's keys F6 and F8 (List, Unesi) reach the frame, not the split pane's divider
		splitPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F6"), "none");
		splitPane.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F8"), "none");
	}

	public void addTopFrameComponent(FrameComponent fc) {
		addFrameComponent(fc, TOP);
	}

	public void addBottomFrameComponent(FrameComponent fc) {
		addFrameComponent(fc, BOTTOM);
	}

	public void addFrameComponent(FrameComponent fc) {
		// The first untargeted add fills the top; every later one goes to the bottom and replaces
		// whatever is already there.
		addFrameComponent(fc, top == null ? TOP : BOTTOM);
	}

	public void addFrameComponent(FrameComponent fc, Object position) {
		fc.setContainer(this);
		JComponent comp = fc.getComponent();
		// A zero minimum size lets the divider and the one-touch buttons collapse either side
		// completely.
		comp.setMinimumSize(new Dimension(0, 0));
		// Any position other than BOTTOM, including null or an unknown value, goes to the top.
		if (BOTTOM.equals(position)) {
			bottom = fc;
			splitPane.setBottomComponent(comp);
		} else {
			top = fc;
			splitPane.setTopComponent(comp);
		}
	}

	public void setLastFocusedComponent(FrameComponent fc) {
		lastFocused = fc;
		if (container != null)
			container.setLastFocusedComponent(this);
	}

	public JComponent getComponent() {
		return splitPane;
	}

	public void setContainer(FrameContainer container) {
		this.container = container;
	}

	public FrameContainer getContainer() {
		return container;
	}

	public void takeFocusComponent() {
		// Falls back to top when no child has reported focus yet, and does nothing while the
		// container is still empty.
		FrameComponent fc = lastFocused != null ? lastFocused : top;
		if (fc != null)
			fc.takeFocusComponent();
	}

	public void shrinkByFactor(double factorX, double factorY) {
		if (top != null)
			top.shrinkByFactor(factorX, factorY);
		if (bottom != null)
			bottom.shrinkByFactor(factorX, factorY);
	}
}

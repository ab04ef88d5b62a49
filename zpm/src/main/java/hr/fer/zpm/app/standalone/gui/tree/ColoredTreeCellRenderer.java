/*
 * Tree cell renderer whose unselected nodes take their background and text colours from the
 * look-and-feel's FormField keys.
 */
package hr.fer.zpm.app.standalone.gui.tree;

import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Prikaz cvorova u bojama polja forme.
 */
public class ColoredTreeCellRenderer extends DefaultTreeCellRenderer {

	public ColoredTreeCellRenderer() {
		setBackgroundNonSelectionColor(UIManager.getColor("FormField.activeBackground"));
		setTextNonSelectionColor(UIManager.getColor("FormField.labelForeground"));
	}
}

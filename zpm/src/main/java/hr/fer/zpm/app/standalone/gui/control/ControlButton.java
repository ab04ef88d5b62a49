/*
 * Builds a toolbar button for one action command, and static maps link action names to icon file
 * names that are loaded through GUIApplicationContext.getSystemIcon. A button with an icon and no
 * side bar has empty text, which makes the size methods switch to icon-based sizing.
 */
package hr.fer.zpm.app.standalone.gui.control;

import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JButton;

public class ControlButton extends JButton implements ActionConstants {
	/**
	 * Maps each action name to its full-size icon file, and an unmapped action makes
	 * getIconForAction return null.
	 */
	protected static final Map icons;
	protected static final Map contextMenuIcons;
	
	static {
		icons = new HashMap();
		icons.put("Dohvati", "query.gif");
		icons.put("Unesi", "insert.gif");
		icons.put("Izmijeni", "update.gif");
		icons.put("Obriši", "delete.gif");
		icons.put("Prihvati", "ok.gif");
		icons.put("Odbaci", "cancel.gif");
		icons.put("Izreži", "cut.gif");
		icons.put("Kopiraj", "copy.gif");
		icons.put("Nalijepi", "paste.gif");
		icons.put("List", "list.gif");
		icons.put("Pomoćne tablice", "lookup.gif");
		icons.put("Preview", "preview.gif");
		icons.put("Unload", "unload.gif");
		icons.put("Preferences", "preferences.gif");
		icons.put(">", "right.gif");
		icons.put("<", "left.gif");
		icons.put("Help", "help.gif");

		// Only cut, copy and paste have small context-menu icons.
		contextMenuIcons = new HashMap();
		contextMenuIcons.put("Izreži", "cut16.gif");
		contextMenuIcons.put("Kopiraj", "copy16.gif");
		contextMenuIcons.put("Nalijepi", "paste16.gif");
	}
	
	public ControlButton(String action) {
		this(action, null);
	}
	
	public ControlButton(String action, Icon icon) {
		super();
		// Clicking the button does not take focus, and isFocusTraversable keeps it out of keyboard
		// traversal too.
		setRequestFocusEnabled(false);
		setActionCommand(action);
		if (icon != null) {
			setIcon(icon);
		} else {
			setText(action);
		}
		// Side-bar mode always shows the text, even when an icon is set.
		if (GUIApplicationContext.getUseSideBar()) {
			setText(action);
		}
	}

	public boolean isFocusTraversable() {
		return false;
	}
	
	public static Icon getIconForAction(String action) {
		Icon icon = null;
		String filename = (String)icons.get(action);
		return filename != null ? GUIApplicationContext.getSystemIcon(filename) : null;
	}
	
	public static Icon getContextMenuIconForAction(String action) {
		Icon icon = null;
		String filename = (String)contextMenuIcons.get(action);
		return filename != null ? GUIApplicationContext.getSystemIcon(filename) : null;
	}
	
	public Dimension getMaximumSize() {
		Icon icon = getIcon();
		// Empty text means the button shows only its icon, so an icon must be set here; a 24x24
		// icon gives 28x28.
		return getText().equals("") ? new Dimension(icon.getIconWidth() + 4, icon.getIconHeight() + 4) : super.getMaximumSize();
	}

	public Dimension getPreferredSize() {
		// Icon-only buttons report that same fixed size as preferred, minimum and maximum, so
		// layouts never stretch them.
		return getText().equals("") ? getMaximumSize() : super.getPreferredSize();
	}

	public Dimension getMinimumSize() {
		return getText().equals("") ? getMaximumSize() : super.getMinimumSize();
	}

}

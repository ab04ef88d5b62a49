package hr.fer.zpm.app.standalone.gui.control;

/**
 * Gumb alatne trake koji otvara popup izbornik; FormFrame izbornik vodi pod naredbom gumba.
 */
public class ToolbarMenuButton extends ControlButton {

	public ToolbarMenuButton(String action) {
		super(action, getIconForAction(action));
	}
}

package hr.fer.zpm.app.standalone.gui.control;

import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Natpis u formi, u boji labela polja forme.
 */
public class FormLabel extends JLabel {

	public FormLabel(String text) {
		super(text);
	}

	public void updateUI() {
		super.updateUI();
		if (UIManager.getColor("FormField.labelForeground") != null)
			setForeground(UIManager.getColor("FormField.labelForeground"));
	}
}

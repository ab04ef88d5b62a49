/*
 * Lets the user choose a side toolbar and a form font size, saves both as user properties and
 * applies them. setDefaultProperties reads the saved values back and publishes them, together with
 * fixed colors, fonts and borders, as UIManager defaults and in GUIApplicationContext. ok saves
 * first and then calls it, so what is applied is exactly what was stored.
 */
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.ApplicationContext;
import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.GUIApplicationContext;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;

/**
 * Korisnicki parametri sucelja (alatna traka uz lijevi rub, velicina slova u formama) i
 * postavljanje vlastitih kljuceva UIManagera koje citaju kontrole.
 */
public class ParamsDialog extends BasicDialog {

	public static final String SIDE_BAR = "useSideBar";

	public static final String FONT_SIZE = "fontSize";

	private static final int DEFAULT_FONT_SIZE = 12;

	private JCheckBox sideBar;

	private JSpinner fontSize;

	public ParamsDialog(Frame owner) {
		super(owner, "Parametri");
		sideBar = new JCheckBox("Alatna traka uz lijevi rub, s nazivima akcija", GUIApplicationContext.getUseSideBar());
		// The spinner starts at the saved size and allows values from 8 to 24 in steps of 1.
		fontSize = new JSpinner(new SpinnerNumberModel(getFontSize(), 8, 24, 1));
		JPanel fontPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		fontPanel.add(new JLabel("Veličina slova u formama: "));
		fontPanel.add(fontSize);
		fieldPanel.setLayout(new GridLayout(0, 1, 6, 6));
		fieldPanel.add(sideBar);
		fieldPanel.add(fontPanel);
		fieldPanel.add(new JLabel("Promjene vrijede za prozore otvorene nakon potvrde."));
		addOkCancelButtons();
		finishAdd();
		pack();
	}

	public void ok() {
		// Values are stored as text: "true" or "false", and the spinner's integer.
		UserPropertyManager.setUserProperty(propertyName(SIDE_BAR), String.valueOf(sideBar.isSelected()));
		UserPropertyManager.setUserProperty(propertyName(FONT_SIZE), fontSize.getValue().toString());
		setDefaultProperties();
		super.ok();
	}

	private static String propertyName(String prop) {
		// Example: for an application named Demo, FONT_SIZE becomes APP_Demo.PR_fontSize, so each
		// application keeps its own settings.
		return "APP_" + ApplicationContext.getApplicationName() + ".PR_" + prop;
	}

	private static int getFontSize() {
		try {
			// A missing or non-numeric property makes parseInt throw NumberFormatException, which
			// falls back to 12.
			return Integer.parseInt(UserPropertyManager.getUserProperty(propertyName(FONT_SIZE)));
		}
		catch (NumberFormatException e) {
			return DEFAULT_FONT_SIZE;
		}
	}

	/**
	 * Postavlja parametre iz korisnickih postavki (ili zadane) u UIManager i GUIApplicationContext.
	 */
	public static void setDefaultProperties() {
		// parseBoolean gives false for a missing or unrecognized value, so the side bar is off by
		// default.
		GUIApplicationContext.setUseSideBar(Boolean.parseBoolean(UserPropertyManager.getUserProperty(propertyName(SIDE_BAR))));
		Font plain = new Font("Dialog", Font.PLAIN, getFontSize());
		Font bold = new Font("Dialog", Font.BOLD, getFontSize());
		// Taken from the current look and feel so that normal message and status backgrounds match
		// ordinary panels.
		Color panel = UIManager.getColor("Panel.background");

		// Controls read these keys, for example FormLabel's label color and ImageFormField's
		// border and inactive background. UIManager.put changes only defaults, so components built
		// earlier keep their values unless they read them again, as FormLabel does in updateUI.
		UIManager.put("FormField.font", plain);
		UIManager.put("FormField.activeBackground", Color.white);
		UIManager.put("FormField.inactiveBackground", new Color(232, 232, 232));
		UIManager.put("FormField.blinkBackground", new Color(255, 190, 190));
		UIManager.put("FormField.labelForeground", new Color(0, 0, 128));
		UIManager.put("FormField.border", BorderFactory.createLineBorder(Color.gray));

		UIManager.put("LoginLabel.font", bold);
		UIManager.put("LoginTextField.font", plain);
		UIManager.put("LoginTextField.foreground", Color.black);
		UIManager.put("LoginTextField.background", Color.white);
		UIManager.put("LoginPasswordField.font", plain);
		UIManager.put("LoginPasswordField.foreground", Color.black);
		UIManager.put("LoginPasswordField.background", Color.white);

		UIManager.put("MessageField.normalForeground", Color.black);
		UIManager.put("MessageField.normalBackground", panel);
		UIManager.put("MessageField.alertForeground", Color.white);
		UIManager.put("MessageField.alertBackground", new Color(200, 0, 0));
		UIManager.put("MessageField.approvalForeground", Color.black);
		UIManager.put("MessageField.approvalBackground", new Color(190, 240, 190));
		UIManager.put("MessageField.warningForeground", Color.black);
		UIManager.put("MessageField.warningBackground", new Color(255, 240, 150));

		UIManager.put("State.activeBackground", new Color(190, 240, 190));
		UIManager.put("State.inactiveBackground", new Color(232, 232, 232));

		UIManager.put("StatusLabel.foreground", Color.black);
		UIManager.put("StatusLabel.background", panel);
		UIManager.put("StatusLabel.border", BorderFactory.createLoweredBevelBorder());
	}
}

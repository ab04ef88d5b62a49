/*
 * Provides a modal dialog base that subclasses fill by adding components to a bordered field
 * panel, adding accept and/or reject buttons, and then calling finishAdd to install the assembled
 * content pane. Both buttons, their keyboard shortcuts and the window close box all route into
 * ok() or cancel(), so a subclass overrides those two methods to change what accepting or
 * dismissing does. The field and button panels are created in init, which every constructor runs,
 * so they exist before any add method is called.
 */
package hr.fer.zpm.app.standalone.gui.dialog;

import hr.fer.zpm.app.standalone.UserPropertyManager;
import hr.fer.zpm.app.standalone.gui.control.ActionConstants;
import hr.fer.zpm.app.standalone.gui.control.ControlButton;
import hr.fer.zpm.app.standalone.gui.control.KeyStrokeManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class BasicDialog extends JDialog implements ActionConstants {

	protected JPanel mainPane;
	protected JPanel fieldPanel;
	protected JPanel buttonPanel;
	
	/**
	 * Stay null until the matching add method runs.
	 */
	protected ControlButton okButton;
	protected ControlButton cancelButton;
	
	protected Border defaultBorder;
	protected Border nullBorder;
	protected Border empty;
	
	public BasicDialog(Frame owner, String title) {
        super(owner, title, true);
		init();
	}
				
	public BasicDialog(Dialog owner, String title) {
        super(owner, title, true);
		init();
	}
	
	/**
	 * No owner is given here, so modality is set separately after the superclass constructor.
	 */
	public BasicDialog(String title) {
		setTitle(title);
        setModal(true);
		init();
	}
	
	private void init() {

		// The close box does nothing by itself and instead calls cancel(), so closing the window
		// behaves exactly like pressing the reject button, including any subclass override.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				cancel();
			}
		});		
		
		fieldPanel = new JPanel();
    	buttonPanel = new JPanel(new FlowLayout());
		mainPane = new JPanel(new BorderLayout());
		
		Border b = BorderFactory.createEmptyBorder(0,0,0,0);
		
		Border etched = BorderFactory.createEtchedBorder();
		empty = BorderFactory.createEmptyBorder(6,6,6,6);
		Border compound = BorderFactory.createCompoundBorder(empty, etched);
		Border empty2 = BorderFactory.createEmptyBorder(6,6,6,6);
		// The resulting border is 6 pixels of empty space, an etched line, then another 6 pixels
		// of space inside it.
		defaultBorder = BorderFactory.createCompoundBorder(compound, empty2);
		fieldPanel.setBorder(defaultBorder);
	}
	
	/**
	 * Must run after the subclass has filled fieldPanel and added its buttons; until then the
	 * dialog shows no content pane built here.
	 */
	protected void finishAdd() {
		mainPane.add(fieldPanel, BorderLayout.CENTER);
		mainPane.add(buttonPanel, BorderLayout.SOUTH);
		setContentPane(mainPane);
	}
	
	protected void addOkButton() {
		
		okButton = new ControlButton("Prihvati", ControlButton.getIconForAction("Prihvati"));
		ActionListener al = new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		ok();
    		}
	    };
		okButton.addActionListener(al);
		// Registering on mainPane with this condition fires the shortcut whenever focus is
		// anywhere inside the dialog's main pane, not only on the button.
		mainPane.registerKeyboardAction(al, "Prihvati", KeyStrokeManager.getKeyStrokeForAction("Prihvati"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    	buttonPanel.add(okButton);
	}
	
	protected void addCancelButton() {
		
		cancelButton = new ControlButton("Odbaci", ControlButton.getIconForAction("Odbaci"));
		ActionListener al = new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		cancel();
    		}
	    };
		cancelButton.addActionListener(al);
		mainPane.registerKeyboardAction(al, "Odbaci", KeyStrokeManager.getKeyStrokeForAction("Odbaci"), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    	buttonPanel.add(cancelButton);
	}
	
	protected void addOkCancelButtons() {
		addOkButton();
		addCancelButton();
	}

	/**
	 * Accepting persists user properties before closing; cancel() closes without saving.
	 */
	public void ok() {
		
		UserPropertyManager.saveUserProperties();
		
		setVisible(false);
		dispose();
	}
		
	public void cancel() {
		
		setVisible(false);
		dispose();
	}

	public void setWaitCursor() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));		
	}
	
	public void setDefaultCursor() {
		setCursor(Cursor.getDefaultCursor());
	}
}

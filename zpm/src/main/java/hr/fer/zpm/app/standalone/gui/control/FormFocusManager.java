package hr.fer.zpm.app.standalone.gui.control;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.DefaultFocusManager;

/**
 *	Sluzi se za zaustavljanje FocusTraversal mehanizma (next,previous)
 *	za komponente koje same upravljaju fokusom.
 */

public class FormFocusManager extends DefaultFocusManager {

	/* 
	 *	Zaustavljanje fokusa zbog sljedecih/prethodnih kontrola.
	 */
	public void processKeyEvent(Component focusedComponent, KeyEvent e) {
		Object source = e.getSource();
		if (!(source instanceof FocusControlable)) {
			try {
				super.processKeyEvent(focusedComponent, e);
			} catch (NullPointerException ex) {
				// NPE iz focus managera se namjerno ignorira
			}
		}
	}

}

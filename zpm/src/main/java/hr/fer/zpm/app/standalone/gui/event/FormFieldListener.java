/*
 * Receives the events fired when focus enters or leaves a form field.
 */
package hr.fer.zpm.app.standalone.gui.event;

import java.util.EventListener;

public interface FormFieldListener extends EventListener {

	void formFieldEntered(FormFieldEvent e);

	void formFieldExited(FormFieldEvent e);
}

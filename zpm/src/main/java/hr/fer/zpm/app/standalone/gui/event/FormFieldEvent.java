package hr.fer.zpm.app.standalone.gui.event;

import hr.fer.zpm.app.standalone.gui.control.FormField;

import java.util.EventObject;

/**
 * Focus entered (type 1) or left (type -1) a field of a form.
 */
public class FormFieldEvent extends EventObject {

	private FormField formField;

	private int type;

	public FormFieldEvent(Object source, FormField formField, int type) {
		super(source);
		this.formField = formField;
		this.type = type;
	}

	public int getType() {
		return type;
	}

	public FormField getFormField() {
		return formField;
	}
}

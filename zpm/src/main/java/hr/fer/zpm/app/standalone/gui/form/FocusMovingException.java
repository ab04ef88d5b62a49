package hr.fer.zpm.app.standalone.gui.form;

/**
 * Aborts a focus move and redirects focus to the object carried: a FormField to focus, or the
 * CheckAreaNode whose check failed. Unchecked, because form hooks throw it without declaring it.
 */
public class FocusMovingException extends RuntimeException {

	private Object object;

	public FocusMovingException(Object object) {
		super(String.valueOf(object));
		this.object = object;
	}

	public Object getObject() {
		return object;
	}
}

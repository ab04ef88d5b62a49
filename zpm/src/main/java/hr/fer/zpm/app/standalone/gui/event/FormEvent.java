package hr.fer.zpm.app.standalone.gui.event;

import java.util.EventObject;

/**
 * A form-to-form notification. The type is 1 for the query/insert/update/delete life cycle
 * (11xx started, 12xx finished, 13xx cancelled), 2 for tree editors and 3 for query checks. The
 * argument is -1 when no current record is left, -2 when one is shown, 0 when not given.
 */
public class FormEvent extends EventObject {

	private int type;

	private int cause;

	private int arg;

	public FormEvent(Object source, int type, int cause) {
		this(source, type, cause, 0);
	}

	public FormEvent(Object source, int type, int cause, int arg) {
		super(source);
		this.type = type;
		this.cause = cause;
		this.arg = arg;
	}

	public int getType() {
		return type;
	}

	public int getCause() {
		return cause;
	}

	public int getArg() {
		return arg;
	}

	public String toString() {
		return "FormEvent[" + type + "," + cause + "," + arg + "]";
	}
}

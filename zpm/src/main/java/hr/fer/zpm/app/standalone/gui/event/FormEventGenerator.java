package hr.fer.zpm.app.standalone.gui.event;

/**
 * An object that fires form events and receives those of related forms. Receiving is switched
 * off while the object dispatches its own events.
 */
public interface FormEventGenerator {

	boolean isReceivingEnabled();

	void setReceivingEnabled(boolean enabled);
}

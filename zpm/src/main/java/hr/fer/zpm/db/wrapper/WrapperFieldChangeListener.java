package hr.fer.zpm.db.wrapper;

/**
 * Told when a value is set on a wrapper field.
 */
public interface WrapperFieldChangeListener {

    void wfValueSet(Object newValue);
}

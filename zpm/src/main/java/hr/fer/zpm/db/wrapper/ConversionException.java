package hr.fer.zpm.db.wrapper;

/**
 * A value cannot be converted to or from the type of a wrapper field.
 */
public class ConversionException extends RuntimeException {

    public ConversionException(String message) {
        super(message);
    }
}

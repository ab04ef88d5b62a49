package hr.fer.zpm.db.wrapper;

/**
 * The text typed for a wrapper field is not a valid value of its type.
 */
public class WrapperFieldParserException extends Exception {

    public WrapperFieldParserException(String message) {
        super(message);
    }
}

package hr.fer.zpm.db.wrapper;

/**
 * A query-by-example condition typed for a wrapper field cannot be parsed.
 */
public class QBEParserException extends Exception {

    public QBEParserException(String message) {
        super(message);
    }
}

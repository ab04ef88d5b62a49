/*
 * This is a checked exception carrying a second throwable, which also becomes the standard cause
 * when none is set yet.
 */
package hr.fer.zpm.common;

/**
 * Opca iznimka okvira; uzrok se pamti kao "sljedeca" iznimka.
 */
public class CustomException extends Exception {

    private static final long serialVersionUID = 1L;

    private Throwable nextException;

    public CustomException(String message) {
        super(message);
    }

    public void setNextException(Throwable nextException) {
        this.nextException = nextException;
        // This skips initCause on the exception itself, which would throw.
        if (getCause() == null && nextException != this) {
            initCause(nextException);
        }
    }

    public Throwable getNextException() {
        return nextException;
    }
}

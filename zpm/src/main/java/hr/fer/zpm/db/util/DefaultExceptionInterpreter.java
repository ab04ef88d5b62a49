/*
 * Fallback SQLExceptionInterpreter that turns an exception into text made of its error code, a
 * space and its message, and classifies no exception as system, user, transient or cancellation.
 */
package hr.fer.zpm.db.util;

import java.sql.Connection;
import java.sql.SQLException;

public class DefaultExceptionInterpreter implements SQLExceptionInterpreter
{

    /**
     * svaki interpreter bi trebao imati referencu na toolkit
     */
    private DatabaseToolkit toolkit;

    public void setDatabaseToolkit(DatabaseToolkit toolkit)
    {
        this.toolkit = toolkit;
    }

    public DatabaseToolkit getDatabaseToolkit()
    {
        return toolkit;
    }

    public String interpret(SQLException exc, Connection connection,
            Object additionalDbInformation)
    {
        // Connection and additional information are ignored; error code 100 with message "x" gives
        // "100 x".
        return exc.getErrorCode() + " " + exc.getMessage();
    }

    public boolean isExceptionDenotingUserCancelation(SQLException exc)
    {
        return false;
    }

    public String makeUnknownError(SQLException exc)
    {
        // Only the first chained exception is appended, after a blank line, and only its message,
        // not its code.
        SQLException nextExc = exc.getNextException();
        String sqlErrorText = exc.getErrorCode() + " " + exc.getMessage();
        if (nextExc != null)
        {
            sqlErrorText += "\n\n" + nextExc.getMessage();
        }
        return sqlErrorText;
    }

    public String makeUnpredictableError(String detailedErrorText)
    {
        // Prefixes a fixed heading line and a blank line to the given detail text.
        return "Dogodila se nepredvi\u0111ena pogre\u0161ka!\n\n" + detailedErrorText;
    }

    public String makeUnpredictableError(SQLException exc)
    {
        return makeUnpredictableError(makeUnknownError(exc));
    }

    public boolean isSystemException(SQLException exc)
    {
        return false;
    }

    public boolean isUserException(SQLException exc)
    {
        return false;
    }

    public boolean isExceptionTransient(SQLException exc)
    {
        return false;
    }
}

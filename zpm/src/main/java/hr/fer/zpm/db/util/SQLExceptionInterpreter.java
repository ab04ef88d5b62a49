/*
 * Declares how SQLExceptions become user-facing text and how they are classified;
 * DatabaseToolkit.setSQLExceptionInterpreter calls setDatabaseToolkit, so an implementation can
 * reach the toolkit's DatabaseProvider.
 */
package hr.fer.zpm.db.util;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

public interface SQLExceptionInterpreter extends Serializable
{
    public void setDatabaseToolkit(DatabaseToolkit toolkit);
    public DatabaseToolkit getDatabaseToolkit();

    public String interpret(SQLException exc, Connection connection, Object additionalDbInformation);
    
    public boolean isSystemException(SQLException exc);
    public boolean isUserException(SQLException exc);
    public boolean isExceptionTransient(SQLException exc);
    public boolean isExceptionDenotingUserCancelation(SQLException exc);

    public String makeUnknownError(SQLException exc);
    /**
     * In the default implementation this wraps the text produced by makeUnknownError.
     */
    public String makeUnpredictableError(SQLException exc);
    public String makeUnpredictableError(String detailedErrorText);
}

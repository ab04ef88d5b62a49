package hr.fer.zpm.db.provider.sqlserver;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;

import org.junit.Test;

/** The server's own messages (50000) arrive as Cp1250 bytes read as single chars and are shown in Croatian. */
public class SQLServerExceptionInterpreterTest {

    @Test
    public void ownErrorIsReadAsCp1250() {
        SQLException e = new SQLException("Gre\u009aka: \u00e8lanak \u00e6e \u009eiv", "S0001", 50000);
        assertEquals("Gre\u0161ka: \u010dlanak \u0107e \u017eiv",
                new SQLServerExceptionInterpreter().interpret(e, null, null));
    }
}

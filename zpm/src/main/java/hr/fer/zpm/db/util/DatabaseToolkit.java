/*
 * Pairs one DatabaseProvider with one SQLExceptionInterpreter and, in each setter, registers
 * itself with the component it receives, so provider and interpreter can reach each other through
 * this shared toolkit. The no-argument constructor leaves both null until the setters run, and
 * passing null to either setter throws NullPointerException.
 */
package hr.fer.zpm.db.util;

import java.io.Serializable;

public class DatabaseToolkit implements Serializable
{
    private DatabaseProvider provider;
    private SQLExceptionInterpreter interpreter;

    public DatabaseToolkit()
    {
    }

    public DatabaseToolkit(DatabaseProvider provider, SQLExceptionInterpreter interpreter)
    {
        setDatabaseProvider(provider);
        setSQLExceptionInterpreter(interpreter);
    }

    public void setDatabaseProvider(DatabaseProvider provider)
    {
        this.provider = provider;
        provider.setToolkit(this);
    }

    public DatabaseProvider getDatabaseProvider()
    {
        return provider;
    }

    public void setSQLExceptionInterpreter(SQLExceptionInterpreter interpreter)
    {
        this.interpreter = interpreter;
        interpreter.setDatabaseToolkit(this);
    }

    public SQLExceptionInterpreter getSQLExceptionInterpreter()
    {
        return interpreter;
    }
}

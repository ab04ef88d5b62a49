/*
 * Wraps one SudionikOnLineSeminarAuditTable row, declaring oznOsoba, sifSeminar and prisustvo, and
 * can expand to the related seminarAudit and osoba rows. The main constructor sets the table
 * first, then adds each parent the constraint permits through its foreign key, and last installs a
 * QBEManager and sets references and default order. The other constructors delegate to it with
 * defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.SudionikOnLineSeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class SudionikOnLineSeminarAuditWrapper extends RowWrapper {
    public CharField oznOsoba;
    public IntegerField sifSeminar;
    public CharField prisustvo;
    /**
     * Both parent fields stay null when continueExpand rejects their name under the constraint.
     */
    public SeminarAuditWrapper seminarAudit;
    public OsobaWrapper osoba;

    public SudionikOnLineSeminarAuditWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        setTable(new SudionikOnLineSeminarAuditTable());
        // Each parent is built with this wrapper as its child and the same toolkit, connection and
        // constraint.
        if (continueExpand("seminarAudit", constraint)) {
            seminarAudit =
            new SeminarAuditWrapper("seminarAudit",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(seminarAudit, "fkSudionikOnLineSeminarAuditSeminarAudit");
        }
        
        if (continueExpand("osoba", constraint)) {
            osoba =
            new OsobaWrapper("osoba",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(osoba, "fkSudionikOnLineSeminarAuditOsoba");
        }
        

        // These set-up calls follow the parent registration, so any parents that were added are in
        // place before they run.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        
    }

    /**
     * Delegating constructors pass null for omitted arguments; all but this one use the name
     * sudionikOnLineSeminarAudit.
     */
    public SudionikOnLineSeminarAuditWrapper(String name) {
        this(name, null, null, null, null);
    }

    public SudionikOnLineSeminarAuditWrapper(RowWrapperExpandConstraint constraint) {
        this("sudionikOnLineSeminarAudit", null, null, null, constraint);
    }

    public SudionikOnLineSeminarAuditWrapper() {
        this("sudionikOnLineSeminarAudit", null, null, null, null);
    }

    public SudionikOnLineSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("sudionikOnLineSeminarAudit", null, databaseToolkit, connection, null);
    }

    public SudionikOnLineSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("sudionikOnLineSeminarAudit", null, databaseToolkit, connection, constraint);
    }
	          
}

/*
 * Wraps one SudionikSeminarAuditTable row, declaring oznOsoba, sifSeminar, datumSeminar and
 * prisustvo, and can expand to the related seminarAudit and osoba rows. The main constructor sets
 * the table, adds each parent the constraint allows through its foreign key, and only then
 * installs a QBEManager, sets references and sets default order. The remaining constructors
 * delegate to it with defaults filled in.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.SudionikSeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class SudionikSeminarAuditWrapper extends RowWrapper {
    public CharField oznOsoba;
    public IntegerField sifSeminar;
    public DateField datumSeminar;
    public CharField prisustvo;
    /**
     * These two parent fields remain null when continueExpand turns their name down.
     */
    public SeminarAuditWrapper seminarAudit;
    public OsobaWrapper osoba;

    public SudionikSeminarAuditWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        setTable(new SudionikSeminarAuditTable());
        // Each parent gets this wrapper as its child and shares this object's toolkit, connection
        // and constraint.
        if (continueExpand("seminarAudit", constraint)) {
            seminarAudit =
            new SeminarAuditWrapper("seminarAudit",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(seminarAudit, "fksudionikseminarauditseminaraudit");
        }
        
        if (continueExpand("osoba", constraint)) {
            osoba =
            new OsobaWrapper("osoba",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(osoba, "fksudionikseminarauditosoba");
        }
        

        // These calls come after both possible parents are added.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        
    }

    /**
     * Delegating constructors: omitted arguments become null, and all but this one use
     * sudionikSeminarAudit as the name.
     */
    public SudionikSeminarAuditWrapper(String name) {
        this(name, null, null, null, null);
    }

    public SudionikSeminarAuditWrapper(RowWrapperExpandConstraint constraint) {
        this("sudionikSeminarAudit", null, null, null, constraint);
    }

    public SudionikSeminarAuditWrapper() {
        this("sudionikSeminarAudit", null, null, null, null);
    }

    public SudionikSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("sudionikSeminarAudit", null, databaseToolkit, connection, null);
    }

    public SudionikSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("sudionikSeminarAudit", null, databaseToolkit, connection, constraint);
    }
	          
}

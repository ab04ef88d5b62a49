/*
 * Wraps one TemaSeminarAuditTable row with sifTema, nazTema, sifSeminar and datumIzlaganja, and
 * can expand to the related seminarAudit row. The main constructor sets the table, adds that
 * single parent when the constraint permits, and then installs a QBEManager and sets references
 * and default order. The other constructors delegate to it with defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.TemaSeminarAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class TemaSeminarAuditWrapper extends RowWrapper {
    public IntegerField sifTema;
    public CharField nazTema;
    public IntegerField sifSeminar;
    public DateField datumIzlaganja;
    /**
     * Stays null when continueExpand rejects seminarAudit under the constraint.
     */
    public SeminarAuditWrapper seminarAudit;

    public TemaSeminarAuditWrapper(String name, RowWrapper childWrapper,
                           DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        super(name);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);

        setTable(new TemaSeminarAuditTable());
        // The parent gets this wrapper as its child and shares its toolkit, connection and
        // constraint.
        if (continueExpand("seminarAudit", constraint)) {
            seminarAudit =
            new SeminarAuditWrapper("seminarAudit",
                                  this, databaseToolkit, connection,
                                  constraint);
            addParentWrapper(seminarAudit, "fktemaseminarseminaraudit");
        }
        

        // These calls run after the optional parent is added.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
        
    }

    /**
     * Delegating constructors pass null for omitted arguments; all except this one use
     * temaSeminarAudit.
     */
    public TemaSeminarAuditWrapper(String name) {
        this(name, null, null, null, null);
    }

    public TemaSeminarAuditWrapper(RowWrapperExpandConstraint constraint) {
        this("temaSeminarAudit", null, null, null, constraint);
    }

    public TemaSeminarAuditWrapper() {
        this("temaSeminarAudit", null, null, null, null);
    }

    public TemaSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("temaSeminarAudit", null, databaseToolkit, connection, null);
    }

    public TemaSeminarAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                           RowWrapperExpandConstraint constraint) {
        this("temaSeminarAudit", null, databaseToolkit, connection, constraint);
    }
	          
}

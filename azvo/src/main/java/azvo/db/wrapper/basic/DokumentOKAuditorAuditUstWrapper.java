/*
 * Describes one row of DokumentOKAuditorAuditUstTable: the sifAuditUst, sifDokumentOK and
 * oznAuditor fields, plus the dokumentOK and auditorAuditUst wrappers. The five-argument
 * constructor does the setup in a fixed order: name, toolkit and connection, child, table,
 * conditional parent wrappers, then QBEManager, references and default ordering. The shorter
 * constructors fill in the default name dokumentOKAuditorAuditUst or nulls and delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKAuditorAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for DokumentOKAuditorAuditUstTable
 *
 * @see DokumentOKAuditorAuditUstTable
 */
public class DokumentOKAuditorAuditUstWrapper extends RowWrapper {

    public IntegerField sifAuditUst;
    public azvo.db.wrapper.basic.AuditorAuditUstWrapper auditorAuditUst;
    public IntegerField sifDokumentOK;
    public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;
    public CharField oznAuditor;

    /**
     * Every parent built here gets this wrapper as its child and the same toolkit, connection and
     * expandConstraint, so the constraint keeps steering expansion further up the tree.
     */
    public DokumentOKAuditorAuditUstWrapper(String wrapperName,
                                            RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
                                            Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentOKAuditorAuditUstTable());
        // dokumentOK is considered first. If continueExpand declines it, the field stays null and
        // the auditorAuditUst check still runs on its own.
        if (continueExpand("dokumentOK", expandConstraint)) {
            this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.dokumentOK, "fkdokumentokauditorauditustdokumentok");
        }
        // The auditorAuditUst parent is registered under its own constraint name, separate from
        // the one used for dokumentOK.
        if (continueExpand("auditorAuditUst", expandConstraint)) {
            this.auditorAuditUst = new AuditorAuditUstWrapper("auditorAuditUst", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.auditorAuditUst, "fkdokumentokauditorauditustauditorauditust");
        }



        // This runs after both parent checks, so the QBEManager receives this wrapper with
        // whatever parents were actually attached.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The name-only form keeps the given name and passes null for everything else, including the
     * expand constraint.
     */
    public DokumentOKAuditorAuditUstWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public DokumentOKAuditorAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKAuditorAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKAuditorAuditUstWrapper() {
        this("dokumentOKAuditorAuditUst", null, null, null, null);
    }

    /**
     * The other forms use the default name and no child, passing null for the toolkit, connection
     * or constraint they do not take.
     */
    public DokumentOKAuditorAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKAuditorAuditUst", null, databaseToolkit, connection, null);
    }

    public DokumentOKAuditorAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                                            RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKAuditorAuditUst", null, databaseToolkit, connection, expandConstraint);
    }
}

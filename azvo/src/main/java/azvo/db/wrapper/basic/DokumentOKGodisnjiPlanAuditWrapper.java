/*
 * Describes one row of DokumentOKGodisnjiPlanAuditTable: the godina and sifDokumentOK fields, plus
 * the godisnjiPlanAudit and dokumentOK wrappers for the related rows. The five-argument
 * constructor performs all setup: name, toolkit and connection, child and table, then each parent
 * allowed by continueExpand, and finally the QBEManager, references and default order. The four
 * other constructors only provide the default name dokumentOKGodisnjiPlanAudit or nulls and
 * delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKGodisnjiPlanAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for DokumentOKGodisnjiPlanAuditTable
 *
 * @see DokumentOKGodisnjiPlanAuditTable
 */
public class DokumentOKGodisnjiPlanAuditWrapper extends RowWrapper {

    public SmallintField godina;
    public azvo.db.wrapper.basic.GodisnjiPlanAuditWrapper godisnjiPlanAudit;
    public IntegerField sifDokumentOK;
    public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;

    /**
     * childWrapper is the wrapper that built this one as a parent, and it is null when this one is
     * built directly. Both parents are built with this as their child and share the same toolkit,
     * connection and constraint.
     */
    public DokumentOKGodisnjiPlanAuditWrapper(String wrapperName,
                                              RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
                                              Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentOKGodisnjiPlanAuditTable());
        // godisnjiPlanAudit is checked before dokumentOK. Each field is null whenever
        // continueExpand declines it, independently of the other.
        if (continueExpand("godisnjiPlanAudit", expandConstraint)) {
            this.godisnjiPlanAudit = new GodisnjiPlanAuditWrapper("godisnjiPlanAudit", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.godisnjiPlanAudit, "fkDokumentOKGodisnjiPlanAuditGodisnjiPlanAudit");
        }
        // dokumentOK is registered under its own constraint name, distinct from the one used for
        // godisnjiPlanAudit.
        if (continueExpand("dokumentOK", expandConstraint)) {
            this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.dokumentOK, "fkDokumentOKGodisnjiPlanAuditDokumentOK");
        }


        // This is called only after both parent checks, so the QBEManager receives this wrapper
        // with its final parents, and references and default ordering are set after it.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The name-only form keeps the caller's name and passes null for child, toolkit, connection
     * and constraint.
     */
    public DokumentOKGodisnjiPlanAuditWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public DokumentOKGodisnjiPlanAuditWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKGodisnjiPlanAudit", null, null, null, expandConstraint);
    }

    public DokumentOKGodisnjiPlanAuditWrapper() {
        this("dokumentOKGodisnjiPlanAudit", null, null, null, null);
    }

    /**
     * These forms use the default name and no child, always passing a toolkit and connection, plus
     * a constraint in the three-argument form.
     */
    public DokumentOKGodisnjiPlanAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKGodisnjiPlanAudit", null, databaseToolkit, connection, null);
    }

    public DokumentOKGodisnjiPlanAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                                              RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKGodisnjiPlanAudit", null, databaseToolkit, connection, expandConstraint);
    }
}

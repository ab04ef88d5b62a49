/*
 * Describes one row of DokumentOKAuditorPosjetaAuditUstTable: the oznAuditor, sifAuditUst,
 * datumPosjetaOd and sifDokumentOK fields, plus up to three related wrappers: dokumentOK,
 * posjetaAuditUst and auditorAuditUst. The five-argument constructor does the setup: name, toolkit
 * and connection, child and table first, then each parent that continueExpand allows, and last the
 * QBEManager, references and default order. The four shorter constructors only supply the default
 * name dokumentOKAuditorPosjetaAuditUst or nulls and delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKAuditorPosjetaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for DokumentOKAuditorPosjetaAuditUstTable
 *
 * @see DokumentOKAuditorPosjetaAuditUstTable
 */
public class DokumentOKAuditorPosjetaAuditUstWrapper extends RowWrapper {

    public CharField oznAuditor;
    public IntegerField sifAuditUst;
    public DateField datumPosjetaOd;
    /**
     * Any of these three wrapper fields can be null, because each is built only when
     * continueExpand approves its own name.
     */
    public azvo.db.wrapper.basic.AuditorAuditUstWrapper auditorAuditUst;
    public IntegerField sifDokumentOK;
    public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;
    public azvo.db.wrapper.basic.PosjetaAuditUstWrapper posjetaAuditUst;

    /**
     * The same toolkit, connection and expandConstraint reach every parent built here, and each
     * parent's constructor expands its own relations in turn, so one constraint bounds the whole
     * recursive tree.
     */
    public DokumentOKAuditorPosjetaAuditUstWrapper(String wrapperName,
                                                   RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
                                                   Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentOKAuditorPosjetaAuditUstTable());
        // The parents are checked in the order dokumentOK, posjetaAuditUst, auditorAuditUst. Each
        // check is independent, so refusing one does not stop the others from being built.
        if (continueExpand("dokumentOK", expandConstraint)) {
            this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.dokumentOK, "fkdokumentokauditorposjetaauditustdokumentok");
        }
        // posjetaAuditUst and auditorAuditUst are separate parents with separate constraint names,
        // so each is registered under its own name even though both are wrappers for related rows.
        if (continueExpand("posjetaAuditUst", expandConstraint)) {
            this.posjetaAuditUst = new PosjetaAuditUstWrapper("posjetaAuditUst", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.posjetaAuditUst, "fkdokumentokauditorposjetaauditustposjetaauditust");
        }
        if (continueExpand("auditorAuditUst", expandConstraint)) {
            this.auditorAuditUst = new AuditorAuditUstWrapper("auditorAuditUst", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.auditorAuditUst, "fkdokumentokauditorposjetaauditustauditorauditust");
        }





        // The QBEManager is constructed only after all three parent checks have finished, so it is
        // given this wrapper with its final set of parents attached. setReferences and
        // setDefaultOrderBy follow it.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The name-only form keeps the caller's name and passes null for child, toolkit, connection
     * and constraint.
     */
    public DokumentOKAuditorPosjetaAuditUstWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper(
            RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKAuditorPosjetaAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper() {
        this("dokumentOKAuditorPosjetaAuditUst", null, null, null, null);
    }

    /**
     * These forms use the default name and no child, passing a toolkit and connection, and a
     * constraint when one is given.
     */
    public DokumentOKAuditorPosjetaAuditUstWrapper(
            DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKAuditorPosjetaAuditUst", null, databaseToolkit, connection,
                null);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper(
            DatabaseToolkit databaseToolkit, Connection connection,
            RowWrapperExpandConstraint expandConstraint) {
        this(
                "dokumentOKAuditorPosjetaAuditUst",
                null, databaseToolkit, connection,
                expandConstraint);
    }
}

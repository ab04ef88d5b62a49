/*
 * Wraps a row of DokumentOKGodisnjiPlanAuditTable, which ties a document id to a year. It can load
 * the basic GodisnjiPlanAuditWrapper and the light document wrapper as parents, in that order, the
 * reverse of the other wrappers of this package. All constructors delegate to the five-argument
 * one. That constructor binds the connection, sets the table, builds the allowed parents and adds
 * the SQL-computed status column. Only after that does it create the QBE manager, references and
 * default ordering. The same expand constraint is passed into each parent, so it limits expansion
 * down the whole tree.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKGodisnjiPlanAuditTable;
import azvo.db.wrapper.basic.GodisnjiPlanAuditWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class DokumentOKGodisnjiPlanAuditWrapper extends RowWrapper {

    //Scalar fields
    public SmallintField godina;
    public IntegerField sifDokumentOK;
    //Calculated fields
    public CharField statusPotvrdeZaDokument;
    //Parent wrappers
    public DokumentOKLightWrapper dokumentOKLight;
    public GodisnjiPlanAuditWrapper godisnjiPlanAudit;

    //Constructors
    public DokumentOKGodisnjiPlanAuditWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentOKGodisnjiPlanAuditTable());
        // This parent is created only if continueExpand accepts the key "godisnjiPlanAudit";
        // otherwise the field stays null.
        if (continueExpand("godisnjiPlanAudit", expandConstraint)) {
            godisnjiPlanAudit = new GodisnjiPlanAuditWrapper("godisnjiPlanAudit", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.godisnjiPlanAudit, "fkDokumentOKGodisnjiPlanAuditGodisnjiPlanAudit");
        }
        // The light document wrapper is added second here, after the annual plan parent.
        if (continueExpand("dokumentOKLight", expandConstraint)) {
            dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.dokumentOKLight, "fkDokumentOKGodisnjiPlanAuditDokumentOKLight");
        }
        // The status comes from the database function statusPotvrdeZaDokument on this row's
        // sifDokumentOK, with --table-- in place of a table name.
        statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 1, false, true);
        statusPotvrdeZaDokument.setSqlExpressionProcedure("statusPotvrdeZaDokument(--table--.sifDokumentOK)");
        this.addWrapperField(statusPotvrdeZaDokument);;
        // This is called after both parents and the calculated field are registered, so it is set
        // up with all of them; new fields go above it.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentOKGodisnjiPlanAuditWrapper(String nameOfProperty) {
        // Child, toolkit, connection and constraint are all null.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentOKGodisnjiPlanAuditWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Default name dokumentOKGodisnjiPlanAudit with only a constraint; toolkit and connection
        // are null.
        this("dokumentOKGodisnjiPlanAudit", null, null, null, expandConstraint);
    }

    public DokumentOKGodisnjiPlanAuditWrapper() {
        this("dokumentOKGodisnjiPlanAudit", null, null, null, null);
    }

    public DokumentOKGodisnjiPlanAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        // Binds a toolkit and connection but passes no constraint.
        this("dokumentOKGodisnjiPlanAudit", null, databaseToolkit, connection, null);
    }

    public DokumentOKGodisnjiPlanAuditWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKGodisnjiPlanAudit", null, databaseToolkit, connection, expandConstraint);
    }
}

/*
 * Wraps a row of DokumentOKAuditorPosjetaAuditUstTable, which links a document to an audit, an
 * auditor code and the visit start date. It can load the light document wrapper and an
 * AuditorAuditPosjetaUstWrapper as parents. The five-argument constructor does all the work: it
 * binds the connection, sets the table, builds the parents the expand constraint allows, and adds
 * the SQL-computed status column. It finishes with the QBE manager, references and default
 * ordering. The other constructors only supply the default name or nulls, and the constraint
 * object is shared down the whole parent tree.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKAuditorPosjetaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKAuditorPosjetaAuditUstWrapper extends RowWrapper {

    //Scalar fields
    public IntegerField sifAuditUst;
    /**
     * The visit start date is a date-only field, unlike the timestamp fields used by the document
     * wrappers.
     */
    public DateField datumPosjetaOd;
    public CharField oznAuditor;
    public IntegerField sifDokumentOK;
    //Calculated fields
    public CharField statusPotvrdeZaDokument;
    //Parent wrappers
    public DokumentOKLightWrapper dokumentOKLight;
    /**
     * Unqualified and not imported, so this is the class of that name in this same package.
     */
    public AuditorAuditPosjetaUstWrapper auditorAuditPosjetaUst;

    //Constructors
    public DokumentOKAuditorPosjetaAuditUstWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentOKAuditorPosjetaAuditUstTable());
        // This parent is created only if the constraint allows the key "dokumentOKLight";
        // otherwise the field remains null.
        if (continueExpand("dokumentOKLight", expandConstraint)) {
            dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.dokumentOKLight, "fkDokumentKOAuditorPosjetaAuditUstDokumentOKLight");
        }
        if (continueExpand("auditorAuditPosjetaUst", expandConstraint)) {
            // Both parents get this object as their child and reuse the caller's constraint.
            auditorAuditPosjetaUst = new AuditorAuditPosjetaUstWrapper("auditorAuditPosjetaUst", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.auditorAuditPosjetaUst, "fkdokumentokauditorposjetaauditustauditorauditposjetaust");
        }
        // The status comes from the database function statusPotvrdeZaDokument, applied to the
        // row's sifDokumentOK; --table-- takes the place of a table name.
        statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 1, false, true);
        statusPotvrdeZaDokument.setSqlExpressionProcedure("statusPotvrdeZaDokument(--table--.sifDokumentOK)");
        this.addWrapperField(statusPotvrdeZaDokument);;
        // This is called last, after all parents and the calculated field exist, so it is set up
        // with the complete field set.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper(String nameOfProperty) {
        // Child, toolkit, connection and constraint are all passed as null.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Uses the default name with only a constraint; toolkit and connection are null.
        this("dokumentOKAuditorPosjetaAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper() {
        this("dokumentOKAuditorPosjetaAuditUst", null, null, null, null);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKAuditorPosjetaAuditUst", null, databaseToolkit, connection, null);
    }

    public DokumentOKAuditorPosjetaAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKAuditorPosjetaAuditUst", null, databaseToolkit, connection, expandConstraint);
    }
}

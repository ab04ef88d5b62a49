/*
 * Wraps a row of DokumentOKAuditUstTable, which pairs a document id with an audit id, and can load
 * the document's light wrapper and the audit wrapper as parents. The five-argument constructor
 * does all setup in a fixed order: connection, child, table, optional parents, the computed status
 * column, then the QBE manager, references and default ordering. The other constructors only fill
 * in the default property name and nulls.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKAuditUstWrapper extends RowWrapper {

    //Scalar fields
    public IntegerField sifAuditUst;
    public IntegerField sifDokumentOK;
    //Calculated fields
    public CharField statusPotvrdeZaDokument;
    //Parent wrappers
    public DokumentOKLightWrapper dokumentOKLight;
    /**
     * Named in full because a class with the same simple name also lives in this package.
     */
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;

    //Constructors  
    public DokumentOKAuditUstWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentOKAuditUstTable());
        // A parent is built only when continueExpand accepts its key for the given constraint.
        // Otherwise the field stays null in this code, so callers must check it before use.
        if (continueExpand("dokumentOKLight", expandConstraint)) {
            dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, expandConstraint);
            // Registers the parent under the link name given as the second argument.
            this.addParentWrapper(this.dokumentOKLight, "fkDokumentKOAuditUstDokumentOKLight");
        }
        if (continueExpand("auditUst", expandConstraint)) {
            auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.auditUst, "fkdokumentokauditustauditust");
        }
        // The value is computed by the database function statusPotvrdeZaDokument from this row's
        // sifDokumentOK; the --table-- token stands in place of a table name.
        statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 1, false, true);
        statusPotvrdeZaDokument.setSqlExpressionProcedure("statusPotvrdeZaDokument(--table--.sifDokumentOK)");
        this.addWrapperField(statusPotvrdeZaDokument);;
        // This must come after the parents and the calculated field are added, so the QBE manager,
        // references and ordering are set up with all of them.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentOKAuditUstWrapper(String nameOfProperty) {
        // Child, toolkit, connection and constraint all become null.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentOKAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Uses the default name dokumentOKAuditUst; toolkit and connection are passed as null.
        this("dokumentOKAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKAuditUstWrapper() {
        this("dokumentOKAuditUst", null, null, null, null);
    }

    public DokumentOKAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKAuditUst", null, databaseToolkit, connection, null);
    }

    public DokumentOKAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKAuditUst", null, databaseToolkit, connection, expandConstraint);
    }
}

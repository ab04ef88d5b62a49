/*
 * Wraps a row of DokumentOKFUFAuditUstTable, which links a document to an audit and a report end
 * date. It can load the light document wrapper and the basic AuditUstWrapper as parents. Every
 * constructor reaches the five-argument one. That constructor binds the toolkit and connection,
 * sets the table, creates the parents the expand constraint permits, and adds the status column
 * the database computes from the document id. It then sets up the QBE manager, references and
 * default ordering. The constraint is passed into each parent, so it bounds the whole expansion.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKFUFAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKFUFAuditUstWrapper extends RowWrapper {

    //Scalar fields
    public IntegerField sifAuditUst;
    /**
     * The report end date is held as a date-only field.
     */
    public DateField datumIzvjestajDo;
    public IntegerField sifDokumentOK;
    //Calculated fields
    public CharField statusPotvrdeZaDokument;
    //Parent wrappers
    public DokumentOKLightWrapper dokumentOKLight;
    /**
     * Named in full because this package also defines an AuditUstWrapper.
     */
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;

    //Constructors
    public DokumentOKFUFAuditUstWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentOKFUFAuditUstTable());
        // When the constraint rejects this key, the field stays null and no light document row is
        // loaded.
        if (continueExpand("dokumentOKLight", expandConstraint)) {
            dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.dokumentOKLight, "fkDokumentKOFUFAuditUstDokumentOKLight");
        }
        if (continueExpand("auditUst", expandConstraint)) {
            // This parent uses this object as its child and reuses the same constraint.
            auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.auditUst, "fkdokumentokfufauditustauditust");
        }
        // The status is computed per row by statusPotvrdeZaDokument on sifDokumentOK, where
        // --table-- stands in place of the table name.
        statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 1, false, true);
        statusPotvrdeZaDokument.setSqlExpressionProcedure("statusPotvrdeZaDokument(--table--.sifDokumentOK)");
        this.addWrapperField(statusPotvrdeZaDokument);;
        // This runs only after the parents and the calculated field are added, so it is set up
        // with the complete set; add new fields above it.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentOKFUFAuditUstWrapper(String nameOfProperty) {
        // Passes null for child, toolkit, connection and constraint.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentOKFUFAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Default name dokumentOKFUFAuditUst, with only a constraint.
        this("dokumentOKFUFAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKFUFAuditUstWrapper() {
        this("dokumentOKFUFAuditUst", null, null, null, null);
    }

    public DokumentOKFUFAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKFUFAuditUst", null, databaseToolkit, connection, null);
    }

    public DokumentOKFUFAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKFUFAuditUst", null, databaseToolkit, connection, expandConstraint);
    }
}

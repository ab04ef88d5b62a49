/*
 * Wraps a row of DokumentOKAuditorAuditUstTable, which holds an audit id, an auditor code and a
 * document id. It can load the document's light wrapper and the basic AuditorAuditUstWrapper as
 * parents. All constructors delegate to the five-argument one. That constructor binds the toolkit
 * and connection, sets the table, adds the parents the expand constraint permits, and attaches a
 * status column computed in SQL from the document id. Only then does it create the QBE manager,
 * references and default ordering. The constraint is passed on to each parent, so it also limits
 * how far those parents expand.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentOKAuditorAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DokumentOKAuditorAuditUstWrapper extends RowWrapper {

    //Scalar fields
    public IntegerField sifAuditUst;
    /**
     * The auditor code is held as a character field, while the audit and document ids are
     * integers.
     */
    public CharField oznAuditor;
    public IntegerField sifDokumentOK;
    //Calculated fields
    public CharField statusPotvrdeZaDokument;
    //Parent wrappers
    public DokumentOKLightWrapper dokumentOKLight;
    public azvo.db.wrapper.basic.AuditorAuditUstWrapper auditorAuditUst;

    //Constructors
    public DokumentOKAuditorAuditUstWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentOKAuditorAuditUstTable());
        // When the constraint rejects this key, no light document wrapper is built and the field
        // stays null.
        if (continueExpand("dokumentOKLight", expandConstraint)) {
            dokumentOKLight = new DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.dokumentOKLight, "fkDokumentKOAuditorAuditUstDokumentOKLight");
        }
        if (continueExpand("auditorAuditUst", expandConstraint)) {
            // This wrapper receives the same toolkit, connection and constraint, with this object
            // as its child.
            auditorAuditUst = new azvo.db.wrapper.basic.AuditorAuditUstWrapper("auditorAuditUst", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.auditorAuditUst, "fkdokumentokauditorauditustauditorauditust");
        }
        // The status is computed by the database from the row's sifDokumentOK, the same way as in
        // the other per-document link wrappers.
        statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 1, false, true);
        statusPotvrdeZaDokument.setSqlExpressionProcedure("statusPotvrdeZaDokument(--table--.sifDokumentOK)");
        this.addWrapperField(statusPotvrdeZaDokument);;
        // This runs after all parents and the calculated field are registered, so setup sees the
        // full set; new fields belong above this call.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentOKAuditorAuditUstWrapper(String nameOfProperty) {
        // Passes null for child, toolkit, connection and constraint.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentOKAuditorAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Default property name dokumentOKAuditorAuditUst; no connection is bound.
        this("dokumentOKAuditorAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKAuditorAuditUstWrapper() {
        this("dokumentOKAuditorAuditUst", null, null, null, null);
    }

    public DokumentOKAuditorAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKAuditorAuditUst", null, databaseToolkit, connection, null);
    }

    public DokumentOKAuditorAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKAuditorAuditUst", null, databaseToolkit, connection, expandConstraint);
    }
}

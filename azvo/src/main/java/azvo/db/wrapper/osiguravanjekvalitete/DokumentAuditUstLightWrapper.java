/*
 * Maps a row of DokumentAuditUstLightTable onto typed fields and can also load the linked document
 * type (VrDokumentOKWrapper) and audit (basic AuditUstWrapper) rows as parents. Every constructor
 * passes its arguments to the five-argument one. That constructor binds the toolkit and
 * connection, sets the table, builds each parent the expand constraint allows, adds one status
 * column computed in SQL, and then sets up the QBE manager, references and default ordering. The
 * same constraint object is handed to each parent, so it limits expansion through the whole tree
 * of wrappers, not just this level.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.osiguravanjekvalitete.DokumentAuditUstLightTable;
import azvo.db.wrapper.basic.VrDokumentOKWrapper;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

public class DokumentAuditUstLightWrapper extends RowWrapper {

    //Scalar fields
    public IntegerField sifAuditUst;
    public IntegerField sifDokumentOK;
    public SmallintField sifVrDokumentOK;
    public TimestampField datumDokument;
    public CharField imeDatoteke;
    public CharField opis;
    //Calculated fields
    public CharField statusPotvrdeZaDokument;
    //Parent wrappers
    public VrDokumentOKWrapper vrDokumentOK;
    /**
     * Written with its full name because this package has its own AuditUstWrapper, which the
     * download-log wrapper uses without a qualifier.
     */
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;

    //Constructors
    public DokumentAuditUstLightWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentAuditUstLightTable());
        // The key checked is "dokumentOK", not the field name vrDokumentOK, so an expand
        // constraint must use that key to reach this parent; the same string is the parent's
        // property name.
        if (continueExpand("dokumentOK", expandConstraint)) {
            vrDokumentOK = new VrDokumentOKWrapper("dokumentOK", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.vrDokumentOK, "fkDokumentAuditUstVrDokumentOK");
        }
        if (continueExpand("auditUst", expandConstraint)) {
            auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.auditUst, "fkDokumentAuditUstAuditUst");
        }
        // This is a calculated column, filled by the SQL function below from the row's
        // sifVrDokumentOK and sifAuditUst. Its value therefore depends on document type and audit,
        // not on a single document id as in the other wrappers of this package.
        statusPotvrdeZaDokument = new CharField(this, "statusPotvrdeZaDokument", "", "", 1, 0, true, false);
        // Column references carry the --table-- token in place of a table name.
        statusPotvrdeZaDokument.setSqlExpressionProcedure("statusPotvrdeZaVrDokument ( --table--.sifVrDokumentOK,  --table--.sifAuditUst)");
        this.addWrapperField(statusPotvrdeZaDokument);;
        // These three calls run after both parents and the calculated field are registered, so
        // they are set up with the full field set; add new fields above this point.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentAuditUstLightWrapper(String nameOfProperty) {
        // Only the property name is given; child, toolkit, connection and constraint all reach the
        // main constructor as null.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentAuditUstLightWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Uses the default property name with only a constraint; no connection is bound.
        this("dokumentAuditUstLight", null, null, null, expandConstraint);
    }

    public DokumentAuditUstLightWrapper() {
        this("dokumentAuditUstLight", null, null, null, null);
    }

    public DokumentAuditUstLightWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentAuditUstLight", null, databaseToolkit, connection, null);
    }

    public DokumentAuditUstLightWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentAuditUstLight", null, databaseToolkit, connection, expandConstraint);
    }
}

/*
 * Maps a download-log row of DokumentAuditUstDownloadLogTable, from the basic table package. The
 * row holds the document's audit, id, type, date, file name and description, together with a
 * person code and the time of first download. It can load the audit, person and document type rows
 * as parents. Unlike its neighbours, it adds no calculated column. The five-argument constructor
 * binds the connection and table, builds the parents the constraint allows, and then sets up the
 * QBE manager, references and default ordering.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

import azvo.db.table.basic.DokumentAuditUstDownloadLogTable;
import azvo.db.wrapper.basic.OsobaWrapper;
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

public class DokumentOKDownloadLogWrapper extends RowWrapper {

    //Scalar fields
    public IntegerField sifAuditUst;
    public IntegerField sifDokumentOK;
    public SmallintField sifVrDokumentOK;
    public TimestampField datumDokument;
    public CharField imeDatoteke;
    public CharField opis;    
    public CharField oznOsoba;
    /**
     * The time of the first download is stored as a timestamp.
     */
    public TimestampField vrijemePrvogDownloada;
    //Parent wrappers
    public AuditUstWrapper auditUst;
    public OsobaWrapper osoba;
    public VrDokumentOKWrapper vrDokumentOK;

    //Constructors
    public DokumentOKDownloadLogWrapper(String nameOfProperty, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(nameOfProperty);
        this.setDatabaseToolkitAndConnection(databaseToolkit, connection);
        this.setChildWrapper(childWrapper);
        this.setTable(new DokumentAuditUstDownloadLogTable());
        // Each of the three parents is built only if continueExpand accepts its key; otherwise its
        // field stays null.
        if (continueExpand("auditUst", expandConstraint)) {
            auditUst = new AuditUstWrapper("auditUst", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.auditUst, "fkDokumentAuditUstDownloadLogAuditUst");
        }
        // The person parent is linked through the row's oznOsoba column.
        if (continueExpand("osoba", expandConstraint)) {
            osoba = new OsobaWrapper("osoba", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.osoba, "fkDokumentAuditUstDownloadLogOsoba");
        }
        // Here the key and property name are "vrDokumentOK", while DokumentAuditUstLightWrapper
        // reaches the same parent type under "dokumentOK". A constraint must therefore use the key
        // of the wrapper it is given to.
        if (continueExpand("vrDokumentOK", expandConstraint)) {
            vrDokumentOK = new VrDokumentOKWrapper("vrDokumentOK", this, databaseToolkit, connection, expandConstraint);
            this.addParentWrapper(this.vrDokumentOK, "fkDokumentAuditUstDownloadLogVrDokumentOK");
        }
        // No calculated field is registered, so setup goes straight from the parents to the QBE
        // manager, references and ordering.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    public DokumentOKDownloadLogWrapper(String nameOfProperty) {
        // Child, toolkit, connection and constraint all become null.
        this(nameOfProperty, null, null, null, null);
    }

    public DokumentOKDownloadLogWrapper(RowWrapperExpandConstraint expandConstraint) {
        // Default name dokumentOKDownloadLog, with only a constraint and no connection.
        this("dokumentOKDownloadLog", null, null, null, expandConstraint);
    }

    public DokumentOKDownloadLogWrapper() {
        this("dokumentOKDownloadLog", null, null, null, null);
    }

    public DokumentOKDownloadLogWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKDownloadLog", null, databaseToolkit, connection, null);
    }

    public DokumentOKDownloadLogWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKDownloadLog", null, databaseToolkit, connection, expandConstraint);
    }
}

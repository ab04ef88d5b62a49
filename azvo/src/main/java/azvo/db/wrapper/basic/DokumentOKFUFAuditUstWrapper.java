/*
 * Describes one row of DokumentOKFUFAuditUstTable: the sifAuditUst, sifDokumentOK and
 * datumIzvjestajDo fields, plus the dokumentOK and auditUst wrappers for the related rows. The
 * five-argument constructor does setup in order: name, toolkit and connection, child, table, the
 * parents continueExpand allows, then QBEManager, references and default ordering. The other
 * constructors delegate to it with the default name dokumentOKFUFAuditUst and nulls.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKFUFAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for DokumentOKFUFAuditUstTable
 *
 * @see DokumentOKFUFAuditUstTable
 */
public class DokumentOKFUFAuditUstWrapper extends RowWrapper {

    public IntegerField sifAuditUst;
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;
    public IntegerField sifDokumentOK;
    public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;
    public DateField datumIzvjestajDo;

    /**
     * Both parents are built with this as their child and the same toolkit, connection and
     * constraint, so expansion continues through them under the same rules.
     */
    public DokumentOKFUFAuditUstWrapper(String wrapperName,
                                        RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
                                        Connection connection, RowWrapperExpandConstraint expandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentOKFUFAuditUstTable());
        // dokumentOK is checked first, but the two checks do not depend on each other, so either
        // parent may be missing while the other is present.
        if (continueExpand("dokumentOK", expandConstraint)) {
            this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.dokumentOK, "fkdokumentokfufauditustdokument");
        }
        // auditUst stays null if continueExpand refuses it, and code that reads the field must
        // allow for that.
        if (continueExpand("auditUst", expandConstraint)) {
            this.auditUst = new AuditUstWrapper("auditUst", this, databaseToolkit,
                    connection, expandConstraint);
            addParentWrapper(this.auditUst, "fkdokumentokfufauditustauditust");
        }


        // This follows both parent checks, so the QBEManager is created over the completed set of
        // relations, followed by setReferences and setDefaultOrderBy.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * The name-only form keeps the given name and passes null for everything else.
     */
    public DokumentOKFUFAuditUstWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public DokumentOKFUFAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKFUFAuditUst", null, null, null, expandConstraint);
    }

    public DokumentOKFUFAuditUstWrapper() {
        this("dokumentOKFUFAuditUst", null, null, null, null);
    }

    /**
     * The remaining forms fix the default name and no child, passing null for whatever toolkit,
     * connection or constraint is not given.
     */
    public DokumentOKFUFAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("dokumentOKFUFAuditUst", null, databaseToolkit, connection, null);
    }

    public DokumentOKFUFAuditUstWrapper(DatabaseToolkit databaseToolkit, Connection connection,
                                        RowWrapperExpandConstraint expandConstraint) {
        this("dokumentOKFUFAuditUst", null, databaseToolkit, connection, expandConstraint);
    }
}

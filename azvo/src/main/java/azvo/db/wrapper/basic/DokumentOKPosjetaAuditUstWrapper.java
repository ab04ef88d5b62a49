/*
 * Describes one row of DokumentOKPosjetaAuditUstTable: the sifAuditUst, datumPosjetaOd and
 * sifDokumentOK fields, plus the posjetaAuditUst and dokumentOK wrappers for the related rows. The
 * five-argument constructor does the setup: name, toolkit and connection, child, table, each
 * parent continueExpand allows, then QBEManager, references and default ordering. The shorter
 * constructors delegate to it with the default name dokumentOKPosjetaAuditUst and nulls.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKPosjetaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for DokumentOKPosjetaAuditUstTable
 * 
 * @see DokumentOKPosjetaAuditUstTable
 */
public class DokumentOKPosjetaAuditUstWrapper extends RowWrapper
{
    public IntegerField sifAuditUst;
    public DateField datumPosjetaOd;
    public azvo.db.wrapper.basic.PosjetaAuditUstWrapper posjetaAuditUst;
    public IntegerField sifDokumentOK;
    public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;

    /**
     * Each parent is built with this as its child and the same toolkit, connection and constraint,
     * so the constraint keeps limiting expansion in the parents' own constructors.
     */
    public DokumentOKPosjetaAuditUstWrapper(String wrapperName,
        RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
        Connection connection, RowWrapperExpandConstraint expandConstraint)
    {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentOKPosjetaAuditUstTable());
        // dokumentOK is checked first, then posjetaAuditUst. Each may be refused on its own,
        // leaving that field null.
        if(continueExpand("dokumentOK", expandConstraint))
        {
            this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit,
                connection, expandConstraint);
            addParentWrapper(this.dokumentOK, "fkdokumentokposjetaauditustdokumentok");
        }
        if(continueExpand("posjetaAuditUst", expandConstraint))
        {
            this.posjetaAuditUst = new PosjetaAuditUstWrapper("posjetaAuditUst", this, databaseToolkit,
                connection, expandConstraint);
            // The parent is registered under the name of the constraint linking the two tables,
            // alongside the one registered for dokumentOK.
            addParentWrapper(this.posjetaAuditUst, "fkdokumentokposjetaauditustposjetaauditust");
        }
        // This runs after both parent checks, so the QBEManager is created for this wrapper with
        // its final parents already registered.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }
    
    /**
     * The name-only form keeps the given name and passes null for the child, toolkit, connection
     * and constraint.
     */
    public DokumentOKPosjetaAuditUstWrapper(String wrapperName)
    {
        this(wrapperName, null, null, null, null);
    }
    
    public DokumentOKPosjetaAuditUstWrapper(
        RowWrapperExpandConstraint expandConstraint)
    {
        this("dokumentOKPosjetaAuditUst", null, null, null, expandConstraint);
    }
    
    public DokumentOKPosjetaAuditUstWrapper()
    {
        this("dokumentOKPosjetaAuditUst", null, null, null, null);
    }

    /**
     * These forms use the default name and no child, passing a toolkit and connection, and a
     * constraint only in the three-argument form.
     */
    public DokumentOKPosjetaAuditUstWrapper(
        DatabaseToolkit databaseToolkit, Connection connection)
    {
        this("dokumentOKPosjetaAuditUst", null, databaseToolkit, connection, 
            null);
    }    
    
    public DokumentOKPosjetaAuditUstWrapper(
        DatabaseToolkit databaseToolkit, Connection connection,
        RowWrapperExpandConstraint expandConstraint)
    {
        this(
            "dokumentOKPosjetaAuditUst",
            null, databaseToolkit, connection,
            expandConstraint);
    }
}

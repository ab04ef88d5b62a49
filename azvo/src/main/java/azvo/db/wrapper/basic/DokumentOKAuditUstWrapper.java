/*
 * Describes one row of DokumentOKAuditUstTable: the sifAuditUst and sifDokumentOK fields, plus the
 * dokumentOK and auditUst wrappers for the related rows. The five-argument constructor sets the
 * name, toolkit and connection, child and table, builds the allowed parent wrappers, and then sets
 * up the QBEManager, references and default order. The other four constructors only supply
 * defaults and delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DokumentOKAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for DokumentOKAuditUstTable
 * 
 * @see DokumentOKAuditUstTable
 */
public class DokumentOKAuditUstWrapper extends RowWrapper
{
    public IntegerField sifAuditUst;
    public azvo.db.wrapper.basic.AuditUstWrapper auditUst;
    public IntegerField sifDokumentOK;
    public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;

    /**
     * dokumentOK is checked before auditUst. Each is built with this as its child and the same
     * toolkit, connection and constraint, and it remains null if continueExpand refuses it.
     */
    public DokumentOKAuditUstWrapper(String wrapperName,
        RowWrapper childWrapper, DatabaseToolkit databaseToolkit,
        Connection connection, RowWrapperExpandConstraint expandConstraint)
    {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new DokumentOKAuditUstTable());
        if(continueExpand("dokumentOK", expandConstraint))
        {
            this.dokumentOK = new DokumentOKWrapper("dokumentOK", this, databaseToolkit,
                connection, expandConstraint);
            // The second argument names the constraint linking this table to the referenced one,
            // and each parent is registered under its own constraint name.
            addParentWrapper(this.dokumentOK, "fkdokumentokauditustdokumentok");
        }
        if(continueExpand("auditUst", expandConstraint))
        {
            this.auditUst = new AuditUstWrapper("auditUst", this, databaseToolkit,
                connection, expandConstraint);
            addParentWrapper(this.auditUst, "fkdokumentokauditustauditust");
        }
        // This is called after both parents are handled, so the QBEManager is built over the final
        // set of relations.
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }
    
    public DokumentOKAuditUstWrapper(String wrapperName)
    {
        this(wrapperName, null, null, null, null);
    }
    
    /**
     * The constraint-only form uses the default name dokumentOKAuditUst, no child, and null
     * toolkit and connection, which are then also what the parent wrappers receive.
     */
    public DokumentOKAuditUstWrapper(
        RowWrapperExpandConstraint expandConstraint)
    {
        this("dokumentOKAuditUst", null, null, null, expandConstraint);
    }
    
    public DokumentOKAuditUstWrapper()
    {
        this("dokumentOKAuditUst", null, null, null, null);
    }

    /**
     * Supplies a toolkit and connection but no constraint, so continueExpand is asked about each
     * relation with a null constraint.
     */
    public DokumentOKAuditUstWrapper(
        DatabaseToolkit databaseToolkit, Connection connection)
    {
        this("dokumentOKAuditUst", null, databaseToolkit, connection, 
            null);
    }    
    
    public DokumentOKAuditUstWrapper(
        DatabaseToolkit databaseToolkit, Connection connection,
        RowWrapperExpandConstraint expandConstraint)
    {
        this(
            "dokumentOKAuditUst",
            null, databaseToolkit, connection,
            expandConstraint);
    }
}

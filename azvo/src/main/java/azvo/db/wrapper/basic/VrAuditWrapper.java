/*
 * Wraps one row of VrAuditTable, a smallint code and its description, with no parent references to
 * expand. Every convenience constructor delegates to the five-argument one and uses the name
 * vrAudit unless a name is given.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.VrAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class VrAuditWrapper extends RowWrapper {



    /**
     * Šifra vrste audita
     *
     */
    public SmallintField sifVrAudit;


    /**
     * Opis vrste audita
     *
     */
    public CharField opisVrAudit;


    
    /**
     * Sets toolkit, connection, child and table before the QBEManager and the reference and
     * ordering setup, the same order the expanding wrappers use. expc is accepted for the common
     * signature but never consulted here.
     */
    public VrAuditWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        super(name);

        setDatabaseToolkitAndConnection(toolkit, conn);

        setChildWrapper(childWrapper);
        setTable(new VrAuditTable());
        setQBEManager(new QBEManager(this));

        setReferences();
        setDefaultOrderBy();
    }
    
    public VrAuditWrapper(String name) {
        this(name, null, null, null, null);
    }
    
    public VrAuditWrapper(RowWrapperExpandConstraint expc) {
        this("vrAudit", null, null, null, expc);
    }

    public VrAuditWrapper() {
        this("vrAudit", null, null, null, null);
    }

    /**
     * Default name with a toolkit and connection but no child wrapper or constraint.
     */
    public VrAuditWrapper(DatabaseToolkit toolkit, Connection conn) {
        this("vrAudit",null, toolkit, conn, null);
    }

    public VrAuditWrapper(DatabaseToolkit toolkit, Connection conn, RowWrapperExpandConstraint expc) {
        this("vrAudit",null, toolkit, conn, expc);
    }

}

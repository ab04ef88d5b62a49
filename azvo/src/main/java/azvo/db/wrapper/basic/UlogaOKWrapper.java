/*
 * Row wrapper over UlogaOKTable exposing a small-int field and a description field, with no parent
 * wrappers of its own. The full constructor sets the toolkit and connection, child, table, QBE
 * manager, references and default ordering in that order. The other five constructors only supply
 * defaults, using "ulogaOK" as the identifier and null for whatever is not passed.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UlogaOKTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class UlogaOKWrapper extends RowWrapper {
    /**
     * Called directly by wrappers that expand an ulogaOK parent; they pass themselves as
     * childWrapper and share their toolkit, connection and constraint.
     */
    public UlogaOKWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UlogaOKTable());
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public UlogaOKWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UlogaOKWrapper(RowWrapperExpandConstraint rwec) {
       this ("ulogaOK", null, null, null, rwec);   
    }
    public UlogaOKWrapper() {
       this ("ulogaOK", null, null, null, null);   
    }
    public UlogaOKWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("ulogaOK", null, dbt, conn, null);   
    }
    public UlogaOKWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("ulogaOK", null, dbt, conn, rwec);
    }
    public SmallintField sifUlogaOK;
    public CharField opisUlogaOK;
}

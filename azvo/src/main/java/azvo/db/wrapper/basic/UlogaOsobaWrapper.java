/*
 * Row wrapper over UlogaOsobaTable with a small-int field and a name field, and no parent
 * wrappers. The full constructor sets the toolkit and connection, child, table, QBE manager,
 * references and default ordering in that order. Each shorter constructor delegates with either
 * "ulogaOsoba" or the given identifier, and null for any omitted argument.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.UlogaOsobaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Extends plain RowWrapper, so unlike TipStudProgWrapper it has no default language fields or
 * select-name overrides.
 */
public class UlogaOsobaWrapper extends RowWrapper {
    public UlogaOsobaWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new UlogaOsobaTable());
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public UlogaOsobaWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public UlogaOsobaWrapper(RowWrapperExpandConstraint rwec) {
       this ("ulogaOsoba", null, null, null, rwec);   
    }
    public UlogaOsobaWrapper() {
       this ("ulogaOsoba", null, null, null, null);   
    }
    public UlogaOsobaWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("ulogaOsoba", null, dbt, conn, null);   
    }
    public UlogaOsobaWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("ulogaOsoba", null, dbt, conn, rwec);
    }
    public SmallintField sifUlogaOsoba;
    public CharField nazUlogaOsoba;
}

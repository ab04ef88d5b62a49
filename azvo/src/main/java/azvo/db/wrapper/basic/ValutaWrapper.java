/*
 * Row wrapper over ValutaTable with four character fields and no parent wrappers. The full
 * constructor sets the toolkit and connection, child, table, QBE manager, references and default
 * ordering in that order. The shorter constructors delegate to it with "valuta" or the given
 * identifier and null for any argument not supplied.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ValutaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class ValutaWrapper extends RowWrapper {
    public ValutaWrapper(String identifier, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
       super (identifier); 
       setDatabaseToolkitAndConnection (dbt, conn); 
       setChildWrapper (childWrapper);
       setTable (new ValutaTable());
       setQBEManager (new QBEManager(this));
       setReferences ();
       setDefaultOrderBy ();
    }
    public ValutaWrapper(String identifier) {
       this (identifier, null, null, null, null);
    }
    public ValutaWrapper(RowWrapperExpandConstraint rwec) {
       this ("valuta", null, null, null, rwec);   
    }
    public ValutaWrapper() {
       this ("valuta", null, null, null, null);   
    }
    public ValutaWrapper(DatabaseToolkit dbt, Connection conn) {
        this ("valuta", null, dbt, conn, null);   
    }
    public ValutaWrapper(DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint rwec) {
        this ("valuta", null, dbt, conn, rwec);
    }
    /**
     * All four fields are CharField. Unlike the other wrappers shown, this one has no small-int or
     * integer field.
     */
    public CharField oznValuta;
    public CharField prefixValuta;
    public CharField sufixValuta;
    public CharField nazValuta;
}

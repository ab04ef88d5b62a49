/*
 * Wraps rows of the RadniOdnos table as a RowWrapper with a smallint key and a char name, and no
 * parent wrappers to expand. Every constructor forwards to the five-argument one. That constructor
 * sets the toolkit, connection, child wrapper and table, then creates the QBEManager and calls
 * setReferences and setDefaultOrderBy in that order.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.RadniOdnosTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class RadniOdnosWrapper extends RowWrapper {

    public SmallintField sifRadniOdnos;
    public CharField nazRadniOdnos;

    public RadniOdnosWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new RadniOdnosTable());

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Passes nulls for child, toolkit, connection and constraint; the constructors below that take
     * a toolkit and connection pass those on instead.
     */
    public RadniOdnosWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public RadniOdnosWrapper(RowWrapperExpandConstraint _constraint) {
        this("radniOdnos", null, null, null, _constraint);
    }

    public RadniOdnosWrapper() {
        this("radniOdnos", null, null, null, null);
    }

    public RadniOdnosWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("radniOdnos", null, _toolkit, _connection, null);
    }

    public RadniOdnosWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("radniOdnos", null, _toolkit, _connection, _expand);
    }

}

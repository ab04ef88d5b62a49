/*
 * Wraps rows of the PredlozakPoruka table as a RowWrapper with a smallint key field and a char
 * name field, and no parent wrappers to expand. Every constructor forwards to the five-argument
 * one. That constructor sets the toolkit and connection, the child wrapper and the table, and only
 * then creates the QBEManager and calls setReferences and setDefaultOrderBy.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PredlozakPorukaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class PredlozakPorukaWrapper extends RowWrapper {

    public SmallintField sifPredlozakPoruka;
    public CharField nazPredlozakPoruka;

    /**
     * No continueExpand check appears here because this table has no parent wrappers; the
     * query-by-example manager, references and default order are set only after setTable.
     */
    public PredlozakPorukaWrapper(String _label, RowWrapper _childWrapper, DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _constraint) {
        super(_label);

        setDatabaseToolkitAndConnection(_toolkit, _connection);
        setChildWrapper(_childWrapper);
        setTable(new PredlozakPorukaTable());

        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * Passes null for child, toolkit, connection and constraint, so
     * setDatabaseToolkitAndConnection receives two nulls.
     */
    public PredlozakPorukaWrapper(String _label) {
        this(_label, null, null, null, null);
    }

    public PredlozakPorukaWrapper(RowWrapperExpandConstraint _constraint) {
        this("predlozakPoruka", null, null, null, _constraint);
    }

    public PredlozakPorukaWrapper() {
        this("predlozakPoruka", null, null, null, null);
    }

    public PredlozakPorukaWrapper(DatabaseToolkit _toolkit, Connection _connection) {
        this("predlozakPoruka", null, _toolkit, _connection, null);
    }

    public PredlozakPorukaWrapper(DatabaseToolkit _toolkit, Connection _connection, RowWrapperExpandConstraint _expand) {
        this("predlozakPoruka", null, _toolkit, _connection, _expand);
    }

}

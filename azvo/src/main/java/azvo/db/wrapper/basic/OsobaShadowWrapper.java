/*
 * Wraps a row of OsobaShadowTable holding oznOsoba and two password-related text fields. Unlike
 * the other wrappers here it builds no parent wrappers, so construction only sets the toolkit,
 * connection, child and table, then adds the QBEManager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.OsobaShadowTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class OsobaShadowWrapper extends RowWrapper {

    public CharField oznOsoba;

    public CharField psswdOsoba;

    public CharField encryptPsswdOsoba;

    /**
     * Stores the toolkit, connection and child before setting the table, the same order used by
     * every wrapper in this package, and then runs the query-by-example and reference setup.
     */
    public OsobaShadowWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        super(wrapperName);
        setDatabaseToolkitAndConnection(databaseToolkit, connection);
        setChildWrapper(childWrapper);
        setTable(new OsobaShadowTable());
        setQBEManager(new QBEManager(this));
        setReferences();
        setDefaultOrderBy();
    }

    /**
     * This constructor keeps a caller-chosen name. The other overloads fix the name to
     * "osobaShadow" and differ only in which of the toolkit, connection and constraint they pass
     * on.
     */
    public OsobaShadowWrapper(String wrapperName) {
        this(wrapperName, null, null, null, null);
    }

    public OsobaShadowWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("osobaShadow", null, null, null, rowWrapperExpandConstraint);
    }

    public OsobaShadowWrapper() {
        this("osobaShadow", null, null, null, null);
    }

    public OsobaShadowWrapper(DatabaseToolkit databaseToolkit, Connection connection) {
        this("osobaShadow", null, databaseToolkit, connection, null);
    }

    public OsobaShadowWrapper(DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint rowWrapperExpandConstraint) {
        this("osobaShadow", null, databaseToolkit, connection, rowWrapperExpandConstraint);
    }

}

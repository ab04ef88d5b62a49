/*
 * Wraps one row of the role table for the wrapper framework. The full constructor attaches the
 * toolkit and connection, the child wrapper and a new _RoleTable, then installs a query-by-example
 * manager, resolves references and sets the default ordering. The shorter constructors only supply
 * defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic._RoleTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class _RoleWrapper extends RowWrapper {

  public CharField roleName;

  /**
   * Every other constructor delegates here. The shorter ones default the name to "_role" where
   * they omit it and pass null for any toolkit, connection, child or constraint they leave out.
   */
  public _RoleWrapper(String name, RowWrapper childWrapper,
                      DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint parentWrappersExpandConstraint) {

    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
    setChildWrapper(childWrapper);
    setTable(new _RoleTable());

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();

  }

  public _RoleWrapper(String name) {
    this(name, null, null, null, null);
  }

  /**
   * This constructor takes an expand constraint, but the class builds no parent wrappers, so the
   * constraint has no effect here.
   */
  public _RoleWrapper(RowWrapperExpandConstraint parentWrappersExpandConstraint) {
    this("_role", null, null, null, parentWrappersExpandConstraint);
  }

  public _RoleWrapper() {
    this("_role", null, null, null, null);
  }

  public _RoleWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("_role", null, toolkit, connection, null);
  }

  public _RoleWrapper(DatabaseToolkit toolkit, Connection connection,
                      RowWrapperExpandConstraint parentWrappersExpandConstraint) {
    this("_role", null, toolkit, connection, parentWrappersExpandConstraint);
  }

}

/*
 * Wraps one row of the system-user table and, when the expand constraint allows, a role wrapper as
 * its parent, linked under the key name "fksysuserrole". The full constructor runs in a fixed
 * order: table, optional parent, query-by-example manager, references, then default ordering. The
 * other constructors pass "_sysuser" with nulls or with the toolkit, connection and constraint
 * they are given.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic._SysuserTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class _SysuserWrapper extends RowWrapper {

  public CharField login_name;
  public CharField roleName;
  public CharField description;
  public CharField commentUser;

  /**
   * Stays null when continueExpand refuses the "_role" expansion, so callers must check it before
   * use.
   */
  public _RoleWrapper _role;

  public _SysuserWrapper(String name, RowWrapper childWrapper,
                      DatabaseToolkit toolkit, Connection connection, RowWrapperExpandConstraint parentWrappersExpandConstraint) {

    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
    setChildWrapper(childWrapper);
    setTable(new _SysuserTable());

    /* parent wrappers */
    if(continueExpand("_role", parentWrappersExpandConstraint)) {
      // The role wrapper gets this wrapper as its child, along with the same toolkit, connection
      // and constraint, so a single constraint governs the whole expansion.
      _role = new _RoleWrapper("_role", this, toolkit, connection, parentWrappersExpandConstraint);
      addParentWrapper(_role, "fksysuserrole");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();

  }

  public _SysuserWrapper(String name) {
    this(name, null, null, null, null);
  }

  public _SysuserWrapper(RowWrapperExpandConstraint parentWrappersExpandConstraint) {
    this("_sysuser", null, null, null, parentWrappersExpandConstraint);
  }

  public _SysuserWrapper() {
    this("_sysuser", null, null, null, null);
  }

  public _SysuserWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("_sysuser", null, toolkit, connection, null);
  }

  public _SysuserWrapper(DatabaseToolkit toolkit, Connection connection,
                      RowWrapperExpandConstraint parentWrappersExpandConstraint) {
    this("_sysuser", null, toolkit, connection, parentWrappersExpandConstraint);
  }

}

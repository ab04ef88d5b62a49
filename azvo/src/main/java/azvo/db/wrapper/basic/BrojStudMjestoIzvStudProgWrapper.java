/*
 * Wraps BrojStudMjestoIzvStudProgTable rows, which include two integer count columns. It can
 * attach a single parent, MjestoIzvStudProgWrapper, through the
 * fkBrojStudMjestoIzvStudProgMjestoIzvStudProg foreign key. The full constructor sets the toolkit,
 * connection, child and table, and builds the parent only if continueExpand allows
 * mjestoIzvStudProg. It then creates the query-by-example manager and calls setReferences and
 * setDefaultOrderBy; five shorter constructors delegate to it.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.BrojStudMjestoIzvStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class BrojStudMjestoIzvStudProgWrapper extends RowWrapper {

  public IntegerField sifStudProg;
  public CharField oznDrzava;
  public CharField postOzn;
  public SmallintField akGodina;
  public IntegerField brojIzvanrednihStudenata;
  public IntegerField brojRedovnihStudenata;
  /**
   * Only parent link in this wrapper; the code columns above are plain fields and are not wrapped
   * as parents here.
   */
  public MjestoIzvStudProgWrapper mjestoIzvStudProg;

  public BrojStudMjestoIzvStudProgWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new BrojStudMjestoIzvStudProgTable());

    // If the alias is not expanded, mjestoIzvStudProg stays null and addParentWrapper is never
    // called for it.
    if (continueExpand("mjestoIzvStudProg", expandConstraint)) {
      mjestoIzvStudProg = new MjestoIzvStudProgWrapper("mjestoIzvStudProg", this, dt, con, expandConstraint);
      addParentWrapper(mjestoIzvStudProg, "fkBrojStudMjestoIzvStudProgMjestoIzvStudProg");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Uses the caller's alias; the other delegating constructors use brojStudMjestoIzvStudProg, and
   * every omitted argument becomes null.
   */
  public BrojStudMjestoIzvStudProgWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public BrojStudMjestoIzvStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("brojStudMjestoIzvStudProg", null, null, null, expandConstraint);
  }

  public BrojStudMjestoIzvStudProgWrapper() {
    this("brojStudMjestoIzvStudProg", null, null, null, null);
  }

  public BrojStudMjestoIzvStudProgWrapper(DatabaseToolkit dt, Connection con) {
    this("brojStudMjestoIzvStudProg", null, dt, con, null);
  }

  public BrojStudMjestoIzvStudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("brojStudMjestoIzvStudProg", null, dt, con, expandConstraint);
  }
}

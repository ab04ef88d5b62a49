/*
 * Wraps CvOsobaTable rows and can attach osoba and jezik parents, each through its named foreign
 * key, when continueExpand allows the alias. The full constructor runs the usual sequence of
 * toolkit, child, table, parents, query-by-example manager, references and default order. The
 * other constructors delegate to it with defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.CvOsobaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class CvOsobaWrapper extends RowWrapper {

  public CharField oznOsoba;
  public CharField oznJezik;
  public CharField linkNaCv;
  public OsobaWrapper osoba;
  public JezikWrapper jezik;

  public CvOsobaWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new CvOsobaTable());

    // Each parent is built with this wrapper as its child, so OsobaWrapper and JezikWrapper can
    // expand further under the same constraint.
    if (continueExpand("osoba", expandConstraint)) {
      osoba = new OsobaWrapper("osoba", this, dt, con, expandConstraint);
      addParentWrapper(osoba, "fkCvOsobaOsoba");
    }
    if (continueExpand("jezik", expandConstraint)) {
      jezik = new JezikWrapper("jezik", this, dt, con, expandConstraint);
      addParentWrapper(jezik, "fkCvOsobaJezik");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Outside this constructor the alias defaults to cvOsoba, and null stands for any argument a
   * constructor does not take.
   */
  public CvOsobaWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public CvOsobaWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("cvOsoba", null, null, null, expandConstraint);
  }

  public CvOsobaWrapper() {
    this("cvOsoba", null, null, null, null);
  }

  public CvOsobaWrapper(DatabaseToolkit dt, Connection con) {
    this("cvOsoba", null, dt, con, null);
  }

  public CvOsobaWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("cvOsoba", null, dt, con, expandConstraint);
  }
}

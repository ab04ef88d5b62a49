/*
 * Wraps DodPodStudProgTable rows, which mix CharField, IntegerField and LongvarcharField columns,
 * and can attach a StudProgWrapper parent via fkDodPodStudProgStudProg. The full constructor
 * registers the toolkit, connection, child and table, and builds the parent only when
 * continueExpand allows studProg. It then creates the query-by-example manager and calls
 * setReferences and setDefaultOrderBy. The five other constructors supply either dodPodStudProg or
 * a given alias, with null for the rest.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.DodPodStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.LongvarcharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class DodPodStudProgWrapper extends RowWrapper {

  public IntegerField sifStudProg;
  public CharField mjestoIzvodjenja;
  public LongvarcharField mjestaIzvanSjedista;
  public CharField prostorIOprema;
  public LongvarcharField prostorIOpremaNezad;
  public IntegerField optBrStud;
  public IntegerField trosakPoStudentu;
  public LongvarcharField pracenjeKvalitete;
  /**
   * Null unless the studProg alias is expanded, so check it before reading.
   */
  public StudProgWrapper studProg;

  public DodPodStudProgWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new DodPodStudProgTable());

    // The parent shares this wrapper's toolkit, connection and constraint, and addParentWrapper
    // ties it to this row through the named foreign key.
    if (continueExpand("studProg", expandConstraint)) {
      studProg = new StudProgWrapper("studProg", this, dt, con, expandConstraint);
      addParentWrapper(studProg, "fkDodPodStudProgStudProg");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  public DodPodStudProgWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public DodPodStudProgWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("dodPodStudProg", null, null, null, expandConstraint);
  }

  public DodPodStudProgWrapper() {
    this("dodPodStudProg", null, null, null, null);
  }

  /**
   * Supplies a toolkit and connection without a constraint, so expansion then depends on how
   * continueExpand treats null.
   */
  public DodPodStudProgWrapper(DatabaseToolkit dt, Connection con) {
    this("dodPodStudProg", null, dt, con, null);
  }

  public DodPodStudProgWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("dodPodStudProg", null, dt, con, expandConstraint);
  }
}

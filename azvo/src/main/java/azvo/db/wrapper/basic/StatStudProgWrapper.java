package azvo.db.wrapper.basic;

import azvo.db.table.basic.StatStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for the StatStudProg table, with no parent wrappers. StudProgLogWrapper builds it as a
 * nested parent, passing itself as childWrapper.
 */
public class StatStudProgWrapper extends RowWrapper {

  /**
   * The expandConstraint argument is not read here, since there is nothing to expand.
   */
  public StatStudProgWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StatStudProgTable());

    // This is created after setTable, so the QBE manager gets a wrapper whose table is already in
    // place.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StatStudProgWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatStudProgWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // All shorter constructors delegate with a null childWrapper. Only StudProgLogWrapper supplies
    // a real one.
    this("statStudProg", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StatStudProgWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "statStudProg"
   *
   */
  public StatStudProgWrapper() {
    this("statStudProg", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StatStudProgWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("statStudProg", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatStudProgWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("statStudProg", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_STAT_STUD_PROG
  public SmallintField  sifStatStudProg;
  // NAZ_STAT_STUD_PROG
  public CharField  nazStatStudProg;
}

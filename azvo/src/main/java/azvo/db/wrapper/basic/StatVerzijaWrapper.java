package azvo.db.wrapper.basic;

import azvo.db.table.basic.StatVerzijaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for the StatVerzija table. It declares just the key and description fields and has no
 * parents.
 */
public class StatVerzijaWrapper extends RowWrapper {

  /**
   * The expandConstraint argument is accepted but unused in this body, because no parent wrapper
   * is declared.
   */
  public StatVerzijaWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StatVerzijaTable());

    // The setup order is table first, then QBE manager, references and default ordering, the same
    // order as every other wrapper here.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StatVerzijaWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatVerzijaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // Variants differ only in which arguments are null. The field name defaults to "statVerzija".
    this("statVerzija", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StatVerzijaWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "statVerzija"
   *
   */
  public StatVerzijaWrapper() {
    this("statVerzija", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StatVerzijaWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("statVerzija", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatVerzijaWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("statVerzija", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_STAT_VERZIJA
  public SmallintField  sifStatVerzija;
  // OPIS_STAT_VERZIJA
  public CharField  opisStatVerzija;
}

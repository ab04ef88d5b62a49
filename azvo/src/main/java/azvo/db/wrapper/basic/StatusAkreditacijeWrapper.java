package azvo.db.wrapper.basic;

import azvo.db.table.basic.StatusAkreditacijeTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for the StatusAkreditacije table, holding a key and a name field with no parent
 * wrappers.
 */
public class StatusAkreditacijeWrapper extends RowWrapper {

  /**
   * The expandConstraint argument is forwarded by the convenience constructors but never read
   * here, since there are no parents.
   */
  public StatusAkreditacijeWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StatusAkreditacijeTable());

    // This runs after setTable, so the QBE manager is built against a wrapper that already has its
    // table.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StatusAkreditacijeWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatusAkreditacijeWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // Only the constraint is caller-supplied here. Toolkit, connection and parent are null, and
    // the field name is "statusAkreditacije".
    this("statusAkreditacije", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StatusAkreditacijeWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "statusAkreditacije"
   *
   */
  public StatusAkreditacijeWrapper() {
    this("statusAkreditacije", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StatusAkreditacijeWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("statusAkreditacije", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatusAkreditacijeWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("statusAkreditacije", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_STATUS_AKREDITACIJE
  public SmallintField  sifStatusAkreditacije;
  // NAZ_STATUS_AKREDITACIJE
  public CharField  nazStatusAkreditacije;
}

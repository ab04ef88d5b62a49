package azvo.db.wrapper.basic;

import azvo.db.table.basic.StrSpremaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for the StrSprema table. StrucniNazivWrapper constructs it as a nested parent, giving
 * itself as childWrapper and passing its own constraint.
 */
public class StrSpremaWrapper extends RowWrapper {

  /**
   * The expandConstraint argument goes unused in this body, since no parents are declared.
   * Whatever the caller passed stops here.
   */
  public StrSpremaWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StrSpremaTable());

    // This is created after setTable, so the QBE manager sees a wrapper whose table is already
    // set.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StrSpremaWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StrSpremaWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // The no-parent variants all use "strSprema" as the field name. This is the same string
    // StrucniNazivWrapper passes when it builds this class.
    this("strSprema", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StrSpremaWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "strSprema"
   *
   */
  public StrSpremaWrapper() {
    this("strSprema", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StrSpremaWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("strSprema", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StrSpremaWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("strSprema", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_STR_SPREMA
  public SmallintField  sifStrSprema;
  // KRAT_STR_SPREMA
  public CharField  kratStrSprema;
  // NAZ_STR_SPREMA
  public CharField  nazStrSprema;
}

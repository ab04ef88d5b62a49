package azvo.db.wrapper.basic;

import azvo.db.table.basic.SastanakAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * Wrapper for the SastanakAuditUst table, with one optional parent wrapper of type
 * AuditUstWrapper.
 */
public class SastanakAuditUstWrapper extends RowWrapper {

  public SastanakAuditUstWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new SastanakAuditUstTable());

    // The parent is built only when the constraint allows expanding "auditUst". Otherwise the
    // auditUst field keeps its default null, so callers must check it before use.
    if (continueExpand("auditUst", expandConstraint)){
      // This passes the same expandConstraint down, so one constraint controls how far the whole
      // parent chain expands. The nested constructor also gets this while this constructor is
      // still running.
      auditUst = new AuditUstWrapper("auditUst", this, toolkit, connection, expandConstraint);
      addParentWrapper(auditUst, "fksastanakauditustauditust");
    }

    setQBEManager(new QBEManager(this));

    // This call comes after the parent block above, so a parent that was built is already added
    // when it runs.
    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public SastanakAuditUstWrapper(String fieldName) {
    // Parent, toolkit, connection and constraint are all null here; only the field name comes from
    // the caller.
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public SastanakAuditUstWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // The field name defaults to "sastanakAuditUst", which is also what the no-argument
    // constructor uses.
    this("sastanakAuditUst", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link SastanakAuditUstWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "sastanakAuditUst"
   *
   */
  public SastanakAuditUstWrapper() {
    this("sastanakAuditUst", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public SastanakAuditUstWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("sastanakAuditUst", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public SastanakAuditUstWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("sastanakAuditUst", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_AUDIT_UST
  public IntegerField  sifAuditUst;
  // DATUM_SASTANAK
  public DateField  datumSastanak;
  // MJESTO_SASTANAK
  public CharField  mjestoSastanak;

  /*
    Parents
   */
  public AuditUstWrapper auditUst;

}

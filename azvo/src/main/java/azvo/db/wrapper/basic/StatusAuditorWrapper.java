package azvo.db.wrapper.basic;

import azvo.db.table.basic.StatusAuditorTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Wrapper for the StatusAuditor table, with an optional FazaAudit parent.
 */
public class StatusAuditorWrapper extends RowWrapper {

  public StatusAuditorWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StatusAuditorTable());

    // The parent is built only if "fazaAudit" may be expanded under the constraint. Otherwise
    // fazaAudit remains null.
    if (continueExpand("fazaAudit", expandConstraint)){
      // The same constraint is handed to the nested wrapper, and this is passed before this
      // constructor finishes.
      fazaAudit = new FazaAuditWrapper("fazaAudit", this, toolkit, connection, expandConstraint);
      addParentWrapper(fazaAudit, "fkStatAuditFazaAudit");
    }

    // This call comes after the parent block, so any FazaAudit parent is already added when the
    // QBE manager and references are set up.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StatusAuditorWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatusAuditorWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // The default field name here is "statusAuditor"; the one-string constructor lets callers
    // override it.
    this("statusAuditor", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StatusAuditorWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "statusAuditor"
   *
   */
  public StatusAuditorWrapper() {
    this("statusAuditor", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StatusAuditorWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("statusAuditor", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatusAuditorWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("statusAuditor", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /*
    Table fields
   */

  // SIF_STATUS
  public SmallintField  sifStatus;
  // NAZ_STATUS
  public CharField  nazStatus;

  /*
    Parents
   */
  public FazaAuditWrapper fazaAudit;

}

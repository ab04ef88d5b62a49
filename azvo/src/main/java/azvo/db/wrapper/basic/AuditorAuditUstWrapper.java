/*
 * Wraps AuditorAuditUstTable rows and can attach parent wrappers for auditUst, auditor and
 * statusAuditor. It also adds one computed column, cntOdbioAudit, whose value comes from a
 * subquery instead of a table column. The full constructor builds the parents first, then the
 * query-by-example manager. It registers the computed field before setReferences and
 * setDefaultOrderBy run. Shorter constructors delegate to it, with null for whatever they omit.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AuditorAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class AuditorAuditUstWrapper extends RowWrapper {

  public IntegerField sifAuditUst;
  public CharField oznAuditor;
  public SmallintField statusPov;
  public CharField predsjednikPov;
  public CharField oznPovjerenstvo;
  public CharField zaduzenZaFUF;
  public AuditUstWrapper auditUst;
  public AuditorWrapper auditor;
  public StatusAuditorWrapper statusAuditor;
  /**
   * The computed count field is created inside the constructor rather than alongside the plain
   * column fields.
   */
  public SmallintField cntOdbioAudit;

  public AuditorAuditUstWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new AuditorAuditUstTable());

    if (continueExpand("auditUst", expandConstraint)) {
      auditUst = new AuditUstWrapper("auditUst", this, dt, con, expandConstraint);
      addParentWrapper(auditUst, "fkauditorauditustauditust");
    }
    if (continueExpand("auditor", expandConstraint)) {
      auditor = new AuditorWrapper("auditor", this, dt, con, expandConstraint);
      addParentWrapper(auditor, "fkauditorauditustauditor");
    }
    if (continueExpand("statusAuditor", expandConstraint)) {
      statusAuditor = new StatusAuditorWrapper("statusAuditor", this, dt, con, expandConstraint);
      addParentWrapper(statusAuditor, "fkauditoraudituststatusauditor");
    }

    setQBEManager(new QBEManager(this));

    // The count is registered after the query-by-example manager exists and before setReferences,
    // so it stays inside the same setup sequence as the table columns.
    cntOdbioAudit = new SmallintField(this, "cntOdbioAudit", "", "", "0", 1, false, true);
    // Correlated subquery that counts auditorOdbioAuditUst rows with the same oznAuditor and
    // sifAuditUst as the current row, where --table-- marks the outer table whose columns are
    // compared. For an auditor with two such rows for the audit the value is 2; with none,
    // COUNT(*) yields 0.
    cntOdbioAudit.setSqlExpressionSubquery("(SELECT COUNT(*) "+" FROM auditorOdbioAuditUst WHERE auditorOdbioAuditUst.oznAuditor = --table--.oznAuditor AND auditorOdbioAuditUst.sifAuditUst = --table--.sifAuditUst)");
    addWrapperField(cntOdbioAudit);

    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Defaults: null child, toolkit, connection and constraint unless given, and the fixed alias
   * auditorAuditUst in every constructor except this one.
   */
  public AuditorAuditUstWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public AuditorAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("auditorAuditUst", null, null, null, expandConstraint);
  }

  public AuditorAuditUstWrapper() {
    this("auditorAuditUst", null, null, null, null);
  }

  public AuditorAuditUstWrapper(DatabaseToolkit dt, Connection con) {
    this("auditorAuditUst", null, dt, con, null);
  }

  public AuditorAuditUstWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("auditorAuditUst", null, dt, con, expandConstraint);
  }
}

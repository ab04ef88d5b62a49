/*
 * Wraps AuditorOdbioAuditUstTable rows, whose sifAuditUst and oznAuditor pair is what the
 * cntOdbioAudit subquery in AuditorAuditUstWrapper counts. The full constructor sets the toolkit,
 * connection, child and table. It can attach auditUst and auditor parents through their foreign
 * keys, then creates the query-by-example manager and runs setReferences and setDefaultOrderBy.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AuditorOdbioAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

public class AuditorOdbioAuditUstWrapper extends RowWrapper {

  public IntegerField sifAuditUst;
  public CharField oznAuditor;
  public CharField razlog;
  public AuditUstWrapper auditUst;
  public AuditorWrapper auditor;

  public AuditorOdbioAuditUstWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new AuditorOdbioAuditUstTable());

    // Each parent is checked independently, so either field can be null while the other is built.
    if (continueExpand("auditUst", expandConstraint)) {
      auditUst = new AuditUstWrapper("auditUst", this, dt, con, expandConstraint);
      addParentWrapper(auditUst, "fkAuditorOdbioAuditUstAuditUst");
    }
    if (continueExpand("auditor", expandConstraint)) {
      auditor = new AuditorWrapper("auditor", this, dt, con, expandConstraint);
      addParentWrapper(auditor, "fkAuditorOdbioAuditUstAuditor");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Delegating constructors supply the alias auditorOdbioAuditUst unless the caller gives one, and
   * null for everything else they do not take.
   */
  public AuditorOdbioAuditUstWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public AuditorOdbioAuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("auditorOdbioAuditUst", null, null, null, expandConstraint);
  }

  public AuditorOdbioAuditUstWrapper() {
    this("auditorOdbioAuditUst", null, null, null, null);
  }

  public AuditorOdbioAuditUstWrapper(DatabaseToolkit dt, Connection con) {
    this("auditorOdbioAuditUst", null, dt, con, null);
  }

  public AuditorOdbioAuditUstWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("auditorOdbioAuditUst", null, dt, con, expandConstraint);
  }
}

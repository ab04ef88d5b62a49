/*
 * Wraps AuditUstTable rows and, through continueExpand, can attach seven parent wrappers, each
 * tied to a named foreign key. Construction order is fixed: toolkit and connection, child, table,
 * parents, query-by-example manager, references, then default order. Each parent receives this
 * wrapper as its child together with the same toolkit, connection and constraint. Expansion can
 * therefore reach further tables through the parents' constructors. The five shorter constructors
 * delegate to the full one, with null for any omitted argument.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class AuditUstWrapper extends RowWrapper {

  public IntegerField sifAuditUst;
  public IntegerField sifUstanova;
  public SmallintField sifVrAudit;
  public SmallintField sifStatAudit;
  public CharField oznKoordinator;
  public CharField oznKoordinatorUst;
  public SmallintField godina;
  public CharField porukeSeSalju;
  public CharField oznJezik;
  /**
   * Each wrapper-typed field is set only when continueExpand approves its alias; otherwise it
   * remains null and must be checked before use.
   */
  public VrAuditWrapper vrAudit;
  public StatAuditWrapper statAudit;
  public OrgJedWrapper orgJed;
  /**
   * Two fields hold OsobaWrapper instances, and their distinct aliases and foreign keys keep the
   * two person joins apart.
   */
  public OsobaWrapper osobaKoordinatorOOK;
  public OsobaWrapper osobaKoordinatorUst;
  public GodisnjiPlanAuditWrapper godisnjiPlanAudit;
  public JezikWrapper jezik;

  public AuditUstWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new AuditUstTable());

    if (continueExpand("vrAudit", expandConstraint)) {
      vrAudit = new VrAuditWrapper("vrAudit", this, dt, con, expandConstraint);
      addParentWrapper(vrAudit, "fkauditustvraudit");
    }
    if (continueExpand("statAudit", expandConstraint)) {
      statAudit = new StatAuditWrapper("statAudit", this, dt, con, expandConstraint);
      addParentWrapper(statAudit, "fkaudituststataudit");
    }
    if (continueExpand("orgJed", expandConstraint)) {
      orgJed = new OrgJedWrapper("orgJed", this, dt, con, expandConstraint);
      addParentWrapper(orgJed, "fkauditustorgjed");
    }
    // The alias passed here differs from the one used for osobaKoordinatorUst below, so the two
    // joins to the same wrapper type never share a name.
    if (continueExpand("osobaKoordinatorOOK", expandConstraint)) {
      osobaKoordinatorOOK = new OsobaWrapper("osobaKoordinatorOOK", this, dt, con, expandConstraint);
      addParentWrapper(osobaKoordinatorOOK, "fkAuditUstKoordinatorOOKOsoba");
    }
    if (continueExpand("osobaKoordinatorUst", expandConstraint)) {
      osobaKoordinatorUst = new OsobaWrapper("osobaKoordinatorUst", this, dt, con, expandConstraint);
      addParentWrapper(osobaKoordinatorUst, "fkAuditUstKoordinatorUstOsoba");
    }
    // The parent is attached under the foreign key name fkauditust, which is shorter than the
    // names used for the other parents; the name is passed exactly as written.
    if (continueExpand("godisnjiPlanAudit", expandConstraint)) {
      godisnjiPlanAudit = new GodisnjiPlanAuditWrapper("godisnjiPlanAudit", this, dt, con, expandConstraint);
      addParentWrapper(godisnjiPlanAudit, "fkauditust");
    }
    if (continueExpand("jezik", expandConstraint)) {
      jezik = new JezikWrapper("jezik", this, dt, con, expandConstraint);
      addParentWrapper(jezik, "fkAuditUstJezik");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Uses the caller's alias with everything else null; the remaining constructors fix the alias as
   * auditUst.
   */
  public AuditUstWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public AuditUstWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("auditUst", null, null, null, expandConstraint);
  }

  public AuditUstWrapper() {
    this("auditUst", null, null, null, null);
  }

  /**
   * Passes the toolkit and connection but leaves the constraint null, so expansion depends on how
   * continueExpand treats a null constraint.
   */
  public AuditUstWrapper(DatabaseToolkit dt, Connection con) {
    this("auditUst", null, dt, con, null);
  }

  public AuditUstWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("auditUst", null, dt, con, expandConstraint);
  }
}

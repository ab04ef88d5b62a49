/*
 * Wraps AuditorTable rows and can attach an osoba parent and a statusAuditor parent, each joined
 * by its named foreign key, when continueExpand permits. The full constructor follows the shared
 * sequence: toolkit and connection, child, table, parents, query-by-example manager, references,
 * then default order. The other constructors fill in defaults.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.AuditorTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class AuditorWrapper extends RowWrapper {

  public CharField oznOsoba;
  public SmallintField sifStatus;
  public SmallintField godinaCertifikat;
  public CharField aktivan;
  public OsobaWrapper osoba;
  /**
   * When this wrapper is a parent of AuditorAuditUstWrapper, that wrapper also builds its own
   * StatusAuditorWrapper under the same alias but through a different foreign key.
   */
  public StatusAuditorWrapper statusAuditor;

  public AuditorWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new AuditorTable());

    // If the alias is rejected, the field stays null. A built parent gets this wrapper as its
    // child, plus the same toolkit, connection and constraint.
    if (continueExpand("osoba", expandConstraint)) {
      osoba = new OsobaWrapper("osoba", this, dt, con, expandConstraint);
      addParentWrapper(osoba, "fkAuditorOsoba");
    }
    if (continueExpand("statusAuditor", expandConstraint)) {
      statusAuditor = new StatusAuditorWrapper("statusAuditor", this, dt, con, expandConstraint);
      addParentWrapper(statusAuditor, "fkAuditorStatusAuditor");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  public AuditorWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public AuditorWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("auditor", null, null, null, expandConstraint);
  }

  public AuditorWrapper() {
    this("auditor", null, null, null, null);
  }

  /**
   * The constraint is null here, so whether osoba and statusAuditor are built rests on how
   * continueExpand handles null.
   */
  public AuditorWrapper(DatabaseToolkit dt, Connection con) {
    this("auditor", null, dt, con, null);
  }

  public AuditorWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("auditor", null, dt, con, expandConstraint);
  }
}

/*
 * Builds a row wrapper over ArhivaOdgovorPotvrdaDokumentTable that can carry up to three parent
 * wrappers, each joined through a named foreign key. The main constructor records the toolkit,
 * connection and child, sets the table, then builds each parent only where continueExpand allows
 * its alias. Each parent receives this wrapper as its child, so nesting continues in that parent's
 * own constructor. The other five constructors fill in defaults and delegate to the main one.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.ArhivaOdgovorPotvrdaDokumentTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class ArhivaOdgovorPotvrdaDokumentWrapper extends RowWrapper {

  public IntegerField sifParamPotvrda;
  public IntegerField sifAuditUst;
  public CharField oznAuditor;
  public SmallintField rbr;
  public IntegerField sifDokumentOK;
  public CharField odgovor;
  public CharField komentarOdgovorNe;
  /**
   * Wrapper-typed fields stay null when continueExpand rejects their alias, so callers must check
   * them before reading.
   */
  public ParamPotvrdaVrDokumentOKWrapper paramPotvrdaVrDokumentOK;
  public DokumentOKWrapper dokumentOK;
  public AuditorAuditUstWrapper auditorAuditUst;

  public ArhivaOdgovorPotvrdaDokumentWrapper(String tableAlias, RowWrapper childWrapper, DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    super(tableAlias);

    setDatabaseToolkitAndConnection(dt, con);

    setChildWrapper(childWrapper);

    setTable(new ArhivaOdgovorPotvrdaDokumentTable());

    // Each parent gets the same toolkit, connection and expand constraint as this wrapper, and its
    // alias matches the name tested in the condition.
    if (continueExpand("paramPotvrdaVrDokumentOK", expandConstraint)) {
      paramPotvrdaVrDokumentOK = new ParamPotvrdaVrDokumentOKWrapper("paramPotvrdaVrDokumentOK", this, dt, con, expandConstraint);
      addParentWrapper(paramPotvrdaVrDokumentOK, "fkArhivaOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK");
    }
    if (continueExpand("dokumentOK", expandConstraint)) {
      dokumentOK = new DokumentOKWrapper("dokumentOK", this, dt, con, expandConstraint);
      addParentWrapper(dokumentOK, "fkArhivaOdgovorPotrvdaDokumentDokumentOK");
    }
    if (continueExpand("auditorAuditUst", expandConstraint)) {
      auditorAuditUst = new AuditorAuditUstWrapper("auditorAuditUst", this, dt, con, expandConstraint);
      addParentWrapper(auditorAuditUst, "fkArhivaOdgovorPotrvdaDokumentAuditorAuditUst");
    }

    // Runs only after every allowed parent is attached, and setReferences and setDefaultOrderBy
    // follow it; the wrapper constructors in this package keep this same sequence.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();
  }

  /**
   * Convenience constructors pass null for the child, toolkit, connection and constraint they
   * omit; all but this one use the fixed alias arhivaOdgovorPotvrdaDokument.
   */
  public ArhivaOdgovorPotvrdaDokumentWrapper(String tableAlias) {
    this(tableAlias, null, null, null, null);
  }

  public ArhivaOdgovorPotvrdaDokumentWrapper(RowWrapperExpandConstraint expandConstraint) {
    this("arhivaOdgovorPotvrdaDokument", null, null, null, expandConstraint);
  }

  public ArhivaOdgovorPotvrdaDokumentWrapper() {
    this("arhivaOdgovorPotvrdaDokument", null, null, null, null);
  }

  /**
   * With a toolkit and connection but a null constraint, whether any parent is built is left to
   * how continueExpand treats null.
   */
  public ArhivaOdgovorPotvrdaDokumentWrapper(DatabaseToolkit dt, Connection con) {
    this("arhivaOdgovorPotvrdaDokument", null, dt, con, null);
  }

  public ArhivaOdgovorPotvrdaDokumentWrapper(DatabaseToolkit dt, Connection con, RowWrapperExpandConstraint expandConstraint) {
    this("arhivaOdgovorPotvrdaDokument", null, dt, con, expandConstraint);
  }
}

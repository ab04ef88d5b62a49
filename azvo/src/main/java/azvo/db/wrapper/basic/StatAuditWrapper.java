package azvo.db.wrapper.basic;

import azvo.db.table.basic.StatAuditTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

/**
 * Multi-language wrapper for StatAudit. It has an optional FazaAudit parent, and opisStatAudit is
 * its only default-language field.
 */
public class StatAuditWrapper extends RowWrapperML {

  public StatAuditWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StatAuditTable());

    // FazaAudit is expanded only when the constraint permits. Otherwise fazaAudit stays null,
    // while the sifFazaAudit column field is declared either way.
    if (continueExpand("fazaAudit", expandConstraint)){
      // This passes the same constraint on, so the nested wrapper decides its own parents under
      // the same rule.
      fazaAudit = new FazaAuditWrapper("fazaAudit", this, toolkit, connection, expandConstraint);
      addParentWrapper(fazaAudit, "fkStatAuditFazaAudit");
    }

    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();

    // This is assigned last, after all setup calls. The array keeps the reference that
    // opisStatAudit holds at this moment, so a later reassignment of the field would not show in
    // it. The constructor never assigns the field itself.
    defaultLanguageFields = new WrapperField[] {
      opisStatAudit
    };
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StatAuditWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatAuditWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("statAudit", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StatAuditWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "statAudit"
   *
   */
  public StatAuditWrapper() {
    this("statAudit", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StatAuditWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("statAudit", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StatAuditWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("statAudit", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /**
   * If this is enabled:
   * - means, that current language will be joined between ALL non-translated records and statically translated records
   *   (both ML and non-ML) so that current language ML records and non-ML records will also be displayed
   */
  @Override
  public void useOuterLangJoin() {
    // Switches to the y-prefixed select name. useNaturalLangJoin writes the same setter, so
    // whichever of the two is called last decides the select name.
    getTable().setSelectName("yStatAudit");
  }

  /**
   * If this is enabled:
   * - means, that current language will not be joined at all to ML records; only default language ML records will be
   *   fetched(e.g. if ML records are only in language different from default, they won't be fetched at all); all ML
   *   records will be fetched as if they are non-translated, all non-ML records will be fetched only once(even if ML
   *   tables contain records in different languages).
   */
  @Override
  public void useNaturalLangJoin() {
    // Only the select name changes to the v-prefixed one. The table object and the declared fields
    // stay as the constructor left them.
    getTable().setSelectName("vStatAudit");
  }

  /*
    Table fields
   */

  // SIF_STAT_AUDIT
  public SmallintField  sifStatAudit;
  // SIF_FAZA_AUDIT
  public SmallintField  sifFazaAudit;
  // OZN_STAT_AUDIT
  public CharField  oznStatAudit;
  // OPIS_STAT_AUDIT
  public CharField  opisStatAudit;

  /*
    Parents
   */
  public FazaAuditWrapper fazaAudit;

}

package azvo.db.wrapper.basic;

import azvo.db.table.basic.StrucniNazivBezStrukeTable;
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
 * Multi-language wrapper for StrucniNazivBezStruke. It has no parents, and
 * nazStrucniNazivBezStruke is its single default-language field.
 */
public class StrucniNazivBezStrukeWrapper extends RowWrapperML {

  /**
   * The expandConstraint argument is not read here, because there is no parent wrapper to expand.
   */
  public StrucniNazivBezStrukeWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StrucniNazivBezStrukeTable());

    // This is created after setTable, so the QBE manager is built with the table already in place.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();

    // This must stay after the setup calls. The array stores the reference
    // nazStrucniNazivBezStruke holds right now, and the constructor never assigns that field
    // itself. A later reassignment of the field would not appear here.
    defaultLanguageFields = new WrapperField[] {
      nazStrucniNazivBezStruke
    };
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StrucniNazivBezStrukeWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StrucniNazivBezStrukeWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    // The field name defaults to "strucniNazivBezStruke", while the constraint comes from the
    // caller.
    this("strucniNazivBezStruke", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StrucniNazivBezStrukeWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "strucniNazivBezStruke"
   *
   */
  public StrucniNazivBezStrukeWrapper() {
    this("strucniNazivBezStruke", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StrucniNazivBezStrukeWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("strucniNazivBezStruke", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StrucniNazivBezStrukeWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("strucniNazivBezStruke", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /**
   * If this is enabled:
   * - means, that current language will be joined between ALL non-translated records and statically translated records
   *   (both ML and non-ML) so that current language ML records and non-ML records will also be displayed
   */
  @Override
  public void useOuterLangJoin() {
    // Selects the y-prefixed name. Both join overrides write the same select name, so the last one
    // called wins.
    getTable().setSelectName("yStrucniNazivBezStruke");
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
    // Selects the v-prefixed name. Nothing else on the table or wrapper changes.
    getTable().setSelectName("vStrucniNazivBezStruke");
  }

  /*
    Table fields
   */

  // SIF_STRUCNI_NAZIV_BEZ_STRUKE
  public SmallintField  sifStrucniNazivBezStruke;
  // NAZ_STRUCNI_NAZIV_BEZ_STRUKE
  public CharField  nazStrucniNazivBezStruke;
}

package azvo.db.wrapper.basic;

import azvo.db.table.basic.StrucniNazivTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

/**
 * Multi-language wrapper for StrucniNaziv with an optional StrSprema parent. It has two
 * default-language fields, kratStrucniNaziv and nazStrucniNaziv.
 */
public class StrucniNazivWrapper extends RowWrapperML {

  public StrucniNazivWrapper(
      String fieldName,
      RowWrapper childWrapper,
      DatabaseToolkit toolkit,
      Connection connection,
      RowWrapperExpandConstraint expandConstraint
  ) {

    super(fieldName);

    setDatabaseToolkitAndConnection(toolkit, connection);

    setChildWrapper(childWrapper);

    setTable(new StrucniNazivTable());

    // StrSprema is expanded only when the constraint allows it. Otherwise strSprema stays null,
    // even though the sifStrSprema column field is declared regardless.
    if (continueExpand("strSprema", expandConstraint)){
      // This passes this and the same constraint to the nested StrSpremaWrapper, which makes this
      // wrapper that object's childWrapper.
      strSprema = new StrSpremaWrapper("strSprema", this, toolkit, connection, expandConstraint);
      addParentWrapper(strSprema, "fkStrNazStrSprema");
    }

    // This call follows the parent block, so a built StrSprema parent is already added when the
    // QBE manager is created.
    setQBEManager(new QBEManager(this));

    setReferences();

    setDefaultOrderBy();

    // This is assigned after all setup calls, and it captures the references the two fields hold
    // at this moment. The constructor never assigns either field, and sifStrucniNaziv and
    // sifStrSprema are not listed.
    defaultLanguageFields = new WrapperField[] {
      kratStrucniNaziv,
      nazStrucniNaziv
    };
  }

  /**
   *
   * @param fieldName String - value which is displayed in JSP as branch title in generated tree
   */
  public StrucniNazivWrapper(String fieldName) {
    this(fieldName, null, null, null, null);
  }

  /**
   *
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StrucniNazivWrapper(RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("strucniNaziv", null, null, null, rowWrapperExpandConstraint);
  }

  /**
   * Same as {@link StrucniNazivWrapper(
   * (String fieldName, RowWrapper parentRowWrapper,
   * DatabaseToolkit toolkit, Connection connection,
   *  RowWrapperExpandConstraint expandConstraint)} with fieldName = "strucniNaziv"
   *
   */
  public StrucniNazivWrapper() {
    this("strucniNaziv", null, null, null,  null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   */
  public StrucniNazivWrapper(DatabaseToolkit toolkit, Connection connection) {
    this("strucniNaziv", null, toolkit, connection, null);
  }

  /**
   *
   * @param toolkit toolkit.getConnection() is default connection for executing SQLs
   * @param rowWrapperExpandConstraint see definition of {@link RowWrapperExpandConstraint} class.
   */
  public StrucniNazivWrapper(DatabaseToolkit toolkit, Connection connection,
      RowWrapperExpandConstraint rowWrapperExpandConstraint) {
    this("strucniNaziv", null, toolkit, connection, rowWrapperExpandConstraint);
  }

  /**
   * If this is enabled:
   * - means, that current language will be joined between ALL non-translated records and statically translated records
   *   (both ML and non-ML) so that current language ML records and non-ML records will also be displayed
   */
  @Override
  public void useOuterLangJoin() {
    // Uses the y-prefixed select name. useNaturalLangJoin overwrites the same setting, so call
    // order decides which one applies.
    getTable().setSelectName("yStrucniNaziv");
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
    // Uses the v-prefixed select name. The strSprema parent, if built, is not touched.
    getTable().setSelectName("vStrucniNaziv");
  }

  /*
    Table fields
   */

  // SIF_STRUCNI_NAZIV
  public IntegerField  sifStrucniNaziv;
  // SIF_STR_SPREMA
  public SmallintField  sifStrSprema;
  // KRAT_STRUCNI_NAZIV
  public CharField  kratStrucniNaziv;
  // NAZ_STRUCNI_NAZIV
  public CharField  nazStrucniNaziv;

  /*
    Parents
   */
  public StrSpremaWrapper strSprema;

}

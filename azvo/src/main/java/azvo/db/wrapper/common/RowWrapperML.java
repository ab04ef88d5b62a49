/*
 * Base for multi-language row wrappers whose translated columns live in a separate table named
 * "naz" plus the capitalized table name, with one row per language code. insert() detaches the
 * default-language fields from their database columns, runs the ordinary insert and reattaches
 * them in a finally block. When no language wrapper is set, it then writes those fields into the
 * default language's row itself. Subclasses supply the default-language fields and optionally a
 * language wrapper, fill prefixList before setReferences, and implement the two join hooks that
 * propagateLangJoin applies across a wrapper tree.
 */
package azvo.db.wrapper.common;

import hr.fer.zpm.common.ArrayMap;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.lang.reflect.Array;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public abstract class RowWrapperML extends RowWrapper {

  protected boolean mlFieldsAreSet = false;

  protected WrapperField[] defaultLanguageFields = null;
  protected RowWrapper languageWrapper = null;
  protected List prefixList = new ArrayList(2);
  protected List wfieldsML = new ArrayList(10);
  protected List keysML = new ArrayList(5);
  protected int numberOfLanguages = 0;
  protected int numberOfColumns = 0;

  private boolean isPadez = false;

  protected final String selectLanguageString =
    "SELECT oznJezik, nazJezik, rbr, defJezik "+
    " FROM jezik WHERE oznJezik IN ('hr', 'en') " +
    " ORDER BY defJezik, rbr";

  protected final String selectOnlyDefaultLanguageString =
    "SELECT oznJezik, nazJezik " +
    " FROM jezik " +
    " WHERE defJezik = 'D'";

  public RowWrapperML(String name) {
    super(name);
    setDatabaseToolkitAndConnection(toolkit, connection);
  }

  public void setReferences() {
    // The column count is read before the superclass resolves references, so prefixList must
    // already be filled when this runs.
    numberOfColumns = prefixList.size();
    super.setReferences();
  }

  /**
   * Filled on the first insert and reused afterwards. It lets the finally block and
   * insertDefaultLanguageRow recover each default-language field's column name by index.
   */
  private ArrayList saveDbFieldNames = new ArrayList(3);
  public void insert() throws SQLException {
    if (defaultLanguageFields == null) {
      System.out.println("*******************");
      System.out.println("************** ERROR - nisu postavljeni defaultLanguageFields u ML WRAPPERU *****");
      System.out.println("*******************");
    }
    WrapperField wf;
    for (int i = 0; i < Array.getLength(defaultLanguageFields); i++) {
      wf = defaultLanguageFields[i];
      // The size check records each name only once, so a second insert keeps the names from the
      // first instead of appending duplicates.
      if (saveDbFieldNames.size() < Array.getLength(defaultLanguageFields)) {
        saveDbFieldNames.add(wf.getDbField().getName());
      }
      wf.setDbField(null, null);
    }
    try {
      super.insert();
    }
    catch (SQLException e) {
      throw e;
    }
    finally {
      // restore the db field names detached before the insert
      for (int i = 0; i < Array.getLength(defaultLanguageFields); i++) {
        wf = defaultLanguageFields[i];
        String dbFieldName = (String) saveDbFieldNames.get(i);
        wf.setDbField(getTable().getDbManagerName(), dbFieldName);
      }
    }
    // Without a language wrapper no form writes the language rows, so the default-language
    // fields go into the default language's row of the naz table.
    if (languageWrapper == null) {
      insertDefaultLanguageRow();
    }
  }

  /**
   * Builds an INSERT ... SELECT into the naz table, listing the primary key columns first in
   * wrapper-field order, then the saved default-language columns, then oznJezik taken from jezik
   * rows where defJezik = 'D'. For a table named item with key sifItem and one field nazItem, the
   * SQL is INSERT INTO nazItem (sifItem, nazItem, oznJezik) SELECT ?, ?, oznJezik FROM jezik WHERE
   * defJezik = 'D'. One row is written per matching language, and none if jezik has no such row.
   */
  private void insertDefaultLanguageRow() throws SQLException {
    List params = new ArrayList();
    StringBuilder cols = new StringBuilder();
    ArrayMap wrapperFields = getWrapperFields();
    for (int k = 0; k < wrapperFields.size(); k++) {
      WrapperField wf = (WrapperField) wrapperFields.get(k);
      if (wf.getDbField() != null && wf.getDbField().isPartOfPrimaryKey()) {
        cols.append(wf.getDbField().getName()).append(", ");
        params.add(wf);
      }
    }
    boolean filled = false;
    for (int i = 0; i < defaultLanguageFields.length; i++) {
      cols.append(saveDbFieldNames.get(i)).append(", ");
      params.add(defaultLanguageFields[i]);
      // When every default-language field is null, the method returns without writing any row.
      filled |= !defaultLanguageFields[i].isNull();
    }
    if (!filled) return;
    String name = getTable().getDbManagerName();
    // Each parameter gets one "?, " placeholder, and each appended column already ends with a
    // comma, so oznJezik closes both lists.
    String sql = "INSERT INTO naz" + Character.toUpperCase(name.charAt(0)) + name.substring(1)
        + " (" + cols + "oznJezik) SELECT " + "?, ".repeat(params.size())
        + "oznJezik FROM jezik WHERE defJezik = 'D'";
    DbStatement dbs = new DbStatement(getDatabaseToolkit(), getConnection());
    try {
      dbs.executeUpdate(sql, (WrapperField[]) params.toArray(new WrapperField[params.size()]));
    } finally {
      // The statement is closed in finally, so it is closed even when the update throws.
      dbs.close();
    }
  }

  protected void setDefaultLanguageFields(WrapperField[] wflds) {
    this.defaultLanguageFields = wflds;
  }

  protected void setLanguageWrapper(RowWrapper w) {
    this.languageWrapper = w;
  }

  public int getNumberOfLanguages() {
    return numberOfLanguages;
  }

  public int getNumberOfColumns() {
    return numberOfColumns;
  }

  public List getWfieldsML() {
    return wfieldsML;
  }

  public RowWrapper getLanguageWrapper() {
    return languageWrapper;
  }

  public List getKeysML() {
    return keysML;
  }

  protected boolean isOnlyDefaultLanguageFields() {
    return false;
  }

  protected RowWrapperExpandConstraint getLanguageWrapperExpandConstraint() {
    return null;
  }

  public abstract void useOuterLangJoin();
  public abstract void useNaturalLangJoin();

  /**
   * Postavljaju inner ili left outer join (rowWrapper) ML tabele i svih vlasnickih - koji imaju postavljena parentWrappers
   */
  public static void propagateOuterLangJoin(RowWrapper rowWrapper) {
    propagateLangJoin(rowWrapper, false);
  }

  public static void propagateNaturalLangJoin(RowWrapper rowWrapper) {
    propagateLangJoin(rowWrapper, true);
  }

  /**
   * Postavljaju inner ili left outer join (rowWrapper) ML tabele i svih vlasnickih - koji imaju postavljena parentWrappers
   */
  protected static void propagateLangJoin(RowWrapper rowWrapper, boolean natural) {
    if (rowWrapper instanceof RowWrapperML) {
      if (natural)
        ((RowWrapperML) rowWrapper).useNaturalLangJoin();
      else
        ((RowWrapperML) rowWrapper).useOuterLangJoin();
    }
    List pwrappers = rowWrapper.getParentWrappers();
    for (int i = 0; i < pwrappers.size(); i++) {
      RowWrapper rw = (RowWrapper) pwrappers.get(i);
      propagateLangJoin(rw, natural);
    }
  }

  public boolean isPadez() {
    return isPadez;
  }

  protected void setPadez(boolean padez) {
    isPadez = padez;
  }
}

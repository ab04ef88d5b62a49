/*
 * Multi-language wrapper over PodrucjeTable with three column fields. After the common setup,
 * nazPodrucje is marked as the default language field. Two methods switch the table's select name
 * between "yPodrucje" and "vPodrucje", which the method names link to outer and natural language
 * joins.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PodrucjeTable;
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
 * RowWrapperML over PodrucjeTable. It has no parent wrappers, so the main constructor never passes
 * expandConstraint on.
 */
public class PodrucjeWrapper extends RowWrapperML {
  public SmallintField            sifPodrucje;
  public SmallintField            oznPodrucje;
  public CharField                nazPodrucje;

  public PodrucjeWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PodrucjeTable());
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
    // This is assigned after setReferences and setDefaultOrderBy, so the array holds whatever
    // nazPodrucje references at that point. The array has exactly one element.
    defaultLanguageFields = new WrapperField[] {nazPodrucje};
  }
  /**
   * Uses the given name with a null referencing wrapper, toolkit, connection and constraint. The
   * other overloads use "podrucje" instead.
   */
  public PodrucjeWrapper (String referencedFieldNameString) {
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PodrucjeWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("podrucje", null, null, null, expandConstraint);
  }
  
  public PodrucjeWrapper () {
    this("podrucje", null, null, null, null);
  }
  
  public PodrucjeWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("podrucje", null, databaseToolkit, connection, null);
  }
  
  public PodrucjeWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("podrucje", null, databaseToolkit, connection, expandConstraint);
  }
  /**
   * This and useNaturalLangJoin write the same select name on the shared table object, so the
   * later call overrides the earlier one.
   */
  public void useOuterLangJoin() {
    (getTable()).setSelectName("yPodrucje");
  }
  /**
   * Sets "vPodrucje" as the select name. Calling it after useOuterLangJoin replaces "yPodrucje".
   */
  public void useNaturalLangJoin() {
    (getTable()).setSelectName("vPodrucje");
  }
}

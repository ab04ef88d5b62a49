/*
 * Multi-language wrapper over PoljeTable, with column fields and two optional parents: a
 * PodrucjeWrapper linked by "fkpoljepodrucje" and an ISCEDPoljeWrapper linked by
 * "fkPoljeISCEDPolje". The main constructor sets up the connection and table, expands whichever
 * parents continueExpand allows, and then sets the QBEManager, references and default ordering.
 * Last, it makes nazPolje the default language field. The select name on the table can be switched
 * to "yPolje" or "vPolje".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PoljeTable;
import azvo.db.wrapper.common.RowWrapperML;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;
import hr.fer.zpm.db.wrapper.WrapperField;

import java.sql.Connection;

public class PoljeWrapper extends RowWrapperML {
  public SmallintField            sifPolje;
  public SmallintField            sifPodrucje;
  public CharField                oznPolje;
  public SmallintField            sifISCEDPolje;
  public CharField                nazPolje;
  public PodrucjeWrapper          podrucje;
  public ISCEDPoljeWrapper        ISCEDPolje;

  public PoljeWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PoljeTable());
    // The podrucje and ISCEDPolje fields stay null unless continueExpand allows their paths. The
    // constraint is passed on so that nested wrappers apply the same rule.
    if (continueExpand( "podrucje", expandConstraint)) {
      podrucje = new PodrucjeWrapper( "podrucje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (podrucje, "fkpoljepodrucje");
    }
    if (continueExpand( "ISCEDPolje", expandConstraint)) {
      ISCEDPolje = new ISCEDPoljeWrapper( "ISCEDPolje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (ISCEDPolje, "fkPoljeISCEDPolje");
    }
    // This comes after both parent blocks, so any parent that was built is already added when it
    // runs.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
    // This is assigned last, after setReferences, so nazPolje is read only once all setup calls
    // have run. The array has one element.
    defaultLanguageFields = new WrapperField[] {nazPolje};
  }
  public PoljeWrapper (String referencedFieldNameString) {
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PoljeWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("polje", null, null, null, expandConstraint);
  }
  
  public PoljeWrapper () {
    this("polje", null, null, null, null);
  }
  
  public PoljeWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("polje", null, databaseToolkit, connection, null);
  }
  
  public PoljeWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("polje", null, databaseToolkit, connection, expandConstraint);
  }
  /**
   * Writes "yPolje" as the table's select name. This and useNaturalLangJoin overwrite each other,
   * and the most recent call wins.
   */
  public void useOuterLangJoin() {
    (getTable()).setSelectName("yPolje");
  }
  /**
   * Writes "vPolje" as the select name on the same table object.
   */
  public void useNaturalLangJoin() {
    (getTable()).setSelectName("vPolje");
  }
}

/*
 * Wraps one PoljeStudProgTable row whose three key columns each lead to a parent wrapper. The main
 * constructor binds toolkit and connection, records the referencing child and sets the table. It
 * then tries studProg, podrucje and polje in that order under one shared expand constraint, and
 * only after that sets up the QBE manager, references and default order. The other five
 * constructors delegate to it with a null child wrapper.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PoljeStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Link row over PoljeStudProgTable, tying sifStudProg, sifPodrucje and sifPolje to three parent
 * wrappers.
 */
public class PoljeStudProgWrapper extends RowWrapper {
  public IntegerField             sifStudProg;
  public SmallintField            sifPodrucje;
  public SmallintField            sifPolje;
  public StudProgWrapper          studProg;
  public PodrucjeWrapper          podrucje;
  public PoljeWrapper             polje;
  
  /**
   * Every constructor ends here. referencedFieldNameString names this wrapper, and when a child
   * builds it as a parent, the child passes the same string it used as the expand path.
   */
  public PoljeStudProgWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    // The same toolkit and connection are handed to every parent built below, so one expansion
    // shares a single connection.
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PoljeStudProgTable());
    // Each parent is skipped independently, so any of studProg, podrucje and polje can be null
    // after construction.
    if (continueExpand( "studProg", expandConstraint)) {
      // Passing this makes this link row the new wrapper's referencing row wrapper.
      studProg = new StudProgWrapper( "studProg", this, databaseToolkit, connection, expandConstraint);
      // The foreign key name ties this parent to the link table, and each of the three parents
      // uses a distinct one.
      addParentWrapper (studProg, "fkPoljeStudProgStudProg");
    }
    // PoljeWrapper also expands its own podrucje. A full expansion therefore holds two
    // PodrucjeWrapper instances: this one and polje.podrucje.
    if (continueExpand( "podrucje", expandConstraint)) {
      podrucje = new PodrucjeWrapper( "podrucje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (podrucje, "fkPoljeStudProgPodrucje");
    }
    if (continueExpand( "polje", expandConstraint)) {
      polje = new PoljeWrapper( "polje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (polje, "fkPoljeStudProgPolje");
    }
    // Created after all three parents are attached.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }
  public PoljeStudProgWrapper (String referencedFieldNameString) {
    // Builds a top-level wrapper with no toolkit, connection or constraint.
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PoljeStudProgWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("poljeStudProg", null, null, null, expandConstraint);
  }
  
  public PoljeStudProgWrapper () {
    this("poljeStudProg", null, null, null, null);
  }
  
  public PoljeStudProgWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("poljeStudProg", null, databaseToolkit, connection, null);
  }
  
  public PoljeStudProgWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("poljeStudProg", null, databaseToolkit, connection, expandConstraint);
  }
}

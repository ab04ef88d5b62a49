/*
 * Wraps one PopisNastavnikaNaStudProgTable row with six column fields and four parent wrappers.
 * The main constructor sets toolkit, connection, child wrapper and table, then tries nastavnik,
 * orgJed, zvanje and radniOdnos in that order under a single shared expand constraint. Only then
 * does it set up the QBE manager, references and default order. The other five constructors
 * delegate with a null child wrapper, so only the main one can build this class as another
 * wrapper's parent.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PopisNastavnikaNaStudProgTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * Row wrapper over PopisNastavnikaNaStudProgTable. Field for field it matches
 * PopisNastavnikaNaStudProg2010Wrapper; only the table, the default name and the foreign key names
 * differ.
 */
public class PopisNastavnikaNaStudProgWrapper extends RowWrapper {
  public CharField                oznNastavnik;
  public SmallintField            sifZvanje;
  public SmallintField            sifRadniOdnos;
  public DecimalField             postoRadniOdnos;
  /**
   * No parent wrapper is declared for sifStudProg here, unlike the four parents below.
   */
  public IntegerField             sifStudProg;
  public IntegerField             sifOrgJed;
  /**
   * Parent fields are declared in the same order the constructor tries to build them.
   */
  public NastavnikWrapper         nastavnik;
  public OrgJedWrapper            orgJed;
  public ZvanjeWrapper            zvanje;
  public RadniOdnosWrapper        radniOdnos;
  
  /**
   * Its body matches the 2010 wrapper's main constructor line for line, apart from the table class
   * and the foreign key names.
   */
  public PopisNastavnikaNaStudProgWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PopisNastavnikaNaStudProgTable());
    // nastavnik, orgJed, zvanje and radniOdnos are each built only when continueExpand allows
    // their path. A refused path leaves the field null, so callers must check before use.
    if (continueExpand( "nastavnik", expandConstraint)) {
      // Each parent receives this wrapper as its referencing row wrapper, along with the same
      // toolkit, connection and constraint.
      nastavnik = new NastavnikWrapper( "nastavnik", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (nastavnik, "fkPopisNastavnikaNaStudProgNastavnik");
    }
    if (continueExpand( "orgJed", expandConstraint)) {
      orgJed = new OrgJedWrapper( "orgJed", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (orgJed, "fkPopisNastavnikaNaStudProgOrgJed");
    }
    if (continueExpand( "zvanje", expandConstraint)) {
      zvanje = new ZvanjeWrapper( "zvanje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (zvanje, "fkPopisNastavnikaNaStudProgZvanje");
    }
    if (continueExpand( "radniOdnos", expandConstraint)) {
      radniOdnos = new RadniOdnosWrapper( "radniOdnos", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (radniOdnos, "fkPopisNastavnikaNaStudProgRadniOdnos");
    }
    // Created after all four parents are attached.
    setQBEManager( new QBEManager(this));
    // References and default ordering are set only once the QBE manager exists.
    setReferences();
    setDefaultOrderBy();
  }
  public PopisNastavnikaNaStudProgWrapper (String referencedFieldNameString) {
    // Keeps the caller's name and passes null for toolkit, connection and constraint.
    this(referencedFieldNameString, null, null, null, null);
  }
  
  /**
   * Defaults the name to "popisNastavnikaNaStudProg".
   */
  public PopisNastavnikaNaStudProgWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("popisNastavnikaNaStudProg", null, null, null, expandConstraint);
  }
  
  public PopisNastavnikaNaStudProgWrapper () {
    this("popisNastavnikaNaStudProg", null, null, null, null);
  }
  
  public PopisNastavnikaNaStudProgWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    // Connects without an expand constraint, and the null constraint still goes through each
    // continueExpand check.
    this("popisNastavnikaNaStudProg", null, databaseToolkit, connection, null);
  }
  
  public PopisNastavnikaNaStudProgWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("popisNastavnikaNaStudProg", null, databaseToolkit, connection, expandConstraint);
  }
}

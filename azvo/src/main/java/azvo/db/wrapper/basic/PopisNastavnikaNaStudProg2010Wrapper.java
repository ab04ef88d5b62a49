/*
 * Maps rows of PopisNastavnikaNaStudProg2010Table to an object with typed column fields and up to
 * four parents: nastavnik, orgJed, zvanje and radniOdnos. Each parent is tied to its own
 * foreign-key name. The five-argument constructor sets the toolkit, connection and referencing
 * wrapper, then the table, then each parent the expand constraint allows. Only after that does it
 * build the QBEManager, set references and set the default ordering. The other overloads delegate
 * to it and default the name to "popisNastavnikaNaStudProg2010".
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PopisNastavnikaNaStudProg2010Table;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

public class PopisNastavnikaNaStudProg2010Wrapper extends RowWrapper {
  public CharField                oznNastavnik;
  public SmallintField            sifZvanje;
  public SmallintField            sifRadniOdnos;
  public DecimalField             postoRadniOdnos;
  public IntegerField             sifStudProg;
  public IntegerField             sifOrgJed;
  public NastavnikWrapper         nastavnik;
  public OrgJedWrapper            orgJed;
  public ZvanjeWrapper            zvanje;
  public RadniOdnosWrapper        radniOdnos;
  
  /**
   * Main constructor. The four parent blocks are independent, so any subset of nastavnik, orgJed,
   * zvanje and radniOdnos may be built, and the rest stay null.
   */
  public PopisNastavnikaNaStudProg2010Wrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PopisNastavnikaNaStudProg2010Table());
    // Each parent receives its field name, this as its referencing wrapper, and the same toolkit,
    // connection and constraint. A nested wrapper can therefore expand its own parents under the
    // same limits.
    if (continueExpand( "nastavnik", expandConstraint)) {
      nastavnik = new NastavnikWrapper( "nastavnik", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (nastavnik, "fkPopisNastavnikaNaStudProg2010Nastavnik");
    }
    if (continueExpand( "orgJed", expandConstraint)) {
      orgJed = new OrgJedWrapper( "orgJed", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (orgJed, "fkPopisNastavnikaNaStudProg2010OrgJed");
    }
    if (continueExpand( "zvanje", expandConstraint)) {
      zvanje = new ZvanjeWrapper( "zvanje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (zvanje, "fkPopisNastavnikaNaStudProg2010Zvanje");
    }
    if (continueExpand( "radniOdnos", expandConstraint)) {
      radniOdnos = new RadniOdnosWrapper( "radniOdnos", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (radniOdnos, "fkPopisNastavnikaNaStudProg2010RadniOdnos");
    }
    // This runs after all four parent blocks, so every allowed parent is already added when the
    // QBEManager, references and ordering are set.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }
  /**
   * Keeps a caller-chosen name and passes null for the referencing wrapper, toolkit, connection
   * and constraint.
   */
  public PopisNastavnikaNaStudProg2010Wrapper (String referencedFieldNameString) {
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PopisNastavnikaNaStudProg2010Wrapper (RowWrapperExpandConstraint expandConstraint) {
    this("popisNastavnikaNaStudProg2010", null, null, null, expandConstraint);
  }
  
  public PopisNastavnikaNaStudProg2010Wrapper () {
    this("popisNastavnikaNaStudProg2010", null, null, null, null);
  }
  
  /**
   * Supplies a toolkit and a connection but a null expand constraint and a null referencing
   * wrapper.
   */
  public PopisNastavnikaNaStudProg2010Wrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("popisNastavnikaNaStudProg2010", null, databaseToolkit, connection, null);
  }
  
  public PopisNastavnikaNaStudProg2010Wrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    this("popisNastavnikaNaStudProg2010", null, databaseToolkit, connection, expandConstraint);
  }
}

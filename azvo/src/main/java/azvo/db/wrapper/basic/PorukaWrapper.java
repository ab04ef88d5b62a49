/*
 * Wraps one PorukaTable row with six column fields and four parent wrappers, two of them
 * OsobaWrapper instances. The main constructor sets toolkit, connection, child wrapper and table,
 * then tries osobaSalje, osobaPrima, studProg and tekstPoruka in that order under one shared
 * expand constraint. After that it sets up the QBE manager, references and default order. The
 * other five constructors delegate with a null child wrapper and default the name to "poruka"
 * unless given one.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.PorukaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.TimestampField;

import java.sql.Connection;

/**
 * Row wrapper over PorukaTable. It has two OsobaWrapper parents, told apart only by their path
 * names and foreign keys.
 */
public class PorukaWrapper extends RowWrapper {
  public IntegerField             sifPoruka;
  /**
   * oznOsobaSalje and oznOsobaPrima are separate columns, and the constructor attaches a separate
   * OsobaWrapper for each of the paths osobaSalje and osobaPrima.
   */
  public CharField                oznOsobaSalje;
  public CharField                oznOsobaPrima;
  public TimestampField           datum;
  public IntegerField             sifStudProg;
  public IntegerField             sifTekst;
  public OsobaWrapper             osobaSalje;
  public OsobaWrapper             osobaPrima;
  public StudProgWrapper          studProg;
  public TekstPorukaWrapper       tekstPoruka;
  
  public PorukaWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PorukaTable());
    // osobaSalje and osobaPrima are both OsobaWrapper instances. Each is checked under its own
    // path name and attached with its own constraint.
    if (continueExpand( "osobaSalje", expandConstraint)) {
      // Two wrappers of the same class can coexist here because each is registered under its own
      // path name and its own foreign key name.
      osobaSalje = new OsobaWrapper( "osobaSalje", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (osobaSalje, "fkPorukaOsobaSalje");
    }
    if (continueExpand( "osobaPrima", expandConstraint)) {
      osobaPrima = new OsobaWrapper( "osobaPrima", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (osobaPrima, "fkPorukaOsobaPrima");
    }
    if (continueExpand( "studProg", expandConstraint)) {
      studProg = new StudProgWrapper( "studProg", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (studProg, "fkPorukaStudProg");
    }
    if (continueExpand( "tekstPoruka", expandConstraint)) {
      tekstPoruka = new TekstPorukaWrapper( "tekstPoruka", this, databaseToolkit, connection, expandConstraint);
      addParentWrapper (tekstPoruka, "fkPorukaTekstPoruka");
    }
    // Created after all four parents are attached.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }
  public PorukaWrapper (String referencedFieldNameString) {
    // Keeps the caller's name and passes null for toolkit, connection and constraint.
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PorukaWrapper (RowWrapperExpandConstraint expandConstraint) {
    this("poruka", null, null, null, expandConstraint);
  }
  
  public PorukaWrapper () {
    this("poruka", null, null, null, null);
  }
  
  public PorukaWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    // Binds toolkit and connection but passes a null expand constraint to the main constructor.
    this("poruka", null, databaseToolkit, connection, null);
  }
  
  public PorukaWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint expandConstraint) {
    // Only this constructor and the main one combine a connection with an expand constraint.
    this("poruka", null, databaseToolkit, connection, expandConstraint);
  }
}

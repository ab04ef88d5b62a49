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
  public CharField                oznOsobaSalje;
  public CharField                oznOsobaPrima;
  public TimestampField           datum;
  public IntegerField             sifStudProg;
  public IntegerField             sifTekst;
  public OsobaWrapper             osobaSalje;
  public OsobaWrapper             osobaPrima;
  public StudProgWrapper          studProg;
  public TekstPorukaWrapper       tekstPoruka;
  
  public PorukaWrapper(String referencedFieldNameString, RowWrapper referencingRowWrapper, DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint ignoredForeignKeys) {
    
    super(referencedFieldNameString);
    setDatabaseToolkitAndConnection(databaseToolkit, connection);
    setChildWrapper(referencingRowWrapper);
  
    setTable( new PorukaTable());
    // osobaSalje and osobaPrima are both OsobaWrapper instances. Each is checked under its own
    // path name and attached with its own constraint.
    if (continueExpand( "osobaSalje", ignoredForeignKeys)) {
      osobaSalje = new OsobaWrapper( "osobaSalje", this, databaseToolkit, connection, ignoredForeignKeys);
      addParentWrapper (osobaSalje, "fkPorukaOsobaSalje");
    }
    if (continueExpand( "osobaPrima", ignoredForeignKeys)) {
      osobaPrima = new OsobaWrapper( "osobaPrima", this, databaseToolkit, connection, ignoredForeignKeys);
      addParentWrapper (osobaPrima, "fkPorukaOsobaPrima");
    }
    if (continueExpand( "studProg", ignoredForeignKeys)) {
      studProg = new StudProgWrapper( "studProg", this, databaseToolkit, connection, ignoredForeignKeys);
      addParentWrapper (studProg, "fkPorukaStudProg");
    }
    if (continueExpand( "tekstPoruka", ignoredForeignKeys)) {
      tekstPoruka = new TekstPorukaWrapper( "tekstPoruka", this, databaseToolkit, connection, ignoredForeignKeys);
      addParentWrapper (tekstPoruka, "fkPorukaTekstPoruka");
    }
    // Created after all four parents are attached.
    setQBEManager( new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }
  public PorukaWrapper (String referencedFieldNameString) {
    this(referencedFieldNameString, null, null, null, null);
  }
  
  public PorukaWrapper (RowWrapperExpandConstraint ignoredForeignKeys) {
    this("poruka", null, null, null, ignoredForeignKeys);
  }
  
  public PorukaWrapper () {
    this("poruka", null, null, null, null);
  }
  
  public PorukaWrapper (DatabaseToolkit databaseToolkit, Connection connection) {
    this("poruka", null, databaseToolkit, connection, null);
  }
  
  public PorukaWrapper (DatabaseToolkit databaseToolkit, Connection connection, RowWrapperExpandConstraint ignoredForeignKeys) {
    this("poruka", null, databaseToolkit, connection, ignoredForeignKeys);
  }
}

package azvo.db.wrapper.osiguravanjekvalitete;

/**
 * Row wrapper for a fee with its type and currency. Each lookup is expanded only if continueExpand
 * allows it; otherwise its field stays null.
 */
public class NaknadaWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifNaknada;
 public hr.fer.zpm.db.wrapper.IntegerField sifVrNaknada;
 public hr.fer.zpm.db.wrapper.DateField datumNaknada;
 public hr.fer.zpm.db.wrapper.DecimalField iznos;
 public hr.fer.zpm.db.wrapper.CharField oznValuta;

 public azvo.db.wrapper.basic.VrNaknadaWrapper vrNaknada;
 public azvo.db.wrapper.basic.ValutaWrapper valuta;
 


 public NaknadaWrapper(String quantifier, hr.fer.zpm.db.wrapper.RowWrapper parentWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection dbms, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(quantifier);
  setDatabaseToolkitAndConnection(databaseToolkit, dbms);
  setChildWrapper(parentWrapper);
  setTable(new azvo.db.table.basic.NaknadaTable());
  
  if (continueExpand("vrNaknada", constraint)) {
   vrNaknada = new azvo.db.wrapper.basic.VrNaknadaWrapper("vrNaknada", this, databaseToolkit, dbms, constraint);
   addParentWrapper(vrNaknada, "fkNaknadaVrNaknada");
  }
  
  if (continueExpand("valuta", constraint)) {
   valuta = new azvo.db.wrapper.basic.ValutaWrapper("valuta", this, databaseToolkit, dbms, constraint);
   addParentWrapper(valuta, "fkNaknadaValuta");
  }
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
  // These fields are not assigned in this class but are dereferenced here. They must already be
  // populated by the setup calls above, so these nullability settings cannot move before them.
  sifVrNaknada.setNullable(true);

  datumNaknada.setNullable(true);

  iznos.setNullable(true);

  oznValuta.setNullable(true);

 }
 
 public NaknadaWrapper(String quantifier) {
  this(quantifier, null, null, null, null);
 }

 public NaknadaWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("naknada", null, null, null, constraint);
 }

 /**
  * The quantifier defaults to "naknada", and parent, toolkit, connection and constraint are all
  * null.
  */
 public NaknadaWrapper() {
  this("naknada", null, null, null, null);
 }

 public NaknadaWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection dbms) {
  this("naknada", null, databaseToolkit, dbms, null);
 }
 
 public NaknadaWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection dbms, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("naknada", null, databaseToolkit, dbms, constraint);
 }
 	
}

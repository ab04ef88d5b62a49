/*
 * Wraps a NaknadaTable row holding a kind code, a date, an amount and a currency code. It can
 * expand the kind and currency rows as parent wrappers that share its toolkit, connection and
 * constraint. RezervacijaWrapper nests it under the name "naknada", so a reservation wrapper can
 * reach the fee and, through it, the currency. After the shared setup it marks four of its columns
 * as nullable.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

public class NaknadaWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifNaknada;
 public hr.fer.zpm.db.wrapper.IntegerField sifVrNaknada;
 public hr.fer.zpm.db.wrapper.DateField datumNaknada;
 public hr.fer.zpm.db.wrapper.DecimalField iznos;
 public hr.fer.zpm.db.wrapper.CharField oznValuta;

 public azvo.db.wrapper.basic.VrNaknadaWrapper vrNaknada;
 public azvo.db.wrapper.basic.ValutaWrapper valuta;
 


 public NaknadaWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.basic.NaknadaTable());
  
  // Each expansion is decided by name, and a skipped one leaves vrNaknada or valuta null.
  if (continueExpand("vrNaknada", constraint)) {
   vrNaknada = new azvo.db.wrapper.basic.VrNaknadaWrapper("vrNaknada", this, databaseToolkit, connection, constraint);
   addParentWrapper(vrNaknada, "fkNaknadaVrNaknada");
  }
  
  if (continueExpand("valuta", constraint)) {
   valuta = new azvo.db.wrapper.basic.ValutaWrapper("valuta", this, databaseToolkit, connection, constraint);
   addParentWrapper(valuta, "fkNaknadaValuta");
  }
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
  // This constructor never creates the field objects these setNullable calls use, so the calls
  // depend on the earlier setup having filled them and must stay after it. Of the declared
  // columns, only sifNaknada is left out of these calls.
  sifVrNaknada.setNullable(true);

  datumNaknada.setNullable(true);

  iznos.setNullable(true);

  oznValuta.setNullable(true);

 }
 
 public NaknadaWrapper(String name) {
  this(name, null, null, null, null);
 }

 public NaknadaWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("naknada", null, null, null, constraint);
 }

 /**
  * The name defaults to "naknada", and child wrapper, toolkit, connection and constraint are all
  * null.
  */
 public NaknadaWrapper() {
  this("naknada", null, null, null, null);
 }

 public NaknadaWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("naknada", null, databaseToolkit, connection, null);
 }
 
 public NaknadaWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("naknada", null, databaseToolkit, connection, constraint);
 }
 	
}

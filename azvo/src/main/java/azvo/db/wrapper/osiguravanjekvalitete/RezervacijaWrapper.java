/*
 * Wraps a reservation row with a kind code, a description, a person code, from and to dates, an
 * osobaPotvrdila column and a fee code. It can expand the kind, the person and the fee as parent
 * wrappers. It sits in the middle of the reservation wrappers: RezervacijaAuditUstWrapper and
 * RezervacijaSeminarWrapper expand it as "rezervacija", and it may in turn expand NaknadaWrapper
 * as "naknada". Every nested wrapper is given this object as its child and reuses the same
 * toolkit, connection and constraint.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

public class RezervacijaWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifRezervacija;
 public hr.fer.zpm.db.wrapper.IntegerField sifVrRezervacija;
 public hr.fer.zpm.db.wrapper.CharField opisRezervacija;
 public hr.fer.zpm.db.wrapper.CharField oznOsoba;
 public hr.fer.zpm.db.wrapper.DateField datRezervacijaOd;
 public hr.fer.zpm.db.wrapper.DateField datRezervacijaDo;
 public hr.fer.zpm.db.wrapper.CharField osobaPotvrdila;
 public hr.fer.zpm.db.wrapper.IntegerField sifNaknada;

 public azvo.db.wrapper.basic.VrRezervacijaWrapper vrRezervacija;
 public azvo.db.wrapper.basic.OsobaWrapper osoba;
 public azvo.db.wrapper.osiguravanjekvalitete.NaknadaWrapper naknada;
 


 public RezervacijaWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.basic.RezervacijaTable());
  
  if (continueExpand("vrRezervacija", constraint)) {
   vrRezervacija = new azvo.db.wrapper.basic.VrRezervacijaWrapper("vrRezervacija", this, databaseToolkit, connection, constraint);
   addParentWrapper(vrRezervacija, "fkRezervacijaVrRezervacija");
  }
  
  if (continueExpand("osoba", constraint)) {
   osoba = new azvo.db.wrapper.basic.OsobaWrapper("osoba", this, databaseToolkit, connection, constraint);
   addParentWrapper(osoba, "fkRezervacijaOsoba");
  }
  
  // The nested fee wrapper runs its whole constructor, including its own expansions and
  // setNullable calls, before it is registered here under fkRezervacijaNaknada.
  if (continueExpand("naknada", constraint)) {
   naknada = new azvo.db.wrapper.osiguravanjekvalitete.NaknadaWrapper("naknada", this, databaseToolkit, connection, constraint);
   addParentWrapper(naknada, "fkRezervacijaNaknada");
  }
  // This comes after the last addParentWrapper, so the manager, references and ordering are set
  // with every expanded relation in place.
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
 }
 
 public RezervacijaWrapper(String name) {
  this(name, null, null, null, null);
 }

 /**
  * This lets a caller restrict expansion, for example to skip building the fee and currency
  * wrappers, while keeping the default name.
  */
 public RezervacijaWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("rezervacija", null, null, null, constraint);
 }

 /**
  * This uses the default name "rezervacija", with no child wrapper, toolkit, connection or
  * constraint.
  */
 public RezervacijaWrapper() {
  this("rezervacija", null, null, null, null);
 }

 public RezervacijaWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("rezervacija", null, databaseToolkit, connection, null);
 }
 
 public RezervacijaWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("rezervacija", null, databaseToolkit, connection, constraint);
 }
 	
}

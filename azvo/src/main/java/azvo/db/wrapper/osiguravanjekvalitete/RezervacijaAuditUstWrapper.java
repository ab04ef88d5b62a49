/*
 * Wraps a row that ties a reservation to an audit and an audit phase. It can expand up to three
 * parent wrappers: RezervacijaWrapper, AuditUstWrapper and FazaAuditWrapper. RezervacijaWrapper
 * may in turn expand its kind, person and fee, and the fee may expand its kind and currency. One
 * instance can therefore build a deep tree of wrappers, all sharing this constructor's toolkit,
 * connection and constraint.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

public class RezervacijaAuditUstWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifRezervacija;
 public hr.fer.zpm.db.wrapper.IntegerField sifAuditUst;
 public hr.fer.zpm.db.wrapper.SmallintField sifFazaAudit;

 public azvo.db.wrapper.osiguravanjekvalitete.RezervacijaWrapper rezervacija;
 public azvo.db.wrapper.basic.AuditUstWrapper auditUst;
 public azvo.db.wrapper.basic.FazaAuditWrapper fazaAudit;
 


 public RezervacijaAuditUstWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.basic.RezervacijaAuditUstTable());
  
  // Unlike the basic-package parents, this wrapper comes from the same package and can nest
  // further wrappers of its own when the constraint allows.
  if (continueExpand("rezervacija", constraint)) {
   rezervacija = new azvo.db.wrapper.osiguravanjekvalitete.RezervacijaWrapper("rezervacija", this, databaseToolkit, connection, constraint);
   addParentWrapper(rezervacija, "fkRezervacijaAuditUstRezervacija");
  }
  
  if (continueExpand("auditUst", constraint)) {
   auditUst = new azvo.db.wrapper.basic.AuditUstWrapper("auditUst", this, databaseToolkit, connection, constraint);
   addParentWrapper(auditUst, "fkRezervacijaAuditUstAuditUst");
  }
  
  if (continueExpand("fazaAudit", constraint)) {
   fazaAudit = new azvo.db.wrapper.basic.FazaAuditWrapper("fazaAudit", this, databaseToolkit, connection, constraint);
   addParentWrapper(fazaAudit, "fkRezervacijaAuditUstFazaAudit");
  }
  // This is set up only after the parents are attached, in the same order as the other wrappers in
  // this package.
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
 }
 
 /**
  * Only the name is chosen, while child wrapper, toolkit, connection and constraint are null.
  */
 public RezervacijaAuditUstWrapper(String name) {
  this(name, null, null, null, null);
 }

 /**
  * This uses the default name with a constraint chosen by the caller; no toolkit or connection is
  * given.
  */
 public RezervacijaAuditUstWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("rezervacijaAuditUst", null, null, null, constraint);
 }

 public RezervacijaAuditUstWrapper() {
  this("rezervacijaAuditUst", null, null, null, null);
 }

 public RezervacijaAuditUstWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("rezervacijaAuditUst", null, databaseToolkit, connection, null);
 }
 
 public RezervacijaAuditUstWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("rezervacijaAuditUst", null, databaseToolkit, connection, constraint);
 }
 	
}

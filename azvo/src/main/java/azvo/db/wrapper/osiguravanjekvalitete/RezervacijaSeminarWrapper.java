/*
 * Joins a reservation row to a seminar row through sifRezervacija and sifSeminar, and can expand
 * both sides as parent wrappers. The reservation side is a RezervacijaWrapper, which can expand
 * further into its own kind, person and fee rows. All of them share the toolkit, connection and
 * constraint given here. Construction follows the same fixed order as the other wrappers:
 * connection, child wrapper, table, relations, then query-by-example manager, references and
 * default ordering.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

/**
 * Row wrapper linking a reservation to a seminar. The seminar side uses SeminarAuditWrapper under
 * the name "seminarAudit", while the key column here is named sifSeminar.
 */
public class RezervacijaSeminarWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifRezervacija;
 public hr.fer.zpm.db.wrapper.IntegerField sifSeminar;

 public azvo.db.wrapper.osiguravanjekvalitete.RezervacijaWrapper rezervacija;
 public azvo.db.wrapper.basic.SeminarAuditWrapper seminarAudit;
 


 public RezervacijaSeminarWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.basic.RezervacijaSeminarTable());
  
  // When continueExpand rejects a name, the matching field stays null and nothing is registered
  // under that foreign key.
  if (continueExpand("rezervacija", constraint)) {
   rezervacija = new azvo.db.wrapper.osiguravanjekvalitete.RezervacijaWrapper("rezervacija", this, databaseToolkit, connection, constraint);
   addParentWrapper(rezervacija, "fkRezervacijaSeminarRezervacija");
  }
  
  if (continueExpand("seminarAudit", constraint)) {
   seminarAudit = new azvo.db.wrapper.basic.SeminarAuditWrapper("seminarAudit", this, databaseToolkit, connection, constraint);
   addParentWrapper(seminarAudit, "fkRezervacijaSeminarSeminarAudit");
  }
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
 }
 
 public RezervacijaSeminarWrapper(String name) {
  this(name, null, null, null, null);
 }

 public RezervacijaSeminarWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("rezervacijaSeminar", null, null, null, constraint);
 }

 /**
  * This uses the default name "rezervacijaSeminar", and toolkit, connection and constraint
  * stay null.
  */
 public RezervacijaSeminarWrapper() {
  this("rezervacijaSeminar", null, null, null, null);
 }

 /**
  * This gives database access but no constraint, so expansion depends on how continueExpand treats
  * a null constraint.
  */
 public RezervacijaSeminarWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("rezervacijaSeminar", null, databaseToolkit, connection, null);
 }
 
 public RezervacijaSeminarWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("rezervacijaSeminar", null, databaseToolkit, connection, constraint);
 }
 	
}

/*
 * Maps a row of IzlaganjeSeminarAuditTable onto typed field objects. Depending on the expand
 * constraint, it also builds wrappers for up to three related rows: the person, the light document
 * and the seminar-audit topic. Each related wrapper gets this object as its child wrapper and the
 * same toolkit, connection and constraint, so the tree of wrappers keeps growing until
 * continueExpand stops it. Once the relations are attached, the query-by-example manager, the
 * references and the default ordering are set up. The shorter constructors only supply the default
 * name "izlaganjeSeminarAudit" and nulls.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

public class IzlaganjeSeminarAuditWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifTema;
 public hr.fer.zpm.db.wrapper.CharField oznOsobaIzlagac;
 public hr.fer.zpm.db.wrapper.IntegerField sifDokumentOK;

 public azvo.db.wrapper.basic.OsobaWrapper osoba;
 public azvo.db.wrapper.osiguravanjekvalitete.DokumentOKLightWrapper dokumentOKLight;
 public azvo.db.wrapper.basic.TemaSeminarAuditWrapper temaSeminarAudit;
 


 public IzlaganjeSeminarAuditWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.basic.IzlaganjeSeminarAuditTable());
  
  // A relation that is not expanded leaves its field null, so callers must check osoba,
  // dokumentOKLight and temaSeminarAudit before using them.
  if (continueExpand("osoba", constraint)) {
   osoba = new azvo.db.wrapper.basic.OsobaWrapper("osoba", this, databaseToolkit, connection, constraint);
   addParentWrapper(osoba, "fkIzlaganjeSeminarAuditOsoba");
  }
  
  if (continueExpand("dokumentOKLight", constraint)) {
   dokumentOKLight = new azvo.db.wrapper.osiguravanjekvalitete.DokumentOKLightWrapper("dokumentOKLight", this, databaseToolkit, connection, constraint);
   addParentWrapper(dokumentOKLight, "fkIzlaganjeSeminarAuditDokumentOK");
  }
  
  if (continueExpand("temaSeminarAudit", constraint)) {
   temaSeminarAudit = new azvo.db.wrapper.basic.TemaSeminarAuditWrapper("temaSeminarAudit", this, databaseToolkit, connection, constraint);
   addParentWrapper(temaSeminarAudit, "fkIzlaganjeSeminarAuditTemaSeminarAudit");
  }
  // These three calls come after every addParentWrapper, so whatever they read from this wrapper
  // already includes the attached relations.
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
 }
 
 public IzlaganjeSeminarAuditWrapper(String name) {
  this(name, null, null, null, null);
 }

 public IzlaganjeSeminarAuditWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("izlaganjeSeminarAudit", null, null, null, constraint);
 }

 public IzlaganjeSeminarAuditWrapper() {
  this("izlaganjeSeminarAudit", null, null, null, null);
 }

 public IzlaganjeSeminarAuditWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("izlaganjeSeminarAudit", null, databaseToolkit, connection, null);
 }
 
 public IzlaganjeSeminarAuditWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("izlaganjeSeminarAudit", null, databaseToolkit, connection, constraint);
 }
 	
}

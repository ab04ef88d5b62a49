/*
 * Wraps an OdgovorPotvrdaDokumentTable row made of parameter, audit, auditor and document codes
 * plus odgovor and komentarOdgovorNe text columns. Up to four parent rows can be expanded: the
 * confirmation parameter for the document kind, the document, the auditor-audit link and the
 * audit's document kind for confirmation. Construction first sets the toolkit and connection,
 * records the child wrapper and binds the table. It then expands the relations and finally
 * installs the query-by-example manager, references and default ordering. Each nested wrapper
 * receives the same constraint, so the decision of how deep to expand is repeated at every level.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

public class OdgovorPotvrdaDokumentWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.IntegerField sifParamPotvrda;
 public hr.fer.zpm.db.wrapper.IntegerField sifAuditUst;
 public hr.fer.zpm.db.wrapper.CharField oznAuditor;
 public hr.fer.zpm.db.wrapper.IntegerField sifDokumentOK;
 public hr.fer.zpm.db.wrapper.CharField odgovor;
 public hr.fer.zpm.db.wrapper.CharField komentarOdgovorNe;

 public azvo.db.wrapper.basic.ParamPotvrdaVrDokumentOKWrapper paramPotvrdaVrDokumentOK;
 public azvo.db.wrapper.basic.DokumentOKWrapper dokumentOK;
 public azvo.db.wrapper.osiguravanjekvalitete.AuditorAuditUstWrapper auditorAuditUst;
 public azvo.db.wrapper.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaWrapper auditUstVrDokumentOKZaPotvrda;
 


 /**
  * The childWrapper argument goes to setChildWrapper. Each relation expanded below is given this
  * wrapper as that argument and is then registered here through addParentWrapper under its
  * foreign-key name.
  */
 public OdgovorPotvrdaDokumentWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.osiguravanjekvalitete.OdgovorPotvrdaDokumentTable());
  
  // A relation that continueExpand declines leaves its field null, and nothing is registered under
  // its foreign-key name.
  if (continueExpand("paramPotvrdaVrDokumentOK", constraint)) {
   paramPotvrdaVrDokumentOK = new azvo.db.wrapper.basic.ParamPotvrdaVrDokumentOKWrapper("paramPotvrdaVrDokumentOK", this, databaseToolkit, connection, constraint);
   addParentWrapper(paramPotvrdaVrDokumentOK, "fkOdgovorPotvrdaDokumentParamPotvrdaVrDokumentOK");
  }
  
  if (continueExpand("dokumentOK", constraint)) {
   dokumentOK = new azvo.db.wrapper.basic.DokumentOKWrapper("dokumentOK", this, databaseToolkit, connection, constraint);
   // Each addParentWrapper call pairs a wrapper with one foreign-key name, so editing a string
   // changes the key under which that relation is registered.
   addParentWrapper(dokumentOK, "fkOdgovorPotrvdaDokumentDokumentOK");
  }
  
  if (continueExpand("auditorAuditUst", constraint)) {
   auditorAuditUst = new azvo.db.wrapper.osiguravanjekvalitete.AuditorAuditUstWrapper("auditorAuditUst", this, databaseToolkit, connection, constraint);
   addParentWrapper(auditorAuditUst, "fkOdgovorPotrvdaDokumentAuditorAuditUst");
  }
  
  if (continueExpand("auditUstVrDokumentOKZaPotvrda", constraint)) {
   auditUstVrDokumentOKZaPotvrda = new azvo.db.wrapper.osiguravanjekvalitete.AuditUstVrDokumentOKZaPotvrdaWrapper("auditUstVrDokumentOKZaPotvrda", this, databaseToolkit, connection, constraint);
   addParentWrapper(auditUstVrDokumentOKZaPotvrda, "fkOdgovorPotvrdaDokumentAuditUstVrDokumentOK");
  }
  // This runs only after all four possible parents have been added.
  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
 }
 
 public OdgovorPotvrdaDokumentWrapper(String name) {
  this(name, null, null, null, null);
 }

 /**
  * This keeps the default name but lets the caller limit expansion with a constraint; no toolkit
  * or connection is given.
  */
 public OdgovorPotvrdaDokumentWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("odgovorPotvrdaDokument", null, null, null, constraint);
 }

 /**
  * The name defaults to "odgovorPotvrdaDokument", with no child wrapper, toolkit, connection or
  * constraint.
  */
 public OdgovorPotvrdaDokumentWrapper() {
  this("odgovorPotvrdaDokument", null, null, null, null);
 }

 /**
  * This supplies database access without a constraint, and how a null constraint expands is
  * decided inside continueExpand.
  */
 public OdgovorPotvrdaDokumentWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("odgovorPotvrdaDokument", null, databaseToolkit, connection, null);
 }
 
 public OdgovorPotvrdaDokumentWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("odgovorPotvrdaDokument", null, databaseToolkit, connection, constraint);
 }
 	
}

/*
 * Wraps a status-change row holding an old and a new audit status code, each of which can be
 * expanded into a StatAuditWrapper. It also adds one computed column, mozePromjenaStatusa, whose
 * SQL is built on request from an attached form. The computed field is created after the relations
 * and registered with addWrapperField before the query-by-example manager and references are set
 * up. setAuditForm supplies the form that this column reads.
 */
package azvo.db.wrapper.osiguravanjekvalitete;

public class PromjenaStatusAuditWrapper extends hr.fer.zpm.db.wrapper.RowWrapper {
 public hr.fer.zpm.db.wrapper.SmallintField sifStatAuditOld;
 public hr.fer.zpm.db.wrapper.SmallintField sifStatAuditNew;

 public azvo.db.wrapper.basic.StatAuditWrapper statAuditNew;
 public azvo.db.wrapper.basic.StatAuditWrapper statAuditOld;
 public hr.fer.zpm.db.wrapper.CharField mozePromjenaStatusa;
 /**
  * The computed column's SQL reads this field each time it is requested, so a form set later
  * affects only the SQL built after that.
  */
 private hr.fer.zpm.app.standalone.gui.form.FreeForm auditForm;


 public PromjenaStatusAuditWrapper(String name, hr.fer.zpm.db.wrapper.RowWrapper childWrapper, hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  super(name);
  setDatabaseToolkitAndConnection(databaseToolkit, connection);
  setChildWrapper(childWrapper);
  setTable(new azvo.db.table.basic.PromjenaStatusAuditTable());
  
  if (continueExpand("statAuditOld", constraint)) {
   statAuditOld = new azvo.db.wrapper.basic.StatAuditWrapper("statAuditOld", this, databaseToolkit, connection, constraint);
   addParentWrapper(statAuditOld, "fkPromjenaStatusOldStatAudit");
  }
  
  if (continueExpand("statAuditNew", constraint)) {
   statAuditNew = new azvo.db.wrapper.basic.StatAuditWrapper("statAuditNew", this, databaseToolkit, connection, constraint);
   addParentWrapper(statAuditNew, "fkPromjenaStatusNewStatAudit");
  }
  // The override combines the form's F.sifAuditUst with this row's old and new status columns,
  // which are written with the --table-- token and handed to replaceTablenameToken.
  mozePromjenaStatusa = new hr.fer.zpm.db.wrapper.CharField(this, "mozePromjenaStatusa", "", "", 1, 0, true, false)	{
		  public String qualifiedAttributeName() {

			  // If F.sifAuditUst holds 42, the text becomes mozePromjenaStatusa ( 42 quoted and
			  // formatted, --table--.sifStatAuditOld, --table--.sifStatAuditNew) before the token
			  // is replaced. If the field is null, its qualified attribute name takes the value's
			  // place, so the call refers to that column instead.
			  if((auditForm != null) && !auditForm.getFormField("F.sifAuditUst").getWrapperField().isNull()){
				  return PromjenaStatusAuditWrapper.this.replaceTablenameToken("mozePromjenaStatusa ( " + auditForm.getFormField("F.sifAuditUst").getWrapperField().getQuotedFormatted() + ", "  + "--table--.sifStatAuditOld" + ", --table--.sifStatAuditNew" + ")");
			  }else{
				  return PromjenaStatusAuditWrapper.this.replaceTablenameToken("mozePromjenaStatusa ( " + auditForm.getFormField("F.sifAuditUst").getWrapperField().qualifiedAttributeName() + ", "  + "--table--.sifStatAuditOld" + ", --table--.sifStatAuditNew" + ")");
			  }
		  	}
	  };
	  // The text given here is prose, not SQL; this field's SQL comes from the
	  // qualifiedAttributeName override above.
	  mozePromjenaStatusa.setSqlExpressionProcedure("Bitno je ovdje staviti bilo što da se postave flagovi.Tako i tako je overajdana metoda koja vraća qualifiedAttributeName.");
	  addWrapperField(mozePromjenaStatusa);

  setQBEManager(new hr.fer.zpm.db.wrapper.QBEManager(this));
  setReferences();
  setDefaultOrderBy();
 }
 
 public PromjenaStatusAuditWrapper(String name) {
  this(name, null, null, null, null);
 }

 public PromjenaStatusAuditWrapper(hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("promjenaStatusAudit", null, null, null, constraint);
 }

 public PromjenaStatusAuditWrapper() {
  this("promjenaStatusAudit", null, null, null, null);
 }

 public PromjenaStatusAuditWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection) {
  this("promjenaStatusAudit", null, databaseToolkit, connection, null);
 }
 
 public PromjenaStatusAuditWrapper(hr.fer.zpm.db.util.DatabaseToolkit databaseToolkit, java.sql.Connection connection, hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint constraint) {
  this("promjenaStatusAudit", null, databaseToolkit, connection, constraint);
 }
 	
 /**
  * Call this before the computed column's SQL is needed, because the override reads the form's
  * F.sifAuditUst field through the stored form.
  */
 public void setAuditForm(hr.fer.zpm.app.standalone.gui.form.FreeForm auditForm){
	 this.auditForm = auditForm;
 }
}

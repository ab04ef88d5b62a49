package azvo.db.wrapper.basic;

import azvo.db.table.basic.PosjetaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.DateField;
import hr.fer.zpm.db.wrapper.DbStatement;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The <code>PosjetaAuditUst</code> class holds the visits of an USTANOVA audit.
 */
public class PosjetaAuditUstWrapper extends RowWrapper {
	
	
	/** the primary key value.  */
  public IntegerField sifAuditUst;
  /** indicates the start of a visit.  */
  public DateField datumPosjetaOd;
  /** indicates the end of a visit.  */
  public DateField datumPosjetaDo;
  
  /** the previous start of the visit, used to find the row on update. */
  public DateField datumPosjetaOdOld;
  
  /** the <code>AuditUst</code> object corresponding to the record.   */
  public AuditUstWrapper auditUst;
  
   // ------------------------------------------------------
  // CONSTRUCTORS
  
  /**
   * Constructor for creating some wrappers that extend this one.
   * 
   * @param wrapperName the aliases used in queries
   * @param childWrapper a reference to the inner wrapper (needed when relating this wrapper
   * with another)
   * @param dbt the <code>DatabaseToolkit</code> used
   * @param conn the current <code>Connection</code>
   * @param ec the <code>RowWrapperExpandConstraint</code> used
   */
  public PosjetaAuditUstWrapper(String wrapperName, RowWrapper childWrapper,
      DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint ec) {
    
    // The shorter constructors all end up here. Any null dbt, conn or ec they pass is handed on
    // unchanged to the auditUst parent.
    super(wrapperName);

    setDatabaseToolkitAndConnection(dbt, conn);
    setChildWrapper(childWrapper);

    setTable(new PosjetaAuditUstTable());

    // auditUst is created only when the expand constraint allows "auditUst". Otherwise it stays
    // null, so code that reads it must check for null first.
    if (continueExpand("auditUst", ec)) {
      auditUst = new AuditUstWrapper("auditUst", this, dbt, conn, ec);
      addParentWrapper(auditUst, "fkposjetaauditustauditust");
    }
    
    // These three calls come after the parent wrapper is attached. A new parent belongs above them
    // to keep that order.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
    
    // Only update() reads this field, in its WHERE clause. Set it to the stored start date before
    // changing datumPosjetaOd.
    datumPosjetaOdOld = new DateField();
    
  }

  public PosjetaAuditUstWrapper(String wrapperName) {
    this(wrapperName, null, null, null, null);
  }
  
  public PosjetaAuditUstWrapper(RowWrapperExpandConstraint ec) {
    this("posjetaAuditUst", null, null, null, ec);
  }
  
  public PosjetaAuditUstWrapper() {
    this("posjetaAuditUst", null, null, null, null);
  }
  
  public PosjetaAuditUstWrapper(DatabaseToolkit dbt, Connection conn) {
    this("posjetaAuditUst", null, dbt, conn, null);
  }
  
  public PosjetaAuditUstWrapper(DatabaseToolkit dbt, Connection conn,
      RowWrapperExpandConstraint ec) {
    this("posjetaAuditUst", null, dbt, conn, ec);
  }
  
  
  
  /**
   * Updates this <code>Wrapper</code>.
   * 
   * @return the number of affected rows
   * @throws SQLException if a database access error occurs
   */
  @Override
  public int update() throws SQLException {
    
    // A visit is found by sifAuditUst together with its old start date, which is what lets the
    // start date itself be changed. If datumPosjetaOdOld does not hold the stored value, either no
    // row matches or another visit of the same audit does.
    String updateString = "UPDATE " + getTable().getUpdateName() + " SET datumPosjetaOd = " + datumPosjetaOd.getQuotedFormatted() + 
    		", datumPosjetaDo = " + datumPosjetaDo.getQuotedFormatted() + 
    		" WHERE sifAuditUst = " + sifAuditUst.getFormatted() + 
    		" AND datumPosjetaOd = " + datumPosjetaOdOld.getQuotedFormatted(); 
    		
    // The returned count is 0 when the WHERE clause matched no visit.
    return DbStatement.executeUpdateAndRelease(updateString);
  }
  
  
  
}

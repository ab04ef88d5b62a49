package azvo.db.wrapper.basic;

import azvo.db.table.basic.PraviloPorukaAuditUstTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/** 
 *  The class <code>PraviloPorukaAuditUst</code> holds the message rules of the
 *  USTANOVA audit: for an audit status, the role that receives a message and the
 *  message template used.
 */
public class PraviloPorukaAuditUstWrapper extends RowWrapper {  
  
  
  /** the status to which the rule applies. */
  public SmallintField sifStatAudit;
  
  /** the role to which the message must be sent. */
  public SmallintField sifUlogaOKPrima;

  /** the message template used by the rule. */
  public SmallintField sifPredlozakPoruka;
  
  /** the <code>StatAudit</code> object corresponding to the record. */
  public StatAuditWrapper statAudit;
  
  /** the <code>UlogaOK</code> object corresponding to the record. */
  public UlogaOKWrapper ulogaOK;
  
  /** the <code>PredlozakPoruka</code> object corresponding to the record. */
  public PredlozakPorukaWrapper predlozakPoruka;
  
  // ------------------------------------------------------
  // CONSTRUCTORS
  
  
  /**
   * Constructor for creating some wrappers that extend this one.
   * 
   * @param wrapperName the aliases used in queries
   * @param childWrapper a reference to the inner wrapper (needed when relating this wrapper with
   * another)
   * @param dbt the <code>DatabaseToolkit</code> used
   * @param conn the current <code>Connection</code>
   * @param ec the <code>RowWrapperExpandConstraint</code> used
   */
  public PraviloPorukaAuditUstWrapper(String wrapperName, RowWrapper childWrapper, DatabaseToolkit dbt, Connection conn,
      RowWrapperExpandConstraint ec) {
    
    // The shorter constructors all end up here. Their default alias is "praviloPorukaAuditUst",
    // and any argument they lack is passed as null.
    super(wrapperName);

    setDatabaseToolkitAndConnection(dbt, conn);
    setChildWrapper(childWrapper);

    setTable(new PraviloPorukaAuditUstTable());

    // Each of the three parents is created only when the expand constraint allows its name. Any of
    // statAudit, ulogaOK and predlozakPoruka may stay null.
    if (continueExpand("statAudit", ec)) {
      statAudit = new StatAuditWrapper("statAudit", this, dbt, conn, ec);
      addParentWrapper(statAudit, "fkPraviloPorukaAuditUstStatAudit");
    }  
    if (continueExpand("ulogaOK", ec)) {
        // Each parent receives this wrapper as its child, along with the same dbt, conn and ec.
        // One constraint therefore limits the whole tree of nested parents.
        ulogaOK = new UlogaOKWrapper("ulogaOK", this, dbt, conn, ec);
        addParentWrapper(ulogaOK, "fkPraviloPorukaAuditUstUlogaOK");
      }
    if (continueExpand("predlozakPoruka", ec)) {
        // The alias passed here, the expand key and the field name are the same string. When
        // renaming, keep them in step.
        predlozakPoruka = new PredlozakPorukaWrapper("predlozakPoruka", this, dbt, conn, ec);
        addParentWrapper(predlozakPoruka, "fkPraviloPorukaAuditUstPredlozakPoruka");
      }
    
    // These three calls come after all three optional parents are attached. A new parent belongs
    // above them to keep that order.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Constructor with only one parameter.
   * 
   * @param wrapperName the aliases used in queries .
   */
  public PraviloPorukaAuditUstWrapper(String wrapperName) {
    // Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
    this(wrapperName, null, null, null, null);
  }

  /**
   * Constructor with only one parameter.
   * 
   * @param ec the <code>RowWrapperExpandConstraint</code> used .
   */
  public PraviloPorukaAuditUstWrapper(RowWrapperExpandConstraint ec) {
    this("praviloPorukaAuditUst", null, null, null, ec);
  }
  
  /**
   * Constructor without any parameters .
   */
  public PraviloPorukaAuditUstWrapper() {
    this("praviloPorukaAuditUst", null, null, null, null);
  }

  /**
   * Constructor with the <code>DatabaseToolkit</code> and current
   * <code>Connection</code> used .
   * 
   * @param dbt the <code>DatabaseToolkit</code> used .
   * @param conn the current <code>Connection</code> .
   */
  public PraviloPorukaAuditUstWrapper(DatabaseToolkit dbt, Connection conn) {
    // Without ec, all three parents are subject to whatever continueExpand decides for a null
    // constraint.
    this("praviloPorukaAuditUst", null, dbt, conn, null);
  }

  /**
   * Constructor with the <code>DatabaseToolkit</code>, current 
   * <code>Connection</code>.
   * 
   * @param dbt the <code>DatabaseToolkit</code> used .
   * @param conn the current <code>Connection</code> .
   * @param ec the <code>RowWrapperExpandConstraint</code> used .
   */
  public PraviloPorukaAuditUstWrapper(DatabaseToolkit dbt, Connection conn,
      RowWrapperExpandConstraint ec) {
    this("praviloPorukaAuditUst", null, dbt, conn, ec);
  }
    
}

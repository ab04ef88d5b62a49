package azvo.db.wrapper.basic;

import azvo.db.table.basic.PredTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.DecimalField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * The table <code>Pred</code> is used to collect information on course units.
 * 
 * @see PredTable
 */
public class PredWrapper extends RowWrapper {  
  
 
  /** primary key <code>CharField</code>. **/ 
  public CharField sifPred;
  
  /**
   * the id of the organizational unit that is delivering the course unit.
   */
  public IntegerField sifOrgJed;
  
  /** full and official name of the course unit. 
   */
  public CharField nazPred;
  
  /** the short version of course unit name.
   */
  
  public CharField kratPred;
  /**
   * the ECTS credit points for the course unit.
   */
  public DecimalField ECTSBod;
  /**
   * a comment on the course unit.
   */
  public CharField komentarPred;
  /** reference to the <code>OrgJed</code> object. **/
    public OrgJedWrapper orgJed;

  // ------------------------------------------------------
  // Constructors
  /**
   * Constructor for creating the wrapper from the specified values of
   * properties.
   * 
   * @param wrapperName
   *          the aliases used in queries.
   * @param childWrapper
   *          the inner wrapper (needed when relating this wrapper with
   *          another).
   * @param dbt
   *          the <code>DatabaseToolkit</code> to used.
   * @param conn
   *          the current <code>Connection</code> .
   * @param ec
   *          the <code>RowWrapperExpandConstraint</code> used.
   */
  public PredWrapper(String wrapperName, RowWrapper childWrapper,
      DatabaseToolkit dbt, Connection conn, RowWrapperExpandConstraint ec) {
    // The shorter constructors all end up here. Their default alias is "pred", and any argument
    // they lack is passed as null.
    super(wrapperName);
    
    setDatabaseToolkitAndConnection(dbt, conn);
    setChildWrapper(childWrapper);
    
    setTable(new PredTable());
    
    
    
    // orgJed is created only when the expand constraint allows "orgJed". Otherwise it stays null,
    // so code that reads it must check for null first.
    if(continueExpand("orgJed", ec)) {
		// The parent receives this wrapper as its child, along with the same dbt, conn and ec. Its
		// own parents are therefore bounded by the same constraint.
		orgJed = new OrgJedWrapper("orgJed", this, dbt, conn, ec);
		addParentWrapper(orgJed, "fkPredOrgJed");
	}

    // These three calls come after the optional parent is attached. A new parent belongs above
    // them to keep that order.
    setQBEManager(new QBEManager(this));
    setReferences();
    setDefaultOrderBy();
  }

  /**
   * Constructor with only one parameter.
   * 
   * @param wrapperName
   *          the aliases used in queries .
   */
  public PredWrapper(String wrapperName) {
    // Only the alias is set here; dbt, conn and ec stay null and there is no child wrapper.
    this(wrapperName, null, null, null, null);
  }

  /**
   * Constructor with only one parameter.
   * 
   * @param ec
   *          the <code>RowWrapperExpandConstraint</code> used .
   */
  public PredWrapper(RowWrapperExpandConstraint ec) {
    this("pred", null, null, null, ec);
  }

  /**
   * Constructor without any parameters .
   */
  public PredWrapper() {
    this("pred", null, null, null, null);
  }

  /**
   * Constructor with the <code>DatabaseToolkit</code> and current
   * <code>Connection</code> used.
   * 
   * @param dbt
   *          the <code>DatabaseToolkit</code> used .
   * @param conn
   *          the current <code>Connection</code> .
   */
  public PredWrapper(DatabaseToolkit dbt, Connection conn) {
    // Without ec, orgJed is subject to whatever continueExpand decides for a null constraint.
    this("pred", null, dbt, conn, null);
  }

  /**
   * Constructor with the <code>DatabaseToolkit</code>, current
   * <code>Connection</code>.
   * 
   * @param dbt
   *          the <code>DatabaseToolkit</code> used .
   * @param conn
   *          the current <code>Connection</code> .
   * @param ec
   *          the <code>RowWrapperExpandConstraint</code> used.
   */
  public PredWrapper(DatabaseToolkit dbt, Connection conn,
      RowWrapperExpandConstraint ec) {
    this("pred", null, dbt, conn, ec);
  }

}

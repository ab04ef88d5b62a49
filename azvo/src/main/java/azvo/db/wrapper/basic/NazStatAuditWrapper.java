/*
 * Wraps one row of NazStatAuditTable, with three column fields, among them opisStatAudit. It also
 * has optional StatAuditWrapper and JezikWrapper parents. The convenience constructors only choose
 * defaults before delegating to the five-argument one. That constructor sets the name, toolkit,
 * connection, child and table, builds each admitted parent with itself as the parent's child, and
 * then sets up the QBE manager, references and default ordering, in that order.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazStatAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * This class represents table named {@link NazStatAuditTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazStatAuditWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazStatAudit.SIF_STAT_AUDIT from table NAZ_STAT_AUDIT.
   */
  public SmallintField sifStatAudit;
 /**
   * Field NazStatAudit.OZN_JEZIK from table NAZ_STAT_AUDIT.
   */
  public CharField oznJezik;
 /**
   * Field NazStatAudit.OPIS_STAT_AUDIT from table NAZ_STAT_AUDIT.
   */
  public CharField opisStatAudit;
 

  // Parent objects
  public StatAuditWrapper statAudit;
  public JezikWrapper jezik;
  

  /**
   * One constraint, toolkit and connection are shared with both parents, and through them with the
   * parents' own parents. A rejected parent leaves its field null.
   */
  public NazStatAuditWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazStatAuditTable());

    if (continueExpand("statAudit", constraint)) {
      statAudit = new StatAuditWrapper("statAudit", this, toolkit, con, constraint);
      addParentWrapper(statAudit, "fkNazStatAuditStatAudit");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazStatAuditJezik");
    }
    

    // Comes after both addParentWrapper calls, so the manager is created over the wrapper with its
    // parents attached.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazStatAuditWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazStatAuditWrapper(RowWrapperExpandConstraint constraint){
    this("nazStatAudit", null, null, null, constraint);
  }

  public NazStatAuditWrapper(){
    this("nazStatAudit", null, null, null, null);
  }

  /**
   * Supplies the toolkit and connection with the default name "nazStatAudit"; the child and
   * constraint are null.
   */
  public NazStatAuditWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazStatAudit", null, toolkit, con, null);
  }

  public NazStatAuditWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazStatAudit", null, toolkit, con, constraint);
  }
}

/*
 * Wraps one row of NazFazaAuditTable: three column fields, plus an optional FazaAuditWrapper and
 * JezikWrapper parent. All constructors delegate to the five-argument one. It configures the
 * toolkit, connection, child link and table first, then expands each parent that continueExpand
 * admits, passing itself down as that parent's child. Only then are the QBE manager, references
 * and default order set up, in that sequence.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazFazaAuditTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;
import hr.fer.zpm.db.wrapper.SmallintField;

import java.sql.Connection;

/**
 * This class represents table named {@link NazFazaAuditTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazFazaAuditWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazFazaAudit.SIF_FAZA_AUDIT from table NAZ_FAZA_AUDIT.
   */
  public SmallintField sifFazaAudit;
 /**
   * Field NazFazaAudit.OZN_JEZIK from table NAZ_FAZA_AUDIT.
   */
  public CharField oznJezik;
 /**
   * Field NazFazaAudit.NAZ_FAZA_AUDIT from table NAZ_FAZA_AUDIT.
   */
  public CharField nazFazaAudit;
 

  // Parent objects
  public FazaAuditWrapper fazaAudit;
  public JezikWrapper jezik;
  

  /**
   * Each parent is built with the same toolkit, connection and constraint, so one constraint
   * governs the whole recursive expansion. A rejected parent leaves its field null.
   */
  public NazFazaAuditWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazFazaAuditTable());

    // The string tested here is also the new wrapper's name, so "fazaAudit" names both the
    // expansion step and the parent.
    if (continueExpand("fazaAudit", constraint)) {
      fazaAudit = new FazaAuditWrapper("fazaAudit", this, toolkit, con, constraint);
      addParentWrapper(fazaAudit, "fkNazFazaAuditFazaAudit");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazFazaAuditJezik");
    }
    

    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazFazaAuditWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazFazaAuditWrapper(RowWrapperExpandConstraint constraint){
    this("nazFazaAudit", null, null, null, constraint);
  }

  /**
   * Resolves to this("nazFazaAudit", null, null, null, null): no child wrapper, toolkit,
   * connection or constraint.
   */
  public NazFazaAuditWrapper(){
    this("nazFazaAudit", null, null, null, null);
  }

  public NazFazaAuditWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazFazaAudit", null, toolkit, con, null);
  }

  public NazFazaAuditWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazFazaAudit", null, toolkit, con, constraint);
  }
}

/*
 * Wraps one row of NazDrzavaTable, with its three columns as public field objects and, when
 * expansion allows, a DrzavaWrapper and a JezikWrapper parent. Every constructor ends in the
 * five-argument one. That constructor sets the name, toolkit, connection, child link and table. It
 * then builds each permitted parent with itself as that parent's child, and finishes by setting up
 * the QBE manager, references and default ordering.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazDrzavaTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * This class represents table named {@link NazDrzavaTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazDrzavaWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazDrzava.OZN_DRZAVA from table NAZ_DRZAVA.
   */
  public CharField oznDrzava;
 /**
   * Field NazDrzava.OZN_JEZIK from table NAZ_DRZAVA.
   */
  public CharField oznJezik;
 /**
   * Field NazDrzava.NAZ_DRZAVA from table NAZ_DRZAVA.
   */
  public CharField nazDrzava;
 

  // Parent objects
  public DrzavaWrapper drzava;
  public JezikWrapper jezik;
  

  /**
   * A parent field stays null when continueExpand rejects its name. The same constraint object is
   * passed to each parent, so it is consulted again at every deeper level of the wrapper tree.
   */
  public NazDrzavaWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazDrzavaTable());

    if (continueExpand("drzava", constraint)) {
      drzava = new DrzavaWrapper("drzava", this, toolkit, con, constraint);
      addParentWrapper(drzava, "fkNazDrzavaDrzava");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazDrzavaJezik");
    }
    

    // Created only after both parents are attached, so the manager receives a wrapper whose parent
    // links are already in place.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazDrzavaWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazDrzavaWrapper(RowWrapperExpandConstraint constraint){
    this("nazDrzava", null, null, null, constraint);
  }

  public NazDrzavaWrapper(){
    this("nazDrzava", null, null, null, null);
  }

  public NazDrzavaWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazDrzava", null, toolkit, con, null);
  }

  public NazDrzavaWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazDrzava", null, toolkit, con, constraint);
  }
}

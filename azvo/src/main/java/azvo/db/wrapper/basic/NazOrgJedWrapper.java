/*
 * Wraps one row of NazOrgJedTable, exposing three column fields and optional OrgJedWrapper and
 * JezikWrapper parents. The public constructors differ only in which arguments they default before
 * calling the five-argument one. That constructor configures connection, child and table, expands
 * each admitted parent with itself as the parent's child, and then sets the QBE manager,
 * references and default order, in that sequence.
 */
package azvo.db.wrapper.basic;

import azvo.db.table.basic.NazOrgJedTable;

import hr.fer.zpm.db.util.DatabaseToolkit;
import hr.fer.zpm.db.wrapper.CharField;
import hr.fer.zpm.db.wrapper.IntegerField;
import hr.fer.zpm.db.wrapper.QBEManager;
import hr.fer.zpm.db.wrapper.RowWrapper;
import hr.fer.zpm.db.wrapper.RowWrapperExpandConstraint;

import java.sql.Connection;

/**
 * This class represents table named {@link NazOrgJedTable} in database.
 * 
 */
@SuppressWarnings("unused")
public class NazOrgJedWrapper extends RowWrapper {
  // Fields (Columns) from underlying table.
  /**
   * Field NazOrgJed.SIF_ORG_JED from table NAZ_ORG_JED.
   */
  public IntegerField sifOrgJed;
 /**
   * Field NazOrgJed.OZN_JEZIK from table NAZ_ORG_JED.
   */
  public CharField oznJezik;
 /**
   * Field NazOrgJed.NAZ_ORG_JED from table NAZ_ORG_JED.
   */
  public CharField nazOrgJed;
 

  // Parent objects
  public OrgJedWrapper orgJed;
  public JezikWrapper jezik;
  

  /**
   * continueExpand decides each parent separately, and a parent it rejects leaves its field null.
   * The same constraint is passed down, so the parents test it again at their own level.
   */
  public NazOrgJedWrapper(String name, RowWrapper childWrapper, DatabaseToolkit toolkit,
                            Connection con, RowWrapperExpandConstraint constraint){
    super(name);
    setDatabaseToolkitAndConnection(toolkit, con);
    setChildWrapper(childWrapper);
    setTable(new NazOrgJedTable());

    if (continueExpand("orgJed", constraint)) {
      // The name "orgJed" serves both as the expansion key just tested and as the parent wrapper's
      // name.
      orgJed = new OrgJedWrapper("orgJed", this, toolkit, con, constraint);
      addParentWrapper(orgJed, "fkNazOrgJedOrgJed");
    }
    
    if (continueExpand("jezik", constraint)) {
      jezik = new JezikWrapper("jezik", this, toolkit, con, constraint);
      addParentWrapper(jezik, "fkNazOrgJedJezik");
    }
    

    // Follows the parent setup, so the manager sees this wrapper with its parent links already
    // added.
    setQBEManager(new QBEManager(this));
    setReferences();

    setDefaultOrderBy();
  }

  public NazOrgJedWrapper(String wrapperName){
    this(wrapperName, null, null, null, null);
  }

  public NazOrgJedWrapper(RowWrapperExpandConstraint constraint){
    this("nazOrgJed", null, null, null, constraint);
  }

  public NazOrgJedWrapper(){
    this("nazOrgJed", null, null, null, null);
  }

  public NazOrgJedWrapper(DatabaseToolkit toolkit, Connection con){
    this("nazOrgJed", null, toolkit, con, null);
  }

  public NazOrgJedWrapper(DatabaseToolkit toolkit, Connection con,
                     RowWrapperExpandConstraint constraint){
    this("nazOrgJed", null, toolkit, con, constraint);
  }
}
